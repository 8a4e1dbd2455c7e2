package ui;

import app.crossword.ActivityRef;

/**
 * The host of the main pager's pages (MainActivity); the pages and dialogs reach it as an
 * ActivityRef.
 */
public interface MainHost extends ActivityRef {
}
