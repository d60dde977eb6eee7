/*
 * Resolves UI sizes, colors and strings, giving priority to overrides in the asset
 * "CustomConfig.properties" and falling back to built-in singleton tables. The properties are
 * loaded once into configCache and shared by every lookup. It also builds drawables from state
 * lists, shapes and PNG assets, and holds small helpers for masking, the current date, dialogs and
 * toasts. The last block holds alias methods that delegate to these helpers.
 */
package com.garlevel.securepay.token.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import com.garlevel.securepay.token.model.DefaultDimens;
import com.garlevel.securepay.token.model.DimensionConfig;
import com.garlevel.securepay.token.model.LargeDimens;
import com.garlevel.securepay.token.model.MediumDimens;
import com.garlevel.securepay.token.model.StringConfig;
import com.garlevel.securepay.token.model.ThemeColors;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class ResourceUtil {

	/**
	 * Multiplies by the display density and rounds half up through +0.5 and truncation. At density
	 * 2.0, 10.3dp gives 20.6 + 0.5 = 21.1, so the result is 21.
	 */
	public static int dpToPx(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * The screen width in dp is widthPixels / density. Above 600dp in portrait the MediumDimens
	 * table is used; at 600dp or less in portrait, LargeDimens; in landscape, DefaultDimens at any
	 * width. A 1080px-wide screen at density 3 is 360dp wide, so it uses LargeDimens or
	 * DefaultDimens. The table value is returned as stored, without px conversion.
	 */
	public static int getDimenByIndex(Context ctx, int index) {

		int ret = 0;

		DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
		float widthDp = metrics.widthPixels / metrics.density;
		if (widthDp > 600) {
			// >600
			if (ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				// 竖屏
				ret = MediumDimens.getInstance().sizes.get(index);
			}
			else {
				// 横屏
				ret = DefaultDimens.getInstance().sizes.get(index);
			}
		}
		else {
			// <600
			if (ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				// 竖屏
				ret = LargeDimens.getInstance().sizes.get(index);
			}
			else {
				// 横屏
				ret = DefaultDimens.getInstance().sizes.get(index);
			}
		}

		return ret;
	}

	/**
	 * Uses the same 600dp width split but ignores orientation, and converts the table value with
	 * dpToPx.
	 */
	public static int getResponsiveDimen(Context ctx, int index) {

		int ret = 0;

		DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
		float widthDp = metrics.widthPixels / metrics.density;
		if (widthDp > 600) {
			// >600
			ret = dpToPx(ctx, MediumDimens.getInstance().sizes.get(index));
		}
		else {
			// <600
			ret = dpToPx(ctx, LargeDimens.getInstance().sizes.get(index));
		}

		return ret;
	}

	/**
	 * An override is parsed as a float number of dp. Either source is then converted to px.
	 * getCustomConfig returns the same cached object on each call.
	 */
	public static int getDimen(Context ctx, String name) {

		if (getCustomConfig(ctx).get(name) != null) {
			return dpToPx(ctx, Float.parseFloat(getCustomConfig(ctx).get(name).toString()));
		}
		return dpToPx(ctx, (float)DimensionConfig.getInstance().values.get(name));
	}

	/**
	 * The override text must be an integer, or Integer.valueOf throws NumberFormatException. The
	 * value is returned raw, without px conversion.
	 */
	public static int getIntResource(Context ctx, String key) {

		if (getCustomConfig(ctx).get(key) != null) {
			return Integer.valueOf(getCustomConfig(ctx).get(key).toString());
		}

		return DimensionConfig.getInstance().values.get(key);
	}

	/**
	 * Looks up the override under custom, else the size table entry for dimenIndex. Neither value
	 * is converted to px.
	 */
	public static int getIntConfig(Context ctx, String custom, int dimenIndex) {

		int ret = 0;
		if (getCustomConfig(ctx).get(custom) != null) {
			ret = Integer.valueOf(getCustomConfig(ctx).get(custom).toString());
		}
		else {
			ret = getDimenByIndex(ctx, dimenIndex);
		}
		return ret;
	}

	/**
	 * Precedence is the override for key, then stId as a literal color string, then the theme
	 * table under key. Color.parseColor throws IllegalArgumentException for text it cannot parse.
	 */
	public static int getColor(Context ctx, String key, String stId) {

		if (getCustomConfig(ctx).get(key) != null) {
			return Color.parseColor((String) getCustomConfig(ctx).get(key));
		}

		if (stId != null) {
			return Color.parseColor(stId);
		}

		return Color.parseColor(ThemeColors.getInstance().colors.get(key));
	}

	public static int getColorResource(Context ctx, String key) {

		if (getCustomConfig(ctx).get(key) != null) {
			return Color.parseColor((String) getCustomConfig(ctx).get(key));
		}

		return Color.parseColor(ThemeColors.getInstance().colors.get(key));
	}

	/**
	 * Colors are paired by position with the state sets below. ColorStateList uses the first set a
	 * view's state matches, so order decides which color wins. The last, empty set matches every
	 * state and is the default.
	 */
	public static ColorStateList createColorStateList(int pressed_enabled, int normal_enabled, int normal_disabled, int focused, int not_focused, int pressed_disabled) {

		int[] colors = new int[] { pressed_enabled, normal_enabled, normal_disabled, focused, not_focused, pressed_disabled };

		int[][] states = new int[6][];
		states[0] = new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled };
		states[1] = new int[] { android.R.attr.state_enabled, android.R.attr.state_focused };
		states[2] = new int[] { android.R.attr.state_enabled };
		states[3] = new int[] { android.R.attr.state_focused };
		states[4] = new int[] { android.R.attr.state_window_focused };
		states[5] = new int[] {};

		return new ColorStateList(states, colors);
	}

	/**
	 * Filled on the first getCustomConfig call and shared by every lookup afterwards. If the asset
	 * cannot be opened, an empty Properties stays cached, so every lookup falls back to defaults
	 * and the asset is not tried again.
	 */
	private static Properties configCache;

	/**
	 * synchronized so that concurrent first calls load the file only once. The context is used
	 * only on that first call.
	 */
	public static synchronized Properties getCustomConfig(Context context) {

		if (configCache == null) {
			configCache = new Properties();
			try {
				AssetManager asset = context.getAssets();
				InputStream input = asset.open("CustomConfig.properties");

				// 加载输入流
				configCache.load(input);
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		return configCache;
	}

	public static boolean isHoneycombOrLater() {

		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB;
	}

	/**
	 * Display Dialog with out Title, and Background will be clear
	 */
	public static void setDialogStyle(Dialog dialog) {

		// Window features must be requested before the dialog's content is added, so this has to
		// run before setContentView or show.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().getAttributes().dimAmount = 0.47f;
	}

	/**
	 * 显示在屏幕中央
	 */
	public static void showToast(Context context, CharSequence text, int duration) {

		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * Returns true for three listed manufacturer strings, compared case-sensitively, or on any
	 * device at API 19 (KitKat) or later, whatever its maker.
	 */
	public static boolean isSpecialDevice() {
		if ("Meizu".equals(Build.MANUFACTURER) || "LENOVO".equals(Build.MANUFACTURER)
				|| "Xiaomi".equals(Build.MANUFACTURER)
				|| (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)) {
			return true;
		}
		return false;
	}

	/**
	 * Appends ".png" to strPath. Returns null if the asset cannot be opened.
	 */
	public static Drawable loadDrawableAsset(Context ctx, String strPath) {

		Drawable drawable = null;
		AssetManager asset = ctx.getResources().getAssets();

		try {
			InputStream is = asset.open(strPath + ".png");

			BitmapFactory.Options opt = new BitmapFactory.Options();
			TypedValue value = new TypedValue();
			// The 240 dpi density tells createFromResourceStream how to scale the bitmap to the
			// device's density. The branch for one manufacturer below API 11 decodes without this
			// density hint.
			value.density = 240;

			if ("HTC".equals(Build.MANUFACTURER) && android.os.Build.VERSION.SDK_INT < 11) {
				drawable = new BitmapDrawable(ctx.getResources(), BitmapFactory.decodeStream(is, null, opt));
			}
			else {
				drawable = Drawable.createFromResourceStream(ctx.getResources(), value, is, null, opt);
			}

			is.close();

		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return drawable;
	}

	/**
	 * Treats null, "" and "NULL" in any letter case as empty. Whitespace-only text is not empty.
	 */
	public static boolean isEmptyString(String strSrc) {

		if (strSrc == null || strSrc.length() == 0 || strSrc.equalsIgnoreCase("NULL")) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Properties.load reads the file as ISO-8859-1. Re-encoding the value with that charset and
	 * decoding the bytes as UTF-8 recovers UTF-8 text that was written raw in the file.
	 */
	public static String getLocalizedString(Context ctx, String stringKey) {

		if (getCustomConfig(ctx).get(stringKey) != null) {
			String tmp = (String) getCustomConfig(ctx).get(stringKey);
			try {
				return new String(tmp.getBytes("ISO-8859-1"), "utf-8");
			}
			catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		return StringConfig.getInstance().texts.get(stringKey);
	}

	// --取文件需要的有效助手类：获取当前年和月begin
	protected static int currentYear() {
		// The fallback constant is used only if the formatted year fails to parse.
		String year = new SimpleDateFormat("yyyy").format(new Date());
		int currentYear;
		try {
			currentYear = Integer.parseInt(year);
		}
		catch (NumberFormatException e) {
			currentYear = 2017;
		}
		return currentYear;
	}

	protected static int currentMonth() {
		// Gives 1 to 12, from the two-digit month pattern.
		String month = new SimpleDateFormat("MM").format(new Date());
		int currentMonth;
		try {
			currentMonth = Integer.parseInt(month);
		}
		catch (NumberFormatException e) {
			currentMonth = 1;
		}
		return currentMonth;
	}

	// --取文件需要的有效助手类：获取当前年和月end

	// --取文件需要的有效助手类：对姓名和身份证安全显示begin
	protected static String maskName(String name) {
		// Drops the first character of the trimmed name and puts "*" in its place: "abc" becomes
		// "*bc", and a one-character name becomes "*".
		String maskedName;

		if (Validator.isEmpty(name))
			maskedName = "";
		else {
			String firstName = name.trim().substring(1);
			maskedName = "*" + firstName;
		}

		return maskedName;
	}

	/**
	 * Keeps the first and last characters with 16 asterisks between them, whatever the length:
	 * "abc" becomes "a****************c". Values of length 1 or 2 are returned unchanged.
	 */
	protected static String maskIdNumber(String idNumber) {
		String maskedIdNumber;

		if (Validator.isEmpty(idNumber))
			maskedIdNumber = "";
		else if (idNumber.length() > 2)
			maskedIdNumber = idNumber.subSequence(0, 1) + "****************" + idNumber.substring(idNumber.length() - 1);
		else
			maskedIdNumber = idNumber;

		return maskedIdNumber;
	}

	// --取文件需要的有效助手类：对姓名和身份证安全显示end

	public static String lastFourDigits(String cardNo) {

		if (!ResourceUtil.isEmptyString(cardNo) && cardNo.length() > 4) {
			int lastIndex = cardNo.length();
			return cardNo.substring(lastIndex - 4, lastIndex);
		}
		else {
			return cardNo;
		}
	}

	/**
	 * From 11 characters up, keeps the first 3 characters and everything from index 7, with "****"
	 * between: "12345678901" becomes "123****8901". Shorter values are returned unchanged, and
	 * null throws.
	 */
	public static String maskPhone(String phone) {
		if (phone.length() >= 11) {
			return phone.substring(0, 3) + "****" + phone.substring(7);
		}
		else {
			return phone;
		}
	}

	// 产生按钮文字颜色，将配置文件中的颜色代码转换成颜色值
	public static ColorStateList createButtonTextColors(Context ctx) {

		int normal = ResourceUtil.getColorResource(ctx, "ll_button_text_normal");
		int pressed_enabled = ResourceUtil.getColorResource(ctx, "ll_button_text_normal");
		int normal_enabled = ResourceUtil.getColorResource(ctx, "ll_button_text_normal");
		int normal_disabled = ResourceUtil.getColorResource(ctx, "ll_button_text_normal");
		int disable = ResourceUtil.getColorResource(ctx, "ll_button_text_disable");
		int focused = ResourceUtil.getColorResource(ctx, "ll_button_text_normal");

		// By createColorStateList's positional order, the disable color lands in the
		// window_focused slot. It shows only when none of the four earlier sets match, for example
		// a disabled button in a focused window. The remaining slots get the normal color.
		return createColorStateList(normal, pressed_enabled, normal_enabled, normal_disabled, disable, focused);
	}

	/**
	 * A null dialog is a no-op, and any exception from dismiss is ignored.
	 */
	public static void dismissSafely(Dialog dialog) {
		if (dialog != null) {
			try {
				dialog.dismiss();
			}
			catch (Exception e) {
			}
		}
	}

	/**
	 * Returns null for any tag not listed. In each StateListDrawable, the first matching state set
	 * wins, so specific sets come before the empty catch-all.
	 */
	public static Drawable createStateDrawable(Context ctx, int tag) {

		Drawable drawable = null;
		GradientDrawable normalDrawable, darkDrawable, lightDrawable;
		Drawable normalIcon, pressedIcon;
		StateListDrawable stateListDrawable;

		GradientDrawable gdShpaeNor;

		switch (tag) {
			case 300100:
				// edit text border
				GradientDrawable edittextdefualt = new GradientDrawable();
				drawable = edittextdefualt;
				edittextdefualt.setShape(GradientDrawable.RECTANGLE);
				edittextdefualt.setStroke(1, Color.parseColor("#d7d7d7"));
				edittextdefualt.setColor(Color.parseColor("#ffffff"));

				break;
			case 300101:
				// focused edit text border
				GradientDrawable edittextFocused = new GradientDrawable();
				drawable = edittextFocused;
				edittextFocused.setShape(GradientDrawable.RECTANGLE);
				edittextFocused.setStroke(2, getColorResource(ctx, "ll_edittext_stroke"));
				edittextFocused.setColor(Color.parseColor("#ffffff"));
				break;
			case 300102:
				// edit text border switching on focus
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				// Builds fresh default and focused shapes by calling this method with the two
				// border tags above.
				Drawable defaultShape = createStateDrawable(ctx, 300100);
				Drawable focusedShape = createStateDrawable(ctx, 300101);

				stateListDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_focused }, focusedShape);
				stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, defaultShape);
				stateListDrawable.addState(new int[] { android.R.attr.state_focused }, focusedShape);
				stateListDrawable.addState(new int[] {}, defaultShape);
				break;
			case 300103:

				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalDrawable = new GradientDrawable();

				normalDrawable.setShape(GradientDrawable.RECTANGLE);
				normalDrawable.setColor(getColorResource(ctx, "ll_button_normal"));

				lightDrawable = new GradientDrawable();
				lightDrawable.setShape(GradientDrawable.RECTANGLE);

				lightDrawable.setColor(getColorResource(ctx, "ll_button_bright"));

				darkDrawable = new GradientDrawable();
				darkDrawable.setShape(GradientDrawable.RECTANGLE);

				darkDrawable.setColor(getColorResource(ctx, "ll_button_bright_press"));

				// Any enabled view that is not pressed gets the bright color, and an enabled
				// pressed view gets the pressed color. A disabled view falls through to the normal
				// color.
				stateListDrawable.addState(new int[] { android.R.attr.state_enabled, -android.R.attr.state_pressed }, lightDrawable);
				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, darkDrawable);
				stateListDrawable.addState(new int[] {}, normalDrawable);
				break;
			case 300104:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalIcon = loadDrawableAsset(ctx, "ll_info_normal");
				pressedIcon = loadDrawableAsset(ctx, "ll_info_bright");
				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedIcon);
				stateListDrawable.addState(new int[] {}, normalIcon);
				break;
			case 300105:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalIcon = loadDrawableAsset(ctx, "ll_choose_normal");
				pressedIcon = loadDrawableAsset(ctx, "ll_choose_pressed");

				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedIcon);
				stateListDrawable.addState(new int[] {}, normalIcon);
				break;
			case 300106:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				gdShpaeNor = new GradientDrawable();
				gdShpaeNor.setShape(GradientDrawable.RECTANGLE);
				int nor = Color.parseColor("#FFCCCCCC");// 未选择
				gdShpaeNor.setColor(nor);
				GradientDrawable gdSrcPressed = new GradientDrawable();
				gdSrcPressed.setShape(GradientDrawable.RECTANGLE);
				int yes = Color.parseColor("#FFFFFF");// 选择时的颜色
				gdSrcPressed.setColor(yes);
				GradientDrawable gdBackgroundPressed = new GradientDrawable();
				gdBackgroundPressed.setShape(GradientDrawable.RECTANGLE);
				int bgpressed = Color.parseColor("#FFeff1f3");// 按下时的颜色
				gdBackgroundPressed.setColor(bgpressed);
				stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, gdSrcPressed);
				stateListDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed }, gdBackgroundPressed);
				stateListDrawable.addState(new int[] {}, gdShpaeNor);
				break;
			case 300107:
				// dialog background
				GradientDrawable dialogBg = new GradientDrawable();
				drawable = dialogBg;
				dialogBg.setShape(GradientDrawable.RECTANGLE);
				dialogBg.setStroke(1, Color.parseColor("#d7d7d7"));
				dialogBg.setColor(getColorResource(ctx, "ll_dialog_bg_color"));
				break;
			case 300108:
				// bank select item with a bottom divider, highlighted when checked
				StateListDrawable bankItemSelector = new StateListDrawable();
				// Each item stacks a divider-colored layer under a white layer. The white layer is
				// inset from the bottom in pixels, so a strip of the divider shows along the
				// bottom edge.
				GradientDrawable[] checkedLayers = new GradientDrawable[2];
				checkedLayers[0] = new GradientDrawable();
				checkedLayers[0].setShape(GradientDrawable.RECTANGLE);
				checkedLayers[0].setColor(getColorResource(ctx, "ll_bankselect_divider_select"));
				checkedLayers[1] = new GradientDrawable();
				checkedLayers[1].setShape(GradientDrawable.RECTANGLE);
				checkedLayers[1].setColor(Color.parseColor("#FFFFFF"));
				LayerDrawable checkedDrawable = new LayerDrawable(checkedLayers);
				checkedDrawable.setLayerInset(1, 0, 0, 0, 2);
				GradientDrawable[] uncheckedLayers = new GradientDrawable[2];
				uncheckedLayers[0] = new GradientDrawable();
				uncheckedLayers[0].setShape(GradientDrawable.RECTANGLE);
				uncheckedLayers[0].setColor(getColorResource(ctx, "ll_bankselect_divider_normal"));
				uncheckedLayers[1] = new GradientDrawable();
				uncheckedLayers[1].setShape(GradientDrawable.RECTANGLE);
				uncheckedLayers[1].setColor(Color.parseColor("#FFFFFF"));
				LayerDrawable uncheckedDrawable = new LayerDrawable(uncheckedLayers);
				uncheckedDrawable.setLayerInset(1, 0, 0, 0, 2);
				// This later inset call replaces the one above, so unchecked items show a 1px
				// strip and checked items a 2px strip.
				uncheckedDrawable.setLayerInset(1, 0, 0, 0, 1);
				bankItemSelector.addState(new int[] { android.R.attr.state_checked }, checkedDrawable);
				bankItemSelector.addState(new int[] {}, uncheckedDrawable);
				drawable = bankItemSelector;
				break;
			case 300109:
				GradientDrawable editItemDefualt = new GradientDrawable();
				drawable = editItemDefualt;
				editItemDefualt.setShape(GradientDrawable.RECTANGLE);
				// The corner radius is given in dp and converted to px, so it scales with density.
				editItemDefualt.setCornerRadius(dpToPx(ctx, 6.7f));
				editItemDefualt.setStroke(1, Color.parseColor("#d8dee7"));
				editItemDefualt.setColor(Color.parseColor("#F2F5F7"));

				break;
			case 300110:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalIcon = loadDrawableAsset(ctx, "ll_pay_plus_normal");
				pressedIcon = loadDrawableAsset(ctx, "ll_pay_plus_pressed");
				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedIcon);
				stateListDrawable.addState(new int[] {}, normalIcon);
				break;
			case 300111:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalIcon = loadDrawableAsset(ctx, "ll_pay_reduce_normal");
				pressedIcon = loadDrawableAsset(ctx, "ll_pay_reduce_pressed");
				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedIcon);
				stateListDrawable.addState(new int[] {}, normalIcon);
				break;
			case 300112:
				GradientDrawable shapItemDefualt = new GradientDrawable();
				drawable = shapItemDefualt;
				shapItemDefualt.setShape(GradientDrawable.RECTANGLE);

				shapItemDefualt.setStroke(1, Color.parseColor("#d8dee7"));
				shapItemDefualt.setColor(Color.parseColor("#FFFFFFFF"));
				break;
			case 300113:
				GradientDrawable tipgb = new GradientDrawable();
				drawable = tipgb;
				tipgb.setShape(GradientDrawable.RECTANGLE);
				// The 12dp corner radius is converted to px.
				float r = dpToPx(ctx, 12);
				tipgb.setCornerRadius(r);
				int rtipcolor = Color.parseColor("#78000000");// 背景色
				tipgb.setColor(rtipcolor);
				break;

			case 300114:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalIcon = loadDrawableAsset(ctx, "ll_icon_more_normal");
				pressedIcon = loadDrawableAsset(ctx, "ll_icon_more_pressed");
				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedIcon);
				stateListDrawable.addState(new int[] {}, normalIcon);
				break;
			case 300115:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalIcon = loadDrawableAsset(ctx, "ll_clear_normal");
				pressedIcon = loadDrawableAsset(ctx, "ll_clear_pressed");
				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedIcon);
				stateListDrawable.addState(new int[] {}, normalIcon);
				break;
			case 300116:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalIcon = loadDrawableAsset(ctx, "ll_call_normal");
				pressedIcon = loadDrawableAsset(ctx, "ll_call_pressed");
				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedIcon);
				stateListDrawable.addState(new int[] {}, normalIcon);
				break;
			case 300117:
				// edit text border with a thicker stroke
				GradientDrawable edittextThick = new GradientDrawable();
				drawable = edittextThick;
				edittextThick.setShape(GradientDrawable.RECTANGLE);
				edittextThick.setStroke(2, Color.parseColor("#d7d7d7"));
				edittextThick.setColor(Color.parseColor("#ffffff"));
				break;
			case 300118:
				stateListDrawable = new StateListDrawable();
				drawable = stateListDrawable;
				normalIcon = loadDrawableAsset(ctx, "ll_closed_normal");
				pressedIcon = loadDrawableAsset(ctx, "ll_closed_pressed");
				stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedIcon);
				stateListDrawable.addState(new int[] {}, normalIcon);
				break;
		}
		return drawable;
	}

	// Names the title bar and the pay layouts call the helpers above by.
	public static int dipToPx(Context ctx, float dp) {
		// Java picks this overload only for a float argument, such as 10f. An int argument such as
		// 10 calls the overload below, which looks up a size table entry and does no dp
		// conversion.
		return dpToPx(ctx, dp);
	}

	/** With an int, the key of a size in the dimension tables (as getDimenByIndex): text sizes. */
	public static int dipToPx(Context ctx, int index) {
		return getDimenByIndex(ctx, index);
	}

	public static int scaleSize(Context ctx, int index) {
		return getResponsiveDimen(ctx, index);
	}

	public static int getDimension(Context ctx, String name) {
		return getDimen(ctx, name);
	}

	public static int getTextSize(Context ctx, String key) {
		return getIntResource(ctx, key);
	}

	public static String getString(Context ctx, String key) {
		return getLocalizedString(ctx, key);
	}

	public static Drawable getDrawable(Context ctx, String name) {
		return loadDrawableAsset(ctx, name);
	}

	public static Drawable getDrawableByCode(Context ctx, int tag) {
		return createStateDrawable(ctx, tag);
	}

	public static ColorStateList getButtonTextColor(Context ctx) {
		return createButtonTextColors(ctx);
	}

	/**
	 * Same rule as isEmptyString, so "Null" counts as empty here but not in StringUtil.isEmpty.
	 */
	public static boolean isEmpty(String str) {
		return isEmptyString(str);
	}
}
