package com.mikepenz.iconics.animation;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 2, Iconics' IconicsAnimationProcessor); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public abstract class IconicsAnimationProcessor {
}
