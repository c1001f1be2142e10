// Stand-in for tooltip (TooltipAnimation), which isn't served by any registry here.
package com.fenchtose.tooltip;

/** type: 1 fades, 2 scales from the tip, anything else shows at once; hideWhenAnimating also animates the dismissal. */
public class TooltipAnimation {
    final int type;
    final int duration;
    final boolean hideWhenAnimating;

    public TooltipAnimation(int type, int duration, boolean hideWhenAnimating) {
        this.type = type;
        this.duration = duration;
        this.hideWhenAnimating = hideWhenAnimating;
    }
}
