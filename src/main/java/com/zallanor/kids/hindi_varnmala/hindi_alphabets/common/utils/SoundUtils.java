/*
 * Holds each sound effect and background track as a static AndEngine Sound, loads them from assets
 * and plays or pauses them on request. loadSoundsAndMusicInAdvance must run first: it loads the
 * main-menu track on the calling thread and the rest on worker threads, so the other fields stay
 * null for a while. Every play method first checks the matching switch in SharedPrefUtils, music
 * for the looping tracks and sound for effects. It then plays only a non-null sound and catches
 * any exception, so a missing or failed asset just stays silent.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils;

import android.content.Context;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public final class SoundUtils {

	public static Sound star_pen_writing;
	public static Sound menuItemSelectSound;
	public static Sound cheeringSoundCorrect;
	public static Sound bgMusicArrangingNumber;
	public static Sound bgMusicMainMenu;
	public static Sound bgMusicMissingNumber;
	public static Sound coinSound;
	public static Sound coinReleaseSound2;
	public static Sound waterDrip;
	public static Sound drop_sound;


	public static Sound try_again_sound;
	public static Sound try_again_sound2;
	public static Sound wow_sound;
	public static Sound good_job_sound;

	private SoundUtils() {
	}

	public static void loadSoundsAndMusicInAdvance(
			final SimpleBaseGameActivity context) {
		// Loaded synchronously so the main-menu track can be played as soon as this method
		// returns, unless its load failed.
		loadBgMusicMainMenu(context);
		// Background tracks load on their own thread, which starts two more threads. Effects and
		// cheering voices load on a second thread, so the calling thread does not wait for either.
		Thread th = new Thread(new Runnable() {

			@Override
			public void run() {
				loadBackgroundMusic(context);
			}
		});
		th.start();
		Thread th1 = new Thread(new Runnable() {

			@Override
			public void run() {
				loadCheeringSound(context);
				loadSounds(context);
			}
		});
		th1.start();

	}

	/**
	 * Each asset has its own try block, so one unreadable file leaves only its own field null
	 * while the others still load.
	 */
	private static void loadSounds(SimpleBaseGameActivity context) {
		try {
			menuItemSelectSound = SoundFactory.createSoundFromAsset(context.getSoundManager(),
					context, "sfx/menu_item_selection_sound.mp3");

		} catch (Exception e) {

		}
		try {
			star_pen_writing = SoundFactory.createSoundFromAsset(context.getSoundManager(), context,
					"sfx/star_pen_writing1.mp3");

		} catch (Exception e) {

		}
		try {
			drop_sound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context,
					"sfx/drop_sound.mp3");

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The asset path contains a space, which must match the file name exactly.
		try {
			coinSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context,
					"sfx/rewards/coin sound.mp3");
		} catch (Exception e) {

		}
		try {
			// cheeringSoundCorrect is loaded from the coin release clip, and coinReleaseSound2
			// from the win clip.
			cheeringSoundCorrect = SoundFactory.createSoundFromAsset(context.getSoundManager(),
					context, "sfx/rewards/coinrelease.mp3");
		} catch (Exception e) {

		}
		try {
			coinReleaseSound2 = SoundFactory.createSoundFromAsset(context.getSoundManager(),
					context, "sfx/rewards/win_2_sound.mp3");
		} catch (Exception e) {

		}
	}

	/**
	 * Returns right after starting its threads. bgMusicMissingNumber and then waterDrip load on
	 * the first thread, and bgMusicArrangingNumber loads on the second.
	 */
	private static void loadBackgroundMusic(final SimpleBaseGameActivity context) {
		Thread th = new Thread(new Runnable() {

			@Override
			public void run() {

				loadBgMusicMissinNumber(context);
				loadWaterDripsound(context);
			}
		});
		th.start();

		Thread th1 = new Thread(new Runnable() {

			@Override
			public void run() {

				loadBgMusicArrangingNumber(context);

			}
		});
		th1.start();

	}

	private static void loadBgMusicMainMenu(SimpleBaseGameActivity context) {
		// Volume 0.8 and looping make the track repeat until pauseBgMusicMainMenu is called.
		try {
			bgMusicMainMenu = SoundFactory.createSoundFromAsset(context.getSoundManager(), context,
					"sfx/background_music/counting_num,ber_bg_music.mp3");
			bgMusicMainMenu.setVolume(0.8f);
			bgMusicMainMenu.setLooping(true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void loadBgMusicMissinNumber(SimpleBaseGameActivity context) {
		try {
			bgMusicMissingNumber = SoundFactory.createSoundFromAsset(context.getSoundManager(),
					context, "sfx/background_music/paracuit.mp3");
			// Quieter than the main-menu track: 0.5 here and 0.6 for the arranging track, against
			// 0.8.
			bgMusicMissingNumber.setVolume(.5f);
			bgMusicMissingNumber.setLooping(true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void loadBgMusicArrangingNumber(SimpleBaseGameActivity context) {
		try {
			bgMusicArrangingNumber = SoundFactory.createSoundFromAsset(context.getSoundManager(),
					context, "sfx/background_music/rhyme_bg_music .mp3");
			bgMusicArrangingNumber.setVolume(.6f);
			bgMusicArrangingNumber.setLooping(true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void loadWaterDripsound(SimpleBaseGameActivity context) {
		try {
			// Loads the same asset file as menuItemSelectSound, as a separate Sound instance.
			waterDrip = SoundFactory.createSoundFromAsset(context.getSoundManager(), context,
					"sfx/menu_item_selection_sound.mp3");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	

	public static void playBgMusicArrangingNumber() {
		// With music switched off the track is not started, but a track already playing is not
		// stopped here.
		if (!SharedPrefUtils.getMUSICStatus()) {

			return;

		}
		try {
			if (bgMusicArrangingNumber != null) {
				bgMusicArrangingNumber.play();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Pausing skips the music setting, so it still works after music has been turned off.
	 */
	public static void pauseBgMusicArrangingNumber() {
		try {
			if (bgMusicArrangingNumber != null) {
				bgMusicArrangingNumber.pause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void playBgMusicMainMenu() {
		if (!SharedPrefUtils.getMUSICStatus()) {

			return;

		}
		try {
			if (bgMusicMainMenu != null) {
				bgMusicMainMenu.play();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void pauseBgMusicMainMenu() {
		try {
			if (bgMusicMainMenu != null) {
				bgMusicMainMenu.pause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void playBgMusicMissingNumber() {
		if (!SharedPrefUtils.getMUSICStatus()) {

			return;

		}
		try {
			if (bgMusicMissingNumber != null) {
				bgMusicMissingNumber.play();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void pauseBgMusicMissingNumber() {
		try {
			if (bgMusicMissingNumber != null) {
				bgMusicMissingNumber.pause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void loadCheeringSound(SimpleBaseGameActivity context) {
		// All four voices share one try block, so if one fails to load, the ones after it stay
		// null.
		try {

			try_again_sound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context,
					"sfx/chering_sound/try_again.mp3");
			try_again_sound2 = SoundFactory.createSoundFromAsset(context.getSoundManager(),
					context, "sfx/chering_sound/lose.mp3");
			wow_sound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context,
					"sfx/chering_sound/wow.mp3");
			good_job_sound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context,
					"sfx/chering_sound/goodjob.mp3");

		} catch (Exception e) {
		}
	}

	/**
	 * Plays the clip loaded from lose.mp3 into try_again_sound2, only when the sound setting is
	 * on.
	 */
	public static void playCheeringSound(final Context context) {

		if (!SharedPrefUtils.getSoundStatus()) {

			return;

		}

		try {
			if (try_again_sound2 != null) {
				try_again_sound2.play();
			}
		} catch (Exception e) {
		}
	}

	public static void playMenuItemSelectionSound() {
		// Reads the sound setting on every call, so a change made through SharedPrefUtils takes
		// effect on the next play without reloading.
		if (!SharedPrefUtils.getSoundStatus()) {

			return;

		}

		try {
			if (menuItemSelectSound != null) {
				menuItemSelectSound.play();
			}
		} catch (Exception e) {
		}
	}

	public static void playCoinSound() {
		if (!SharedPrefUtils.getSoundStatus()) {

			return;

		}

		try {
			if (coinSound != null) {
				coinSound.play();
			}
		} catch (Exception e) {
		}
	}

	public static void playCheeringSoundCorrect() {
		if (!SharedPrefUtils.getSoundStatus()) {

			return;

		}
		try {
			if (cheeringSoundCorrect != null) {
				cheeringSoundCorrect.play();
			}
		} catch (Exception e) {
		}
	}

	public static void playCoinReleaseSound2() {
		if (!SharedPrefUtils.getSoundStatus()) {

			return;

		}
		try {
			if (coinReleaseSound2 != null) {
				coinReleaseSound2.play();
			}
		} catch (Exception e) {
		}
	}
	

	

	public static void playPenWritingSound() {
		if (!SharedPrefUtils.getSoundStatus()) {

			return;

		}
		try {
			if (star_pen_writing != null) {
				star_pen_writing.play();
			}
		} catch (Exception e) {
		}
	}

	public static void playDropSound() {
		if (!SharedPrefUtils.getSoundStatus()) {

			return;

		}
		try {
			if (drop_sound != null) {
				drop_sound.play();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * waterDrip holds the menu selection clip, so this plays the same audio as
	 * playMenuItemSelectionSound.
	 */
	public static void playWaterDripSound() {
		if (!SharedPrefUtils.getSoundStatus()) {

			return;

		}
		try {
			if (waterDrip != null) {
				waterDrip.play();
			}
		} catch (Exception e) {
		}
	}

}
