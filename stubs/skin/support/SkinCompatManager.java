// Stand-in for skin-support's SkinCompatManager (skin.support:skin-support), not served by any registry here:
// built-in skins only. withoutActivity(app) hooks the layout inflater of every activity created after it: views
// are made by the added SkinLayoutInflaters first (then as usual), and those whose android:background,
// android:textColor or android:src name a colour or drawable resource are remembered. loadSkin(name, ..)
// switches them to the resources named <resource>_<name> where such exist; restoreDefaultTheme() switches back.
// The skin name is kept in preferences; loadSkin() takes it up again at start.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.app.SkinLayoutInflater;

public class SkinCompatManager {
    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static SkinCompatManager instance;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final Map<View, int[]> views = new WeakHashMap<>();
    private Application app;
    private String skin = "";

    public static synchronized SkinCompatManager getInstance() {
        if (instance == null) instance = new SkinCompatManager();
        return instance;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        SkinCompatManager manager = getInstance();
        if (manager.app != application) {   // once per application (a host may start it anew)
            manager.app = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    manager.hook(activity.getLayoutInflater());
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return manager;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    /** Takes up the skin kept from the last run. */
    public void loadSkin() {
        if (app != null) loadSkin(app.getSharedPreferences("skin_support", Context.MODE_PRIVATE).getString("skin", ""), null, 1);
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        String old = skin;
        skin = skinName == null ? "" : skinName;
        if (app != null) app.getSharedPreferences("skin_support", Context.MODE_PRIVATE).edit().putString("skin", skin).apply();
        for (Map.Entry<View, int[]> e : new ArrayList<>(views.entrySet())) {
            if (e.getKey() != null) apply(e.getKey(), e.getValue(), old);
        }
        if (listener != null) listener.onSuccess();
    }

    public void restoreDefaultTheme() {
        loadSkin("", null, -1);
    }

    private void hook(LayoutInflater inflater) {
        final LayoutInflater.Factory2 original = inflater.getFactory2();
        try {
            Field set = LayoutInflater.class.getDeclaredField("mFactorySet");
            set.setAccessible(true);
            set.setBoolean(inflater, false);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return;
        }
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                View view = null;
                for (int i = 0; i < inflaters.size() && view == null; i++) view = inflaters.get(i).createView(context, name, attrs);
                if (view == null && original != null) view = original.onCreateView(parent, name, context, attrs);
                int[] ids = {res(context, attrs, "background"), res(context, attrs, "textColor"), res(context, attrs, "src")};
                if (ids[0] == 0 && ids[1] == 0 && ids[2] == 0) return view;
                if (view == null && !"fragment".equals(name)) view = construct(name, context, attrs);
                if (view != null) {
                    views.put(view, ids);
                    if (!skin.isEmpty()) apply(view, ids, "");
                }
                return view;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
    }

    private static int res(Context context, AttributeSet attrs, String attr) {
        int id = attrs.getAttributeResourceValue(ANDROID, attr, 0);
        if (id == 0) return 0;
        try {
            String type = context.getResources().getResourceTypeName(id);
            return type.equals("color") || type.equals("drawable") || type.equals("mipmap") ? id : 0;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    private static View construct(String name, Context context, AttributeSet attrs) {
        String[] names = name.indexOf('.') >= 0 ? new String[]{name}
                : new String[]{"android.widget." + name, "android.view." + name, "android.webkit." + name};
        for (String n : names) {
            try {
                return (View) Class.forName(n, false, context.getClassLoader())
                        .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ClassNotFoundException e) {
                // next package
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    private int skinned(Resources res, int id, String skinName) {
        if (skinName.isEmpty()) return id;
        int alt = res.getIdentifier(res.getResourceEntryName(id) + "_" + skinName, res.getResourceTypeName(id),
                res.getResourcePackageName(id));
        return alt != 0 ? alt : id;
    }

    /** Sets the view's skinned attributes to the current skin where it or the old one has its own resource. */
    private void apply(View view, int[] ids, String oldSkin) {
        Context context = view.getContext();
        Resources res = context.getResources();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == 0) continue;
            int id = skinned(res, ids[i], skin);
            if (id == ids[i] && skinned(res, ids[i], oldSkin) == ids[i]) continue;
            try {
                if (i == 0) {
                    int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
                    view.setBackground(ContextCompat.getDrawable(context, id));
                    view.setPadding(l, t, r, b);
                } else if (i == 1 && view instanceof TextView && res.getResourceTypeName(id).equals("color")) {
                    ((TextView) view).setTextColor(ContextCompat.getColorStateList(context, id));
                } else if (i == 2 && view instanceof ImageView) {
                    Drawable d = ContextCompat.getDrawable(context, id);
                    ((ImageView) view).setImageDrawable(d);
                }
            } catch (Resources.NotFoundException e) {
                // leave it as it is
            }
        }
    }
}
