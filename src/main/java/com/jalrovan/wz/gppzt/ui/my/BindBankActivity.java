/*
 * Displays the activity_bind_bank layout inside the TitleActivity frame; it binds no views and
 * adds no behaviour.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.os.Bundle;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;

public class BindBankActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank);
    }
}
