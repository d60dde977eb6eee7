package com.jalrovan.wz.gppzt.ui.find;

import static com.jalrovan.wz.gppzt.AppTestSupport.login;
import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.ui.home.ActivityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 9, discover and news. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobTest {

    @Test
    public void findTabShowsNoticesAndOpensAnActivity() throws Exception {
        ShadowLog.stream = System.out;
        login("13800000001", "123456");
        CommonActivity home = Robolectric.buildActivity(CommonActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        RecyclerView notices = (RecyclerView) home.findViewById(R.id.rv_notice), activities = (RecyclerView) home.findViewById(R.id.rv_activity);
        waitFor("notices and activities", () -> notices.getChildCount() == 1 && activities.getChildCount() > 0);
        assertEquals("关于调整节假日交易时间的公告", ((TextView) notices.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        activities.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, next).setup().get();
        WebView web = (WebView) detail.findViewById(R.id.web_activity);
        assertEquals(next.getStringExtra("activityUrl"), shadowOf(web).getLastLoadedUrl());
        System.out.println("URL " + next.getStringExtra("activityUrl"));
    }
}
