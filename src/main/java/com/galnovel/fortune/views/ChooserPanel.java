/*
 * TextView that shows the current choice from a string array and, when tapped, opens a dialog that
 * lists every item with the selected one marked. Each constructor calls initDialog to build the
 * dialog, its adapter and its click listeners; setContent must be called afterwards to load the
 * items. selectedIndex is shared by the panel, the adapter that draws the marks, and the optional
 * SharedPreferences storage under prefKey.
 */
package com.galnovel.fortune.views;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;

import org.cocos2dx.lib.R;

public class ChooserPanel extends TextView {

	int selectedIndex = 0;
	Dialog dialog = null;
	private Context context = null;
	ChooserAdapter adapter = null;
	private TextView titleView = null;
	private ListView listView = null;
	
	public String[] items = new String[0];
	private boolean persistSelection = false;
	private String prefKey;

	public ChooserPanel(Context context) {
		super(context);
		initDialog(context);
	}

	public ChooserPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDialog(context);
	}

	public ChooserPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDialog(context);
	}
	
	/**
	 * The array must have at least one item, since items[0] is read unconditionally; with
	 * isPersistent true, the stored index then replaces selectedIndex and the shown text.
	 */
	public void setContent(int itemresId, String key, boolean isPersistent) {
		items = getResources().getStringArray(itemresId);
		if (titleView != null) {
			titleView.setText(items[0]);
		}
		this.setText(items[0]);
		this.prefKey = key;
		this.persistSelection = isPersistent;
		restoreSelection();
	}
	
	/**
	 * Loads items without touching prefKey or persistence, so selectedIndex keeps its previous
	 * value.
	 */
	public void setContent(int itemresId) {
		items = getResources().getStringArray(itemresId);
		if (titleView != null) {
			titleView.setText(items[0]);
		}
		this.setText(items[0]);
	}
	
	private void initDialog(Context context) {
		this.context = context;
		adapter = new ChooserAdapter(this.context);
		dialog = new Dialog(this.context,
				R.style.public_dialog_style);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(com.galnovel.psychological.R.layout.fortune_choose_panel_dialog);
		titleView = (TextView) dialog.findViewById(com.galnovel.ad.R.id.title);
		listView = (ListView) dialog.findViewById(com.galnovel.psychological.R.id.listview);
		listView.setAdapter(adapter);
		TextView confirmTextView = (TextView) dialog.findViewById(R.id.queding);
		TextView quxiaoTextView = (TextView) dialog.findViewById(R.id.quxiao);
		
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Integer math multiplies before dividing: a 1080 x 1920 screen gives a 945 x 1536 dialog.
		lp.width = PublicUtils.screenWidth * 7 / 8;
		lp.height = PublicUtils.screenHeight * 4 / 5;
		dialogWindow.setAttributes(lp);
		
		confirmTextView.setOnClickListener(new DismissClickListener(this));
		quxiaoTextView.setOnClickListener(new CancelClickListener(this));
		setOnClickListener(new ShowClickListener(this));
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	/**
	 * Writes only when persistence is on; commit blocks until the preference is stored.
	 */
	final void saveSelection() {
		if (persistSelection) {
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			preferences.edit().putInt(prefKey, selectedIndex).commit();
		}
	}
	
	private void restoreSelection() {
		if (persistSelection) {
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			// The stored index must fall within the current items array, or the next line throws
			// ArrayIndexOutOfBoundsException.
			selectedIndex = preferences.getInt(prefKey, 0);
			this.setText(items[selectedIndex]);
		}
	}
	

	/**
	 * Shows one row per entry in the enclosing panel's items, reading items and selectedIndex live
	 * from the panel.
	 */
	class ChooserAdapter extends BaseAdapter {

		final ChooserPanel panel = ChooserPanel.this;
		private Context context = null;
		private LayoutInflater inflater;
		
		public ChooserAdapter(Context ctx) {
			context = ctx;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return items.length;
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		/**
		 * Rows are recycled through ItemViewHolder; the icon background is reset on every call
		 * because a recycled row may still carry the previous row's marked state.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder = null;
			if (convertView == null) {
				holder = new ItemViewHolder();
				LinearLayout lineLayout = (LinearLayout) inflater.inflate(com.galnovel.psychological.R.layout.fortune_choose_panel_list_item, null);

				holder.titleView = (MarqueeTextView) lineLayout.findViewById(R.id.textview);
				holder.iconView = (ImageView) lineLayout.findViewById(com.galnovel.msg.R.id.imageview);

				lineLayout.setTag(holder);
				convertView = lineLayout;
			}
			else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			
			if(position==selectedIndex){
				holder.iconView.setBackgroundResource(com.galnovel.psychological.R.drawable.fortune_item_chooser_dialog_seleted);
			}else{
				holder.iconView.setBackgroundResource(com.galnovel.psychological.R.drawable.fortune_item_chooser_dialog_normal);	
			}
			
			holder.titleView.setText(items[position]);
			
			// A fresh click listener is attached on every bind so that a recycled row reports its
			// current position.
			convertView.setOnClickListener(new ChooserItemClickListener(this,position));
			return convertView;
		}

		class ItemViewHolder {
			ImageView iconView;
			MarqueeTextView titleView;
		}
		
		
	}
	
	@Override    
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {    
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);  
    }    
      
    /**
     * Reports focus unconditionally, whatever the real focus state.
     */
    @Override    
    public boolean isFocused() {    
        return true;                            
    }    
}
