/*
 * Shared settings for the connect-dots game, held as static fields; gameLevel is read when the
 * activity builds its GameView.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.connect_dots;

public class Constants {

	public static final int CAMERA_WIDTH 	= 800;
	public static final int CAMERA_HEIGHT 	= 480;

	/**
	 * GameView loads level data only for values 1 to 6.
	 */
	public static byte gameLevel = 1;							// Default Game Level is 1
	public static final String[] question_text_connectingDots = {"How many stars do you see?",
		 														 "How many flowers are there in the flower pot?",
		 														 "How many colors are there in the umbrella?",
		 														 "How many types of fruits do you see in the basket?",
		 														 "How many monkeys do you see?",
		 														 "How many colors do you see in the kite?"
																};

    public static int MAX_ANGLE = 10;
    public static int MIN_ANGLE = -10;
    public static int TARGET_ANGLE = 100;


}
