package app.fonts;

/**
 * Controller of the answer-preview boxes; a tap on a box hands its cell to the board.
 */
public interface GameController {
}
