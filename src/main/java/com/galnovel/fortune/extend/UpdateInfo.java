package com.galnovel.fortune.extend;

import com.galnovel.publicutils.HttpRetBean;

/**
 * The portal's answer to an update check: whether a newer version exists and what it brings. isShouDong marks a
 * check the user asked for, which also reports an up-to-date app.
 */
public class UpdateInfo extends HttpRetBean {
    private final boolean shouDong;
    private boolean newVersion = false;
    private String detailInfo = "";

    public UpdateInfo(boolean shouDong) {
        this.shouDong = shouDong;
    }

    public boolean isError() {
        return !"1".equals(getStatus());
    }

    public boolean haveNewVersion() {
        return newVersion;
    }

    public boolean isShouDong() {
        return shouDong;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    @Override
    protected void readTag(String tag, String text) {
        if ("haveNewVersion".equals(tag)) {
            newVersion = "1".equals(text);
        } else if ("newVersionInfo".equals(tag)) {
            detailInfo = text;
        }
    }
}
