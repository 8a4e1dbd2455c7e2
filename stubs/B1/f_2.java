package B1;

/**
 * Hand-on, not a stand-in: AdMob's AdSize under the obfuscated name: height b in dp,
 * d the anchored-adaptive flag; i the standard 320x50 banner, m the invalid size.
 */
public final class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 m = new f_2(0, 0);

    public final int b;
    public boolean d;

    public f_2(int width, int height) {
        this.b = height;
    }
}
