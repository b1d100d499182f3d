/*
 * Click handler for one row of a chooser dialog: it closes the dialog, records the row index,
 * shows that item's text and saves the choice.
 */
package com.galnovel.fortune.views;

import android.view.View;

class ChooserItemClickListener implements View.OnClickListener
{
	final ChooserPanel.ChooserAdapter chooser;
	private final int index;

	ChooserItemClickListener(ChooserPanel.ChooserAdapter chooser, int index)
	{
		this.chooser = chooser;
		this.index = index;
	}

	@Override
	public void onClick(View v)
	{
		chooser.panel.dialog.dismiss();
		chooser.panel.selectedIndex = index;
		chooser.panel.setText(chooser.panel.items[index]);
		chooser.panel.saveSelection();
	}

}
