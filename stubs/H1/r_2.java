package H1;

/** Hand-on, not a stand-in: AdMob's flag registry (internal), d.c.a(flag) reads a flag; every flag is off. */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    private r_2() {
    }

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
