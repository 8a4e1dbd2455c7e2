package app.settings;

import android.content.Context;

public abstract class SettingsStore2 {
    public static final u5.d_2[] $$delegatedProperties = {new o5.l_2(o5.a_2.b, SettingsStore2.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final h0.c_2 settingsDelegate = l2.f_2.L("tts_pref", null, 14);

    public static final e0.j_2 loadSettings(Context context) {
        // Every call goes through the one static delegate and the sole descriptor, the dataStore
        // property.
        return (e0.j_2) settingsDelegate.a(context, $$delegatedProperties[0]);
    }
}
