package jvm;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Hand-on, not a stand-in: Kotlin's Reflection.getOrCreateKotlinClass under the decompiled name. */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
