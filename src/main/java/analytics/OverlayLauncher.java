/*
 * Bundles several unrelated callbacks behind one class whose int type, fixed at construction,
 * selects what construct() builds and which value get() returns. Its static methods launch ad
 * overlays: launchOverlay either hands the parcel's launch data to launchOpenGmsg or starts an
 * activity carrying the parcel. launchOpenGmsg reuses a ready intent or builds a VIEW intent from
 * the launch data, and startIntent runs it. The instance methods also create framework SQLite open
 * helpers, compare local and remote module versions, scale engine volumes and rethrow storage
 * corruption errors.
 */
package analytics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.V2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

import adclient.AdClickListener;
import adclient.FlagRegistry;
import adlogging.AdWarnings;
import adutil.AdDebugLog;
import adutil.AdUtils;
import bounds.Bound;
import construction.InstanceFactory;
import errors.UnmatchedBranchException;
import moduleselection.VersionChoice;
import modules.ModuleVersions;
import modules.VersionLookup;
import modules.VersionSelector;
import overlay.LaunchCallback;
import overlay.LaunchData;
import overlay.LaunchListener;
import paths.PathEntry;
import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;
import sqlitecallback.HelperCallback;
import sqliteconfig.HelperConfig;
import sqliteframework.FrameworkOpenHelper;
import storage.CorruptedDataException;
import storage.CorruptionPolicy;
import supply.ValueSupplier;
import text.StringMatching;
import zoom.Engine;
import zoom.EngineListener;
import zoomstate.EngineState;

