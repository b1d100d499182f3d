package com.galnovel.fortune;

import android.widget.CheckBox;

/**
 * "Not now" in the rate-us dialog: leaves the app as its exit button does.
 */
class GoodsLaterListener extends GoodsExitListener {
    GoodsLaterListener(FortuneMainActivity activity, CheckBox checkBox) {
        super(activity, checkBox);
    }
}
