/*
 * Hosts the connect-the-dots game full screen. onCreate stores the display size and half the size
 * of the first vertex drawable in static fields. It then adds a GameView for the level held in
 * Constants.gameLevel to the layout's RelativeLayout.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.connect_dots;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;

public class ConnectDotsActivity extends Activity {

	
	GameView demoView;
	private RelativeLayout relativeLayout;
	private Display display;
	/**
	 * Set in onCreate from the default display; GameView reads width when it sizes its stroke, so
	 * width must be set before any GameView is built.
	 */
	public static float height, width;
	public static Bitmap vertex;
	public static float vertexHeight, vertexWidth;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		display =  getWindowManager().getDefaultDisplay();
		width  = display.getWidth();
		height = display.getHeight();
		
		vertex = BitmapFactory.decodeResource(getResources(), R.drawable.vertex_1);
		// The division is done on ints before the float store, so a 45-pixel-wide bitmap gives 22,
		// not 22.5.
		vertexWidth = vertex.getWidth()/2;
		vertexHeight = vertex.getHeight()/2;

		//	Allows to have no Title and Full screen App.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The content view is set only after the window feature is requested, because Android
		// rejects requestWindowFeature once content has been set.
		setContentView(R.layout.activity_connect_game);
		
		// Built after the static size fields are filled, since the GameView constructor reads
		// ConnectDotsActivity.width.
		demoView 		= new GameView(this, Constants.gameLevel);
		relativeLayout 	= (RelativeLayout)findViewById(R.id.RelativeLayout01);
		relativeLayout.addView(demoView);
	}
	
}
