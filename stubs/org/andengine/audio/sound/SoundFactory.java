// Stand-in for AndEngine (not served by any registry): loads an asset into the SoundPool.
package org.andengine.audio.sound;

import android.content.Context;
import android.media.SoundPool;

import java.io.IOException;

public class SoundFactory {

    /**
     * Throws IOException when the asset is missing (or stored compressed). The descriptor is left
     * to the garbage collector: closing it under Robolectric on Java 17 needs java.io opened.
     */
    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException {
        SoundPool soundPool = soundManager.getSoundPool();
        int soundId = soundPool.load(context.getAssets().openFd(assetPath), 1);
        return new Sound(soundPool, soundId);
    }
}
