/*
 * Receives the result of a confirm dialog's positive or negative button.
 */
package app.settings2;

public interface ConfirmCallback {
    void onCancel();

    void onConfirm();
}
