package com.jalrovan.wz.gppzt.ui.shanghaiandshenzhen;

import com.jalrovan.wz.gppzt.ui.mvp.BasePresenterImpl;

/**
 * 沪市深市 presenter
 *
 */
public class ShanghaiAndShenzhenPresenter extends BasePresenterImpl<ShanghaiAndShenzhenContract.View> implements ShanghaiAndShenzhenContract.Presenter{

    
}
