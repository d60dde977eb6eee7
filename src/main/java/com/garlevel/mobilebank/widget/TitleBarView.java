/*
 * Builds a title bar in code: a full-width row as tall as mb_title_height, with a back image at
 * the left and the title text centered over the whole bar. Both children get fixed ids so code
 * holding the bar can find them.
 */
package com.garlevel.mobilebank.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.mobilebank.R;

/**
 * 标题栏控件
 *
 */
public class TitleBarView extends RelativeLayout {

    public TitleBarView(Context context, CharSequence title) {
        super(context);
        int titleHeight = getResources().getDimensionPixelSize(R.dimen.mb_title_height);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, titleHeight);
        setLayoutParams(layoutParams);
        setBackgroundColor(getResources().getColor(R.color.mb_title_background));

        ImageView back = new ImageView(context);
        // The back image is a square as tall as the bar, and CENTER_INSIDE scales the drawable
        // down to fit without cropping.
        LayoutParams imageLayoutParams = new LayoutParams(titleHeight, titleHeight);
        imageLayoutParams.addRule(CENTER_VERTICAL);
        back.setLayoutParams(imageLayoutParams);
        back.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        back.setImageResource(R.drawable.mb_btn_back);
        back.setId(R.id.mb_iv_title_back);
        addView(back);

        TextView textView = new TextView(context);
        LayoutParams textViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centered in the parent, not placed beside the back image. A long title is
        // cut with an ellipsis in its middle.
        textViewLayoutParams.addRule(CENTER_IN_PARENT);
        textView.setLayoutParams(textViewLayoutParams);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setSingleLine(true);
        textView.setText(title);
        textView.setTextColor(getResources().getColor(R.color.mb_title_text));
        // This overload takes scaled pixels, so the size follows the user's font setting.
        textView.setTextSize(18);
        textView.setId(R.id.mb_tv_title_text);
        addView(textView);
    }

}
