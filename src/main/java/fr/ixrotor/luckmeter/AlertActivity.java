/*
 * Shows an alert screen whose message is chosen by an integer extra from the launching intent,
 * used as an index into a string array resource. For the plain quinte flush alert it adds an
 * appreciation based on the hand count and hides the fireworks image. For either high-score alert
 * it shows the stored score and a fireworks image sized to the screen. The confirm button returns
 * to the main activity.
 */
package fr.ixrotor.luckmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class AlertActivity extends Activity {

	/**
	 * Alert Msg ID (0: alert quinte flush, 1: new record quinte flush, 2: new
	 * record 100 hands)
	 */
	public int mMsgID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features are fixed once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_alert);

		LuckMeter theApp = LuckMeter.getApp();

		Intent intent = getIntent();
		if (intent != null) {
			// The value also indexes alertMsgIDs below, so it must lie within that array.
			mMsgID = intent.getExtras().getInt(Config.EXTRA_ALERT_MSG);

			String[] sAlertMsgs = getResources().getStringArray(
					R.array.alertMsgIDs);
			TextView txtView = (TextView) findViewById(R.id.alertMsg);
			txtView.setText(sAlertMsgs[mMsgID]);

			if (mMsgID == Config.ALERT_MSG_QUINTEFLUSH) {

				/* Pick an appreciation from the number of hands played */
				float fLuckyCoeff = Math.max(2.0f - theApp.mNumHit * 0.0002f,
						0.0f);
				// The coefficient is max(2 - hits*0.0002, 0), and above 1.1 it maps to (coeff-1)*8
				// rounded. For example, 2000 hits give 1.6 and index 5, 0 hits give 2.0 and index
				// 8, and from 4500 hits on the index stays 1.
				int iAppreciation = 1;
				if (fLuckyCoeff > 1.1)
					iAppreciation = (int) ((fLuckyCoeff - 1.0f) * 8.0f + 0.5f);

				txtView.setText(getResources().getString(
						Config.APPRECIATIONS[iAppreciation])
						+ "\n" + sAlertMsgs[mMsgID]);

				TextView txtValue = (TextView) findViewById(R.id.alertValue);
				txtValue.setText(Integer.toString(theApp.mNumHit));
				hideFireworks();
			} else if (mMsgID == Config.ALERT_MSG_HS_QUINTEFLUSH) {
				TextView txtValue = (TextView) findViewById(R.id.alertValue);
				txtValue.setText(Integer.toString(theApp
						.getQuinteFlushHighScore()));
				showFireworks();
			} else if (mMsgID == Config.ALERT_MSG_HS_100HANDS) {
				TextView txtValue = (TextView) findViewById(R.id.alertValue);
				txtValue.setText(Integer.toString(theApp
						.get100MainsHighScore()) + "%");
				showFireworks();
			}
		}
	}

	/*
	 * Do fireworks show.
	 */
	public void showFireworks() {

		/* Get screen real estate */
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float screenHeight = displaymetrics.heightPixels;

		ImageView imgFireworks = (ImageView) findViewById(R.id.imgFireworks);
		imgFireworks.setVisibility(View.VISIBLE);

		// The height is 30% of the screen, capped at 300 px, and the width is 1.445 times the
		// height, so a 1920 px screen gives 300 by 433.
		int iNewImgHeight = (int) (0.3f * screenHeight);
		iNewImgHeight = Math.min(iNewImgHeight, 300);

		imgFireworks.getLayoutParams().width = (int) (iNewImgHeight * 1.445f);
		imgFireworks.getLayoutParams().height = iNewImgHeight;
	}

	/*
	 * Hide fireworks (no high score)
	 */
	public void hideFireworks() {
		ImageView imgFireworks = (ImageView) findViewById(R.id.imgFireworks);
		imgFireworks.setVisibility(View.GONE);
	}

	/*
	 * "Confirm" Button
	 */
	public void confirm(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

}
