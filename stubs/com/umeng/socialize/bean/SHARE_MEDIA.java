// Stand-in for umeng's SHARE_MEDIA (com.umeng.socialize, umeng share SDK), not served by any registry here:
// the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
