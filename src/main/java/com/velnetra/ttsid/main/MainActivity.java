package com.velnetra.ttsid.main;

import adclient.AdClient;
import adclient.RemoteAdService;

import adlog.AdLog;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.ServiceFactory;

import app.ui.binding.ViewPagerBindingBase;

import androidx.core.content.ContextCompat;

import com.android.unitmdf.UnityPlayerNative;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.activity.Cancellable;
import android.content.Intent;

import app.crossword.GameViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.FlowLiveDataConversions;

import com.google.android.gms.games.PlayersClient;

import app.flow.ReadErrorHandler;

import kotlinx.coroutines.flow.Flow;

import androidx.fragment.app.Fragment;

import hm.inject.Injector;
import hm.mod.update.up;

import app.theme.StageListFragment;

import insets.InsetsController;

import insetsimpl.Api26InsetsController;
import insetsimpl.Api30InsetsController;
import insetsimpl.LegacyInsetsController;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import keyboard.KeyboardController;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.BaseBindingFragment;

import app.fonts.GameFragment;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.games.AchievementsClient;

import kotlinx.coroutines.CoroutineScope;

import app.tts.TtsFragment;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import app.crossword.SettingsLoader;
import app.speech.ActivityStartupRunner;

import app.settings.EvenOffsetFlowCollector;
import app.settings.SettingsStore2;

import splash.SplashScreenImpl;

import splash31.SplashScreenImpl31;

import app.crossword.AnimationUpdateListener;
import tasks.GamesScreenResultCallback;

import ui.BackCallback;
import app.crossword.AuthResultListener;
import app.crossword.MainTaskListener;
import app.crossword.InterstitialLoadCallback;
import app.crossword.LayoutListener;
import ui.MainHost;
import ui.MainPageTransformer;
import app.crossword.FunctionObserver;
import app.crossword.RewardListener;
import ui.PagesAdapter;
import ui.LeaderboardScoreHandler;
import app.crossword.RewardedLoadCallback;
import app.crossword.SuccessCallbackAdapter;
import ui.FakeDragListener;
import app.crossword.SupplierWrapper;
import ui.SoundSettingObserver;
import app.crossword.SoundLoadListener;

import com.velnetra.ttsid.R;

public final class MainActivity extends AppCompatActivity implements MainHost {

