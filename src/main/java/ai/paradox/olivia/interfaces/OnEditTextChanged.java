/*
 * Callback reporting new text for an item at a given position.
 */
package ai.paradox.olivia.interfaces;

public interface OnEditTextChanged {
    void onTextChanged(int position, String data);
}
