/*
 * Declares one no-argument callback, onUpdate, which implementers supply to be told of an update.
 */
package ai.paradox.olivia.custom;

public interface GoEditTextListener {

    void onUpdate();
}
