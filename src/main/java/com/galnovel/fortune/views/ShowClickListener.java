/*
 * Shows the chooser dialog, then notifies the adapter so its rows are redrawn from the panel's
 * current data.
 */
package com.galnovel.fortune.views;

import android.view.View;

class ShowClickListener implements View.OnClickListener
{// ShowClickListener start
	final ChooserPanel panel;

	ShowClickListener(ChooserPanel panel)
	{
		this.panel = panel;
	}//ShowClickListener end

	@Override
	public void onClick(View v)
	{
		panel.dialog.show();
		panel.adapter.notifyDataSetChanged();
	}

}
