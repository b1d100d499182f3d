/*
 * Fragment that inflates the fortune_cepingitem layout and, once its activity is created, sets the
 * shared title bar's text and hides its back and action buttons.
 */
package com.galnovel.fortune.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galnovel.psychological.R;

public class CePingFragmentNew extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fortune_cepingitem, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}
	
	/**
	 * Runs from onActivityCreated, after onCreateView, so getView() already returns the inflated
	 * layout; the layout must include the title, back button and action button ids, or
	 * findViewById returns null.
	 */
	private void initViews() {
		((TextView) getView().findViewById(org.cocos2dx.lib.R.id.top_title)).setText(R.string.fotune_index_item_suanming_title);
		((ImageButton) getView().findViewById(org.cocos2dx.lib.R.id.back_imagebutton)).setVisibility(View.INVISIBLE);
		getView().findViewById(org.cocos2dx.lib.R.id.action_button).setVisibility(View.INVISIBLE);
	}

	
}
