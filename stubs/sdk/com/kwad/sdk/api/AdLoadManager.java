// Stand-in for the Kuaishou ad SDK: the loader behind KsAdSDK.getLoadManager(); each load fills with blank ads (views built with the Context handed in), and callbacks go through the main looper; a long click on a feed view is the user closing it (dislike).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class AdLoadManager implements KsLoadManager {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loadEntryElement(final KsScene scene, final EntryElementListener<KsEntryElement> listener) {
        // Every load answers on a later main-looper turn. The answer depends only on
        // KsAdSDK.NO_FILL and EMPTY_FILL. No network request is made, unlike the real SDK.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Any id listed in NO_FILL always fails with this one fixed code and message.
                if (KsAdSDK.NO_FILL.contains(String.valueOf(scene.posId))) {
                    listener.onError(40001, "no fill");
                    return;
                }
                listener.onEntryLoad(new KsEntryElement() {
                    @Override
                    public View getEntryView(Context context, final OnFeedClickListener clickListener) {
                        // A blank view. Every click on it is reported with type 0 and index 0.
                        View view = new View(context);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        clickListener.handleFeedClick(0, 0, v);
                                    }
                                });
                            }
                        });
                        return view;
                    }
                });
            }
        });
    }

    @Override
    public void loadFeedAd(final KsScene scene, final FeedAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (KsAdSDK.NO_FILL.contains(String.valueOf(scene.posId))) {
                    listener.onError(40001, "no fill");
                    return;
                }
                List<KsFeedAd> ads = new ArrayList<>();
                // Builds exactly adNum blank ads, so an adNum of 0 gives an empty list. EMPTY_FILL
                // is not checked for feed loads.
                for (int i = 0; i < scene.adNum; i++) {
                    ads.add(new FeedAd());
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (KsAdSDK.NO_FILL.contains(String.valueOf(scene.posId))) {
                    listener.onError(40001, "no fill");
                    return;
                }
                List<KsFullScreenVideoAd> ads = new ArrayList<>();
                if (!KsAdSDK.EMPTY_FILL.contains(String.valueOf(scene.posId))) {
                    ads.add(new FullScreenVideoAd());
                }
                listener.onFullScreenVideoAdLoad(ads);
            }
        });
    }

    @Override
    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (KsAdSDK.NO_FILL.contains(String.valueOf(scene.posId))) {
                    listener.onError(40001, "no fill");
                    return;
                }
                if (KsAdSDK.EMPTY_FILL.contains(String.valueOf(scene.posId))) {
                    listener.onSplashScreenAdLoad(null);
                    return;
                }
                listener.onSplashScreenAdLoad(new KsSplashScreenAd() {
                    @Override
                    public Fragment getFragment(SplashScreenAdInteractionListener interactionListener) {
                        return new SplashFragment(interactionListener);
                    }
                });
            }
        });
    }

    @Override
    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (KsAdSDK.NO_FILL.contains(String.valueOf(scene.posId))) {
                    listener.onError(40001, "no fill");
                    return;
                }
                List<KsRewardVideoAd> ads = new ArrayList<>();
                if (!KsAdSDK.EMPTY_FILL.contains(String.valueOf(scene.posId))) {
                    ads.add(new RewardVideoAd());
                }
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    @Override
    public KsContentPage loadContentPage(KsScene scene) {
        // The scene is ignored and no load callback is made. Every call builds a new page with no
        // listeners set.
        return new ContentPage();
    }

    class FeedAd implements KsFeedAd {

        AdInteractionListener listener;

        @Override
        public View getFeedView(Context context) {
            View view = new View(context);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdClicked();
                        }
                    });
                }
            });
            // A long click stands in for the real ad's dislike control.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDislikeClicked();
                        }
                    });
                    return true;
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing the listener here means show is reported once per view, on its
                    // first attach only.
                    v.removeOnAttachStateChangeListener(this);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdShow();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return view;
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }

    class FullScreenVideoAd implements KsFullScreenVideoAd {

        FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            // The listener is read when show is called, so one set after this call is not
            // notified.
            final FullScreenVideoAdInteractionListener listener = this.listener;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // No video plays, and the activity and config are ignored. Start, end and
                    // dismiss all arrive in the same main-looper turn.
                    listener.onVideoPlayStart();
                    listener.onVideoPlayEnd();
                    listener.onPageDismiss();
                }
            });
        }
    }

    class RewardVideoAd implements KsRewardVideoAd {

        RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            final RewardAdInteractionListener listener = this.listener;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onVideoPlayStart();
                    listener.onVideoPlayEnd();
                    // The reward is reported on every show, with no playback or server check
                    // behind it.
                    listener.onRewardVerify();
                    listener.onPageDismiss();
                }
            });
        }
    }

    /**
     * The splash ad's page: a blank view; its view being created reports the ad shown, a click on
     * the fragment's view reports a click.
     */
    static class SplashFragment extends Fragment {

        private final KsSplashScreenAd.SplashScreenAdInteractionListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        SplashFragment(KsSplashScreenAd.SplashScreenAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A blank view. This fragment reports only show and click, never an end of the splash.
            return new View(getActivity());
        }

        /**
         * view is what getView() returns (support-v4 wraps the created view in a frame layout).
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdClicked();
                        }
                    });
                }
            });
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShowStart();
                }
            });
        }
    }

    class ContentPage implements KsContentPage {

        PageListener pageListener;
        VideoListener videoListener;

        @Override
        public Fragment getFragment() {
            return new ContentFragment(this);
        }

        @Override
        public void setPageListener(PageListener listener) {
            pageListener = listener;
        }

        @Override
        public void setVideoListener(VideoListener listener) {
            videoListener = listener;
        }
    }

    /**
     * The content page: a blank view showing item 0; resuming enters the page and starts its
     * video, pausing pauses both.
     */
    static class ContentFragment extends Fragment {

        private final ContentPage page;
        private final KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        private final Handler handler = new Handler(Looper.getMainLooper());

        ContentFragment(ContentPage page) {
            this.page = page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(getActivity());
        }

        @Override
        public void onResume() {
            super.onResume();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Every resume, not only the first, reports enter, resume and video start for
                    // the same item, whose position stays 0. Nothing here ever calls onPageLeave
                    // or onVideoPlayResume.
                    if (page.pageListener != null) {
                        page.pageListener.onPageEnter(item);
                        page.pageListener.onPageResume(item);
                    }
                    if (page.videoListener != null) {
                        page.videoListener.onVideoPlayStart(item);
                    }
                }
            });
        }

        @Override
        public void onPause() {
            super.onPause();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (page.pageListener != null) {
                        page.pageListener.onPagePause(item);
                    }
                    if (page.videoListener != null) {
                        page.videoListener.onVideoPlayPaused(item);
                    }
                }
            });
        }
    }
}
