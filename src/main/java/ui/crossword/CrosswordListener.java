package ui.crossword;

/**
 * Host of a CrosswordView: the game screen that receives selection and progress changes.
 */
public interface CrosswordListener {
}
