/*
 * Thin abstract base that passes its three constructor arguments straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {

    public DataBindingBase( Object object, View view, int i ) { super( object, view, i ); }

}
