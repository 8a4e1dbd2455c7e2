package databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Hand-on: androidx.databinding.ViewDataBinding under the name that the keyboard binding
 * (CardBindingBase) extends, and opens two of its protected members, mapBindings and
 * requestRebind, to the app's mapper.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return androidx.databinding.ViewDataBinding.mapBindings(root, numBindings, viewsWithIds);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
