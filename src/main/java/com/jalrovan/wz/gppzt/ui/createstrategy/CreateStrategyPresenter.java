package com.jalrovan.wz.gppzt.ui.createstrategy;

import com.jalrovan.wz.gppzt.ui.mvp.BasePresenterImpl;

public class CreateStrategyPresenter extends BasePresenterImpl<CreateStrategyContract.View>
        implements CreateStrategyContract.Presenter {
}
