/*
 * Adapts a Kotlin one-argument lambda into a Play services success listener, passing the task
 * result straight to it. Every kind value takes the same path.
 */
package app.crossword;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessCallbackAdapter implements OnSuccessListener {
    public final int field;
    public final Function1 function;

    public SuccessCallbackAdapter(Lambda lambda, int kind) {
        this.field = kind;
        // The lambda must implement Function1, or this cast throws ClassCastException.
        this.function = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.field) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
