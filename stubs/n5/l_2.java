package n5;

import functions.UnaryFunction;

/** Hand-on, not a stand-in: Kotlin's Function1 under the obfuscated name, whose invoke is g. */
public interface l_2 extends UnaryFunction {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
