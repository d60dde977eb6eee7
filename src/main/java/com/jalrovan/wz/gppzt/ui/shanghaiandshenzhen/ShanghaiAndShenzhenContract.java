/*
 * Declares an empty view interface and a presenter interface typed to it, adding nothing beyond
 * the base MVP contracts.
 */
package com.jalrovan.wz.gppzt.ui.shanghaiandshenzhen;

import com.jalrovan.wz.gppzt.ui.mvp.BasePresenter;
import com.jalrovan.wz.gppzt.ui.mvp.BaseView;

/**
 * 沪市深市 契约类
 *
 */
public class ShanghaiAndShenzhenContract {


    interface View extends BaseView {

    }


     interface Presenter extends BasePresenter<ShanghaiAndShenzhenContract.View> {
     }

}
