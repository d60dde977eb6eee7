// Stand-in for kchartlib's BaseKChartView (com.github.tifezh:kchartlib), not served by any registry here:
// a plain View that keeps its adapter (following its changes), date formatter, grid and colour settings and
// selection listener; nothing is drawn and nothing is selected by touch.
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import com.github.tifezh.kchartlib.chart.base.IDateTimeFormatter;

public abstract class BaseKChartView extends View {

    public interface OnSelectedChangedListener {
        void onSelectedChanged(BaseKChartView view, Object point, int index);
    }

    protected BaseKChartAdapter mAdapter;
    protected int mItemCount;
    protected IDateTimeFormatter mDateTimeFormatter;
    protected int mGridRows = 4;
    protected int mGridColumns = 4;
    protected int mGridLineColor;
    protected OnSelectedChangedListener mOnSelectedChangedListener;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyChanged();
        }

        @Override
        public void onInvalidated() {
            notifyChanged();
        }
    };

    public BaseKChartView(Context context) {
        super(context);
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BaseKChartAdapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mDataSetObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mDataSetObserver);
        notifyChanged();
    }

    /** Takes the adapter's current item count and redraws. */
    public void notifyChanged() {
        mItemCount = mAdapter == null ? 0 : mAdapter.getCount();
        invalidate();
    }

    /** No animation here: the chart is shown as it is at once. */
    public void startAnimation() {
        invalidate();
    }

    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        mDateTimeFormatter = dateTimeFormatter;
    }

    public void setGridRows(int gridRows) {
        mGridRows = Math.max(1, gridRows);
    }

    public void setGridColumns(int gridColumns) {
        mGridColumns = Math.max(1, gridColumns);
    }

    public void setGridLineColor(int color) {
        mGridLineColor = color;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        mOnSelectedChangedListener = listener;
    }
}
