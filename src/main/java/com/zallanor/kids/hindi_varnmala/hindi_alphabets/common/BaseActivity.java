package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.SettingsActivity;

import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Base of the engine activities (splash, main menu, tracing): starting other screens, the
 * three-dots popup, the main menu's entrance animations and toasts.
 */
public abstract class BaseActivity extends SimpleBaseGameActivity implements IBaseController {

	public void startActivity(Class<?> activityClass, Bundle data) {
		Intent intent = new Intent(this, activityClass);
		// With null data the intent carries no extras.
		if (data != null) {
			intent.putExtras(data);
		}
		startActivity(intent);
	}

	/**
	 * Share, rate us, more apps and settings. Settings receives game type 1 under
	 * "PASSED_GAME_TYPE", so it shows its full layout.
	 */
	public void showPopUpMenu(View v) {
		PopupMenu popupMenu = new PopupMenu(this, v);
		MenuInflater inflater = popupMenu.getMenuInflater();
		inflater.inflate(R.menu.popup_menu, popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					case R.id.share:
						CommonUtils.showShareFilteredDialog(BaseActivity.this);
						break;
					case R.id.rateUs:
						CommonUtils.openPlayStore(BaseActivity.this, getPackageName());
						break;
					case R.id.moreApps:
						CommonUtils.openPlayStoreForMoreApps(BaseActivity.this);
						break;
					case R.id.settings:
						Bundle data = new Bundle();
						data.putInt("PASSED_GAME_TYPE", 1);
						startActivity(SettingsActivity.class, data);
						break;
					default:
						break;
				}
				return true;
			}

		});

		popupMenu.show();
	}

	/**
	 * Entrance of one main-menu card: it slides up into its place.
	 */
	public void animateCard(View view) {
		view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_in));
	}

	/**
	 * Entrance of the main-menu grid: it moves in from the left while its cards slide up.
	 */
	public void animateRecyclerView(RecyclerView recyclerView) {
		recyclerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.move_from_left_in));
	}

	public void showLongToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	public void showAdmobInterstitial() {
		// No ad network is part of this app, so there is no interstitial to show.
	}
}
