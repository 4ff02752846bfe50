/*
 * Draws the dots of one level and lets the player join them by touch. onTouchEvent only stores the
 * touch point in tx/ty and asks for a redraw. onDraw does the real work: it tests that point
 * against each vertex's bitmap bounds and consumes an edge of the adjacency matrix
 * noOfAvailablePath when the touched vertex is reachable from tempVertex. It also draws the live
 * red line and every matched segment. The constructor takes the level data from ResourceManager
 * and copies the edge matrix, so play leaves the shared table unchanged.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.connect_dots;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;

class GameView extends View {

	private Bitmap[] selected_circle;
	private Bitmap[] unselected_circle;
	private Paint paint;
	/**
	 * startX/startY and endX/endY are the centres of the last joined pair of vertices and are used
	 * to find the matching segment; tempX/tempY is the centre of the current path end, where the
	 * live line starts.
	 */
	private float startX, startY, tempX, tempY, endX, endY, moveX, moveY;
	private boolean isEndPoint;
	private float[] vertex_xaxis, line_xaxis1, line_xaxis2;
	private float[] vertex_yaxis, line_yaxis1, line_yaxis2;
	/**
	 * A 1 at [a][b] means the step from vertex a to vertex b is still open; each step taken sets
	 * it to 0.
	 */
	private int[][] noOfAvailablePath;
	private boolean[] vertex_boolean;
	private boolean[] line_boolean;
	/**
	 * Starts off screen, so the first draw matches no vertex placed at non-negative coordinates.
	 */
	private float tx       = -100;
	private float ty       = -100;
	/**
	 * Index of the vertex the path currently ends on.
	 */
	private int tempVertex;
	boolean isLevelCom;
	int level;

	Canvas canvas;
	Context context;
	boolean isGameComplete;
	String tap;
	
	
	/**
	 * Loads bitmaps and level data; a level may have at most 10 vertices, because onDraw indexes
	 * the circle arrays by vertex index.
	 */
	public GameView(Context context, byte level) {
		super(context);

		this.context = context;
		this.level = level;

		loadTapMedia(context);
		
		//	Circle resources....
		selected_circle = new Bitmap[10];
		unselected_circle = new Bitmap[10];

		selected_circle[0] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_1);
		selected_circle[1] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_2);
		selected_circle[2] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_3);
		selected_circle[3] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_4);
		selected_circle[4] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_5);
		selected_circle[5] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_6);
		selected_circle[6] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_7);
		selected_circle[7] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_8);
		selected_circle[8] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_9);
		selected_circle[9] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_10);

		unselected_circle[0] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_1);
		unselected_circle[1] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_2);
		unselected_circle[2] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_3);
		unselected_circle[3] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_4);
		unselected_circle[4] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_5);
		unselected_circle[5] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_6);
		unselected_circle[6] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_7);
		unselected_circle[7] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_8);
		unselected_circle[8] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_9);
		unselected_circle[9] = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_10);

		//	Depending on Level Value call the Corresponding Level function and get its Data...
		switch(level){
		// A level outside 1 to 6 loads nothing, leaving whatever ResourceManager already holds.
		case 1: ResourceManager.getLevelOneData();
				break;
		case 2: ResourceManager.getLevelTwoData();
		break;
		case 3: ResourceManager.getLevelThreeData();
		break;
		case 4: ResourceManager.getLevelFourData();
		break;
		case 5: ResourceManager.getLevelFiveData();
		break;
		case 6: ResourceManager.getLevelSixData();
		break;
		}
		
		// These assignments share ResourceManager's arrays rather than copying them; only the edge
		// matrix below is changed during play.
		vertex_xaxis = ResourceManager.vertex_xaxis;
		vertex_yaxis = ResourceManager.vertex_yaxis;
		line_xaxis1 = ResourceManager.line_xaxis1;
		line_xaxis2 = ResourceManager.line_xaxis2;
		line_yaxis1 = ResourceManager.line_yaxis1;
		line_yaxis2 = ResourceManager.line_yaxis2;

		// Copied cell by cell so consumed edges don't reach ResourceManager's table; every row is
		// sized from row 0, so the table is taken as rectangular.
		noOfAvailablePath = new int[ResourceManager.noOfAvailablePath.length][ResourceManager.noOfAvailablePath[0].length];
		for (int i = 0; i < noOfAvailablePath.length; i++)
			for (int j = 0; j < noOfAvailablePath[i].length; j++) {
				noOfAvailablePath[i][j] = ResourceManager.noOfAvailablePath[i][j];
			}

		vertex_boolean = new boolean[vertex_xaxis.length];
		line_boolean = new boolean[line_xaxis1.length];
		paint = new Paint();
		// The width terms cancel out: 500 / w * w / 100 gives 5 for any nonzero width, so the
		// stroke is 5 pixels.
		paint.setStrokeWidth(500f / ConnectDotsActivity.width * ConnectDotsActivity.width / 100f);

	}

	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		this.canvas = canvas;

		// Before a path starts, a touch on any vertex begins the path at vertex 0, whichever
		// vertex was hit.
		if (!isEndPoint) {
			for (int i = 0; i < vertex_xaxis.length; i++) {
				if ((vertex_xaxis[i] <= tx)&& (tx <= (vertex_xaxis[i] + unselected_circle[i] .getWidth()))
					&& (vertex_yaxis[i] <= ty)	&& (ty <= (vertex_yaxis[i] + unselected_circle[i].getHeight()))) {
					if(!isGameComplete)
						playTapFunction("TAP");
					tempVertex = 0;
					vertex_boolean[0] = true;
					isEndPoint = true;
					startX = vertex_xaxis[0] 	+ ResourceManager.vertexWidth;
					startY = vertex_yaxis[0] 	+ ResourceManager.vertexHeight;
					tempX  = vertex_xaxis[0] 	+ ResourceManager.vertexWidth;
					tempY  = vertex_yaxis[0] 	+ ResourceManager.vertexHeight;
				}

				// Once vertex 0 is marked, every dot is drawn from selected_circle.
				if (vertex_boolean[0])
					canvas.drawBitmap(selected_circle[i], vertex_xaxis[i],
							vertex_yaxis[i], paint);
				else
					canvas.drawBitmap(unselected_circle[i],
							vertex_xaxis[i], vertex_yaxis[i], paint);

			}

		}

		// If it is End Point....
		else {
			// Loops over the matrix rows but indexes the vertex arrays with i, so the row count
			// must equal the vertex count.
			for (int i = 0; i < noOfAvailablePath.length; i++) {
				if ((vertex_xaxis[i] <= tx)	&& (tx <= (vertex_xaxis[i] + unselected_circle[i]	.getWidth()))
					&& (vertex_yaxis[i] <= ty) && (ty <= (vertex_yaxis[i] + unselected_circle[i].getHeight()))) {

					// Only an open edge from the current end vertex counts. For example, with
					// tempVertex 2 and a touch on vertex 5, [2][5] must be 1. After the step it is
					// 0 while [5][2] stays as it was, so the same step cannot be taken again from
					// 2.
					if (noOfAvailablePath[tempVertex][i] == 1) {
						if(!isGameComplete)
							playTapFunction("TAP");
						noOfAvailablePath[tempVertex][i] = 0;
						vertex_boolean[i] = true;
						endX = vertex_xaxis[i] + ResourceManager.vertexWidth;
						endY = vertex_yaxis[i] + ResourceManager.vertexHeight;
						tempX = endX;
						tempY = endY;
						
						// Start becomes the old end and end the new vertex, so the segment check
						// below can find the line just made; tempVertex then moves forward.
						startX = vertex_xaxis[tempVertex]	+ ResourceManager.vertexWidth;
						startY = vertex_yaxis[tempVertex]	+ ResourceManager.vertexHeight;
						tempVertex = i;

						// Checked right after each accepted step, so completion is reported on the
						// move that closes the last open edge.
						if (isLevelCompleted()) {
							isGameComplete = true;
							Toast.makeText(context, "Game Completed",Toast.LENGTH_LONG).show();
						}
					}

				} else {
					// Runs for each vertex the point is not inside, drawing the live line from the
					// path end to the finger; invalidate keeps redrawing while the game is not
					// complete.
					moveX = tx;
					moveY = ty;

					paint.setColor(Color.RED);
					paint.setAntiAlias(true);
					paint.setStyle(Style.FILL);
					paint.setStrokeCap(Paint.Cap.ROUND);

					if(!isGameComplete){
						canvas.drawLine(tempX, tempY, moveX, moveY, paint);
						invalidate();
					}
				}
				if (vertex_boolean[i])
					canvas.drawBitmap(selected_circle[i], vertex_xaxis[i],
							vertex_yaxis[i], paint);
				else
					canvas.drawBitmap(unselected_circle[i],	vertex_xaxis[i], vertex_yaxis[i], paint);

			}
		}

		// line_boolean entries are never cleared, so a segment stays drawn once it has been
		// matched.
		for (int i = 0; i < line_xaxis1.length; i++) {

			// When the new end equals either endpoint of the last table segment, every segment
			// index passes this test and is marked. Otherwise a segment is marked when start and
			// end match its two ends in either order. The match uses exact float equality, so
			// table coordinates must equal vertex position plus ResourceManager's half sizes.
			if (((endX == line_xaxis1[line_xaxis1.length - 1])	&& (endY == line_yaxis1[line_yaxis1.length - 1]))|| ((endX == line_xaxis2[line_xaxis2.length - 1])
					&& (endY == line_yaxis2[line_yaxis2.length - 1]))) 
				line_boolean[i] = true;
			else if ((((startX == line_xaxis1[i]) && (startY == line_yaxis1[i]))
					&& ((endX == line_xaxis2[i]) && (endY == line_yaxis2[i]))) 
					|| (((startX == line_xaxis2[i]) && (startY == line_yaxis2[i])) && (((endX == line_xaxis1[i]))
							&& (endY == line_yaxis1[i]))))
				line_boolean[i] = true;

			if (line_boolean[i]) {
				paint.setColor(Color.RED);
				paint.setAntiAlias(true);
				paint.setStyle(Style.FILL);
				paint.setStrokeCap(Paint.Cap.ROUND);
				canvas.drawLine(line_xaxis1[i], line_yaxis1[i], line_xaxis2[i], line_yaxis2[i], paint);
			}

		}

	}

	/*****************************************************************************************************/
	private boolean isLevelCompleted() {
		// Skips the last row, so open edges leaving the last vertex do not block completion; it
		// also sets isLevelCom before returning true.
		for (int i = 0; i < noOfAvailablePath.length - 1; i++) {
			for (int j = 0; j < noOfAvailablePath[i].length; j++)
				if (noOfAvailablePath[i][j] == 1)
					return false;
		}
		isLevelCom = true;
		return true;
	}

	/*****************************************************************************************************/
	private void touchStart(float x, float y) {
		tx = x;
		ty = y;
	}

	/*****************************************************************************************************/
	private void touchMove(float x, float y) {
		tx = x;
		ty = y;
	}

	/*****************************************************************************************************/
	private void touchUp() {
		if(!isGameComplete){
			invalidate();
			reset();
		}

	}

	/*****************************************************************************************************/
	public boolean onTouchEvent(MotionEvent event) {

		float x = event.getX();
		float y = event.getY();

		// Down and move only record the point; onDraw decides what it means.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStart(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			touchMove(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			// On release the point snaps to the path end, so the next draw tests the centre of the
			// current end vertex and the live line shrinks to nothing.
			tx = tempX;
			ty = tempY;
			invalidate();
			break;
		}
		// Returning true keeps the view receiving the move and up events of the gesture.
		return true;
	}

	/*****************************************************************************************************/
	private void reset(){
		
	}
	
	/*****************************************************************************************************/
	private void loadTapMedia(Context context) { }

	/*****************************************************************************************************/
	private void playTapFunction(String str) {
	}
	
}
