/*
 * Turns an error code, passed as a string, into a Chinese message for display. One switch over the
 * text maps the codes -1 through -30 to fixed messages. The result is written to a static field
 * and then returned.
 */
package com.jalrovan.wz.gppzt.utils;

/**
 * 处理错误码消息
 */

public class ErrorCodeUtil {

    /**
     * Holds the message from the most recent call; every getMsg call overwrites it and all callers
     * share it, so use the return value rather than this field.
     */
    private static String msg;

    /**
     * 错误码信息
     * @param code 错误码
     * */
    public static String getMsg(String code){
        // A string switch matches the exact text: "-1" matches, but "-01", " -1" and "1" fall to
        // default. A null code throws NullPointerException here.
        switch (code){
            case "-1" :
                msg = "上传参数错误";
                break;
            case "-2" :
                msg = "该账号已注册";
                break;
            case "-3" :
                msg = "操作执行失败";
                break;
            case "-4" :
                msg = "原来密码不对";
                break;
            case "-5" :
                msg = "没有这个权限";
                break;
            case "-6" :
                msg = "请重新登录";
                break;
            case "-7" :
                msg = "用户被禁用了";
                break;
            case "-8" :
                msg = "银行卡未填写";
                break;
            case "-9" :
                msg = "余额不够";
                break;
            case "-10" :
                msg = "风险股票不能买入";
                break;
            case "-11" :
                msg = "不支持这个杠杆";
                break;
            case "-12" :
                msg = "已经达到每天点买的最大额度数";
                break;
            case "-13" :
                msg = "验证码错误";
                break;
            case "-14" :
                msg = "操作太频繁";
                break;
            case "-15" :
                msg = "停牌股票不能卖出";
                break;
            case "-16" :
                msg = "交易额不足买入100股";
                break;
            case "-17" :
                msg = "当前非可交易时间";
                break;
            // Code -18 gives an empty message, the same result as an unknown code.
            case "-18" :
                msg = "";
                break;
            case "-19" :
                msg = "红包需要交易后才能解锁提现";
                break;
            case "-20" :
                msg = "非可申请时间";
                break;
            case "-21" :
                msg = "只能在合约到期当日续约";
                break;
            case "-22" :
                msg = "合约到期当日不可买入";
                break;
            case "-23" :
                msg = "可买入额度不足";
                break;
            case "-24" :
                msg = "银行身份验证错误";
                break;
            case "-25" :
                msg = "单股持仓不可超过总额的50";
                break;
            case "-26" :
                msg = "当前非比赛交易时间";
                break;
            case "-27" :
                msg = "不符合领取条件";
                break;
            case "-28" :
                msg = "免费的实盘资金不能添加";
                break;
            case "-29" :
                msg = "仅常规赛期间可以重置资金";
                break;
            case "-30" :
                msg = "请先提升你的资质评分";
                break;
            // Any code outside -1 to -30 gives an empty string rather than null, so callers can
            // show it directly or test isEmpty and fall back on their own text.
            default :
                msg = "";
                break;
        }
        return msg;
    }
}
