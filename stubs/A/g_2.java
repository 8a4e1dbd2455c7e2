package A;

/**
 * Hand-on: the string-concatenation helper R8 outlined from the app's generated binding mapper
 * (DataBinderMapperImpl's "The tag for ... is invalid" messages).
 */
public final class g_2 {
    private g_2() {
    }

    public static String h(Object value, String prefix) {
        return prefix + value;
    }
}
