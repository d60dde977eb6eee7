/*
 * Shows a MoneyDetailFragment filtered by a row of eight radio buttons. ButterKnife injects the
 * views in onCreate, and init() then registers this activity as the group listener. init() also
 * checks tvOneOne, which fires the first change and loads the fragment with an empty type. Each
 * later selection replaces the fragment in flContent with one built from that button's type
 * string. It also recolours all eight buttons, so only the checked one uses the theme colour and
 * the rest follow the day or night text colour.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;

/**
 * Acts as its own RadioGroup listener, so all selection handling lives in onCheckedChanged.
 */
public class DetailMoneyActivity extends TitleActivity implements RadioGroup.OnCheckedChangeListener{


    /**
     * These fields are filled by DetailMoneyActivity_ViewBinding when ButterKnife.bind runs. They
     * are null before that and again after unbind.
     */
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.tvOneOne)
    RadioButton tvOneOne;
    @BindView(R.id.tvOne)
    RadioButton tvOne;
    @BindView(R.id.tvTwo)
    RadioButton tvTwo;
    @BindView(R.id.tvThree)
    RadioButton tvThree;
    @BindView(R.id.tvFour)
    RadioButton tvFour;
    @BindView(R.id.tvFive)
    RadioButton tvFive;
    @BindView(R.id.tvSix)
    RadioButton tvSix;
    @BindView(R.id.tvSeven)
    RadioButton tvSeven;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_detail_money);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        setTitle("资金明细");
        // The listener must be registered before tvOneOne is checked; otherwise the initial check
        // would load no fragment.
        group.setOnCheckedChangeListener(this);
        ((RadioButton)group.findViewById(R.id.tvOneOne)).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps buttons to type strings: tvOneOne to "", tvOne to "0", tvTwo to "1", up to tvSeven
        // to "6". Every case recolours all eight buttons, and the two steps do not depend on each
        // other, so their order within a case has no effect. An id outside these eight changes
        // nothing.
        switch (checkedId){
            case R.id.tvOne:
                setFragment("0");
                setSelectColor(tvOneOne);
                setSelectColor( tvOne);
                setSelectColor( tvTwo);
                setSelectColor( tvThree);
                setSelectColor( tvFour);
                setSelectColor( tvFive);
                setSelectColor( tvSix);
                setSelectColor( tvSeven);


                break;
            case R.id.tvTwo:

                setSelectColor(tvOneOne);
                setSelectColor( tvOne);
                setSelectColor( tvTwo);
                setSelectColor( tvThree);
                setSelectColor( tvFour);
                setSelectColor( tvFive);
                setSelectColor( tvSix);
                setSelectColor( tvSeven);
                setFragment("1");

                break;
            case R.id.tvThree:

                setSelectColor(tvOneOne);
                setSelectColor( tvOne);
                setSelectColor( tvTwo);
                setSelectColor( tvThree);
                setSelectColor( tvFour);
                setSelectColor( tvFive);
                setSelectColor( tvSix);
                setSelectColor( tvSeven);
                setFragment("2");
                break;
            case R.id.tvOneOne:
                // The empty type is passed through to MoneyDetailFragment.newInstance; its meaning
                // is decided there.
                setFragment("");
                setSelectColor(tvOneOne);
                setSelectColor( tvOne);
                setSelectColor( tvTwo);
                setSelectColor( tvThree);
                setSelectColor( tvFour);
                setSelectColor( tvFive);
                setSelectColor( tvSix);
                setSelectColor( tvSeven);
                break;
            case R.id.tvFour:

                setSelectColor(tvOneOne);
                setSelectColor( tvOne);
                setSelectColor( tvTwo);
                setSelectColor( tvThree);
                setSelectColor( tvFour);
                setSelectColor( tvFive);
                setSelectColor( tvSix);
                setSelectColor( tvSeven);

                setFragment("3");
                break;
            case R.id.tvFive:
                setSelectColor(tvOneOne);
                setSelectColor( tvOne);
                setSelectColor( tvTwo);
                setSelectColor( tvThree);
                setSelectColor( tvFour);
                setSelectColor( tvFive);
                setSelectColor( tvSix);
                setSelectColor( tvSeven);
                setFragment("4");
                break;
            case R.id.tvSix:
                setSelectColor(tvOneOne);
                setSelectColor( tvOne);
                setSelectColor( tvTwo);
                setSelectColor( tvThree);
                setSelectColor( tvFour);
                setSelectColor( tvFive);
                setSelectColor( tvSix);
                setSelectColor( tvSeven);
                setFragment("5");
                break;
            case R.id.tvSeven:
                setSelectColor(tvOneOne);
                setSelectColor( tvOne);
                setSelectColor( tvTwo);
                setSelectColor( tvThree);
                setSelectColor( tvFour);
                setSelectColor( tvFive);
                setSelectColor( tvSix);
                setSelectColor( tvSeven);
                setFragment("6");
                break;
        }
    }

    /**
     * Reads isChecked at call time, so it must run after the RadioGroup has updated its checked
     * state, as it has inside onCheckedChanged. Unchecked buttons get the day black when
     * SharedThemeUtil reports theme state 1, and the other black for any other state.
     */
    private void setSelectColor(RadioButton tv) {
        if (tv.isChecked()) {
            tv.setTextColor(getResources().getColor(R.color.colorTheme));
        } else {
            if (SharedThemeUtil.getThemeState(this)==1) {
                tv.setTextColor(getResources().getColor(R.color.colorBlack1_day));
            } else {
                tv.setTextColor(getResources().getColor(R.color.colorBlack1));
            }
        }
    }

    /**
     * replace removes whatever fragment currently sits in flContent, so only one list is shown at
     * a time; commit schedules the change rather than applying it at once. This uses the platform
     * fragment manager, so newInstance must return a platform Fragment.
     */
    private void setFragment(String type) {
        getFragmentManager().beginTransaction().replace(R.id.flContent, MoneyDetailFragment.newInstance(type)).commit();
    }

}
