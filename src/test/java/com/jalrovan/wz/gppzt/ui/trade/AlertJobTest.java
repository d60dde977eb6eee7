package com.jalrovan.wz.gppzt.ui.trade;

import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AlertJobTest {

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        AppTestSupport.login("13800000003", "123456");
        StrategyAActivity a = Robolectric.buildActivity(StrategyAActivity.class,
                new Intent().putExtra("choiceStock", "sh600036")).setup().get();
        waitFor("name", () -> ((TextView) a.findViewById(R.id.tv_bank_name)).getText().length() > 0);
        a.findViewById(R.id.tv_add_alert).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + next.getExtras());
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class, next).setup().get();
        waitFor("price", () -> ((TextView) alert.findViewById(R.id.tv_now_price)).getText().length() > 0);
        System.out.println("PRICE " + ((TextView) alert.findViewById(R.id.tv_now_price)).getText());
    }
}
