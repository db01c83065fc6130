/*
 * Holds fixed web page addresses, an app id, and the server base addresses used by the network
 * layer.
 */
package com.melravia.cunsheng.data;

public class Config {

    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    public static final String Userprivacy= "https://h5.shop.example/#/userprivacy";

    public static final String Userservice= "https://h5.shop.example/#/userservice";

    public static final String Help= "https://h5.shop.example/#/statement";

    public static final String TG= "https://h5.shop.example/#/promotionagreement";

    public static String Url = "https://api.shop.example/";

    public static String WxLoginUrl = "https://api.service.example/";

    /**
     * Built once when the class loads, so assigning a new Url later leaves ImgUrl on the old base.
     */
    public static String ImgUrl =   Url +"file/getImgStream?idFile=";

}
