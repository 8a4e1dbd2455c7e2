package app.crossword;

import com.google.android.gms.tasks.OnSuccessListener;

import functions.UnaryFunction;
import runtime.LambdaBase;

/**
 * Forwards the success result to function. Every field value invokes it the same way.
 */
public final class SuccessCallbackAdapter implements OnSuccessListener {
    public final int field;
    public final UnaryFunction function;

    public SuccessCallbackAdapter(LambdaBase lambda, int i) {
        this.field = i;
        this.function = (UnaryFunction) lambda;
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
