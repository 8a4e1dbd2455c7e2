/*
 * Global-layout listener whose int mode decides how the untyped target is cast and what each
 * layout pass does to it. Mode 0 builds and installs the banner AdView on MainActivity once, then
 * registers LayoutCallback and, when needed, starts mobile ads initialization. Mode 1 forwards
 * container size changes. Mode 2 recomputes NavigationView inset foregrounds from its screen
 * position. Modes 3, 4 and the default keep popups showing only while their anchors are visible,
 * and mode 5 passes spinner text settings on once. A mode paired with the wrong target type fails
 * with ClassCastException on the next layout pass.
 */
package app.crossword;

import H1.C0_2;
import H1.D0_2;
import H1.a0_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import app.ui.binding.ViewPagerBindingBase;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.yy;
import navigation.NavigationView;
import com.velnetra.ttsid.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import o.P_2;
import kotlin.jvm.internal.Intrinsics;
import com.velnetra.ttsid.R;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        boolean atTop;
        boolean atLeft;
        switch (this.mode) {
            case 0: {
                ((ViewPagerBindingBase) ((MainActivity) this.target).getBinding()).adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                MainActivity mainActivity = (MainActivity) this.target;
                Context context = mainActivity;
                mainActivity.adsEnabled = true;
                int widthDp;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    float density = mainActivity.getResources().getDisplayMetrics().density;
                    float width = ((ViewPagerBindingBase) mainActivity.getBinding()).adContainer.getWidth();
                    // A container that has not been measured reports width 0, so the window width
                    // is used instead; for example, 1080 px at density 2.625 gives (int) 411.43 =
                    // 411 dp.
                    if (width == 0.0f) {
                        width = currentWindowMetrics.getBounds().width();
                    }
                    widthDp = (int) (width / density);
                } else {
                    Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                    if (defaultDisplay == null) {
                        // Without a display the width stays 0 dp, which the sizing below turns
                        // into a 0 dp wide, 50 dp high ad.
                        widthDp = 0;
                    } else {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        defaultDisplay.getRealMetrics(displayMetrics);
                        float density = displayMetrics.density;
                        float width = ((ViewPagerBindingBase) mainActivity.getBinding()).adContainer.getWidth();
                        if (width == 0.0f) {
                            width = displayMetrics.widthPixels;
                        }
                        widthDp = (int) (width / density);
                    }
                }
                AdSize presetSize = AdSize.BANNER;
                A2.A_2 adClient = L1.f_2.b;
                // Falls back to the activity itself when it has no application context.
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                Resources resources = applicationContext.getResources();
                int screenHeightDp;
                DisplayMetrics displayMetrics2;
                // Screen height in dp, or -1 if resources, metrics or configuration are missing.
                // -1 selects the preset AdSize.INVALID instead of a computed size.
                if (resources != null && (displayMetrics2 = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
                    screenHeightDp = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                } else {
                    screenHeightDp = -1;
                }
                AdSize adSize;
                if (screenHeightDp == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // The cap is 15% of the screen height, never above 90 dp; for example, an 800
                    // dp tall screen gives min(90, 120) = 90.
                    int min = Math.min(90, Math.round(screenHeightDp * 0.15f));
                    int height;
                    // Within each band the height scales with the width; for example, 411 dp falls
                    // in the last band: round(411 / 320 * 50) = round(64.22) = 64 dp.
                    if (widthDp > 655) {
                        height = Math.round(widthDp / 728.0f * 90.0f);
                    } else if (widthDp > 632) {
                        height = 81;
                    } else if (widthDp > 526) {
                        height = Math.round(widthDp / 468.0f * 60.0f);
                    } else if (widthDp > 432) {
                        height = 68;
                    } else {
                        height = Math.round(widthDp / 320.0f * 50.0f);
                    }
                    // The 50 dp floor is applied last, so it wins even over a smaller cap: a 300
                    // dp tall screen caps at 45 but still yields 50, while 411 dp wide with cap 90
                    // yields 64.
                    int max = Math.max(Math.min(height, min), 50);
                    adSize = new AdSize(widthDp, max);
                }
                adSize.anchoredAdaptive = true;
                // TypedValue unit 1 is COMPLEX_UNIT_DIP, so adSize.getHeight() is turned from dp into
                // pixels for the view height.
                int applyDimension = (int) TypedValue.applyDimension(1, adSize.getHeight(), ((MainActivity) this.target).getResources().getDisplayMetrics());
                AdView adView = new AdView(Objects.requireNonNull((MainActivity) this.target));
                adView.setAdSize(adSize);
                adView.setAdUnitId(mainActivity.getString(R.string.ad_banner));
                // Width -1 is MATCH_PARENT; the height is the pixel value from above, for example
                // 64 dp at density 2.625 gives 168 px.
                adView.setLayoutParams(new ViewGroup.LayoutParams(-1, applyDimension));
                adView.setAdListener(new BannerAdListener(mainActivity));
                // Stored on the activity before insertion, so the next lines add this exact view.
                mainActivity.bannerView = adView;
                ((ViewPagerBindingBase) ((MainActivity) this.target).getBinding()).adContainer.removeAllViews();
                ((ViewPagerBindingBase) ((MainActivity) this.target).getBinding()).adContainer.addView(((MainActivity) this.target).bannerView);
                LayoutCallback layoutCallback = new LayoutCallback(mainActivity);
                D0_2 mobileAdsManager = D0_2.f();
                Object lock = mobileAdsManager.d;
                // Under lock d: if b is already set, the callback is only queued in f. Otherwise,
                // if c is set, it runs at once with the manager's current status and the method
                // returns. Otherwise b is set, the callback is queued and execution continues to
                // the initialization below.
                synchronized (lock) {
                    if (!mobileAdsManager.b) {
                        if (mobileAdsManager.c) {
                            layoutCallback.onConsentResult(mobileAdsManager.d());
                            return;
                        } else {
                            mobileAdsManager.b = true;
                            ((ArrayList) mobileAdsManager.f).add(layoutCallback);
                        }
                    } else {
                        ((ArrayList) mobileAdsManager.f).add(layoutCallback);
                        return;
                    }
                }
                // Initialization is reached only on the path that just set b, and runs under the
                // separate lock e.
                synchronized (mobileAdsManager.e) {
                    try {
                        mobileAdsManager.a(mainActivity);
                        ((a0_2) mobileAdsManager.g).y0(new C0_2(mobileAdsManager, 0));
                        ((a0_2) mobileAdsManager.g).A0(new Wa());
                    } catch (RemoteException e) {
                        L1.i.h("MobileAdsSettingManager initialization failed", e);
                    }
                    U7.a(mainActivity);
                    // Both executor paths need U7.la enabled plus one of the two r8 flags;
                    // otherwise p runs on the calling thread.
                    if (((Boolean) r8.a.s()).booleanValue() && ((Boolean) H1.r_2.d.c.a(U7.la)).booleanValue()) {
                        L1.i.b("Initializing on bg thread");
                        L1.c_2.a.execute(new q3.a_2(mobileAdsManager, 14, mainActivity));
                    } else if (((Boolean) r8.b.s()).booleanValue() && ((Boolean) H1.r_2.d.c.a(U7.la)).booleanValue()) {
                        L1.c_2.b.execute(new yy(mobileAdsManager, 19, mainActivity));
                    } else {
                        L1.i.b("Initializing on calling thread");
                        mobileAdsManager.p(mainActivity);
                    }
                }
                return;
            }
            case 1:
                Q4.g_2 layoutEngine = (Q4.g_2) this.target;
                View view = layoutEngine.c;
                if (view != null) {
                    float width = view.getWidth();
                    View view2 = layoutEngine.c;
                    if (view2 != null) {
                        float height = view2.getHeight();
                        T4.b_2 sizeController = layoutEngine.i;
                        sizeController.getClass();
                        // Non-positive sizes and repeats of the stored j and k are ignored, so g
                        // runs only on a real size change; for example, a pass reporting width 0
                        // is skipped, as is a second pass at an already stored 1080 by 1920.
                        if (!(width <= 0.0f) && !(height <= 0.0f) && (width != sizeController.j || height != sizeController.k)) {
                            sizeController.j = width;
                            sizeController.k = height;
                            sizeController.g(sizeController.f(), false);
                            return;
                        }
                        return;
                    }
                }
                // Reached only when layoutEngine.c is null. The throw null after the uninitialized-property throw means
                // this path never returns normally.
                Intrinsics.throwUninitializedPropertyAccessException("container");
                throw null;
            case 2:
                NavigationView navigationView = (NavigationView) this.target;
                // m receives the view's screen x in m[0] and its y in m[1].
                navigationView.getLocationOnScreen(navigationView.m);
                NavigationView navigationView2 = (NavigationView) this.target;
                if (navigationView2.m[1] == 0) {
                    atTop = true;
                } else {
                    atTop = false;
                }
                a3.q_2 menuPresenter = navigationView2.k;
                // Padding is rewritten only when the top flag flips; the top padding B applies
                // only when c has no children and the view is at the top.
                if (menuPresenter.z != atTop) {
                    menuPresenter.z = atTop;
                    int topPadding = 0;
                    if (menuPresenter.c.getChildCount() <= 0 && menuPresenter.z) {
                        topPadding = menuPresenter.B;
                    }
                    menuPresenter.b.setPadding(0, topPadding, 0, menuPresenter.b.getPaddingBottom());
                }
                NavigationView navigationView3 = (NavigationView) this.target;
                // The top foreground needs both the top position and the view's p flag.
                navigationView3.setDrawTopInsetForeground(atTop && navigationView3.p);
                int left = ((NavigationView) this.target).m[0];
                NavigationView navigationView4 = (NavigationView) this.target;
                // The left edge counts when x is 0, or when x plus width is 0, meaning the right
                // edge sits at screen x 0.
                if (left != 0 && left + navigationView4.getWidth() != 0) {
                    atLeft = false;
                } else {
                    atLeft = true;
                }
                navigationView4.setDrawLeftInsetForeground(atLeft);
                Context context = ((NavigationView) this.target).getContext();
                Activity activity;
                // Unwraps ContextWrapper layers until an Activity appears; if none is found, the
                // bottom and right foregrounds keep their previous state.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        } else {
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    } else {
                        activity = null;
                        break;
                    }
                }
                if (activity != null) {
                    Rect bounds = a3.z_2.d(activity);
                    boolean atBottom = true;
                    // Bottom needs the view's bottom edge at the bottom of the window bounds (for
                    // example, bounds 2400 high and a view 2200 high at y 200) and a navigation
                    // bar colour that is not fully transparent.
                    if (bounds.height() - ((NavigationView) this.target).getHeight() != ((NavigationView) this.target).m[1]) {
                        atBottom = false;
                    }
                    if (Color.alpha(activity.getWindow().getNavigationBarColor()) == 0) {
                        atBottom = false;
                    }
                    NavigationView navigationView5 = (NavigationView) this.target;
                    // The bottom foreground also requires the q flag.
                    navigationView5.setDrawBottomInsetForeground(atBottom && navigationView5.q);
                    int x = ((NavigationView) this.target).m[0];
                    boolean atRight;
                    // The right edge counts when x equals the bounds width, or x plus width equals
                    // it; for example, bounds 1080 wide with a view 300 wide at x 780.
                    if (bounds.width() != x && bounds.width() - ((NavigationView) this.target).getWidth() != x) {
                        atRight = false;
                    } else {
                        atRight = true;
                    }
                    NavigationView navigationView6 = (NavigationView) this.target;
                    navigationView6.setDrawRightInsetForeground(atRight);
                    return;
                }
                return;
            case 3:
                n.e_2 popup = (n.e_2) this.target;
                // Acts only when b() is true and the first entry's A flag is unset. Every entry is
                // then shown again while anchor r is shown, and the popup is dismissed otherwise.
                if (popup.b()) {
                    ArrayList arrayList = popup.k;
                    if (arrayList.size() > 0 && !((n.d_2) arrayList.get(0)).a.A) {
                        View view3 = popup.r;
                        if (view3 != null && view3.isShown()) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((n.d_2) it.next()).a.show();
                            }
                            return;
                        }
                        popup.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                n.B_2 standardPopup = (n.B_2) this.target;
                // The same rule for a single popup: show k again while anchor p is shown, and
                // dismiss when it is not.
                if (standardPopup.b() && !standardPopup.k.A) {
                    View view4 = standardPopup.p;
                    if (view4 != null && view4.isShown()) {
                        standardPopup.k.show();
                        return;
                    }
                    standardPopup.dismiss();
                    return;
                }
                return;
            case 5:
                P_2 spinner = (P_2) this.target;
                // Direction and alignment are passed on only when the popup's b() is false, but
                // the listener removes itself either way, so this runs on one layout pass.
                if (!spinner.getInternalPopup().b()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.h.k(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                o.M dropdownPopup = (o.M) this.target;
                View view5 = dropdownPopup.J;
                dropdownPopup.getClass();
                boolean visible = false;
                // H receives the anchor's visible rectangle; the popup stays only if the anchor is
                // attached and some part of it is visible, with r called before show.
                if (view5.isAttachedToWindow() && view5.getGlobalVisibleRect(dropdownPopup.H)) {
                    visible = true;
                }
                if (visible) {
                    dropdownPopup.r();
                    dropdownPopup.show();
                    return;
                } else {
                    dropdownPopup.dismiss();
                    return;
                }
        }
    }

    /**
     * Fixes mode 1; a null target fails the check here instead of at layout time.
     */
    public LayoutListener(Q4.g_2 layoutEngine) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(layoutEngine, "this$0");
        this.target = layoutEngine;
    }

    /**
     * The caller must supply a target of the type that its mode casts to.
     */
    public LayoutListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
