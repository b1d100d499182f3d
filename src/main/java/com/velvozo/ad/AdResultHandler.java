/*
 * Renders a parsed ad response that arrives through dispatchMessage. It picks a view builder on
 * AdView by bannerType, and each type is accepted in only one mode: 1, 3 and 7 as an inline
 * banner, 5 and 6 as a full ad, and any other type reports a load failure. Inline banners are
 * sized and added to the AdView itself. Full ads are built on a new RelativeLayout and shown in a
 * translucent Dialog kept in customDialog, with close and video listeners that reach AdView back
 * through this handler. Each shown ad then fires impression feedback and the success listener.
 */
package com.velvozo.ad;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

class AdResultHandler extends Handler {
  final AdView adView;

  AdResultHandler(final AdView adView) {
    this.adView = adView;
  }

  /**
   * Because this overrides dispatchMessage rather than handleMessage, both direct calls from
   * WebServiceConnect.onPostExecute and queued messages land here. A queued empty message has no
   * obj, so it fails the first check and does nothing.
   */
  @SuppressWarnings("deprecation")
  @Override
@SuppressLint("NewApi")
public void dispatchMessage(final Message msg) {

    if ((msg != null) && (msg.obj != null)) {

      WebServiceDO.ResultDO resultdo = (WebServiceDO.ResultDO) msg.obj;
      // When result is "99" for a full ad whose AdTimer exists, nothing is rendered and the else
      // branch cancels the timer. Every other combination goes on to render.
      if (!(resultdo.result.equals("99") && adView.isFullAd && (adView.AdTimer != null))) {

        // A ResultDO parsed by WebServiceConnect always has an item, possibly filled from an empty
        // object, so a missing item shows up as bannerType 0 in the switch below.
        if (resultdo.item != null) {

          View contentView = null;
          View leftView = null;
          View rightView = null;

          switch (resultdo.item.bannerType) {
            // Each case returns early, without calling either listener, when the type does not
            // match the mode, so an ad in the wrong mode leaves the view untouched.
            case 1:
              if (!adView.isFullAd) {
                // The test ignores case and matches anywhere in the string, so "a.GIF?v=1" picks
                // the GIF builder.
                if (resultdo.item.bannerImage.toLowerCase().contains(".gif")) {
                  contentView = adView.buildTypeGifView(resultdo.item);

                } else {
                  contentView = adView.buildTypeImageView(resultdo.item);

                }
              } else {
                return;
              }
              break;
            case 3:
            case 7:
              if (!adView.isFullAd) {
                contentView = adView.buildTypeWebView(resultdo.item, adView.Width, adView.Height);
              } else {
                return;
              }
              break;
            // Type 6 also builds the two button views, which only the full-ad path uses later.
            case 6:
              if (adView.isFullAd) {
                if (resultdo.item.bannerImage.toLowerCase().contains(".gif")) {
                  contentView = adView.buildTypeGifView(resultdo.item);

                } else {
                  contentView = adView.buildTypeImageView(resultdo.item);

                }

                leftView = adView.buildLeftImageView(resultdo.item);
                rightView = adView.buildRightImageView(resultdo.item);
              } else {
                return;
              }
              break;
            case 5:// full ad
              if (adView.isFullAd) {
                // mediaType must equal "Image" exactly. Any other value, including the empty
                // string for a missing key, is rendered as a web view.
                if (resultdo.item.mediaType.equals("Image")) {
                  if (resultdo.item.bannerImage.toLowerCase().contains(".gif")) {
                    contentView = adView.buildTypeGifView(resultdo.item);

                  } else {
                    contentView = adView.buildTypeImageView(resultdo.item);

                  }

                } else {
                  contentView = adView.buildTypeWebView(resultdo.item, adView.Width, adView.Height);
                }
              } else {
                return;
              }
              break;
            default:
              // Unknown types, including 0 from a missing bannerType, report a failure and send no
              // impression feedback.
              if (adView.mAdViewLinstener != null) {
                adView.mAdViewLinstener.setOnAdViewLoadFailResult();
              }

              return;
          }

          // If a builder returns a null contentView, both layout paths are skipped, but the
          // success listener below is still called.
          if ((contentView != null) && !adView.isFullAd) {
            
            adView.ptrADBannerView = contentView;
            
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(adView.Width, adView.Height);

            if ((resultdo.item.bannerType == 7) || (resultdo.item.bannerType == 3)) {

              adParams = new RelativeLayout.LayoutParams(adView.Width, adView.Height);
              // Web types fill the whole Width by Height and scale against a 320 baseline, so
              // Width 480 gives a ScreenRatio of 1.5.
              adView.ScreenRatio = ((float) adView.Width) / 320f;

              contentView.setLayoutParams(adParams);
              float ratiodBugW = (float) ((double) adView.Width / (double) adView.imageHeight);
              float ratiodBugH = (float) ((double) adView.Height / (double) adView.imageHeight);

              adView.addView(contentView , adParams);

            } else {

              // scale the banner to fit the view while keeping its aspect ratio
              if (((double) adView.Width / (double) adView.bannerWidth) >= ((double) adView.Height / (double) adView.bannerHeight)) {
                // Height is the limiting axis here. For example, a 360x50 view and a 320x50 banner
                // give 1.125 against 1.0, so both sides scale by 50/50 to 320x50 and ScreenRatio
                // is 320/320 = 1.0.
                adParams = new RelativeLayout.LayoutParams(
                    (int) (adView.bannerWidth * ((double) adView.Height / (double) adView.bannerHeight)),
                    (int) (adView.bannerHeight * ((double) adView.Height / (double) adView.bannerHeight)));
                adView.ScreenRatio = ((float) ((int) (adView.bannerWidth * ((double) adView.Height / (double) adView.bannerHeight))))
                    / 320f;

              } else {
                // Width is the limiting axis here. A 320x100 view and a 640x100 banner give 0.5
                // against 1.0, so both sides scale by 0.5 to 320x50 and ScreenRatio is 1.0.
                adParams = new RelativeLayout.LayoutParams(
                    (int) (adView.bannerWidth * ((double) adView.Width / (double) adView.bannerWidth)),
                    (int) (adView.bannerHeight * ((double) adView.Width / (double) adView.bannerWidth)));
                adView.ScreenRatio = ((float) ((int) (adView.bannerWidth * (((double) adView.Width / (double) adView.bannerWidth)))))
                    / 320f;

              }

              adView.addView(contentView, adParams);
            }

            if (resultdo.item.bannerType == 7) {

              // Type 7 adds a second view over the web view with the same layout params. Children
              // added later draw above earlier ones.
              adView.addView(adView.buildType7(resultdo.item), adParams);

            }
            
            
            adView.invalidate();

            // The action and factory icons are added after contentView so they draw on top of it.
            // Either may be null, and is then skipped.
            View actionView = adView.getActionIcon(resultdo.item, contentView);
            if (actionView != null) {
              adView.addView(actionView);
            }

            View iconView = adView.getFactoryIcon(resultdo.item, contentView);
            if (iconView != null)
            {
              adView.addView(iconView);
            }

            // The background is set after the children are added, and invalidate then redraws the
            // view with it.
            adView.setBackgroundColor(Color.parseColor("#ffffffff"));
            adView.invalidate();

            // Impression feedback fires only once the banner is in place. The failure and
            // wrong-mode returns send none.
            adView.feebackAction(resultdo.item.impTarck, resultdo.item.bannerCode);
            Log.d("onImp", resultdo.item.impTarck);
            adView.feebackEland(resultdo.item, 1);

          }
          else if ((contentView != null) && adView.isFullAd) {
            // Full ads are laid out on a new RelativeLayout rather than on the AdView, and that
            // layout becomes the content of customDialog.
            if (resultdo.item.bannerType == 5) {
              RelativeLayout.LayoutParams adParams;
              // GIF full ads fill both dimensions. Other images fill the width and wrap their
              // height, and both are then centered.
              if (resultdo.item.bannerImage.toLowerCase().contains(".gif")) {
                adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT);

              } else {
                adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
              }

              adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
              RelativeLayout rl = new RelativeLayout(adView.getContext());
              rl.setBackgroundColor(Color.parseColor("#9f000000"));

              rl.addView(contentView, adParams);

              View actionView = adView.getActionIcon(resultdo.item, contentView);
              if (actionView != null) {
                rl.addView(actionView);
              }
              View iconView = adView.getFactoryIcon(resultdo.item, contentView);
              if (iconView != null)
              {
                rl.addView(iconView);
              }

              // The close button is 100 units times ParentRatio on each side and is aligned to
              // contentView's left and top edges, so it overlaps the ad's corner.
              RelativeLayout.LayoutParams closeBtnParams = new RelativeLayout.LayoutParams(
                  (int) (100 * adView.ParentRatio), (int) (100 * adView.ParentRatio));
              closeBtnParams.addRule(RelativeLayout.ALIGN_LEFT, contentView.getId());
              closeBtnParams.addRule(RelativeLayout.ALIGN_TOP, contentView.getId());

              ImageView imgClseBtn = new ImageView(adView.getContext());
              adView.loadBitmapFromSrc(imgClseBtn, AdImage.dialogClose());

              rl.addView(imgClseBtn, closeBtnParams);

              // Each full ad replaces customDialog. The close listeners dismiss whichever dialog
              // this field holds at the moment of the click.
              adView.customDialog = new Dialog(adView.getContext(),
                  android.R.style.Theme_Translucent_NoTitleBar);

              Window window = adView.customDialog.getWindow();
              window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                  WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
              window.setGravity(Gravity.CENTER);
              // A ColorDrawable made with no color is transparent, so only the backdrop layout
              // shows behind the ad.
              window.setBackgroundDrawable(new ColorDrawable());

              // Type 5 closes through FullAdCloseListener, which also notifies the interstitial
              // listener. Type 6 uses FullAdDismissListener instead.
              imgClseBtn.setOnClickListener(new FullAdCloseListener(this));

              adView.customDialog.setContentView(rl);
              adView.customDialog.show();

              adView.feebackAction(resultdo.item.impTarck, resultdo.item.bannerCode);
              adView.feebackEland(resultdo.item, 1);
            }
            else if (resultdo.item.bannerType == 6) {
              RelativeLayout rl;

              RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                  RelativeLayout.LayoutParams.FILL_PARENT,
                  RelativeLayout.LayoutParams.FILL_PARENT);
              adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
              rl = new RelativeLayout(adView.getContext());
              rl.setBackgroundColor(Color.parseColor("#9f000000"));
              rl.addView(contentView, adParams);

              // The VideoView is stored on AdView because the prepared listener and the progress
              // tracker read its duration and position from there.
              adView.ivVideo = new VideoView(adView.getContext());
              RelativeLayout.LayoutParams pl = new RelativeLayout.LayoutParams(
                  RelativeLayout.LayoutParams.FILL_PARENT,
                  (int) (352 * adView.ParentRatio));
              // Sizes and positions scale with ParentRatio. At 1.5 the video is 528 high and
              // starts 705 from the top, and the buttons below it are 390x138 at top 1275.
              pl.topMargin = (int) (470 * adView.ParentRatio);
              rl.addView(adView.ivVideo, pl);

              Uri uri = Uri.parse(resultdo.item.videoUrl);

              adView.ivVideo.setVideoURI(uri);

              // Any touch on the video pauses the ad, and the touch is consumed.
              adView.ivVideo.setOnTouchListener(new PauseAdTouchListener(this));

              String vTrack = resultdo.item.vTrack;

              // Both listeners get the same vTrack. Events 2 to 4 come from the tracker started on
              // prepare, and event 5 comes on completion.
              adView.ivVideo.setOnPreparedListener(new VideoPreparedListener(this, vTrack));
              adView.ivVideo.setOnCompletionListener(new VideoCompletionListener(this, vTrack));
              adView.ivVideo.start();

              // Event 1 is sent as soon as start is requested, before the video is prepared.
              adView.feebackVideo(resultdo.item.vTrack, 1);

              View actionView = adView.getActionIcon(resultdo.item, contentView);
              if (actionView != null) {
                rl.addView(actionView);
              }
              View iconView = adView.getFactoryIcon(resultdo.item, contentView);
              if (iconView != null)
              {
                rl.addView(iconView);
              }

              // The two buttons share one row, 30 and 350 units from the left, each scaled by
              // ParentRatio.
              if (leftView != null) {
                adParams = new RelativeLayout.LayoutParams((int) (260 * adView.ParentRatio),
                    (int) (92 * adView.ParentRatio));
                adParams.topMargin = (int) (850 * adView.ParentRatio);
                adParams.leftMargin = (int) (30 * adView.ParentRatio);

                rl.addView(leftView, adParams);
              }
              if (rightView != null) {

                adParams = new RelativeLayout.LayoutParams((int) (260 * adView.ParentRatio),
                    (int) (92 * adView.ParentRatio));
                adParams.topMargin = (int) (850 * adView.ParentRatio);
                adParams.leftMargin = (int) (350 * adView.ParentRatio);

                rl.addView(rightView, adParams);
              }

              RelativeLayout.LayoutParams closeBtnParams = new RelativeLayout.LayoutParams((int) (100 * adView.ParentRatio),
                  (int) (100 * adView.ParentRatio));
              closeBtnParams.addRule(RelativeLayout.ALIGN_LEFT, contentView.getId());
              closeBtnParams.addRule(RelativeLayout.ALIGN_TOP, contentView.getId());

              ImageView imgCloseBtn = new ImageView(adView.getContext());
              adView.loadBitmapFromSrc(imgCloseBtn, AdImage.dialogClose());
              rl.addView(imgCloseBtn, closeBtnParams);

              adView.customDialog = new Dialog(adView.getContext(),
                  android.R.style.Theme_Translucent_NoTitleBar);

              Window window = adView.customDialog.getWindow();
              window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                  WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
              window.setGravity(Gravity.CENTER);
              window.setBackgroundDrawable(new ColorDrawable());

              imgCloseBtn.setOnClickListener(new FullAdDismissListener(this));

              adView.customDialog.setContentView(rl);
              adView.customDialog.show();

              adView.feebackAction(resultdo.item.impTarck, resultdo.item.bannerCode);
              adView.feebackEland(resultdo.item, 1);

            }

          }

          // This is reached for every accepted type, whether or not a view was built.
          if (adView.mAdViewLinstener != null) {
        	  adView.mAdViewLinstener.setOnAdViewLoadSuccessResult();
          }

        }
      }
      else
      {
        // This is the only path where a fetch result stops the full-ad timer. The condition
        // repeats the one that blocked rendering above.
        if (adView.isFullAd && (adView.AdTimer != null)) {
          adView.AdTimer.cancel();
        }

      }

    }

  }
}
