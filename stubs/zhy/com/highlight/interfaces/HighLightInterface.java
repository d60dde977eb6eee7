// Stand-in for the Highlight guide library's HighLightInterface (hongyangAndroid
// Highlight), not served by any registry here: the callbacks HighLight calls.
package zhy.com.highlight.interfaces;

public interface HighLightInterface {
    /** The activity's content has been laid out: the views to highlight have their places. */
    interface OnLayoutCallback {
        void onLayouted();
    }

    /** The guide overlay was clicked. */
    interface OnClickCallback {
        void onClick();
    }

    /** The guide overlay was taken away. */
    interface OnRemoveCallback {
        void onRemove();
    }
}
