// Stand-in for tooltip (Tooltip), which isn't served by any registry here.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/** A layer over the container that shows the content next to the anchor, with a triangle tip pointing at it. */
public class Tooltip extends ViewGroup {
    // anchor positions: 0 left of the anchor, 1 above, 2 right, 3 below
    private View anchor;
    private int position;
    private View content;
    private Tip tip = new Tip(0, 0, 0);
    private TooltipAnimation animation;
    private boolean autoAdjust, cancelable, debug;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private Tooltip(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
        measureChild(content, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int[] me = new int[2], at = new int[2];
        getLocationInWindow(me);
        anchor.getLocationInWindow(at);
        int ax = at[0] - me[0], ay = at[1] - me[1], aw = anchor.getWidth(), ah = anchor.getHeight();
        int cw = content.getMeasuredWidth(), ch = content.getMeasuredHeight();
        boolean vertical = position == 1 || position == 3;
        int x = vertical ? ax + (aw - cw) / 2 : position == 0 ? ax - cw - tip.height : ax + aw + tip.height;
        int y = !vertical ? ay + (ah - ch) / 2 : position == 1 ? ay - ch - tip.height : ay + ah + tip.height;
        if (autoAdjust) {
            x = Math.max(0, Math.min(x, getWidth() - cw));
            y = Math.max(0, Math.min(y, getHeight() - ch));
        }
        content.layout(x, y, x + cw, y + ch);
        // apex at the anchor's edge centre, base on the content's facing edge
        float px = vertical ? ax + aw / 2f : position == 0 ? ax : ax + aw;
        float py = !vertical ? ay + ah / 2f : position == 1 ? ay : ay + ah;
        float base = vertical ? (position == 1 ? y + ch : y) : (position == 0 ? x + cw : x);
        float half = tip.width / 2f;
        path.reset();
        path.moveTo(px, py);
        if (vertical) {
            path.lineTo(px - half, base);
            path.lineTo(px + half, base);
        } else {
            path.lineTo(base, py - half);
            path.lineTo(base, py + half);
        }
        path.close();
        setPivotX(px);
        setPivotY(py);
        if (debug) Log.d("Tooltip", "anchor " + ax + "," + ay + " " + aw + "x" + ah + ", content at " + x + "," + y + " " + cw + "x" + ch);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        paint.setColor(tip.color);
        canvas.drawPath(path, paint);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (cancelable && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    private void dismiss() {
        cancelable = false;
        if (animation != null && animation.hideWhenAnimating) run(false).withEndAction(this::remove);
        else remove();
    }

    private void remove() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    private ViewPropertyAnimator run(boolean in) {
        float from = in ? 0f : 1f, to = in ? 1f : 0f;
        int type = animation == null ? 0 : animation.type;
        ViewPropertyAnimator animator = animate().setDuration(animation == null ? 0 : animation.duration);
        if (type == 1) {
            setAlpha(from);
            animator.alpha(to);
        } else if (type == 2) {
            setScaleX(from);
            setScaleY(from);
            animator.scaleX(to).scaleY(to);
        }
        return animator;
    }

    public static class Tip {
        final int width, height, color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public static class Builder {
        private final Tooltip tooltip;
        private ViewGroup container;

        public Builder(Context context) {
            tooltip = new Tooltip(context);
        }

        public Builder anchor(View anchor, int position) {
            tooltip.anchor = anchor;
            tooltip.position = position;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            tooltip.animation = animation;
            return this;
        }

        public Builder autoAdjust(boolean autoAdjust) {
            tooltip.autoAdjust = autoAdjust;
            return this;
        }

        public Builder content(View content) {
            tooltip.content = content;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            tooltip.cancelable = cancelable;
            return this;
        }

        public Builder withTip(Tip tip) {
            tooltip.tip = tip;
            return this;
        }

        public Builder into(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder debug(boolean debug) {
            tooltip.debug = debug;
            return this;
        }

        public Tooltip show() {
            tooltip.addView(tooltip.content);
            container.addView(tooltip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tooltip.run(true);
            return tooltip;
        }
    }
}
