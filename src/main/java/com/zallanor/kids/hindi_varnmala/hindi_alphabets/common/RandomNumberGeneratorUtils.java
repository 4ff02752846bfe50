package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common;

import java.util.Random;

public class RandomNumberGeneratorUtils {
	/**
	 * 
	 * @param maxRange upper bound
	 * @return generate random number between 0 to maxRange exclusive of
	 *         maxRange
	 */
	public static int genarateRandomNumber(int maxRange) {
		int randomNum = 0;
		Random rand = new Random();
		randomNum = rand.nextInt(maxRange);
		// nextInt already returns 0 to maxRange-1, so the modulo leaves the value unchanged.
		// maxRange must be positive or nextInt throws IllegalArgumentException.
		randomNum = randomNum % maxRange;
		return randomNum;
	}

	/**
	 * Only the value from the last loop pass is kept. If maxRange is below 1 the loop never runs
	 * and 1 is returned.
	 */
	public static int genarateRandomNumber1(int maxRange) {
		int randomNum = 1;

		for (int j = 1; j <= maxRange; j++)

		{
			randomNum = ((int) (Math.random() * maxRange));
		}
		return randomNum;
	}

	/**
	 * Both ends are inclusive, so randInt(3, 5) yields 3, 4 or 5. max must be at least min.
	 */
	public static int randInt(int min, int max) {

		// NOTE: Usually this should be a field rather than a method
		// variable so that it is not re-seeded every call.
		Random rand = new Random();

		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		int randomNum = rand.nextInt((max - min) + 1) + min;

		return randomNum;
	}
}
