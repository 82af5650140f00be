/*
 * Lists three outcomes a dialog can end with: OK, CANCEL or BACK.
 */
package app.dialog;

public enum DialogResult {

    OK,
    CANCEL,
    BACK;
}
