/*
 * Closes the chooser panel's dialog on click and leaves the current selection unchanged.
 */
package com.galnovel.fortune.views;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{// DismissClickListener start
	final ChooserPanel panel; 

	DismissClickListener(ChooserPanel panel)
	{
		this.panel = panel;
	}//DismissClickListener end

	@Override
	public void onClick(View v)
	{
		panel.dialog.dismiss();
	}

}
