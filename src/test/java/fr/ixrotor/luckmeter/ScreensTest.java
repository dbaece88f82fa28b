/*
 * Opens the report, best-scores and alert screens and checks their texts, row visibility and
 * fireworks image size against the app state. Each screen is built from the intent the previous
 * one started, so a test follows the same path as a user's clicks.
 */
package fr.ixrotor.luckmeter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Label and count view for each category from pair to straight flush; the count at index row +
	 * 1 matches getNumHand(row / 2 + 1), HIGH_CARD having no row.
	 */
	private static final int[] ROWS = { R.id.txtHandPair, R.id.txtNumPair, R.id.txtHandDoublePair,
			R.id.txtNumDoublePair, R.id.txtHandBrelan, R.id.txtNumBrelan, R.id.txtHandQuinte, R.id.txtNumQuinte,
			R.id.txtHandCouleur, R.id.txtNumCouleur, R.id.txtHandFull, R.id.txtNumFull, R.id.txtHandCarre,
			R.id.txtNumCarre, R.id.txtHandQuinteFlush, R.id.txtNumQuinteFlush };

	private final PausedExecutorService mExecutor = new PausedExecutorService();
	private MainActivity mMain;
	private LuckMeter mApp;

	@Before
	public void startApp() {
		ShadowPausedAsyncTask.overrideExecutor(mExecutor);
		mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
		mApp = LuckMeter.getApp();
	}

	/** Starts the activity that the click on the view asked for. */
	private static <T extends Activity> T open(Activity from, View button, Class<T> expected) {
		// Clearing first makes getNextStartedActivity return the intent of this click and not an
		// older one.
		shadowOf(from).clearNextStartedActivities();
		button.performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	private static String text(Activity activity, int viewId) {
		return ((TextView) activity.findViewById(viewId)).getText().toString();
	}

	private ReportActivity openReport() {
		return open(mMain, mMain.findViewById(R.id.titlebarButtonReport), ReportActivity.class);
	}

	private BestScoresActivity openBestScores() {
		ReportActivity report = openReport();
		ArrayList<View> buttons = new ArrayList<View>();
		// The button is found by its label text, and the first match is used.
		report.getWindow().getDecorView().findViewsWithText(buttons, report.getString(R.string.but_bestscores),
				View.FIND_VIEWS_WITH_TEXT);
		return open(report, buttons.get(0), BestScoresActivity.class);
	}

	private AlertActivity openAlert(int message) {
		// Builds the alert screen from the intent that MainActivity.openAlert started.
		mMain.openAlert(message);
		Intent intent = shadowOf(mMain).getNextStartedActivity();
		return Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
	}

	@Test
	public void reportShowsCountsLuckAndHands() {
		for (int i = 0; i < 20; i++)
			mMain.findViewById(R.id.but_play_1).performClick();
		ReportActivity report = openReport();
		for (int row = 0; row < ROWS.length; row += 2) {
			assertEquals(View.VISIBLE, report.findViewById(ROWS[row]).getVisibility());
			// Row pair 0 is PAIR, ordinal 1; pair 7 is STRAIGHT_FLUSH, ordinal 8.
			assertEquals(String.valueOf(mApp.getNumHand(row / 2 + 1)), text(report, ROWS[row + 1]));
		}
		assertEquals((int) (mApp.getLuckyCoeff() * 50) + "%", text(report, R.id.txtReportLuckyScore));
		assertEquals("20", text(report, R.id.txtReportNumHits));

		open(report, report.findViewById(R.id.titlebarButtonBack), MainActivity.class);
	}

	@Test
	public void reportAfterStraightFlushGameShowsOnlyLuckAndHands() {
		mMain.findViewById(R.id.but_play_quinteflush).performClick();
		// This click lands while the straight-flush mode runs, where the play-one button cancels
		// it.
		mMain.findViewById(R.id.but_play_1).performClick();
		MainActivityTest.runModeToEnd(mExecutor);
		ReportActivity report = openReport();
		// After that game every category row is hidden.
		for (int id : ROWS)
			assertEquals(View.GONE, report.findViewById(id).getVisibility());
		assertEquals((int) (mApp.getLuckyCoeff() * 50) + "%", text(report, R.id.txtReportLuckyScore));
		assertEquals(String.valueOf(mApp.mNumHit), text(report, R.id.txtReportNumHits));
	}

	@Test
	public void bestScoresShowDashWithoutRecords() {
		BestScoresActivity scores = openBestScores();
		// With no saved record, both values read as a dash.
		assertEquals("-", text(scores, R.id.txtNumQuinteFlushHS));
		assertEquals("-", text(scores, R.id.txtNum100MainsHS));
	}

	@Test
	public void bestScoresShowSavedRecords() {
		mApp.saveQuinteFlushHighScore(1234);
		mApp.save100MainsHighScore(57);
		BestScoresActivity scores = openBestScores();
		assertEquals("1234", text(scores, R.id.txtNumQuinteFlushHS));
		// The 100-hand record is shown with a percent sign, the straight-flush record as a plain
		// count.
		assertEquals("57%", text(scores, R.id.txtNum100MainsHS));
		open(scores, scores.findViewById(R.id.titlebarButtonBack), ReportActivity.class);
	}

	@Test
	public void alertsShowMessageValueAndFireworks() {
		String[] messages = mMain.getResources().getStringArray(R.array.alertMsgIDs);
		// Set so that the straight-flush alert has a known hand count to show.
		mApp.mNumHit = 1000;
		AlertActivity alert = openAlert(Config.ALERT_MSG_QUINTEFLUSH);
		// APPRECIATIONS entry 6, a line break, then message 0; this alert shows no fireworks.
		assertEquals(alert.getString(Config.APPRECIATIONS[6]) + "\n" + messages[0], text(alert, R.id.alertMsg));
		assertEquals("1000", text(alert, R.id.alertValue));
		assertEquals(View.GONE, alert.findViewById(R.id.imgFireworks).getVisibility());

		mApp.saveQuinteFlushHighScore(321);
		alert = openAlert(Config.ALERT_MSG_HS_QUINTEFLUSH);
		assertEquals(messages[1], text(alert, R.id.alertMsg));
		assertEquals("321", text(alert, R.id.alertValue));
		View fireworks = alert.findViewById(R.id.imgFireworks);
		assertEquals(View.VISIBLE, fireworks.getVisibility());
		// Fireworks take 0.3 of the display height and 1.445 times that as width, both cut to int:
		// 800 pixels give 240 by 346.
		int height = (int) (0.3f * alert.getResources().getDisplayMetrics().heightPixels);
		assertEquals(height, fireworks.getLayoutParams().height);
		assertEquals((int) (height * 1.445f), fireworks.getLayoutParams().width);

		mApp.save100MainsHighScore(64);
		alert = openAlert(Config.ALERT_MSG_HS_100HANDS);
		assertEquals(messages[2], text(alert, R.id.alertMsg));
		assertEquals("64%", text(alert, R.id.alertValue));
		assertEquals(View.VISIBLE, alert.findViewById(R.id.imgFireworks).getVisibility());

		// Confirming the alert starts the main screen.
		open(alert, alert.findViewById(R.id.buttonValid), MainActivity.class);
	}

	@Test
	@org.robolectric.annotation.Config(qualifiers = "h1280dp")
	public void fireworksImageAtMost300Pixels() {
		AlertActivity alert = openAlert(Config.ALERT_MSG_HS_100HANDS);
		View fireworks = alert.findViewById(R.id.imgFireworks);
		// On this tall screen 0.3 of the height exceeds 300, so the height stops at 300 and the
		// width is (int) (300 × 1.445) = 433.
		assertEquals(300, fireworks.getLayoutParams().height);
		assertEquals(433, fireworks.getLayoutParams().width);
	}
}
