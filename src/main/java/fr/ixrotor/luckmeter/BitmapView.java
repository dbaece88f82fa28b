package fr.ixrotor.luckmeter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Card view of the main screen: shows its bitmap stretched to fill the view.
 */
public class BitmapView extends ImageView {

	public BitmapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_XY);
	}

	public void setBitmap(Bitmap bitmap) {
		setImageBitmap(bitmap);
	}
}
