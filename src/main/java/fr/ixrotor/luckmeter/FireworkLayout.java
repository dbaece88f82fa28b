package fr.ixrotor.luckmeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * Fireworks laid over the main screen: bursts of coloured particles that spread and fade, one
 * frame every FRAME_DELAY ms while the view is attached.
 */
class FireworkLayout extends View implements Runnable {
	private static final long FRAME_DELAY = 40;
	private static final int BURST_FRAMES = 40;
	private static final int PARTICLES = 30;
	private static final int[] COLORS = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
			Color.MAGENTA, Color.WHITE };

	private final Random mRandom = new Random();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float[] mDirX = new float[PARTICLES];
	private final float[] mDirY = new float[PARTICLES];
	private float mCenterX, mCenterY;
	private int mFrame;
	private AnimateState mState = AnimateState.asReady;

	public FireworkLayout(Context context) {
		super(context);
		newBurst();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mState = AnimateState.asRunning;
		postDelayed(this, FRAME_DELAY);
	}

	@Override
	protected void onDetachedFromWindow() {
		mState = AnimateState.asPause;
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}

	/**
	 * Next frame; a burst that has faded out gives way to a new one.
	 */
	public void run() {
		if (mState != AnimateState.asRunning)
			return;
		if (++mFrame >= BURST_FRAMES)
			newBurst();
		invalidate();
		postDelayed(this, FRAME_DELAY);
	}

	private void newBurst() {
		mFrame = 0;
		// Centre as a share of the view's size, which is unknown before layout
		mCenterX = 0.2f + 0.6f * mRandom.nextFloat();
		mCenterY = 0.2f + 0.6f * mRandom.nextFloat();
		mPaint.setColor(COLORS[mRandom.nextInt(COLORS.length)]);
		for (int i = 0; i < PARTICLES; i++) {
			double angle = 2 * Math.PI * i / PARTICLES;
			float speed = 0.5f + 0.5f * mRandom.nextFloat();
			mDirX[i] = (float) Math.cos(angle) * speed;
			mDirY[i] = (float) Math.sin(angle) * speed;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float progress = (float) mFrame / BURST_FRAMES;
		float spread = progress * Math.min(getWidth(), getHeight()) * 0.3f;
		mPaint.setAlpha((int) (255 * (1 - progress)));
		for (int i = 0; i < PARTICLES; i++) {
			canvas.drawCircle(mCenterX * getWidth() + mDirX[i] * spread,
					mCenterY * getHeight() + mDirY[i] * spread, 4, mPaint);
		}
	}
}