   public static final int INITIAL_STATE = 0;
   public static final int INIT_MARKER = 0;
   public final ActivityResultLauncher<Intent> gamesScreenLauncher;
   public final Lazy bindingLazy = LazyKt.lazy(new ServiceFactory(this, 9));
   public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameViewModel.class), new SupplierWrapper(this, 0), new SupplierWrapper(this, 1), new SupplierWrapper(this, 2));
   public final int[] soundIds = new int[2];
   public final BackCallback backCallback = new BackCallback(this);
   public final LayoutListener layoutListener;
   public SoundPool soundPool;
   public AdView bannerView;
   public InterstitialAd interstitialAd;
   public AdRequest adRequest;
   public boolean adsEnabled;
   public boolean backCallbackWanted;
   public LeaderboardsClient leaderboardsClient;
   public AchievementsClient achievementsClient;
   public PlayersClient playersClient;
   public GamesSignInClient signInClient;
   public SnapshotsClient snapshotsClient;

   {
      // Registers the launcher of the Play Games screens; must happen before the activity is started.
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      GamesScreenResultCallback resultCallback = new GamesScreenResultCallback(1);
      // Field initializers run during construction, before the lifecycle reaches STARTED, so the
      // registration is allowed here. Moving it into onStart or later would make it throw.
      this.gamesScreenLauncher = this.registerForActivityResult(contract, resultCallback);
      this.layoutListener = new LayoutListener(this, 0);
   }

   public final ViewPagerBindingBase getBinding() {
      Object value = this.bindingLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (ViewPagerBindingBase) value;
   }

   public final GameViewModel getViewModel() {
      return (GameViewModel) this.viewModelLazy.getValue();
   }

   public final BaseBindingFragment getFragment(int position) {
      RecyclerView.Adapter adapter = this.getBinding().pager.getAdapter();
      // ViewPager2 tags its fragments "f" plus the item id. This returns null when that page's
      // fragment has not been created yet.
      Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("f" + String.valueOf(adapter != null ? Long.valueOf(adapter.getItemId(position)) : null));
      return fragment != null ? (BaseBindingFragment) fragment : null;
   }

   /**
    * Does nothing while ads are disabled. Showing reloads the banner when reload is set,
    * and otherwise only resumes it. Hiding pauses it and then sets the container to GONE.
    */
   public final void updateAdBanner(boolean visible, boolean reload) {
      if (this.adsEnabled) {
         if (visible) {
            // The container stays hidden on page 2 even when the banner is shown.
            if (this.getViewModel().currentPage != 2) {
               this.getBinding().adContainer.setVisibility(View.VISIBLE);
            }

            if (reload) {
               AdRequest ad = this.adRequest;
               if (ad != null) {
                  BaseAdView controller = this.bannerView;
                  if (controller != null) {
                     controller.loadAd(ad);
                  }
               }
            } else {
               if (this.adRequest != null) {
                  BaseAdView controller = this.bannerView;
                  if (controller != null) {
                     controller.resume();
                  }
               }
            }
         } else if (this.adRequest != null) {
            BaseAdView controller = this.bannerView;
            if (controller != null) {
               AdClient client = controller.client;
               client.getClass();
               boolean active = false;
               try {
                  // If the remote call throws, active stays false, so the banner is still paused.
                  RemoteAdService remote = client.remote;
                  if (remote != null) {
                     active = remote.isActive();
                  }
               } catch (RemoteException e) {
                  AdLog.warn("#007 Could not call remote method.", e);
               }

               // Pause the banner unless the remote ad service reports it as active.
               if (!active) {
                  controller.pause();
               }
            }

            this.getBinding().adContainer.setVisibility(View.GONE);
         }
      }
   }

   public final void loadInterstitialAd() {
      AdRequest ad = this.adRequest;
      if (ad != null && this.getViewModel().interstitialAllowed) {
         // The flag is cleared before loading, so repeated calls start no second load until it is
         // set back to true, as onDestroy does.
         this.getViewModel().interstitialAllowed = false;
         InterstitialAd.load(this, this.getString(R.string.ad_interstitial), ad, new InterstitialLoadCallback(this));
      }
   }

   public final void loadRewardedAd() {
      AdRequest ad = this.adRequest;
      if (ad != null && this.getViewModel().rewardedRequested) {
         // The loading state is set before the page refresh, so page 2 reflects it. The request
         // flag is cleared so a second call does not load again.
         this.getViewModel().rewardedLoading = true;
         BaseBindingFragment fragment = this.getFragment(2);
         if (fragment != null) {
            fragment.onModeChanged(false, false);
         }

         this.getViewModel().rewardedRequested = false;
         RewardedAd.load(this, this.getString(R.string.ad_rewarded), ad, new RewardedLoadCallback(this));
      }
   }

   public final void setupViewPager(Bundle savedInstanceState) {
      // This is the only place super.onCreate runs, so onCreate must call this before it touches
      // the view model or the binding.
      super.onCreate(savedInstanceState);
      SplashScreenImpl splash = Build.VERSION.SDK_INT >= 31 ? new SplashScreenImpl31(this) : new SplashScreenImpl(this);
      splash.install();
      this.getBinding().pager.setUserInputEnabled(false);
      this.getBinding().pager.setOffscreenPageLimit(3);
      this.getBinding().pager.setPageTransformer(new MainPageTransformer());
   }

   public final void playClickSound() {
      if (this.getViewModel().soundEnabled) {
         if (this.getViewModel().soundLoaded) {
            SoundPool pool = this.soundPool;
            if (pool != null) {
               // Plays the first loaded sound at full volume on both channels, with priority 1, no
               // loop and normal rate.
               pool.play(this.soundIds[0], 1.0F, 1.0F, 1, 0, 1.0F);
            }
         } else {
            // When the sound pool is not in use, the view model's click player is used instead.
            this.getViewModel().getMediaPlayer().start();
         }
      }
   }

   public final void scrollToPage(final int page) {
      this.getViewModel().solved = true;
      this.getViewModel().currentPage = page;
      if (page == 0 || page == 1) {
         // Status bar colour and icon contrast follow the night-mode resource flag.
         boolean lightStatusBars = this.getResources().getBoolean(R.bool.is_dark_mode) ^ true;
         int color;
         if (this.getResources().getBoolean(R.bool.is_dark_mode)) {
            color = ContextCompat.getColor(this, R.color.status_bar_dark);
         } else {
            color = Color.WHITE;
         }

         Window window = this.getWindow();
         if (window != null) {
            // A resolved colour of 0 leaves the current status bar
            // colour unchanged.
            if (color != 0) {
               window.setStatusBarColor(color);
            }

            View decorView = window.getDecorView();
            KeyboardController keyboardController = new KeyboardController(decorView);
            int sdk = Build.VERSION.SDK_INT;
            InsetsController insetsController;
            // The insets implementation is chosen by API level: 30 and up, 26 to 29, or older.
            if (sdk >= 30) {
               Api30InsetsController api30Controller = new Api30InsetsController(window.getInsetsController(), keyboardController);
               insetsController = api30Controller;
               api30Controller.window = window;
            } else {
               insetsController = sdk >= 26 ? new Api26InsetsController(window, keyboardController) : new LegacyInsetsController(window, keyboardController);
            }

            insetsController.setLightStatusBars(lightStatusBars);
         }
      }

      int[] range = new int[2];
      range[0] = 0;
      ViewPager2 viewPager = this.getBinding().pager;
      Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
      // This is read after currentPage was set to page above, so it equals the target page.
      int targetPage = this.getViewModel().currentPage;
      AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
      int width = viewPager.getWidth();
      // The animator runs from 0 to the signed pixel distance to the target page. For example,
      // with width 1080, moving from item 0 to page 2 gives 2160, and moving back from 2 to 0
      // gives -2160.
      range[1] = (targetPage - viewPager.getCurrentItem()) * width;
      ValueAnimator animator = ValueAnimator.ofInt(range);
      Ref.IntRef lastValue = new Ref.IntRef();
      animator.addUpdateListener(new AnimationUpdateListener(lastValue, 0, viewPager));
      animator.addListener(new FakeDragListener(viewPager));
      animator.setInterpolator(interpolator);
      animator.setDuration(350L);
      animator.start();
      BackCallback cb = this.backCallback;
      // On page 0 every registered back callback is cancelled, so back falls through to the
      // default handling. Other pages add the callback only when the dispatcher is not already
      // attached, to avoid adding it twice.
      if (page == 0) {
         this.backCallbackWanted = false;

         for (Cancellable handle : cb.registrations) {
            handle.cancel();
         }
      } else {
         this.backCallbackWanted = true;
         if (!this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            this.getOnBackPressedDispatcher().addCallback(this, cb);
         }
      }
   }

   public final boolean showAdIfReady() {
      boolean solved = this.getViewModel().solved;
      boolean hasRewardedAd = true;
      // A loaded rewarded ad is shown only while solved is not set. Otherwise a new load is
      // requested.
      if (!solved && this.getViewModel().rewardedAd != null) {
         RewardedAd ad = this.getViewModel().rewardedAd;
         if (ad != null) {
            ad.show(this, new RewardListener(this));
         }
      } else {
         this.getViewModel().rewardedRequested = true;
         this.loadRewardedAd();
      }

      // The result reports whether a rewarded ad object exists after the call, not whether one was
      // shown.
      if (this.getViewModel().rewardedAd == null) {
         hasRewardedAd = false;
      }

      return hasRewardedAd;
   }

   public final void checkSignIn(boolean silent) {
      GamesSignInClient client = this.signInClient;
      if (client != null) {
         Task authTask = client.isAuthenticated();
         if (authTask != null) {
            // The completion listener is attached only when isAuthenticated returns a task.
            authTask.addOnCompleteListener(new AuthResultListener(this, silent, 1));
         }
      }
   }

   public final void submitPendingAchievements() {
      AchievementsClient achievements = this.achievementsClient;
      if (achievements != null) {
         // Each pending value is submitted once and then reset.
         int first = this.getViewModel().pendingFirstScore;
         int submittedAny = 1;
         int submittedBefore;
         // A zero score means nothing is pending, so a score of exactly 0 is never submitted. Each
         // non-zero score is sent with its own label and then reset, so a second call does not
         // resend it.
         if (first != 0) {
            String achievementId = this.getString(R.string.achievement_pemula);
            achievements.increment(achievementId, this.getViewModel().pendingFirstScore);
            this.getViewModel().pendingFirstScore = 0;
            submittedBefore = 1;
         } else {
            submittedBefore = 0;
         }

         String achievementId;
         if (this.getViewModel().pendingSecondScore != 0) {
            achievementId = this.getString(R.string.achievement_mampu);
            achievements.increment(achievementId, this.getViewModel().pendingSecondScore);
            this.getViewModel().pendingSecondScore = 0;
            submittedBefore = 1;
         }

         if (this.getViewModel().pendingThirdScore != 0) {
            achievementId = this.getString(R.string.achievement_cakap);
            achievements.increment(achievementId, this.getViewModel().pendingThirdScore);
            this.getViewModel().pendingThirdScore = 0;
            submittedBefore = 1;
         }

         if (this.getViewModel().pendingFourthScore != 0) {
            achievementId = this.getString(R.string.achievement_ahli);
            achievements.increment(achievementId, this.getViewModel().pendingFourthScore);
            this.getViewModel().pendingFourthScore = 0;
            submittedBefore = 1;
         }

         if (this.getViewModel().pendingFifthScore != 0) {
            achievementId = this.getString(R.string.achievement_master);
            achievements.increment(achievementId, this.getViewModel().pendingFifthScore);
            this.getViewModel().pendingFifthScore = 0;
         } else {
            submittedAny = submittedBefore;
         }

         // The follow-up task is launched at most once per call, and only when at least one score
         // was submitted.
         if (submittedAny != 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityStartupRunner(this));
         }
      }
   }

   public final void syncLeaderboardScore(long score) {
      LeaderboardsClient leaderboards = this.leaderboardsClient;
      if (leaderboards != null) {
         String leaderboardId = this.getString(R.string.leaderboard_score);
         Task task = leaderboards.loadCurrentPlayerLeaderboardScore(leaderboardId, LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC);
         LeaderboardScoreHandler handler = new LeaderboardScoreHandler(this, leaderboards, score);
         // Cancellation is routed to the same listener type as failure, with the same score.
         task.addOnSuccessListener(new SuccessCallbackAdapter(handler, 2)).addOnFailureListener(new MainTaskListener(this, score, this.getViewModel().totalScore)).addOnCanceledListener(new MainTaskListener(this, score, this.getViewModel().totalScore));
      }
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Only key-down events other than KEYCODE_BACK reach the game page, and only while page 2 is
      // current. The fragment's result is returned as is, so super never sees these keys, even
      // when the fragment returns false.
      if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() != KeyEvent.KEYCODE_BACK && this.getViewModel().currentPage == 2) {
         BaseBindingFragment fragment = this.getFragment(2);
         if (fragment != null) {
            return fragment.onKeyEvent(event);
         }
      }

      return super.dispatchKeyEvent(event);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      up.process(this);
      Injector.run(this);
      this.setupViewPager(savedInstanceState);
      // The host is set before the pages and collectors are created, so they can reach this
      // activity through the view model.
      this.getViewModel().activity = this;
      // The list order fixes the page indices used elsewhere: 0 home, 1 select, 2 play.
      ArrayList list = new ArrayList();
      list.add(new StageListFragment());
      list.add(new TtsFragment());
      list.add(new GameFragment());
      PagesAdapter adapter = new PagesAdapter(this, list);
      this.getBinding().pager.setAdapter(adapter);
      PlayGamesSdk.initialize(this);
      this.signInClient = PlayGames.getGamesSignInClient(this);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this.getViewModel());
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SettingsLoader(this).load(c));
      Flow data = SettingsStore2.loadSettings(this).getData();
      ReadErrorHandler onError = new ReadErrorHandler(3, null, 20);
      L1_2 settingsFlow = new L1_2(data, 4, onError);
      LiveData liveData = FlowLiveDataConversions.asLiveData(new EvenOffsetFlowCollector(settingsFlow, 9));
      SoundSettingObserver observer = new SoundSettingObserver(this, 0);
      liveData.observe(this, new FunctionObserver(0, observer));
      AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).build();
      SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).build();
      if (pool != null) {
         pool.setOnLoadCompleteListener(new SoundLoadListener(this));
         int load = pool.load(this, R.raw.click, 0);
         // Both sound ids are kept so that onDestroy can unload them.
         int[] ids = this.soundIds;
         ids[0] = load;
         ids[1] = pool.load(this, R.raw.complete, 1);
      }

      this.soundPool = pool;
      AppLovinSdk.getInstance("YOUR_APPLOVIN_SDK_KEY", new AppLovinSdkSettings(this), this).initializeSdk();
      this.getBinding().adContainer.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
      // A restored page 0 replays the full scroll setup. Page 1 only restores the status bar. Any
      // other page keeps its current state.
      if (this.getViewModel().currentPage == 0) {
         this.scrollToPage(0);
      } else if (this.getViewModel().currentPage == 1) {
         boolean lightStatusBars = this.getResources().getBoolean(R.bool.is_dark_mode) ^ true;
         int color;
         if (this.getResources().getBoolean(R.bool.is_dark_mode)) {
            color = ContextCompat.getColor(this, R.color.status_bar_dark);
         } else {
            color = Color.WHITE;
         }

         Window window = this.getWindow();
         if (window != null) {
            if (color != 0) {
               window.setStatusBarColor(color);
            }

            View decorView = window.getDecorView();
            KeyboardController keyboardController = new KeyboardController(decorView);
            int sdk = Build.VERSION.SDK_INT;
            InsetsController insetsController;
            if (sdk >= 30) {
               Api30InsetsController api30Controller = new Api30InsetsController(window.getInsetsController(), keyboardController);
               insetsController = api30Controller;
               api30Controller.window = window;
            } else {
               insetsController = sdk >= 26 ? new Api26InsetsController(window, keyboardController) : new LegacyInsetsController(window, keyboardController);
            }

            insetsController.setLightStatusBars(lightStatusBars);
         }
      }

      // A page 1 or 2 brought back (after a rotation) gets its back callback again in onResume.
      this.backCallbackWanted = this.getViewModel().currentPage != 0;
      UnityPlayerNative.Init(this);
   }

   @Override
   public final void onDestroy() {
      this.getBinding().adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
      SoundPool pool = this.soundPool;
      if (pool != null) {
         int[] ids = this.soundIds;
         pool.unload(ids[0]);
         pool.unload(ids[1]);
         pool.release();
      }

      // Nulling the pool makes playClickSound skip playback after destroy.
      this.soundPool = null;
      this.getBinding().pager.setAdapter(null);
      this.getBinding().adContainer.removeAllViews();
      BaseAdView controller = this.bannerView;
      if (controller != null) {
         controller.destroy();
      }

      this.bannerView = null;
      InterstitialAd ad = this.interstitialAd;
      if (ad != null) {
         ad.setFullScreenContentCallback(null);
      }

      // The view model can outlive this activity, so its ad flags and the rewarded ad are reset
      // here. This lets the next instance start loading again.
      this.getViewModel().interstitialAllowed = true;
      this.interstitialAd = null;
      RewardedAd rewarded = this.getViewModel().rewardedAd;
      if (rewarded != null) {
         // Clears the rewarded ad's callback reference before the ad itself is dropped.
         rewarded.setFullScreenContentCallback(null);
      }

      this.getViewModel().rewardedRequested = false;
      this.getViewModel().rewardedLoading = false;
      this.getViewModel().rewardedAd = null;
      super.onDestroy();
   }

   @Override
   public final void onPause() {
      // The banner is paused before super.onPause.
      BaseAdView controller = this.bannerView;
      if (controller != null) {
         controller.pause();
      }

      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The banner is resumed, not reloaded, and only when ad params exist. The back callback is
      // re-added if a non-home page was left active.
      this.updateAdBanner(this.adRequest != null, false);
      if (this.backCallbackWanted && !this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
         this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
      }
   }
}
