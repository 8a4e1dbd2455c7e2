package appbase;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hand-on, not a stand-in: AppCompatActivity under the decompiled name. backDispatcher() is the
 * OnBackPressedDispatcher, seen as the decompiled code reads it (attached = it has an enabled
 * callback).
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
    public final BackDispatcher backDispatcher() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    public static final class BackDispatcher {
        public final boolean attached;
        private final OnBackPressedDispatcher dispatcher;

        BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            this.attached = dispatcher.hasEnabledCallbacks();
        }

        public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
            dispatcher.addCallback(owner, callback);
        }
    }
}
