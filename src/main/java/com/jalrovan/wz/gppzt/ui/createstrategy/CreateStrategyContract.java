/*
 * Declares the empty view and presenter interfaces that pair the strategy-creation fragment with
 * its presenter.
 */
package com.jalrovan.wz.gppzt.ui.createstrategy;

import com.jalrovan.wz.gppzt.ui.mvp.BasePresenter;
import com.jalrovan.wz.gppzt.ui.mvp.BaseView;

public class CreateStrategyContract {
    interface View extends BaseView{
    }
    interface Presenter extends BasePresenter<View>{
    }
}