public final class OverlayLauncher implements FlagSource,
        OpenHelperFactory, ValueSupplier, EngineListener, CorruptionPolicy, InstanceFactory, VersionLookup,
        VersionSelector {

    public static OverlayLauncher instance;
    /**
     * Chooses the branch in construct() and get(); it is set only by the constructors, and the
     * two-bound constructor sets it to 18.
     */
    public final int type;

    public OverlayLauncher(int i) {
        this.type = i;
    }

    /**
     * True for entries whose name does not end in ".class"; endsWith is called with its third
     * argument set to true.
     */
    public static final boolean isNotClassFile(PathEntry it) {
        return !StringMatching.endsWith(it.name(), ".class", true);
    }

    public static final void launchOverlay(Context context, AdOverlayInfoParcel parcel, boolean openGmsg) {
        // The direct path runs only when m is 4 and d is null; every other parcel goes to the
        // activity launch below. On the direct path the click listener is told first, then the
        // launch data goes to launchOpenGmsg with k as listener, and that call's result is
        // dropped.
        if (parcel.m == 4 && parcel.d == null) {
            AdClickListener clickListener = parcel.c;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }

            Cj cj = parcel.w;
            if (cj != null) {
                cj.T();
            }

            // parcel.f must be non-null on this path, since B1() is called on it unchecked.
            Activity activity = parcel.f.B1();
            LaunchData adOverlayInfo = parcel.b;
            Context context1;
            // The activity replaces the given context only when launch data exists, asks for
            // useClientJar and an activity is available; any missing piece falls back to context.
            if (adOverlayInfo != null && adOverlayInfo.useClientJar &&
                    activity != null) {
                context1 = activity;
            } else {
                context1 = context;
            }

            LaunchData adOverlayInfo1 = parcel.b;
            LaunchCallback callback;
            if (adOverlayInfo1 != null) {
                callback = adOverlayInfo1.callback;
            } else {
                callback = null;
            }
            // Null launch data makes launchOpenGmsg warn and return false, and the callback is
            // never told.
            launchOpenGmsg(context1, adOverlayInfo1, parcel.k, callback);
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        // parcel.o must be non-null here, because its field is read unchecked.
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", (parcel.o).f);
        intent.putExtra("shouldCallOnOverlayOpened", openGmsg);
        Bundle bundle = new Bundle(1);
        // The parcel goes into a one-entry Bundle under the same key that is then used for the
        // extra, so the receiving activity must read both with that exact string.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // The flag is added only when context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }

        AdUtils.startActivity(context, intent);
    }

    /**
     * Returns whether the launch counted as a success and reports it to callback: through
     * onResultCode on the custom tab path, through onLaunchResult otherwise. listener.afterLaunch
     * runs only when no ActivityNotFoundException was thrown; any other exception passes through
     * and skips both listener and callback.
     */
    public static final boolean startIntent(Context context, Intent intent, LaunchListener listener,
                                            LaunchCallback callback, boolean useClientJar) {
        boolean result;
        int i;

        if (useClientJar) {
            Uri uri = intent.getData();
            try {
                // Only the intent's data URI is passed on, so the action, package, class and flags
                // set on the intent play no part on this path.
                i = AdUtils.openInCustomTab(context, uri);
                if (listener != null) {
                    listener.afterLaunch();
                }
            } catch (ActivityNotFoundException e) {
                AdWarnings.warn(e.getMessage());
                // A missing activity is reported to callback as code 6, so it reads as a failure.
                i = 6;
            }
            if (callback != null) {
                callback.onResultCode(i);
            }
            result = true;
            // Only a code of 5 counts as success: 5 gives true, while 6 or any other code gives
            // false.
            if (i != 5) {
                result = false;
            }
            return result;
        } else {
            try {
                AdDebugLog.log("Launching an intent: " + intent.toURI());
                AdUtils.startActivity(context, intent);
                if (listener != null) {
                    listener.afterLaunch();
                }
                result = true;
                if (callback != null) {
                    callback.onLaunchResult(true);
                }
            } catch (ActivityNotFoundException e) {
                AdWarnings.warn(e.getMessage());
                result = false;
                if (callback != null) {
                    callback.onLaunchResult(false);
                }
            }
            return result;
        }

    }

    /**
     * Returns false with a warning, without telling callback, when launch data is missing, the URL
     * is empty or the component name has no slash. A non-null prebuilt intent wins over every
     * other field, so url, mimeType, packageName, componentName, intentFlags and the registry
     * flags are then ignored.
     */
    public static final boolean launchOpenGmsg(Context context, LaunchData adOverlayInfo, LaunchListener listener,
                                               LaunchCallback callback) {
        int i;
        if (adOverlayInfo == null) {
            AdWarnings.warn("No intent data for launcher overlay.");
            return false;
        } else {
            U7.a(context);
            boolean useClientJar = adOverlayInfo.useClientJar;
            Intent intent = adOverlayInfo.intent;
            if (intent != null) {
                return startIntent(context, intent, listener, callback, useClientJar);
            }
            Intent intent1 = new Intent();
            String url = adOverlayInfo.url;
            if (TextUtils.isEmpty(url)) {
                AdWarnings.warn("Open GMSG did not contain a URL.");
                return false;
            } else {
                String mimeType = adOverlayInfo.mimeType;
                // setData and setDataAndType are alternatives; with no MIME type only the URI is
                // set.
                if (!TextUtils.isEmpty(mimeType)) {
                    intent1.setDataAndType(Uri.parse(url), mimeType);
                } else {
                    intent1.setData(Uri.parse(url));
                }

                intent1.setAction("android.intent.action.VIEW");
                String packageName = adOverlayInfo.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    intent1.setPackage(packageName);
                }

                String componentName = adOverlayInfo.componentName;
                if (!TextUtils.isEmpty(componentName)) {
                    // Splits at the first slash only: "com.example/.Main" gives package
                    // "com.example" and class ".Main", while "com.example/a/B" keeps "a/B" whole
                    // as the class.
                    String[] componentParts = componentName.split("/", 2);
                    if (componentParts.length < 2) {
                        AdWarnings.warn("Could not parse component name from open GMSG: " + componentName);
                        return false;
                    }

                    intent1.setClassName(componentParts[0], componentParts[1]);
                }

                String intentFlags = adOverlayInfo.intentFlags;
                if (!TextUtils.isEmpty(intentFlags)) {
                    try {
                        // Parsed as a signed decimal int. "0x10", or a value beyond int range,
                        // throws and is replaced by 0; addFlags(0) leaves the flags unchanged, so
                        // the launch still goes ahead.
                        i = Integer.parseInt(intentFlags);
                    } catch (NumberFormatException e) {
                        AdWarnings.warn("Could not parse intent flags.");
                        i = 0;
                    }
                    intent1.addFlags(i);
                }

                R7 shrinkOptOutAds = U7.Z3;
                FlagRegistry c = FlagRegistry.instance;
                // shrinkOptOutAds takes priority: when it is on, the fixed flag and the custom
                // tabs user opt-out extra are added and openFlagsToZero is never read. Only when
                // it is off can applyCustomTabFlags run. The casts expect Boolean values; a null
                // would throw on unboxing.
                if ((Boolean) c.flags.a(shrinkOptOutAds)) {
                    intent1.addFlags(268435456);
                    intent1.putExtra("android.support.customtabs.extra.user_opt_out", true);
                } else {
                    R7 openFlagsToZero = U7.Y3;
                    if ((Boolean) c.flags.a(openFlagsToZero)) {
                        AdUtils.applyCustomTabFlags(context, intent1);
                    }
                }

                return startIntent(context, intent1, listener, callback, useClientJar);
            }
        }
    }

    @Override
    public OpenHelper create(HelperConfig config) {
        String str = (String) config.name;
        HelperCallback callback = (HelperCallback) config.callback;

        Context context = (Context) config.context;
        boolean flag = config.useNoBackupDirectory;
        return new FrameworkOpenHelper(context, str, callback, flag);
    }

    @Override
    public VersionChoice select(Context context, String str, VersionLookup lookup) {
        VersionChoice result = new VersionChoice();
        int localVersion = lookup.localVersion(context, str);
        result.local = localVersion;
        if (localVersion != 0) {
            result.remote = lookup.remoteVersion(context, str, false);
        } else {
            result.remote = lookup.remoteVersion(context, str, true);
        }
        int local = result.local;
        int remote = result.remote;
        if (local == 0 && remote == 0) {
            result.choice = 0;
        } else if (local < remote) {
            result.choice = 1;
        } else {
            result.choice = -1;
        }
        return result;
    }

    @Override
    public int localVersion(Context context, String str) {
        int version = ModuleVersions.local(context, str);
        return version;
    }

    @Override
    public Object onCorruption(CorruptedDataException defaultValue) {
        throw sneakyThrow(defaultValue);
    }

    @Override
    public int remoteVersion(Context context, String str, boolean z) {
        return ModuleVersions.remote(context, str, z);
    }

    /**
     * Scales the engine's stored volume by 0.1, using clientVolume when client is true and
     * baseVolume otherwise; a stored 7 gives 0.7.
     */
    public float getVolume(Engine engine, boolean client) {
        EngineState vol = engine.state;
        if (client) {
            return vol.clientVolume * 0.1f;
        } else if (!client) {
            return vol.baseVolume * 0.1f;
        } else {
            throw new UnmatchedBranchException();
        }
    }

    @Override
    public Object construct() {
        switch (type) {
            case 24:
                return new TreeSet();
            case 25:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }

    @Override
    public Object get() {
        return switch (type) {
            case 0 -> {
                h4_2.c.get();
                yield (Boolean) j4_2.b.a();
            }
            case 1 -> {
                T2_2.c.get();
                yield (int) ((Long) V2.M.a()).longValue();
            }
            case 2 -> {
                C3_2.c.get();
                yield (Boolean) E3_2.a.a();
            }
            case 3 -> {
                O3_2.c.get();
                yield (Boolean) Q3_2.a.a();
            }
            case 4 -> {
                a4_2.c.get();
                yield (Boolean) c4_2.g.a();
            }
            case 5 -> {
                T2_2.c.get();
                yield (int) ((Long) V2.U.a()).longValue();
            }
            case 6 -> {
                a4_2.c.get();
                yield (Boolean) c4_2.h.a();
            }
            case 7 -> {
                g4.c.get();
                yield (Boolean) i4_2.a.a();
            }
            case 8 -> {
                f3_2.c.get();
                yield (Boolean) h3_2.a.a();
            }
            case 9 -> {
                T2_2.c.get();
                yield (int) ((Long) V2.L.a()).longValue();
            }
            default -> {
                Y2_2.c.get();
                yield (Boolean) a3_2.b.a();
            }
        };
    }

    /**
     * Sets type 18, so construct() gives a TreeMap and get() takes its default branch.
     */
    public OverlayLauncher(Bound first, Bound second) {
        type = 18;
        // null checks on both bounds
        first.getClass();
        second.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
    }

    // Rethrows the given throwable unchanged, whether checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so a checked exception leaves without
        // being declared or wrapped.
        throw (T) thrown;
    }
}
