// Build step for the Android parts that Maven lacks: puts each AAR's classes.jar on the class path,
// adds stubs/ as a source folder, and has Debian's aapt make R and the resource apk (read by
// Robolectric through test_config.properties).
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}_${a.artifactId}_${a.version}")
    if (!dir.exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(e) }
        }
        zip.close()
        // This aapt rejects the <id name="x"/> shorthand of some AARs.
        def values = new File(dir, 'res')
        if (values.isDirectory()) values.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                f.text = f.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    def handler = new DefaultArtifactHandler('jar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    if (a.scope in ['compile', 'runtime'] && res.isDirectory() && res.list().length > 0) {
        resDirs << res
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)
def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
apk.delete()
def cmd = [project.properties['aapt'], 'package', '-f', '-m', '--auto-add-overlay',
           '-M', 'src/main/AndroidManifest.xml', '-I', project.properties['framework.res'],
           '-S', 'src/main/res'] + resDirs.collectMany { ['-S', it.path] } +
          ['-A', 'src/main/assets', '-J', gen.path, '-F', apk.path, '--extra-packages', packages.join(':')]
def proc = new ProcessBuilder(cmd).directory(project.basedir).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new RuntimeException('aapt failed:\n' + output)
}
project.addCompileSourceRoot(gen.path)
