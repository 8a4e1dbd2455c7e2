/*
 * Holds one preferences DataStore named tts_pref and exposes four boolean flows read from it.
 * loadSettings resolves the store through a property delegate. The constructor builds each flow by
 * wrapping the store's data in L1_2, a ReadErrorHandler and an offset collector.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import com.google.android.gms.internal.measurement.L1_2;

import app.flow.ReadErrorHandler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public class SettingsStore2 {
    /**
     * Property metadata for the delegate; loadSettings passes element 0 to getValue.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(SettingsStore2.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    // preferencesDataStore("tts_pref") with its defaults: no corruption handler, no migrations,
    // and an IO scope of its own.
    public static final ReadOnlyProperty settingsDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("tts_pref", null,
            context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    /**
     * Every call goes through the same delegate. Per the DataStore library, the delegate builds
     * the store on first use and returns that same instance afterwards.
     */
    public static final DataStore<Preferences> loadSettings(Context context) {
        return (DataStore<Preferences>) settingsDelegate.getValue(context, $$delegatedProperties[0]);
    }

    // The stored fold flags of the four stage groups (read sites 12 to 15).
    public final Flow<Boolean> easyHidden;
    public final Flow<Boolean> mediumHidden;
    public final Flow<Boolean> hardHidden;
    public final Flow<Boolean> specialHidden;

    /**
     * The last ReadErrorHandler argument runs from 12 to 15 and matches the collector variant.
     * Even index 5 gives 12, Odd index 6 gives 13, Even index 6 gives 14, and Odd index 7 gives
     * 15.
     */
    public SettingsStore2(Context context) {
        this.easyHidden = new EvenOffsetFlowCollector(new L1_2(loadSettings(context).getData(), 4, new ReadErrorHandler(3, null, 12)), 5);
        this.mediumHidden = new OddOffsetFlowCollector(new L1_2(loadSettings(context).getData(), 4, new ReadErrorHandler(3, null, 13)), 6);
        this.hardHidden = new EvenOffsetFlowCollector(new L1_2(loadSettings(context).getData(), 4, new ReadErrorHandler(3, null, 14)), 6);
        this.specialHidden = new OddOffsetFlowCollector(new L1_2(loadSettings(context).getData(), 4, new ReadErrorHandler(3, null, 15)), 7);
    }
}
