/*
 * Holds shared constants and some mutable global settings for a trading client: a success code for
 * interface responses, market labels used as keys, the current trade choices kept as strings, and
 * product, bank and order-status lists embedded as JSON-style array text. Every member is static,
 * so it is read through the class name without an instance. The fields from TradeType through pos
 * are not final, so they act as process-wide state that any code can overwrite, and a later reader
 * sees whatever value was written last.
 */
package com.jalrovan.wz.gppzt.constant;

/**
 * Declared final so it cannot be subclassed; it only groups static members.
 */
public final class Constant {

    /*接口返回标识相关*/
    public final static String SUCCESS_CODE = "0";
    public final static int PERMISSION_CALL_PHONE = 1;//电话权限申请码

    /*不同接口公用的key相关*/
    public final static String AMERCIASTOCK = "美股";
    /**
     * The market labels are Chinese strings, so code that matches against them must compare the
     * exact text with equals, not by reference.
     */
    public final static String ASTOCK = "A股";
    public final static String HONGSTOCK = "港股";
    public static final String FROEIGNSTOCK = "外汇";
    public static final String FURURESTOCK = "期货";
    public final static String LGNTKN = "YOUR_LOGIN_TOKEN";
    public final static String LGNTKNTEST = "YOUR_TEST_LOGIN_TOKEN";

    /*资产管理相关*/
    public final static String CUSTOMEDId = "2465";

    /**
     * Each setting is stored as a string even when it holds a number such as "1", so checks must
     * compare against string literals; the initial values here hold only until some code reassigns
     * them.
     */
    public static String TradeType = "1";//交易类型
    public static String AType = "3";//不同交易中记录当前美股类型
    public static String buyType = "up";//交易类型，买涨买跌
    public static String gameType = "1";//模拟测试传1 自融传2
    public static String positionType = "1";// 满仓 半仓
    public static String toVirtual = "1";//转入模拟
    public static String toReal = "1";//转入自融
    public static String pos = "2";

