package com.galnovel.publicutils;

import android.app.Activity;

/**
 * Base activity of the app's own screens.
 */
public class FatherActivity extends Activity {
}
