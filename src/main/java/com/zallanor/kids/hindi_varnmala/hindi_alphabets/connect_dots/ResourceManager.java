package com.zallanor.kids.hindi_varnmala.hindi_alphabets.connect_dots;

/**
 * Dot and line data of the six connect-the-dots levels. Each level is a closed outline: dot k is
 * joined to dot k + 1, and the last dot back to dot 0. Positions are fractions of the screen size
 * stored by ConnectDotsActivity, each giving a dot's centre.
 */
public class ResourceManager {

	/**
	 * Top-left corner of each dot bitmap.
	 */
	public static float[] vertex_xaxis, vertex_yaxis;
	/**
	 * Both ends of each line, at the centres of the dots it joins: line k runs from dot k to dot
	 * k + 1, the last line from the last dot to dot 0.
	 */
	public static float[] line_xaxis1, line_yaxis1, line_xaxis2, line_yaxis2;
	/**
	 * 1 where the path from dot i to dot j may be drawn.
	 */
	public static int[][] noOfAvailablePath;
	/**
	 * Half a dot bitmap's size, as ConnectDotsActivity computes it.
	 */
	public static float vertexWidth, vertexHeight;

	/*****************************************************************************************************/
	//	Star: five points and five inner corners.
	public static void getLevelOneData() {
		setClosedOutline(new float[] {0.5f, 0.62f, 0.88f, 0.69f, 0.74f, 0.5f, 0.26f, 0.31f, 0.12f, 0.38f},
						 new float[] {0.15f, 0.33f, 0.36f, 0.5f, 0.69f, 0.6f, 0.69f, 0.5f, 0.36f, 0.33f});
	}

	/*****************************************************************************************************/
	//	Flower pot: a trapezoid, wide at the top.
	public static void getLevelTwoData() {
		setClosedOutline(new float[] {0.15f, 0.5f, 0.85f, 0.68f, 0.5f, 0.32f},
						 new float[] {0.3f, 0.3f, 0.3f, 0.75f, 0.75f, 0.75f});
	}

	/*****************************************************************************************************/
	//	Umbrella: the canopy's arch and its scalloped lower edge.
	public static void getLevelThreeData() {
		setClosedOutline(new float[] {0.1f, 0.25f, 0.5f, 0.75f, 0.9f, 0.7f, 0.5f, 0.3f},
						 new float[] {0.5f, 0.28f, 0.2f, 0.28f, 0.5f, 0.45f, 0.5f, 0.45f});
	}

	/*****************************************************************************************************/
	//	Fruit basket: the handle's arch over the basket.
	public static void getLevelFourData() {
		setClosedOutline(new float[] {0.1f, 0.2f, 0.5f, 0.8f, 0.9f, 0.72f, 0.28f},
						 new float[] {0.5f, 0.3f, 0.2f, 0.3f, 0.5f, 0.8f, 0.8f});
	}

	/*****************************************************************************************************/
	//	Monkey face: an octagon with an ear on each side.
	public static void getLevelFiveData() {
		setClosedOutline(new float[] {0.5f, 0.75f, 0.9f, 0.76f, 0.62f, 0.38f, 0.24f, 0.1f, 0.25f},
						 new float[] {0.2f, 0.26f, 0.42f, 0.58f, 0.76f, 0.76f, 0.58f, 0.42f, 0.26f});
	}

	/*****************************************************************************************************/
	//	Kite: a rhombus, with a dot at each corner and in the middle of each side.
	public static void getLevelSixData() {
		setClosedOutline(new float[] {0.5f, 0.68f, 0.85f, 0.68f, 0.5f, 0.32f, 0.15f, 0.32f},
						 new float[] {0.15f, 0.28f, 0.4f, 0.62f, 0.85f, 0.62f, 0.4f, 0.28f});
	}

	/*****************************************************************************************************/
	/**
	 * Fills every array for a closed outline whose dot centres lie at the given fractions of the
	 * screen's width and height, in drawing order.
	 */
	private static void setClosedOutline(float[] xFractions, float[] yFractions) {
		int count = xFractions.length;

		vertexWidth = ConnectDotsActivity.vertexWidth;
		vertexHeight = ConnectDotsActivity.vertexHeight;

		vertex_xaxis = new float[count];
		vertex_yaxis = new float[count];
		for (int i = 0; i < count; i++) {
			vertex_xaxis[i] = xFractions[i] * ConnectDotsActivity.width - vertexWidth;
			vertex_yaxis[i] = yFractions[i] * ConnectDotsActivity.height - vertexHeight;
		}

		line_xaxis1 = new float[count];
		line_yaxis1 = new float[count];
		line_xaxis2 = new float[count];
		line_yaxis2 = new float[count];
		noOfAvailablePath = new int[count][count];
		for (int i = 0; i < count; i++) {
			int next = (i + 1) % count;
			// The same sums GameView forms for a dot's centre, so the ends match it exactly.
			line_xaxis1[i] = vertex_xaxis[i] + vertexWidth;
			line_yaxis1[i] = vertex_yaxis[i] + vertexHeight;
			line_xaxis2[i] = vertex_xaxis[next] + vertexWidth;
			line_yaxis2[i] = vertex_yaxis[next] + vertexHeight;
			noOfAvailablePath[i][next] = 1;
		}
	}

}
