/*
 * Drives the main screen under Robolectric and checks what it shows against the app's game state:
 * cards, hand name, luck, counters, alerts and records. Background play runs on a paused executor,
 * so after a mode click a test steps queued tasks and main-looper messages itself through
 * runModeToEnd. Cards are recognised by one corner pixel, drawables by the resource they were
 * built from.
 */
package fr.ixrotor.luckmeter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Five common-card views then the two player views; assertCardsShown relies on this order,
	 * index i below 5 mapping to common card i and the rest to player card i - 5.
	 */
	static final int[] CARD_VIEWS = { R.id.flopCard1, R.id.flopCard2, R.id.flopCard3, R.id.flopCard4,
			R.id.flopCard5, R.id.playerCard1, R.id.playerCard2 };
	/**
	 * Corner pixel expected on every card view before a deal and after a reset.
	 */
	static final int CARD_BACK = 0xFF808080;

	private ActivityController<MainActivity> mController;
	private MainActivity mActivity;
	private LuckMeter mApp;
	/**
	 * Holds submitted tasks until runAll is called, so no background hand runs unless a test steps
	 * it.
	 */
	private final PausedExecutorService mExecutor = new PausedExecutorService();

	@Before
	public void startApp() {
		// Must come before the activity is built, so that AsyncTasks it starts queue on mExecutor.
		ShadowPausedAsyncTask.overrideExecutor(mExecutor);
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		mActivity = mController.get();
		mApp = LuckMeter.getApp();
	}

	/**
	 * runAll returns how many tasks it ran; after each batch the main looper is idled so results
	 * posted back are handled, which may queue the next task. The loop ends on the first batch
	 * that finds nothing queued.
	 */
	static void runModeToEnd(PausedExecutorService executor) {
		while (executor.runAll() > 0)
			shadowOf(getMainLooper()).idle();
	}

	static Bitmap shownBitmap(MainActivity activity, int viewId) {
		return ((BitmapDrawable) ((BitmapView) activity.findViewById(viewId)).getDrawable()).getBitmap();
	}

	static int shownColor(MainActivity activity, int viewId) {
		return shownBitmap(activity, viewId).getPixel(0, 0);
	}

	private String text(int viewId) {
		return ((TextView) mActivity.findViewById(viewId)).getText().toString();
	}

	private void click(int viewId) {
		mActivity.findViewById(viewId).performClick();
	}

	private int drawableId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/**
	 * Takes the next started activity off the queue, so a second call sees a later one; if none
	 * was started, reading its component throws a null pointer exception.
	 */
	private Intent alertIntent() {
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(AlertActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private void assertCardsShown() {
		Card[] common = mApp.getCommonCards();
		Card[] player = mApp.getPlayerCards();
		for (int i = 0; i < CARD_VIEWS.length; i++) {
			Card card = i < 5 ? common[i] : player[i - 5];
			assertEquals(mActivity.getBitmapForCard(card).getPixel(0, 0), shownColor(mActivity, CARD_VIEWS[i]));
		}
	}

	/**
	 * While a mode runs the four buttons are disabled and the play-one button shows the cancel
	 * label; afterwards all come back.
	 */
	private void assertButtonsEnabled(boolean enabled) {
		for (int id : new int[] { R.id.but_play_100, R.id.but_play_quinteflush, R.id.titlebarButtonReset,
				R.id.titlebarButtonReport })
			assertEquals(enabled, mActivity.findViewById(id).isEnabled());
		assertEquals(mActivity.getString(enabled ? R.string.but_play_1 : R.string.but_cancel), text(R.id.but_play_1));
	}

	@Test
	public void startsWithCardBacks() {
		assertEquals(MainActivity.class.getName(), mActivity.getPackageManager()
				.getLaunchIntentForPackage(mActivity.getPackageName()).getComponent().getClassName());
		assertTrue(mActivity.getApplication() instanceof LuckMeter);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		for (int id : CARD_VIEWS)
			assertEquals(CARD_BACK, shownColor(mActivity, id));
		assertEquals("0%", text(R.id.luckyscore));
		assertTrue(text(R.id.txtNumHit).endsWith("= 0"));
		// Each title-bar button must be tall enough for its top and bottom padding plus one line
		// of text.
		for (int id : new int[] { R.id.titlebarButtonReset, R.id.titlebarButtonReport }) {
			TextView button = (TextView) mActivity.findViewById(id);
			assertTrue(button.getHeight() >= button.getPaddingTop() + button.getPaddingBottom()
					+ button.getLineHeight());
		}
	}

	@Test
	public void playsOneHandFromButtonAndMenu() {
		click(R.id.but_play_1);
		assertCardsShown();
		PokerHand hand = PokerUtils.getGameResult(mApp.getCommonCards(), mApp.getPlayerCards());
		assertEquals(mActivity.getCombinationName(hand.getHand()), text(R.id.resultHand));
		assertEquals(mActivity.getString(Config.APPRECIATIONS[hand.getHand()[0]]), text(R.id.resultAppreciation));
		// The score is the luck coefficient times 50, cut to an int: a coefficient of 1.3 shows
		// 65%.
		String luck = (int) (mApp.getLuckyCoeff() * 50) + "%";
		assertEquals(luck, text(R.id.luckyscore));
		assertEquals(mActivity.getString(R.string.txt_luck) + " = " + luck, text(R.id.txtScore));
		assertTrue(text(R.id.txtNumHit).endsWith("= 1"));
		assertEquals(R.drawable.shape_button_activated,
				drawableId(mActivity.findViewById(R.id.but_play_1).getBackground()));

		// The menu item plays a second hand, so the counter reaches 2 and the views show the new
		// cards.
		shadowOf(mActivity).clickMenuItem(R.id.action_play_1_hand);
		assertEquals(2, mApp.mNumHit);
		assertCardsShown();
	}

	@Test
	public void oneHandModeAlertsOnHundredthHandAndStraightFlush() {
		// Plays single hands until a straight flush is counted; the 100th hand must start alert
		// message 2 and save the luck score as record, and a straight flush on another hand must
		// start message 1 and save the hand count.
		while (mApp.getNumHand(PokerUtils.HandName.STRAIGHT_FLUSH.ordinal()) == 0) {
			click(R.id.but_play_1);
			if (mApp.mNumHit == 100) {
				assertEquals(2, alertIntent().getIntExtra(Config.EXTRA_ALERT_MSG, -1));
				assertEquals((int) (mApp.getLuckyCoeff() * 50), mApp.get100MainsHighScore());
			}
		}
		// Skipped when the straight flush fell on hand 100, where the check above already read the
		// next alert.
		if (mApp.mNumHit != 100) {
			assertEquals(1, alertIntent().getIntExtra(Config.EXTRA_ALERT_MSG, -1));
			assertEquals(mApp.mNumHit, mApp.getQuinteFlushHighScore());
		}
	}

	@Test
	public void plays100HandsThenSavesRecord() {
		click(R.id.but_play_100);
		assertButtonsEnabled(false);
		runModeToEnd(mExecutor);
		assertEquals(100, mApp.mNumHit);
		assertEquals(R.drawable.shape_button_activated,
				drawableId(mActivity.findViewById(R.id.but_play_100).getBackground()));
		assertButtonsEnabled(true);
		assertCardsShown();
		assertEquals(2, alertIntent().getIntExtra(Config.EXTRA_ALERT_MSG, -1));
		assertEquals((int) (mApp.getLuckyCoeff() * 50), mApp.get100MainsHighScore());
	}

	@Test
	public void playsUntilStraightFlushThenSavesRecord() {
		click(R.id.but_play_quinteflush);
		assertButtonsEnabled(false);
		runModeToEnd(mExecutor);
		assertButtonsEnabled(true);
		assertEquals(PokerUtils.HandName.STRAIGHT_FLUSH.ordinal(),
				PokerUtils.getGameResult(mApp.getCommonCards(), mApp.getPlayerCards()).getHand()[0]);
		assertEquals(1, alertIntent().getIntExtra(Config.EXTRA_ALERT_MSG, -1));
		assertEquals(mApp.mNumHit, mApp.getQuinteFlushHighScore());
		assertTrue(text(R.id.txtNumHit).endsWith("= " + mApp.mNumHit));
		// After a straight-flush run the coefficient is 2 minus 0.0002 per hand, floored at 0:
		// 2500 hands give 1.5, and 10000 or more give 0.
		assertEquals(Math.max(2f - mApp.mNumHit * 0.0002f, 0f), mApp.getLuckyCoeff(), 1e-6f);
	}

	@Test
	public void straightFlushBehindRecordAlertsWithoutSaving() {
		// A run takes at least one hand, so it cannot beat a record of 1: the alert carries
		// message 0 and the record is kept.
		mApp.saveQuinteFlushHighScore(1);
		click(R.id.but_play_quinteflush);
		runModeToEnd(mExecutor);
		assertEquals(0, alertIntent().getIntExtra(Config.EXTRA_ALERT_MSG, -1));
		assertEquals(1, mApp.getQuinteFlushHighScore());
	}

	@Test
	public void cancelStopsModeAfterRunningHand() {
		click(R.id.but_play_100);
		// One task runs and its result is handled, then the click lands while the mode is still on
		// and acts as cancel.
		mExecutor.runAll();
		shadowOf(getMainLooper()).idle();
		click(R.id.but_play_1);
		assertButtonsEnabled(true);
		runModeToEnd(mExecutor);
		// The count stops at 2 and no alert starts, so the mode ends without reaching its goal.
		assertEquals(2, mApp.mNumHit);
		assertNull(shadowOf(mActivity).getNextStartedActivity());
	}

	@Test
	public void resetsFromTitleBarAndMenu() {
		// Pass 0 resets from the title bar, pass 1 from the menu; each must clear counters, cards
		// and result texts.
		for (int reset = 0; reset < 2; reset++) {
			click(R.id.but_play_1);
			if (reset == 0)
				click(R.id.titlebarButtonReset);
			else
				shadowOf(mActivity).clickMenuItem(R.id.action_new_game);
			assertEquals(0, mApp.mNumHit);
			assertEquals(0, mApp.mTotalChance);
			for (PokerUtils.HandName name : PokerUtils.HandName.values())
				assertEquals(0, mApp.getNumHand(name.ordinal()));
			for (int id : CARD_VIEWS)
				assertEquals(CARD_BACK, shownColor(mActivity, id));
			assertEquals("", text(R.id.resultHand));
			assertEquals("", text(R.id.resultAppreciation));
			assertEquals("0%", text(R.id.luckyscore));
		}
	}

	@Test
	public void luckMeterColourFollowsLuck() {
		ProgressBar bar = mActivity.findViewById(R.id.luckymeter);
		// Values around the colour bounds: 0.4 gives red, 0.5 and 1.5 the default drawable, 1.6
		// and 3 green; progress is luck times 50, capped at 100.
		float[] lucks = { 0.4f, 0.5f, 1.5f, 1.6f, 3f };
		int[] drawables = { R.drawable.verticalprogressbar_red, R.drawable.verticalprogressbar,
				R.drawable.verticalprogressbar, R.drawable.verticalprogressbar_green,
				R.drawable.verticalprogressbar_green };
		int[] progress = { 20, 25, 75, 80, 100 };
		for (int i = 0; i < lucks.length; i++) {
			mActivity.setProgressBar(lucks[i]);
			assertEquals(drawables[i], drawableId(bar.getProgressDrawable()));
			assertEquals(progress[i], bar.getProgress());
		}
	}

	@Test
	public void recreatedScreenRedrawsDealtHand() {
		click(R.id.but_play_1);
		String hand = text(R.id.resultHand);
		mActivity = mController.recreate().get();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertCardsShown();
		assertEquals(hand, text(R.id.resultHand));
		assertTrue(text(R.id.txtNumHit).endsWith("= 1"));
	}

	@Test
	public void fireworksAnimateOverMainScreen() {
		ViewGroup main = mActivity.findViewById(R.id.mainBackground);
		int children = main.getChildCount();
		mActivity.startFireworks();
		// startFireworks adds one FireworkLayout as the last child of the main background.
		assertEquals(children + 1, main.getChildCount());
		View fireworks = main.getChildAt(children);
		assertTrue(fireworks instanceof FireworkLayout);

		float[] positions = new float[2];
		for (int frame = 0; frame < 2; frame++) {
			// 40 ms is one FireworkLayout frame delay, so each pass draws a later frame of the
			// same burst.
			ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
			Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
			fireworks.draw(canvas);
			ShadowCanvas shadow = shadowOf(canvas);
			assertTrue(shadow.getCirclePaintHistoryCount() > 0);
			// Particle 0 has angle 0 and moves only along x, by its speed times a spread that
			// grows with the frame, so its centre x must differ between the two frames.
			positions[frame] = shadow.getDrawnCircle(0).centerX;
		}
		assertNotEquals(positions[0], positions[1], 0.01f);
	}

	/**
	 * Plays a hand and checks the pixel size of the first card bitmap under the calling test's
	 * screen qualifiers.
	 */
	private void assertCardsCroppedTo(int width, int height) {
		click(R.id.but_play_1);
		assertCardsShown();
		Bitmap shown = shownBitmap(mActivity, R.id.flopCard1);
		assertEquals(width, shown.getWidth());
		assertEquals(height, shown.getHeight());
	}

	@Test
	@org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
	public void cardsCroppedOnNarrowScreen() {
		assertCardsCroppedTo(48, 69);
	}

	@Test
	@org.robolectric.annotation.Config(qualifiers = "w400dp-h240dp")
	public void cardsCroppedOnLowScreen() {
		assertCardsCroppedTo(24, 24);
	}
}
