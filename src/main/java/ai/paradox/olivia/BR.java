package ai.paradox.olivia;

/**
 * Property id zero; notifying with it refreshes every bindable property.
 */
public class BR {
    /**
     * The constant _all.
     */
    public static final int _all = 0;
}
