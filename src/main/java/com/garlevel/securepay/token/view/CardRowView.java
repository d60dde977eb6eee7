/*
 * Builds a card: a vertical panel, with its width read through ResourceUtil.getResponsiveDimen,
 * holding a header row over a footer section. The header is a RelativeLayout with a centered
 * title, a left icon and a right icon that both start hidden, and a bottom divider. The footer has
 * an empty body FrameLayout, a divider, and an action row that also starts hidden. Nothing here
 * puts content in the body, images in the icons or text in the title; those views are reachable by
 * their ControlIds ids.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.LayoutIds;
import com.garlevel.securepay.token.util.ResourceUtil;

public class CardRowView extends FrameLayout {
    public CardRowView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        addView(createContentLayout(context));
    }

    private View createContentLayout(Context context) {
        LinearLayout contentLayout = new LinearLayout(context);
        // Width comes from getResponsiveDimen with LayoutIds.payLayout instead of -1, so it is not
        // tied to this FrameLayout's width. Height -2 wraps the header and footer.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ResourceUtil.getResponsiveDimen(context, LayoutIds.payLayout), -2);
        contentParams.setMargins(0, 0, 0, 0);
        contentLayout.setLayoutParams(contentParams);
        contentLayout.setOrientation(1);
        contentLayout.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300107));
        // setClickable(false) keeps the panel as a whole from consuming taps.
        contentLayout.setClickable(false);
        contentLayout.setOrientation(1);
        contentLayout.addView(createHeaderRow(context));
        contentLayout.addView(createFooterSection(context));
        return contentLayout;
    }

    private View createHeaderRow(Context context) {
        RelativeLayout headerLayout = new RelativeLayout(context);
        // Header height is also looked up by index (LayoutIds.bankSelectLayout). The 12 dp bottom
        // margin sets a gap between the header and the footer.
        int headerHeight = ResourceUtil.getResponsiveDimen(context, LayoutIds.bankSelectLayout);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, headerHeight);
        headerParams.setMargins(0, 0, 0, ResourceUtil.dpToPx(context, 12.0f));
        headerLayout.setLayoutParams(headerParams);
        headerLayout.setGravity(16);
        headerLayout.setId(ControlIds.footerLayout);
        ImageView leftIcon = new ImageView(context);
        RelativeLayout.LayoutParams leftIconParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 9 and 15 are ALIGN_PARENT_LEFT and CENTER_VERTICAL, so the icon sits 8 dp in from
        // the left edge, centered in height. The 5 px padding is raw pixels and does not go
        // through dpToPx.
        leftIconParams.addRule(9);
        leftIconParams.addRule(15);
        leftIconParams.setMargins(ResourceUtil.dpToPx(context, 8.0f), 0, 0, 0);
        leftIcon.setPadding(5, 5, 5, 5);
        leftIcon.setLayoutParams(leftIconParams);
        // Visibility 8 is GONE, so the icon takes no space until it is made visible through
        // ControlIds.leftIcon.
        leftIcon.setVisibility(8);
        leftIcon.setId(ControlIds.leftIcon);
        TextView headerText = new TextView(context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-2, -1);
        // CENTER_IN_PARENT (13) with gravity CENTER (17) centers the single-line title in the
        // header. The 10 dp side margins keep a short title off the edges.
        textParams.addRule(13);
        textParams.setMargins(ResourceUtil.dpToPx(context, 10.0f), 0, ResourceUtil.dpToPx(context, 10.0f), 0);
        headerText.setLayoutParams(textParams);
        headerText.setGravity(17);
        headerText.setSingleLine();
        headerText.setTextColor(ResourceUtil.getColorResource(context, "ll_dialog_title_text_color"));
        headerText.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.payLabel));
        headerText.setId(ControlIds.headerImage);
        ImageView rightIcon = new ImageView(context);
        RelativeLayout.LayoutParams rightIconParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 11 and 15 mirror the left icon: ALIGN_PARENT_RIGHT and CENTER_VERTICAL, 8 dp from
        // the right edge. This icon is also GONE at start.
        rightIconParams.addRule(11);
        rightIconParams.addRule(15);
        rightIconParams.setMargins(0, 0, ResourceUtil.dpToPx(context, 8.0f), 0);
        rightIcon.setLayoutParams(rightIconParams);
        rightIcon.setVisibility(8);
        rightIcon.setId(ControlIds.rightIcon);
        View divider = new View(context);
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-1, 1);
        // ALIGN_PARENT_BOTTOM (12) puts a 1 px gray line under the header. It is added last, so it
        // draws over the other children.
        dividerParams.addRule(12);
        divider.setBackgroundColor(Color.parseColor("#d7d7d7"));
        divider.setLayoutParams(dividerParams);
        headerLayout.addView(leftIcon);
        headerLayout.addView(headerText);
        headerLayout.addView(rightIcon);
        headerLayout.addView(divider);
        return headerLayout;
    }

    private View createFooterSection(Context context) {
        LinearLayout footerLayout = new LinearLayout(context);
        footerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        footerLayout.setOrientation(1);
        FrameLayout bodyLayout = new FrameLayout(context);
        bodyLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // The body is empty but keeps at least 60 dp of height, so the card keeps that space
        // before content is placed in ControlIds.bodyLayout.
        bodyLayout.setMinimumHeight(ResourceUtil.dpToPx(context, 60.0f));
        bodyLayout.setPadding(0, 0, 0, 0);
        bodyLayout.setId(ControlIds.bodyLayout);
        View divider = new View(context);
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
        divider.setBackgroundColor(Color.parseColor("#d7d7d7"));
        LinearLayout actionLayout = new LinearLayout(context);
        actionLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, ResourceUtil.dpToPx(context, 50.0f)));
        actionLayout.setGravity(16);
        actionLayout.setOrientation(0);
        // The 50 dp action row starts GONE, so by default the footer shows only the body and the
        // divider. Orientation 0 lays its children side by side.
        actionLayout.setVisibility(8);
        actionLayout.setId(ControlIds.actionRow);
        // The add order sets the vertical order: body, then divider, then action row.
        footerLayout.addView(bodyLayout);
        footerLayout.addView(divider);
        footerLayout.addView(actionLayout);
        return footerLayout;
    }
}
