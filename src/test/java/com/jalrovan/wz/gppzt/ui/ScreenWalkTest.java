package com.jalrovan.wz.gppzt.ui;

import static com.jalrovan.wz.gppzt.AppTestSupport.tap;
import static com.jalrovan.wz.gppzt.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.flyco.tablayout.CommonTabLayout;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.StartApp;
import com.jalrovan.wz.gppzt.ui.home.CallActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The ways in from the start, by touch, on a phone of 360 by 740 dp: each control a screen shows lies on it, with a size. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @After
    public void closeScreens() {
        AppTestSupport.closeAll();
    }

    /** Guide, the home tab and its customer service, sign-in from a tab, then each tab signed in: every shown control is on the screen and takes the touch. */
    @Test
    public void theWaysInFromTheStartAreUsableByTouch() throws Exception {
        AppTestSupport.awaitServer();
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.open(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity guide = AppTestSupport.open(GuideActivity.class, StartApp.nextScreen());
        assertUsable(guide);
        tap(guide, guide.findViewById(R.id.btn_skip));
        Activity home = AppTestSupport.open(CommonActivity.class, AppTestSupport.started(CommonActivity.class));
        assertUsable(home);
        tap(home, home.findViewById(R.id.title_left));
        assertUsable(AppTestSupport.open(CallActivity.class, AppTestSupport.started(CallActivity.class)));
        CommonTabLayout tabs = (CommonTabLayout) home.findViewById(R.id.common_tab).findViewById(R.id.tabLayout);
        tap(home, tabs.getChildAt(4));
        Activity login = AppTestSupport.open(LoginActivity.class, AppTestSupport.started(LoginActivity.class));
        assertUsable(login);
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_login_pd)).setText("123456");
        tap(login, login.findViewById(R.id.btn_login));
        until("signed in", () -> !SharedUtil.getLgnTkn(login).isEmpty());
        Activity signedIn = resumed(CommonActivity.class);   // the sign-in makes the main screen build itself again
        CommonTabLayout bar = (CommonTabLayout) signedIn.findViewById(R.id.common_tab).findViewById(R.id.tabLayout);
        for (int i = 1; i < bar.getChildCount(); i++) {
            tap(signedIn, bar.getChildAt(i));
            assertEquals("tab " + i + " took the touch", i, bar.getCurrentTab());
            assertUsable(signedIn);
        }
    }

    private static Activity resumed(Class<? extends Activity> screen) {
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (screen.isInstance(a)) {
                return a;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " is not on the screen");
    }

    /** Fails with each control that is 0 px or (outside what scrolls) off the screen. */
    private static void assertUsable(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // its answers in and laid out
        View root = screen.getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        collect(root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, faults);
        assertTrue(screen.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    private static void collect(View v, Rect screen, boolean scrolls, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        if (!Rect.intersects(r, screen) && v.getParent().getClass().getName().contains("ViewPager")) {
            return;   // a page beside the one shown
        }
        boolean shows = v.isClickable() || v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null;
        if (v.getId() > 0 && shows) {
            String name = v.getResources().getResourceEntryName(v.getId());
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!scrolls && !screen.contains(r)) {
                faults.add(name + " lies off the screen at " + r.toShortString());
            }
        }
        if (v instanceof ViewGroup) {
            boolean inner = scrolls || v instanceof ScrollView || v instanceof AbsListView
                    || v.getClass().getName().matches(".*(RecyclerView|ViewPager|NestedScrollView|HorizontalScrollView)");
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), screen, inner, faults);
            }
        }
    }
}
