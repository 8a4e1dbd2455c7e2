package y1;

/** Declaration-only, not a stand-in: a library internal (Google datatransport's SynchronizationGuard.CriticalSection) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public interface b_2 {
    Object a();
}
