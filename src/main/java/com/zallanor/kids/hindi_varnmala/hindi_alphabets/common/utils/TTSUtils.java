/*
 * Wraps an Android TextToSpeech engine that speaks Hindi (India) text once initialisation
 * succeeds.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonUtils;

import java.util.Locale;

public class TTSUtils {
	private TextToSpeech tts;
	private Context context;

	public TTSUtils(Context context) {
		// The context must also implement TextToSpeech.OnInitListener, or this cast throws
		// ClassCastException.
		tts = new TextToSpeech(context, (TextToSpeech.OnInitListener) context);
		this.context = context;

	}

	public void speakMsg(String msg) {

		if (tts != null && msg != null) {
			// A request made while speech is in progress is dropped, not queued.
			if (!tts.isSpeaking()) {
				tts.speak(msg, TextToSpeech.QUEUE_FLUSH, null);

			}
		}

	}

	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			tts.setLanguage(new Locale("hi", "IN"));
		} else {
			// Nulling tts turns later speakMsg and onDestroy calls into no-ops.
			tts = null;
			CommonUtils.showToast(context, "Failed to initialize TTS engine.");
		}
	}

	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
	}

}
