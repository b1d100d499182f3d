/*
 * Subclasses LoadingDialog with a doubling task to check its contract. A spinner dialog shows
 * while the task runs. A non-null result reaches doStuffWithResult and closes the spinner without
 * a toast. A null result, an empty publishProgress, or cancelling the spinner each end with
 * exactly one public_neterror_tip toast and nothing handed on. Results gather in a static list
 * that every Doubler shares and the test reads.
 */
package com.galnovel.fortune.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;

import com.galnovel.fortune.dialog.LoadingDialog;
import com.galnovel.psychological.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    /**
     * This list is static because Doubler is a static nested class; it is cleared at the start of
     * the test.
     */
    static final List<Integer> results = new ArrayList<Integer>();

    /** Doubles a number; 0 gives no result, a negative number aborts, 1000 works until cancelled. */
    static class Doubler extends LoadingDialog<Integer, Integer> {
        Doubler(Activity activity) {
            super(activity, R.string.public_tishi, R.string.public_neterror_tip);
        }

        @Override
        public Integer doInBackground(Integer... in) {
            if (in[0] < 0) {
                // The empty publishProgress marks the abort. The test expects one error toast in
                // all for this input, not one for the abort plus another for the null result.
                publishProgress();
                return null;
            }
            if (in[0] == 1000) {
                try {
                    // 10 s is longer than waitFor's limit of about 5 s, so this input can only
                    // pass if cancelling the spinner ends the task early.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            // 21 gives 42; 0 maps to null, the case with no result.
            return in[0] == 0 ? null : in[0] * 2;
        }

        @Override
        public void doStuffWithResult(Integer result) {
            results.add(result);
        }
    }

    /** The spinner shows while the task runs; a result is handed on, no result, an abort or a cancel toasts. */
    @Test
    public void resultOrToast() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String error = host.getString(R.string.public_neterror_tip);
        results.clear();
        new Doubler(host).execute(21);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // The result reaches doStuffWithResult through the main looper, which waitFor idles
        // between sleeps.
        MiscSupport.waitFor(() -> !results.isEmpty());
        assertEquals(List.of(42), results);
        assertFalse(spinner.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());

        for (int input : new int[] { 0, -1, 1000 }) {
            int toasts = ShadowToast.shownToastCount();
            Doubler task = new Doubler(host);
            task.execute(input);
            if (input == 1000) {
                // Cancelling the spinner dialog is the user's cancel; the task must still reach
                // FINISHED and toast once.
                ShadowDialog.getLatestDialog().cancel();
            }
            MiscSupport.waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED
                    && ShadowToast.shownToastCount() > toasts);
            assertEquals(error, ShadowToast.getTextOfLatestToast());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // None of the failing inputs added anything to results.
        assertEquals(List.of(42), results);
    }
}
