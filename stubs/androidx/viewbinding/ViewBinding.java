package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (served only by Google's Maven): the interface the
 * skydoves Balloon library's generated view bindings implement.
 */
public interface ViewBinding {
    View getRoot();
}
