/*
 * Shows a static guide screen with a fixed title and the activity_lernclass layout.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.os.Bundle;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;

public class LearnClassActivity
        extends TitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("一分钟教你玩转A股策略");
        setContentView(R.layout.activity_lernclass);

    }
}
