/*
 * Wraps a Function1 so it can be registered as a lifecycle Observer, and makes two wrappers
 * interchangeable when their functions are equal.
 */
package app.crossword;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to an Observer: onChanged(obj) hands every value straight to the function.
 * Both kinds behave the same in every method.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer {
    public final int kind;

    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
        }
    }

    public final Function1 getFunction() {
        switch (kind) {
            case 0:
                return function;
            default:
                return function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0: {
                boolean same = false;
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionObserver)) {
                    same = Intrinsics.areEqual(function, ((FunctionObserver) obj).getFunction());
                }
                return same;
            }
            default: {
                boolean same = false;
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionObserver)) {
                    same = Intrinsics.areEqual(function, ((FunctionObserver) obj).getFunction());
                }
                return same;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
