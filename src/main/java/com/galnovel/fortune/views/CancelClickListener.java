/*
 * Click handler that cancels the dialog held in the given ChooserPanel's dialog field.
 */
package com.galnovel.fortune.views;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{
	final ChooserPanel panel;

	CancelClickListener(ChooserPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public void onClick(View v)
	{
		panel.dialog.cancel();
	}

}
