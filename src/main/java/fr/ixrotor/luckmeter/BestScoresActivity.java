/*
 * Shows the two stored high scores, the quinte flush hand count and the 100-hand percentage, read
 * from the application's preferences. Any score still at zero shows as a dash, and the return
 * button opens the report screen.
 */
package fr.ixrotor.luckmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class BestScoresActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The custom title must be requested before setContentView and filled in with
		// setFeatureInt after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_bestscores);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar_bestscores);

		LuckMeter theApp = LuckMeter.getApp();

		TextView txtView = (TextView) findViewById(R.id.txtNumQuinteFlushHS);
		int iQuinteFlushHS = theApp.getQuinteFlushHighScore();
		String sQuinteFlushHS = "-";
		// Zero is the default read when no score was saved, so it shows as a dash.
		if (iQuinteFlushHS != 0)
			sQuinteFlushHS = String.valueOf(iQuinteFlushHS);
		txtView.setText(sQuinteFlushHS);

		TextView txt100Mains = (TextView) findViewById(R.id.txtNum100MainsHS);
		int i100MainsHS = theApp.get100MainsHighScore();
		String s100MainsHS = "-";
		if (i100MainsHS != 0)
			s100MainsHS = String.valueOf(i100MainsHS) + "%";
		txt100Mains.setText(s100MainsHS);

	}
	
	/*
	 * "Return" Button
	 */
	public void backToMain(View view) {
		Intent intent = new Intent(this, ReportActivity.class);
		startActivity(intent);
	}
}
