package component;

import androidx.activity.Cancellable;

/** Hand-on, not a stand-in: androidx.activity's Cancellable under the decompiled name. */
public interface CancelHandle extends Cancellable {
}
