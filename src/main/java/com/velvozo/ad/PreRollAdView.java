/*
 * Hosts a pre-roll video ad inside this RelativeLayout using the IMA SDK. setAdTagUrl must run
 * before setAdPlay, because requestAds sends the stored tag URL. setAdPlay builds an AdsLoader
 * that reports errors and loaded ads back to this view, and mAdsManager must be assigned before
 * the LOADED event arrives. From that event on, onAdEvent drives playback. It mutes the device's
 * music stream and starts the ad, then adds a mute toggle once the ad starts. When content may
 * resume, it restores sound, hides the toggle and tells the PreRollViewLinstener to start the main
 * video.
 */
package com.velvozo.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.velvozo.ad.Listener.PreRollViewLinstener;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

public class PreRollAdView extends RelativeLayout implements AdErrorEvent
        .AdErrorListener, AdEvent.AdEventListener {

    private static final String TAG = "CFPreRoll";
    private static String LOGTAG = "ImaExample";

    /**
     * Mute toggle button; it is added to the layout only once, on the first STARTED event while
     * muting is enabled.
     */
    ImageButton imageBtn;

    /**
     * When true, the view mutes the music stream on LOADED and shows the toggle. It is reset to
     * false once the ad hands control back to content.
     */
    boolean isUseMute;

    AudioManager mAudioManager;

    // Factory class for creating SDK objects.
    private ImaSdkFactory mSdkFactory;

    // The AdsLoader instance exposes the requestAds method.
    private AdsLoader mAdsLoader;

    // AdsManager exposes methods to control ad playback and listen to ad
    // events.
    AdsManager mAdsManager;

    // Whether an ad is displayed.
    private boolean mIsAdDisplayed = true;

    private PreRollViewLinstener mPreRollListener;

    /**
     * Chooses the toggle's first icon in muteButton; it starts at 0, so the mute icon shows unless
     * the value is changed first.
     */
    int currentVolume;

    Bitmap sMuteBitmap;
    Bitmap sUnMuteBitmap;

    /**
     * Tracks the sound state this view last set, which setMute uses to decide the direction of the
     * toggle.
     */
    boolean isOpenVolume;

    private String adTagUrl;

    public PreRollAdView(Context context) {

        super(context);
        init(context);
    }

    public PreRollAdView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    /**
     * Registers a VolumeContentObserver on all system settings through the application context, so
     * volume changes reach the static listener that muteButton installs.
     */
    public void init(Context context) {
        isUseMute = true;

        imageBtn = new ImageButton(context);
        mAudioManager = (AudioManager) context.getSystemService(Context
                .AUDIO_SERVICE);

        VolumeContentObserver mVolumeContentObserver = new VolumeContentObserver(context, new Handler());
        context.getApplicationContext().
                getContentResolver().
                registerContentObserver(Settings.System.CONTENT_URI,
                        true, mVolumeContentObserver);
    }

    /**
     * Builds the ad tag URL by appending the placement ID as the "z" query parameter.
     */
    public void setAdTagUrl(String PlacementId) {

        this.adTagUrl = "https://vast.adserver.example/adserver/vast.xml" +
                "?z=" + PlacementId;

    }

    /**
     * Loader setup must precede the request, because requestAds uses mSdkFactory and mAdsLoader
     * created there.
     */
    public void setAdPlay (Context context) {

        setupAdsLoader(context);
        requestAds();

    }

    public void setupAdsLoader(Context context) {
        // Create an AdsLoader.
        mSdkFactory = ImaSdkFactory.getInstance();
        mAdsLoader = mSdkFactory.createAdsLoader(context);
        mAdsLoader.addAdErrorListener(this);
        mAdsLoader.addAdsLoadedListener(new AdsManagerLoadedListener(this));
    }

    private void requestAds() {


        // Create the container for the ad's UI.
        AdDisplayContainer adDisplayContainer =
                mSdkFactory.createAdDisplayContainer();
        // This view itself is the ad container, so the SDK draws the ad inside it.
        adDisplayContainer.setAdContainer(this);


        // Create an AdsRequest object to request ads.
        AdsRequest request = mSdkFactory.createAdsRequest();
        request.setAdTagUrl(this.adTagUrl);
        request.setAdDisplayContainer(adDisplayContainer);

        // Request the ad. After the ad is loaded, the loaded listener will be called.
        mAdsLoader.requestAds(request);

    }

    /**
     * Hides the navigation and status bars and the action bar on API 16+.
     */
    private void hideStatusBar(AppCompatActivity activity) {
        // 隱藏狀態列
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN);
            activity.getSupportActionBar().hide();
        }

    }

    private void showStatusBar(AppCompatActivity activity) {
        // 顯示狀態列
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_VISIBLE);
            activity.getSupportActionBar().show();
        }

    }

    /**
     * Landscape hides the system bars and the action bar; portrait restores them; any other
     * orientation changes nothing.
     */
    public void fullScreen(AppCompatActivity activity) {

        if (getResources().getConfiguration().orientation == Configuration
                .ORIENTATION_LANDSCAPE) {
            hideStatusBar(activity);
        } else if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            showStatusBar(activity);
        }
    }

    /**
     * Mutes the system-wide music stream, not only the ad: API 23+ uses ADJUST_MUTE and older
     * versions use setStreamMute.
     */
    private void Mute(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE,
                    0);
            isOpenVolume=false;
        }else{
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC,true);
            isOpenVolume=false;
        }
    }

    private void unMute(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager
                    .ADJUST_UNMUTE,0);
            isOpenVolume=true;
        }else{
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC,false);
            isOpenVolume=true;
        }
    }

    /**
     * Sets whether the ad plays muted with a toggle button; it must be called before LOADED to
     * take effect.
     */
    public void setIsVolume(boolean isVolume){
        this.isUseMute = isVolume;
    }

    /**
     * Flips the sound state based on isOpenVolume and shows the icon for the new state.
     */
    final void setMute() {
        // 目前有聲音則切換為靜音
        if (isOpenVolume) {
            Mute();
            imageBtn.setImageBitmap(sMuteBitmap);
        }
        else {
            unMute();
            imageBtn.setImageBitmap(sUnMuteBitmap);
        }

    }

    /**
     * Builds the 100x100 toggle with 80x80 icons and hooks volume changes through the observer's
     * static listener. It then attaches the button and its click handler to this view.
     */
    private void muteButton() {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        params.gravity = Gravity.LEFT;
        imageBtn.setLayoutParams(params);

        sMuteBitmap = Bitmap.createScaledBitmap(AdImage.mute(), 80, 80, true);
        sUnMuteBitmap = Bitmap.createScaledBitmap(AdImage.Unmute(), 80, 80,
                true);
        imageBtn.setBackgroundColor(Color.TRANSPARENT);

        VolumeContentObserver.setVastListener(new VolumeChangeListener(this));
        if (currentVolume != 0) {
            imageBtn.setImageBitmap(sUnMuteBitmap);
        } else {
            imageBtn.setImageBitmap(sMuteBitmap);
        }

        imageBtn.bringToFront();
        this.addView(imageBtn, params);
        imageBtn.setOnClickListener(new MuteClickListener(this));

    }

    public void setOnPreRollViewLoaded(PreRollViewLinstener listener) {
        mPreRollListener = listener;
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        Log.e(LOGTAG, "Ad Error: " + event.getError().getMessage());
        if (mPreRollListener != null) {
            mPreRollListener.onFailedToPreRollAd();
        }
    }

    @Override
    public void onAdEvent(AdEvent event) {
        Log.i(LOGTAG, "Event: " + event.getType());

        // When the ad is loaded, start ad.
        switch (event.getType()) {
            // Muting happens before start() so the ad does not begin with sound when muting is
            // enabled.
            case LOADED:
                if (isUseMute) {
                    Mute();
                }
                mAdsManager.start();
                break;
            case STARTED:
                // The parent check keeps repeated STARTED events, for example from several ads,
                // from adding the button twice.
                if (isUseMute && imageBtn.getParent() == null) {
                    muteButton();
                }
                break;
            case CONTENT_PAUSE_REQUESTED:
                Log.d(TAG, "isPlay");
                mIsAdDisplayed = true;
                break;
            // The ad is over for content: sound is restored if it was muted, and clearing
            // isUseMute stops later events from muting or re-adding the button. The listener is
            // then told to begin the main video.
            case CONTENT_RESUME_REQUESTED:
                mIsAdDisplayed = false;
                if (isUseMute) {
                    unMute();
                }
                isUseMute = false;
                imageBtn.setVisibility(GONE);
                Log.d(TAG, "end");
                if (mPreRollListener != null) {
                    mPreRollListener.onStartPlayVideo();
                }
                break;

            case PAUSED:
                Log.d(TAG, "Paused");
                mIsAdDisplayed = false;
                break;
            // Destroying and clearing the manager also stops onVisibilityChanged from resuming it.
            case ALL_ADS_COMPLETED:
                if (mAdsManager != null) {
                    mAdsManager.destroy();
                    mAdsManager = null;
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView,
                                       int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Resume the ad if we become visible.
        if (visibility == VISIBLE && !mIsAdDisplayed && mAdsManager != null) {
            mIsAdDisplayed = true;
            mAdsManager.resume();
        }
    }

}
