package anim;

import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 2, Iconics' animation processor handle); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class ProcessorHandle {
    public ProcessorHandle(IconicsAnimationProcessor processor) {
    }
}
