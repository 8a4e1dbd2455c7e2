package androidx.lifecycle;

/** Hand-on, not a stand-in: a lifecycle type named only by a library branch of app.keyboard.ServiceFactory (mode 6). */
public interface j0_2 {
}
