// Stand-in for AndEngine (not served by any registry): one loaded sound and its last stream.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {

    private final SoundPool mSoundPool;
    private final int mSoundId;
    private int mStreamId;
    private float mVolume = 1f;
    private boolean mLooping;

    Sound(SoundPool soundPool, int soundId) {
        mSoundPool = soundPool;
        mSoundId = soundId;
    }

    /**
     * Plays at the stored volume alone; AndEngine's Sound also scales it by the sound manager's
     * master volume.
     */
    public void play() {
        mStreamId = mSoundPool.play(mSoundId, mVolume, mVolume, 1, mLooping ? -1 : 0, 1f);
    }

    public void pause() {
        if (mStreamId != 0) {
            mSoundPool.pause(mStreamId);
        }
    }

    public void setVolume(float volume) {
        mVolume = volume;
        if (mStreamId != 0) {
            mSoundPool.setVolume(mStreamId, volume, volume);
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mStreamId != 0) {
            mSoundPool.setLoop(mStreamId, looping ? -1 : 0);
        }
    }
}
