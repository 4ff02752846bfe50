// Stand-in for AndEngine (not served by any registry): owns the activity's one Android SoundPool.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {

    private SoundPool mSoundPool;

    public synchronized SoundPool getSoundPool() {
        if (mSoundPool == null) {
            mSoundPool = new SoundPool.Builder().setMaxStreams(8).build();
        }
        return mSoundPool;
    }
}