    /*产品类型及数据*/
    public final static String STOCK = "[{ 'id':'1','nm':'恒指','des':'香港恒生指数'},{ 'id':'2','nm':'小恒指','des':'50起投 玩赚外盘'},{ 'id':'3','nm':'美黄金','des':'全球热门品牌'},{ 'id':'4','nm':'美原油','des':'24小时连续交易'},{ 'id':'5','nm':'A50','des':'A股市风险对冲利器'},{ 'id':'6','nm':'德指','des':'德国法兰克福指数'},{ 'id':'7','nm':'美白银','des':'投资者避险品种'},{ 'id':'8','nm':'英镑','des':'英国法定货币'},{ 'id':'9','nm':'欧元','des':'欧盟18个国家货币'},{ 'id':'10','nm':'澳元','des':'澳大利亚法定货币'},{ 'id':'11','nm':'日元','des':'日本法定货币'},{ 'id':'12','nm':'加元','des':'加拿大法定货币'},{ 'id':'13','nm':'瑞士法郎','des':'瑞士法定货币'},{ 'id':'14','nm':'新西兰元','des':'新西兰法定货币'},{ 'id':'15','nm':'美元指数','des':'美国法定货币'},{ 'id':'16','nm':'特斯拉','des':'电动车及能源公司'},{ 'id':'17','nm':'苹果','des':'一家高科技公司'},{ 'id':'18','nm':'亚马逊','des':'最大电子商务公司'},{ 'id':'19','nm':'谷歌','des':'全球最大搜索引擎'},{ 'id':'20','nm':'百度','des':'最大中文搜索引擎'},{ 'id':'21','nm':'阿里巴巴','des':'电子商务的著名品牌'},{ 'id':'22','nm':'唯品会','des':'专卖做特卖的网站'},{ 'id':'23','nm':'南方航空','des':'南方航空股份有限公司'},{ 'id':'24','nm':'中国风能技术','des':'风能技术有限公司'},{ 'id':'25','nm':'蓝汛','des':'CDN服务提供商'},{ 'id':'26','nm':'窝窝团','des':'电子商务平台之一'},{ 'id':'27','nm':'百胜中国','des':'中国领先的餐饮公司'},{ 'id':'28','nm':'新东方','des':'综合性教育集团'},{ 'id':'29','nm':'聚美优品','des':'化妆品特卖商城'},{ 'id':'30','nm':'康宝莱','des':'全球直销企业'},{ 'id':'31','nm':'腾讯控股','des':'最大互联网提供商'},{ 'id':'32','nm':'比亚迪','des':'新能源汽车引领者'},{ 'id':'33','nm':'民生银行','des':'中国民生银行'},{ 'id':'34','nm':'吉利汽车','des':'浙江吉利控股集团'}]";
    /**
     * Each array element carries id, nm and des keys, with keys and values in single quotes, so
     * the parser used must accept single-quoted JSON. HONGKONG repeats entries 31 to 34 of STOCK
     * with identical text.
     */
    public final static String HONGKONG = "[{ 'id':'31','nm':'腾讯控股','des':'最大互联网提供商'},{ 'id':'32','nm':'比亚迪','des':'新能源汽车引领者'},{ 'id':'33','nm':'民生银行','des':'中国民生银行'},{ 'id':'34','nm':'吉利汽车','des':'浙江吉利控股集团'}]";
    /**
     * FUTURES repeats STOCK entries 1 to 7, and FOREIGN below repeats entries 8 to 15, so changing
     * a product's text means editing it in both lists.
     */
    public final static String FUTURES = "[{ 'id':'1','nm':'恒指','des':'香港恒生指数'},{ 'id':'2','nm':'小恒指','des':'50起投 玩赚外盘'},{ 'id':'3','nm':'美黄金','des':'全球热门品牌'},{ 'id':'4','nm':'美原油','des':'24小时连续交易'},{ 'id':'5','nm':'A50','des':'A股市风险对冲利器'},{ 'id':'6','nm':'德指','des':'德国法兰克福指数'},{ 'id':'7','nm':'美白银','des':'投资者避险品种'}]";
    public final static String FOREIGN = "[{ 'id':'8','nm':'英镑','des':'英国法定货币'},{ 'id':'9','nm':'欧元','des':'欧盟18个国家货币'},{ 'id':'10','nm':'澳元','des':'澳大利亚法定货币'},{ 'id':'11','nm':'日元','des':'日本法定货币'},{ 'id':'12','nm':'加元','des':'加拿大法定货币'},{ 'id':'13','nm':'瑞士法郎','des':'瑞士法定货币'},{ 'id':'14','nm':'新西兰元','des':'新西兰法定货币'},{ 'id':'15','nm':'美元指数','des':'美国法定货币'}]";
    /**
     * Holds STOCK entries 16 to 30 plus an entry with id 40 that the combined STOCK list does not
     * contain.
     */
    public final static String AMERCIA = "[{ 'id':'16','nm':'特斯拉','des':'电动车及能源公司'},{ 'id':'17','nm':'苹果','des':'一家高科技公司'},{ 'id':'18','nm':'亚马逊','des':'最大电子商务公司'},{ 'id':'19','nm':'谷歌','des':'全球最大搜索引擎'},{ 'id':'20','nm':'百度','des':'最大中文搜索引擎'},{ 'id':'21','nm':'阿里巴巴','des':'电子商务的著名品牌'},{ 'id':'22','nm':'唯品会','des':'专卖做特卖的网站'},{ 'id':'23','nm':'南方航空','des':'南方航空股份有限公司'},{ 'id':'24','nm':'中国风能技术','des':'风能技术有限公司'},{ 'id':'25','nm':'蓝汛','des':'CDN服务提供商'},{ 'id':'26','nm':'窝窝团','des':'电子商务平台之一'},{ 'id':'27','nm':'百胜中国','des':'中国领先的餐饮公司'},{ 'id':'28','nm':'新东方','des':'综合性教育集团'},{ 'id':'29','nm':'聚美优品','des':'化妆品特卖商城'},{ 'id':'30','nm':'康宝莱','des':'全球直销企业'},{ 'id':'40','nm':'京东','des':'网上购物商城'}]";
    /**
     * Each bank's id is the same text as its nm, so either key yields the display name.
     */
    public final static String BANKNM = "[{ 'id':'中国银行','nm':'中国银行'},{ 'id':'农业银行','nm':'农业银行'},{ 'id':'工商银行','nm':'工商银行'},{ 'id':'建设银行','nm':'建设银行'},{ 'id':'招商银行','nm':'招商银行'},{ 'id':'光大银行','nm':'光大银行'},{ 'id':'浦发银行','nm':'浦发银行'},{ 'id':'兴业银行','nm':'兴业银行'},{ 'id':'邮储银行','nm':'邮储银行'},{ 'id':'平安银行','nm':'平安银行'},{ 'id':'中信银行','nm':'中信银行'},{ 'id':'华夏银行','nm':'华夏银行'},{ 'id':'民生银行','nm':'民生银行'},{ 'id':'广发银行','nm':'广发银行'},{ 'id':'交通银行','nm':'交通银行'},{ 'id':'包商银行','nm':'包商银行'},{ 'id':'东莞银行','nm':'东莞银行'},{ 'id':'江苏银行','nm':'江苏银行'},{ 'id':'北京银行','nm':'北京银行'},{ 'id':'上海银行','nm':'上海银行'},{ 'id':'杭州银行','nm':'杭州银行'},{ 'id':'宁波银行','nm':'宁波银行'},{ 'id':'广州银行','nm':'广州银行'},{ 'id':'珠海华润','nm':'珠海华润'},{ 'id':'广东南粤','nm':'广东南粤'},{ 'id':'浙商银行','nm':'浙商银行'}]";
    /**
     * Status ids run from 0 to 7 in order, so a status code also equals the array index of its
     * entry; for example, id 3 sits at index 3.
     */
    public final static String STATUSIDA = "[{ 'id':'0','nm':'预约中'},{ 'id':'1','nm':'待匹配'},{ 'id':'2','nm':'买入中'},{ 'id':'3','nm':'持仓中'},{ 'id':'4','nm':'待平仓'},{ 'id':'5','nm':'平仓中'},{ 'id':'6','nm':'待结算'},{ 'id':'7','nm':'已结算'}]";
}
