package com.garlevel.mobilebank;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileBankServiceTest {

    @Test
    public void emptyParamsAreRefusedWithCode1004() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject[] result = new JSONObject[1];
        MobileBankService.pay(app, "", 1, json -> result[0] = json);
        assertEquals("LE1004", result[0].getString("ret_code"));
        assertEquals("商户请求参数校验错误（params）", result[0].getString("ret_msg"));
    }
}
