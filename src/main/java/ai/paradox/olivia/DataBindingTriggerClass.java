/*
 * Declares an empty public class that has no fields, methods or state.
 */
package ai.paradox.olivia;

public class DataBindingTriggerClass {
}
