package model;

/**
 * Companion of GameBoxEntity.
 */
public final class GameBoxEntityCompanion {
}
