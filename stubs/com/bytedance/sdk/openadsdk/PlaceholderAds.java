// Stand-in for the CSJ (Pangle) ad SDK, which no registry here serves: no ad network, nothing fetched.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every load succeeds with a placeholder ad, reported on the main thread: a solid panel with the
 * word "Ad" and one button. A splash closes on skip or when its countdown ends; a reward ad earns
 * its reward only when its countdown ends before it is closed.
 */
final class PlaceholderAds implements TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a splash stays up by itself, and how long a reward ad must stay up to earn it. */
    static final int COUNTDOWN_SECONDS = 5;
    /** The express ads' interaction type: the placeholder opens nothing. */
    private static final int NO_LANDING_PAGE = 0;

    private final Context context;

    PlaceholderAds(Context context) {
        this.context = context;
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMs) {
        // adSlot and timeoutMs are ignored and the load never fails; the SDK requests the
        // placement's code id over the network and can report a failure or timeout instead.
        MAIN.post(() -> {
            SplashAd ad = new SplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        MAIN.post(() -> {
            FullScreenAd ad = new FullScreenAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            RewardAd ad = new RewardAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        MAIN.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new ExpressAd(context));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private static Dialog showFullScreen(Activity activity, Panel panel) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(panel);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** A solid panel with the word "Ad" in its middle and one button in its top corner. */
    private static final class Panel extends FrameLayout {
        final Button button;

        Panel(Context context, String buttonText) {
            super(context);
            setBackgroundColor(Color.DKGRAY);
            TextView word = new TextView(context);
            word.setText("Ad");
            word.setTextSize(40);
            word.setTextColor(Color.WHITE);
            word.setGravity(Gravity.CENTER);
            addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            button = new Button(context);
            button.setText(buttonText);
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        }
    }

    /** Counts COUNTDOWN_SECONDS down on a button, one a second, then runs onEnd. */
    private static final class Countdown implements Runnable {
        private final Button button;
        private final String label;
        private final Runnable onEnd;
        private int left = COUNTDOWN_SECONDS;

        Countdown(Button button, String label, Runnable onEnd) {
            this.button = button;
            this.label = label;
            this.onEnd = onEnd;
            button.setText(label + " " + left);
        }

        void start() {
            MAIN.removeCallbacks(this);
            if (left > 0) MAIN.postDelayed(this, 1000);
        }

        void pause() {
            MAIN.removeCallbacks(this);
        }

        /** Stops it for good; true when it had not ended yet. */
        boolean finish() {
            pause();
            boolean running = left > 0;
            left = 0;
            return running;
        }

        @Override
        public void run() {
            left--;
            button.setText(left > 0 ? label + " " + left : label);
            if (left > 0) MAIN.postDelayed(this, 1000);
            else onEnd.run();
        }
    }

    private static final class SplashAd implements CSJSplashAd {
        private final MediationBaseManager manager = new MediationBaseManager();
        private final Panel panel;
        private final Countdown countdown;
        private SplashAdListener listener;

        SplashAd(Context context) {
            panel = new Panel(context, "Skip");
            countdown = new Countdown(panel.button, "Skip", () -> listener.onSplashAdClose(this, 2));
            panel.setOnClickListener(v -> listener.onSplashAdClick(this));
            panel.button.setOnClickListener(v -> {
                if (countdown.finish()) listener.onSplashAdClose(this, 1);
            });
            panel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onSplashAdShow(SplashAd.this);
                    countdown.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    countdown.pause();
                }
            });
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public View getSplashView() {
            return panel;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }
    }

    private static final class FullScreenAd implements TTFullScreenVideoAd {
        private final MediationBaseManager manager = new MediationBaseManager();
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            // The SDK plays these ads in an activity of its own; here a full-screen Dialog opens
            // over the given activity, which therefore is not paused.
            Panel panel = new Panel(activity, "Close");
            Dialog dialog = showFullScreen(activity, panel);
            panel.setOnClickListener(v -> listener.onAdVideoBarClick());
            panel.button.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onAdClose();
            });
            listener.onAdShow();
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        public void destroy() {
            manager.destroy();
        }
    }

    private static final class RewardAd implements TTRewardVideoAd {
        private final MediationBaseManager manager = new MediationBaseManager();
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            // As with the full-screen ad, a Dialog over the given activity rather than the SDK's
            // own activity.
            Panel panel = new Panel(activity, "Close");
            Dialog dialog = showFullScreen(activity, panel);
            Countdown countdown = new Countdown(panel.button, "Close", () -> {
                listener.onVideoComplete();
                listener.onRewardArrived(true, 0, new Bundle());
            });
            panel.setOnClickListener(v -> listener.onAdVideoBarClick());
            panel.button.setOnClickListener(v -> {
                dialog.dismiss();
                if (countdown.finish()) listener.onSkippedVideo();
                listener.onAdClose();
            });
            listener.onAdShow();
            countdown.start();
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }
    }

    private static final class ExpressAd implements TTNativeExpressAd {
        private final MediationBaseManager manager = new MediationBaseManager();
        private final Panel panel;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislike;

        ExpressAd(Context context) {
            panel = new Panel(context, "Close");
            panel.setOnClickListener(v -> listener.onAdClicked(panel, NO_LANDING_PAGE));
            // The close button stands for picking a dislike reason: the ad hides itself.
            panel.button.setOnClickListener(v -> {
                panel.setVisibility(View.GONE);
                dislike.onSelected(0, "Close", false);
            });
            panel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow(panel, NO_LANDING_PAGE);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislike = callback;
        }

        @Override
        public View getExpressAdView() {
            return panel;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        public void destroy() {
            manager.destroy();
        }
    }
}
