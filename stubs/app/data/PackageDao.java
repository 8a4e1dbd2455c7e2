package app.data;

/**
 * Declaration-only, not a stand-in: a library internal (Firebase's ComponentContainer, which the decompiler named like a DAO (the app's DAOs are GameDao and ProgressDao)) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs.
 */
public interface PackageDao {
    <T> T get(Class<T> type);
}
