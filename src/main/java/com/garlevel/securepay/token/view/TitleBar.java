/*
 * Builds a title bar in code from named resources looked up through ResourceUtil. It holds a back
 * icon at the left, a single-line title centred in the bar and a more icon at the right, all sized
 * from the ll_title_height dimension. Each view carries an id from ControlIds, and the more icon
 * can be turned off through a string resource.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.util.ResourceUtil;

public class TitleBar extends RelativeLayout {
	public TitleBar(Context context) {
		super(context);

		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.getDimension(context, "ll_title_height")));
		setBackgroundColor(ResourceUtil.getColor(context, "ll_title_bg", null));
		ImageView backIcon = new ImageView(context);
		// Both icons are squares as wide as the bar is high. With no horizontal rule, this one
		// stays at the left edge, vertically centred.
		LayoutParams backIconParams = new LayoutParams(ResourceUtil.getDimension(context, "ll_title_height"),
				ResourceUtil.getDimension(context, "ll_title_height"));
		backIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
		backIcon.setLayoutParams(backIconParams);
		backIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		backIcon.setImageDrawable(ResourceUtil.getDrawable(context, "ll_icon_back"));
		backIcon.setId(ControlIds.rootLayout);
		addView(backIcon);

		TextView titleText = new TextView(context);
		LayoutParams titleTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centres the title in the whole bar rather than in the space between the
		// icons.
		titleTextParams.addRule(CENTER_IN_PARENT);
		titleText.setLayoutParams(titleTextParams);
		titleText.setCompoundDrawablePadding(ResourceUtil.dipToPx(context, 6.0F));
		// A title too long for one line is shortened in the middle, keeping its start and end
		// visible.
		titleText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		titleText.setSingleLine(true);
		titleText.setText(ResourceUtil.getString(context, "ll_title"));
		titleText.setTextColor(ResourceUtil.getColor(context, "ll_title_text_color", null));
		titleText.setTextSize(ResourceUtil.getTextSize(context, "ll_title_text_size"));
		ResourceUtil.getString(context, "ll_hide_title_logo");
		titleText.setId(ControlIds.toolbar);
		addView(titleText);

		ImageView moreIcon = new ImageView(context);
		LayoutParams moreIconParams = new LayoutParams(ResourceUtil.getDimension(context, "ll_title_height"),
				ResourceUtil.getDimension(context, "ll_title_height"));
		moreIconParams.addRule(ALIGN_PARENT_RIGHT);
		moreIconParams.addRule(CENTER_VERTICAL);
		moreIcon.setLayoutParams(moreIconParams);
		moreIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		moreIcon.setImageDrawable(ResourceUtil.getDrawable(context, "ll_title_more"));
		moreIcon.setId(ControlIds.toolbarTitle);
		addView(moreIcon);
		// The icon is hidden only when this string equals hide, ignoring case. For example, HIDE
		// hides it, while an empty value or any other text leaves it visible.
		String hideMore = ResourceUtil.getString(context, "ll_hide_title_more");
		if (!ResourceUtil.isEmpty(hideMore) && hideMore.equalsIgnoreCase("hide"))
			moreIcon.setVisibility(View.GONE);
	}
}
