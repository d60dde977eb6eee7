// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview), not served by any registry here: a
// horizontal RecyclerView that snaps one item to the centre (padding lets the first and last reach it), changes
// the items by the item transformer as they move, and tells the listener which item is now in the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

public class DiscreteScrollView extends RecyclerView {
    public interface CurrentItemChangeListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer transformer;
    private CurrentItemChangeListener<ViewHolder> listener;
    private int current = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                transformItems();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) updateCurrent();
            }
        });
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        transformItems();
    }

    @SuppressWarnings("unchecked")
    public void setCurrentItemChangeListener(CurrentItemChangeListener<?> listener) {
        this.listener = (CurrentItemChangeListener<ViewHolder>) listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            int side = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (side != getPaddingLeft() || side != getPaddingRight()) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                scrollToPosition(current == NO_POSITION ? 0 : current);
                super.onLayout(changed, l, t, r, b);
            }
        }
        transformItems();
        if (getAdapter() == null || getAdapter().getItemCount() == 0) current = NO_POSITION;
        else if (current == NO_POSITION || current >= getAdapter().getItemCount()) post(new Runnable() {
            @Override
            public void run() {
                updateCurrent();
            }
        });
    }

    private void updateCurrent() {
        View center = snapHelper.findSnapView(getLayoutManager());
        if (center == null) return;
        int position = getChildAdapterPosition(center);
        if (position == NO_POSITION || position == current) return;
        current = position;
        if (listener != null) listener.onCurrentItemChanged(getChildViewHolder(center), position);
    }

    private void transformItems() {
        if (transformer == null) return;
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            float position = (child.getLeft() + width / 2f - middle) / width;
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }
}
