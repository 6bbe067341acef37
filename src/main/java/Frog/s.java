package Frog;

/**
 * Made by FrogCanvas and not used further.
 */
class s {
}
