package app.callbacks;

/**
 * Marks a screen that can be left through its exit dialog (MainActivity_02).
 */
public interface ExitCallback {
}
