/*
 * On tap, reports the action, then opens the calendar's insert-event screen. The title is
 * actionText, the description is actionText2, and start and end times are parsed from the item.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

class CalendarClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    CalendarClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // Any exception is swallowed by the empty catch, so the tap shows nothing. This covers a
        // null or unparseable date as well as no app to insert events. Feedback is sent first, so
        // it goes out even when parsing fails.
        try {
            adView.feebackAction(item.impTarck, item.bannerCode);
            // Both dates must match the year-month-day hour:minute pattern. They are read in the
            // device's default time zone, and getTime turns them into epoch milliseconds as the
            // calendar extras expect.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date startDate = simpleDateFormat.parse(item.actionStartDate);
            Date endDate = simpleDateFormat.parse(item.actionEndDate);
            long startTime = startDate.getTime();
            long endTime = endDate.getTime();
            Intent addCalIntent = new Intent(Intent.ACTION_INSERT);
            addCalIntent.setType("vnd.android.cursor.item/event");
            addCalIntent.putExtra(CalendarContract.Events.TITLE, item.actionText);
            addCalIntent.putExtra(CalendarContract.Events.DESCRIPTION, item.actionText2);
            addCalIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
            addCalIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
            adView.getContext().startActivity(addCalIntent);
        } catch (Exception e ) {

        }
    }
}
