package c5;

import kotlin.Unit;

/**
 * Hand-on, not a stand-in: the decompiled sources' name for the value kotlin.Unit.INSTANCE. Only
 * the value: code that types a variable c5.k_2 uses kotlin.Unit.
 */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
