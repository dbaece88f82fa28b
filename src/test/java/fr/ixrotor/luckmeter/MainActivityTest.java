package fr.ixrotor.luckmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final int[] CARD_VIEWS = { R.id.flopCard1, R.id.flopCard2, R.id.flopCard3, R.id.flopCard4,
			R.id.flopCard5, R.id.playerCard1, R.id.playerCard2 };
	static final int CARD_BACK = 0xFF808080;

	private MainActivity mActivity;

	@Before
	public void startApp() {
		mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
	}
}
