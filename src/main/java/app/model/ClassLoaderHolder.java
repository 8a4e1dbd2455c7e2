/*
 * Holds, as a static constant, the class loader that loaded this class.
 */
package app.model;

public abstract class ClassLoaderHolder {

    public static final ClassLoader classLoader;

    static {
        classLoader = ClassLoaderHolder.class.getClassLoader();
    }
}
