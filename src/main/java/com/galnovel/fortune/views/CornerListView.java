/*
 * ListView that, on each touch down, picks a row selector drawable that matches the touched row's
 * place in the list, so the top, bottom, middle or only row gets its own highlight shape.
 */
package com.galnovel.fortune.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galnovel.psychological.R;

public class CornerListView extends ListView {
    public CornerListView(Context context) {
        super(context);
    }
 
    public CornerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    public CornerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        int x= (int)ev.getX();
        int y=(int)ev.getY();
        int itemnumber=pointToPosition(x, y);
 
        // pick the selector shape from the touched row's place in the list
        switch (action){
            case MotionEvent.ACTION_DOWN:
                if(itemnumber==AdapterView.INVALID_POSITION)
                {
                    break ;
                }
                
                // A list with one row makes that row both first and last, so it gets the fully
                // rounded selector; in a 3-row list, row 0 gets the top shape, row 2 the bottom
                // shape and row 1 the middle shape.
                if(itemnumber==0){
                	if (itemnumber == (getAdapter().getCount() - 1)) {
                		setSelector(R.drawable.round_seletedbg);
                	} else {
                		setSelector(R.drawable.round_top_seletedbg);
                	}
                }
                else if(itemnumber==(getAdapter().getCount()-1))
                {
                	setSelector(R.drawable.round_bottom_seletedbg);
                }
                else
                {
                	setSelector(R.drawable.shape_seletedbg);
                }
 
                break ;
        }
        
        // Only the selector changes here; whether to intercept is still decided by ListView.
        return super.onInterceptTouchEvent(ev);
 
    }
 
}
