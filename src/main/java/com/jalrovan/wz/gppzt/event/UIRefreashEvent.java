package com.jalrovan.wz.gppzt.event;

//登录状态或主题改变, 首页重建
public class UIRefreashEvent {
}
