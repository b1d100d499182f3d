/*
 * Receives the result of an asynchronous avatar load for a GengDuoFragment and switches between
 * the rounded avatar view and a placeholder view depending on whether a drawable arrived.
 */
package com.galnovel.fortune.views;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicImageLoader;
import com.galnovel.publicutils.views.RoundedImageView;

class AvatarImageCallback implements PublicImageLoader.ImageCallback
{// AvatarImageCallback start
	final GengDuoFragment fragment;
	private final RoundedImageView imageView;
	private final ImageView placeholderView;

	AvatarImageCallback(GengDuoFragment fragment, RoundedImageView imageView,
			ImageView placeholderView)
	{
		this.fragment = fragment;
		this.imageView = imageView;
		this.placeholderView = placeholderView;
	}//AvatarImageCallback end

	@Override
	public void imageLoaded(int type, Drawable drawable, String url)
	{
		// With a drawable present, the avatar is shown and the placeholder hidden with INVISIBLE,
		// so it still keeps its layout space.
		if (imageView != null && drawable != null)
		{
			// The drawable is expected to be a BitmapDrawable, and its bitmap is set directly on
			// the rounded view.
			Bitmap b = ((BitmapDrawable)drawable).getBitmap();
			imageView.setImageBitmap(b);

			imageView.setVisibility(View.VISIBLE);
			placeholderView.setVisibility(View.INVISIBLE);
		}
		else
		{
			// When no drawable arrived, the avatar is hidden and the placeholder shows the no-face
			// background.
			imageView.setVisibility(View.INVISIBLE);
			placeholderView.setVisibility(View.VISIBLE);
			placeholderView.setBackgroundResource(R.drawable.gengduo_nofaceimage_tip);
		}
	}

	@Override
	public void loadProgress(int persent, String title, String status)
	{
		// not used
	}// loadProgress end
}
