// Stand-in for the Highlight guide library's HighLight (hongyangAndroid Highlight), not served by any registry
// here: a guide overlay over the activity's content. It dims the screen except the highlighted views (each lit
// by its LightShape) and shows each view's tip layout where its OnPosCallback puts it. With enableNext() the
// views are shown one at a time and next() moves on; after the last (or on a click, with autoRemove) the
// overlay goes and the OnRemoveCallback is called.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;

public class HighLight {
    /** Places a tip: sets marginInfo from the highlighted rectangle (in the content's coordinates). */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /** Adds the lit area for a highlighted rectangle to the (even-odd) mask path. */
    public interface LightShape {
        void shape(Path path, RectF rect);
    }

    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    private static class Info {
        View view;
        int viewId;
        int decorLayoutId;
        OnPosCallback pos;
        LightShape shape;
        RectF rect;
    }

    private final Activity activity;
    private final ViewGroup anchor;
    private final List<Info> infos = new ArrayList<>();
    private boolean autoRemove = true;
    private boolean next;
    private int current;
    private Overlay overlay;
    private HighLightInterface.OnClickCallback clickCallback;
    private HighLightInterface.OnRemoveCallback removeCallback;

    public HighLight(Context context) {
        activity = (Activity) context;
        anchor = activity.findViewById(android.R.id.content);
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight enableNext() {
        next = true;
        return this;
    }

    public HighLight setOnLayoutCallback(final HighLightInterface.OnLayoutCallback callback) {
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onLayouted();
            }
        });
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback pos, LightShape shape) {
        Info info = add(decorLayoutId, pos, shape);
        info.viewId = viewId;
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback pos, LightShape shape) {
        add(decorLayoutId, pos, shape).view = view;
        return this;
    }

    private Info add(int decorLayoutId, OnPosCallback pos, LightShape shape) {
        Info info = new Info();
        info.decorLayoutId = decorLayoutId;
        info.pos = pos;
        info.shape = shape;
        infos.add(info);
        return info;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public HighLight setOnRemoveCallback(HighLightInterface.OnRemoveCallback removeCallback) {
        this.removeCallback = removeCallback;
        return this;
    }

    public HighLight show() {
        if (overlay != null) return this;
        overlay = new Overlay(activity);
        anchor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = 0;
        overlay.refresh();
        return this;
    }

    public HighLight next() {
        if (overlay == null) return this;
        if (next && current + 1 < infos.size()) {
            current++;
            overlay.refresh();
        } else {
            remove();
        }
        return this;
    }

    private void remove() {
        if (overlay == null) return;
        anchor.removeView(overlay);
        overlay = null;
        if (removeCallback != null) removeCallback.onRemove();
    }

    private List<Info> shown() {
        if (!next) return infos;
        List<Info> one = new ArrayList<>();
        if (current < infos.size()) one.add(infos.get(current));
        return one;
    }

    private class Overlay extends FrameLayout {
        private final Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            mask.setColor(0xCC000000);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (autoRemove) remove();
                    if (clickCallback != null) clickCallback.onClick();
                }
            });
        }

        void refresh() {
            removeAllViews();
            int[] origin = new int[2], at = new int[2];
            anchor.getLocationInWindow(origin);
            for (Info info : shown()) {
                View view = info.view != null ? info.view : anchor.findViewById(info.viewId);
                if (view == null) {
                    info.rect = null;
                    continue;
                }
                view.getLocationInWindow(at);
                float left = at[0] - origin[0], top = at[1] - origin[1];
                info.rect = new RectF(left, top, left + view.getWidth(), top + view.getHeight());
                MarginInfo margins = new MarginInfo();
                info.pos.getPos(anchor.getWidth() - info.rect.right, anchor.getHeight() - info.rect.bottom,
                        new RectF(info.rect), margins);
                View tip = LayoutInflater.from(getContext()).inflate(info.decorLayoutId, this, false);
                LayoutParams lp = (LayoutParams) tip.getLayoutParams();
                lp.leftMargin = (int) margins.leftMargin;
                lp.topMargin = (int) margins.topMargin;
                lp.rightMargin = (int) margins.rightMargin;
                lp.bottomMargin = (int) margins.bottomMargin;
                lp.gravity = (lp.rightMargin != 0 ? Gravity.RIGHT : Gravity.LEFT)
                        | (lp.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP);
                addView(tip, lp);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (Info info : shown()) {
                if (info.rect != null) info.shape.shape(path, info.rect);
            }
            canvas.drawPath(path, mask);
        }
    }
}
