package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

import java.util.List;

/**
 * Hand-on: androidx.databinding.ViewDataBinding under the name the app's generated bindings
 * extend, with the short method names that part of them use (w mapBindings, E setRootTag, B
 * requestRebind, e notifyPropertyChanged, H updateRegistration, o executePendingBindings, G
 * setVariable, getListItem getFromList). A binding that implements l, q or A gets them called as
 * executeBindings, hasPendingBindings and onFieldChange; the others override those directly.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] w(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    protected static Object getListItem(int index, List list) {
        return getFromList(list, index);
    }

    protected final void E(View view) {
        setRootTag(view);
    }

    public final void B() {
        requestRebind();
    }

    protected final void e(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected final boolean H(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    public final void o() {
        executePendingBindings();
    }

    public boolean G(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    public void l() {
    }

    public boolean q() {
        return false;
    }

    public boolean A(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        l();
    }

    @Override
    public boolean hasPendingBindings() {
        return q();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return G(variableId, value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return A(localFieldId, fieldId, object);
    }
}
