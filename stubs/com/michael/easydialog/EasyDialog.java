// Stand-in for EasyDialog (com.github.michaelye.easydialog), not served by any registry here: a pop-up box that
// shows the given layout on the given colour next to an attached view (above it for GRAVITY_TOP, below for
// GRAVITY_BOTTOM) with a small triangle pointing at the view, over a full-screen outside colour; fades in and
// out; a touch outside dismisses it when asked.
package com.michael.easydialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class EasyDialog {
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;

    private final Context context;
    private final Dialog dialog;
    private final FrameLayout root;
    private final LinearLayout box;
    private final FrameLayout content;
    private final Triangle triangle;
    private View attached;
    private int gravity = GRAVITY_BOTTOM;
    private boolean matchParent = true;
    private int marginLeft;
    private int marginRight;
    private boolean touchOutsideDismiss = true;
    private int showDuration;
    private float[] showValues;
    private int dismissDuration;
    private float[] dismissValues;

    public EasyDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new FrameLayout(context);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchOutsideDismiss) dismiss();
            }
        });
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setClickable(true);
        content = new FrameLayout(context);
        triangle = new Triangle(context);
        root.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setBackgroundColor(Color.WHITE);
    }

    public EasyDialog setLayout(View layout) {
        content.removeAllViews();
        if (layout.getParent() != null) ((ViewGroup) layout.getParent()).removeView(layout);
        content.addView(layout);
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        content.setBackgroundColor(color);
        triangle.paint.setColor(color);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View view) {
        attached = view;
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        showDuration = duration;
        showValues = values;
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        dismissDuration = duration;
        dismissValues = values;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        touchOutsideDismiss = dismiss;
        return this;
    }

    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    public EasyDialog show() {
        int size = (int) (12 * context.getResources().getDisplayMetrics().density);
        triangle.pointsUp = gravity != GRAVITY_TOP;
        box.removeAllViews();
        if (triangle.pointsUp) box.addView(triangle, new LinearLayout.LayoutParams(size, size));
        box.addView(content);
        if (!triangle.pointsUp) box.addView(triangle, new LinearLayout.LayoutParams(size, size));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) box.getLayoutParams();
        lp.width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.leftMargin = marginLeft;
        lp.rightMargin = marginRight;
        box.setVisibility(View.INVISIBLE);
        root.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                root.removeOnLayoutChangeListener(this);
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        place();
                    }
                });
            }
        });
        dialog.show();
        return this;
    }

    private void place() {
        int[] rootAt = new int[2], viewAt = new int[2];
        root.getLocationOnScreen(rootAt);
        float centerX = root.getWidth() / 2f, top = root.getHeight() / 2f, bottom = top;
        if (attached != null) {
            attached.getLocationOnScreen(viewAt);
            centerX = viewAt[0] - rootAt[0] + attached.getWidth() / 2f;
            top = viewAt[1] - rootAt[1];
            bottom = top + attached.getHeight();
        }
        float x = centerX - box.getWidth() / 2f;
        x = Math.max(marginLeft, Math.min(x, root.getWidth() - marginRight - box.getWidth()));
        box.setX(matchParent ? marginLeft : x);
        box.setY(triangle.pointsUp ? bottom : top - box.getHeight());
        triangle.setX(centerX - box.getX() - triangle.getWidth() / 2f);
        box.setVisibility(View.VISIBLE);
        if (showValues != null && showValues.length > 0) {
            ObjectAnimator.ofFloat(box, "alpha", showValues).setDuration(showDuration).start();
        }
    }

    public void dismiss() {
        if (!dialog.isShowing()) return;
        if (dismissValues == null || dismissValues.length == 0) {
            dialog.dismiss();
            return;
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(box, "alpha", dismissValues).setDuration(dismissDuration);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (dialog.isShowing()) dialog.dismiss();
            }
        });
        fade.start();
    }

    private static class Triangle extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean pointsUp;

        Triangle(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            float w = getWidth(), h = getHeight();
            path.moveTo(0, pointsUp ? h : 0);
            path.lineTo(w, pointsUp ? h : 0);
            path.lineTo(w / 2, pointsUp ? 0 : h);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
