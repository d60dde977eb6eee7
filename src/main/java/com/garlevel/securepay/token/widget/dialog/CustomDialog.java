/*
 * Builds a reusable dialog shell whose views exist from construction, so the title, icons, buttons
 * and content can be set before show(). Buttons are collected by addButton but reach the bar only
 * when showButtons lays them out in order with dividers between them. onCreate attaches the whole
 * shell full-width, and show() blocks cancelling by outside touches.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.view.CardRowView;
import com.garlevel.securepay.token.view.CenteredTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses and factories add content through addContent or addMessage, which both place views in
 * the shared content frame.
 */
public class CustomDialog extends Dialog {
    protected Context context;
    private View contentView;
    private FrameLayout contentContainer;
    private TextView titleView;
    /**
     * Holds buttons in the order added, which is the left-to-right order showButtons lays them out
     * in.
     */
    private final List<Button> buttons = new ArrayList<>();
    private LinearLayout buttonLayout;
    private View titleLayout;

    public CustomDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        ResourceUtil.setDialogStyle(this);
        this.context = context;
        // Runs in the constructor so setters like setTitle work before onCreate.
        initViews();
    }

    private void addDivider(LinearLayout container) {
        // A 1-pixel-wide, full-height (-1 is MATCH_PARENT) line with no weight, so it never takes
        // space from the buttons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, -1);
        params.weight = 0;

        View v = new View(context);
        v.setBackgroundColor(0xffd7d7d7);

        container.addView(v, params);
    }

    private void layoutButton(LinearLayout container, Button b) {
        if (b.getLayoutParams() == null) {
            // Width 0 with weight 1 makes buttons without their own params share the bar equally;
            // a button that already has params keeps them.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
            params.weight = 1;
            container.addView(b, params);
        } else {
            container.addView(b);
        }
    }

    private void initViews() {
        contentView = new CardRowView(context);
        titleLayout = contentView.findViewById(ControlIds.footerLayout);
        titleView = (TextView) contentView.findViewById(ControlIds.headerImage);
        buttonLayout = (LinearLayout) contentView.findViewById(ControlIds.buttonBar);
        contentContainer = (FrameLayout) contentView.findViewById(ControlIds.contentFrame);
    }

    /**
     * The view must be a Button, or the cast fails. A null label keeps the button's existing text,
     * and the button isn't placed until showButtons.
     */
    public Button addButton(View.OnClickListener listener, String str, View v) {
        Button b = (Button) v;
        if (str != null) {
            b.setText(str);
        }
        b.setOnClickListener(listener);

        buttons.add(b);
        return b;
    }

    /**
     * Applies the same label to every collected button.
     */
    public void setButtonText(String str) {
        for (Button b : buttons) {
            b.setText(str);
        }
    }

    /**
     * Call at most once per dialog: a second call would add the same buttons again, and Android's
     * addView throws for a view that already has a parent. Example: three buttons yield button,
     * divider, button, divider, button.
     */
    public CustomDialog showButtons() {
        if (buttons != null && buttons.size() > 0) {
            // Deploy button bar
            buttonLayout.setVisibility(View.VISIBLE);

            // Add buttons to the layout
            for (int i = 0; i < buttons.size(); i++) {
                Button b = buttons.get(i);
                layoutButton(buttonLayout, b);
                if (i < buttons.size() - 1) {
                    addDivider(buttonLayout);
                }
            }
        }

        return this;
    }

    public CustomDialog setTitleIcon(int resourceId) {
        // Resource id 0 clears any title icon instead of loading a drawable.
        if (resourceId == 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable icon = context.getResources().getDrawable(resourceId);
            titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        return this;
    }

    public CustomDialog setCloseButton(Drawable drawable, View.OnClickListener listener) {
        ImageView closeIcon = (ImageView) contentView.findViewById(ControlIds.closeIcon);
        // If the shell has no close icon, this quietly does nothing.
        if (closeIcon != null) {
            closeIcon.setImageDrawable(drawable);
            closeIcon.setOnClickListener(listener);
            closeIcon.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CustomDialog setTitle(String title) {
        // An empty title hides the whole title bar instead of showing blank text.
        if (!ResourceUtil.isEmptyString(title)) {
            titleView.setText(title);
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        return this;
    }

    public void addContent(View content) {
        contentContainer.addView(content);
    }

    public void addMessage(CharSequence text, Drawable icon) {
        View layout = new CenteredTitleView(context);
        TextView message = (TextView) layout.findViewById(ControlIds.messageText);

        message.setText(text);
        // Multi-line messages are left-aligned; single-line ones keep the layout's default
        // gravity.
        if (text.toString().contains("\n")) {
            message.setGravity(Gravity.LEFT);
        }
        if (icon != null) {
            // Bounds are set to the drawable's minimum size, and the icon sits above the text.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            message.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
        contentContainer.addView(layout);
    }

    public CustomDialog setHelpButton(Drawable drawable, View.OnClickListener listener) {
        ImageView helpIcon = (ImageView) contentView.findViewById(ControlIds.helpIcon);
        if (helpIcon != null) {
            helpIcon.setImageDrawable(drawable);
            helpIcon.setOnClickListener(listener);
            helpIcon.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the shell built in the constructor, full width and as tall as its content.
        setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = super.onKeyDown(keyCode, event);
        return ret;
    }

    @Override
    public void show() {
        super.show();

        // Applied after the parent show(), so taps outside never cancel this dialog; the back key
        // goes through the default handling.
        setCanceledOnTouchOutside(false);
    }
}
