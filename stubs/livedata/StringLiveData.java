package livedata;

import androidx.databinding.ObservableField;

/**
 * Hand-on, not a stand-in: androidx.databinding's ObservableField<String> under the decompiled
 * name, keeping its value in the public field c, the decompiled name the clue tooltip
 * (MainScreenBindingImpl, `hintText.c`) reads. get() and set() work as ObservableField's.
 */
public final class StringLiveData extends ObservableField<String> {
    public String c;

    public StringLiveData(String value) {
        c = value;
    }

    @Override
    public String get() {
        return c;
    }

    @Override
    public void set(String value) {
        if (value != c) {
            c = value;
            notifyChange();
        }
    }
}
