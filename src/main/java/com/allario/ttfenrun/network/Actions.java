/*
 * Holds the endpoint paths, hosts, keys and timeout shared by the networking code.
 */
package com.allario.ttfenrun.network;

public class Actions {
    public static final String SERVER_POSTFIX = "user/login";

    /**
     * HttpHelper puts this at the start of the MD5 signature input and of the fallback device id.
     */
    public static final String AGENT = "1234";//代理ID
    public static final String API_HOST = "https://api.shop.example/";//后台域名
    public static final String KEY_MD5 = "";
    /**
     * HttpHelper pads or cuts the UTF-8 bytes of this to 24 bytes when encrypting, but decryption
     * passes its raw bytes straight to DESedeKeySpec.
     */
    public static final String KEY_3DES = "REPLACE_WITH_24BYTE_KEY!";//3des加密的key
    public static final String IMAGE_PATH = "http://boss.shop.example/img/";
    public static final String Login_Login = "user/login";//登录
    public static final String Update_App = "user/version";//版本更新
    public static final String Alert_Pwd= "user/loginpassword";//修改登录密码
    public static final String GET_CUSTOMER_LIST = "api-customer/customer/getMyCustomerList";//获取客户列表
    public static final String BIND_CUSTOMER = "api-customer/customer/bindcustomer";//绑定客户

    public static final String WX_LOGIN = "/api-user/user/wxlogin";//微信登录

    public static final String baseImgUrl = "http://img-bucket.example/";

    public static final int DEFAULT_TIMEOUT = 60;
    public static final String WEB_SERVER = "http://api.portal.example/App/#/";
    /**
     * Built by plain concatenation, so WEB_SERVER must end with the separator this path needs.
     */
    public static final String REGISTER_PROTOCOL = WEB_SERVER + "egistrationProtocol";//注册协议

    public static final String API_BASE = "http://ccdcapi.alipay.com/";


    public static final String API_HOST_TOM = "https://apisafe.shop.example/index.php/";
    public static final String API_HOST_WX = "https://api.weixin.qq.com/sns/";//微信相关接口
    /**
     * Ends in a question mark so query parameters can be appended directly.
     */
    public static final String WX_SHARE = "oauth2/access_token?";//微信获取token
    public static final String WX_SHARE_NICK = "userinfo";


}//end class
