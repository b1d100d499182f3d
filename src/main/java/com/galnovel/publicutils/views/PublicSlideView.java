package com.galnovel.publicutils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A view of slides; a click on one is told to its SlideItemOnClickListener.
 */
public class PublicSlideView extends LinearLayout {
	public interface SlideItemOnClickListener {
		void onItemClick(SlideBean.SlideItemBean bean);
	}

	public PublicSlideView(Context context) {
		super(context);
	}

	public PublicSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
