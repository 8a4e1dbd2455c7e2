package U3;

/** Declaration-only, not a stand-in: a library internal (an unidentified composite callback) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public interface a_2 {
    void b(b_2 config);
}
