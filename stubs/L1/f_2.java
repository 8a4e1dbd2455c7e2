package L1;

/** Hand-on, not a stand-in: AdMob's shared ad client holder (internal); b is the client. */
public final class f_2 {
    public static final A2.A_2 b = new A2.A_2();

    private f_2() {
    }
}
