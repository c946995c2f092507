/*
 * Keeps the server base address and the relative endpoint paths as string constants. baseUrl ends
 * with a slash and no path starts with one, so adding a path straight onto baseUrl gives an
 * address with a single slash between the two.
 */
package qing.egg.spds.entity;

public class ApiConfig {

    /**
     * baseurl
     */
    public static final String baseUrl = "https://203.0.113.1/m/";

    /**
     * 获取配置
     */
    public static final String queryConfigByKey="api/queryConfigByKey";


    /**
     * VIP会员价格
     */
    public static final String queryVipPriceByKey="api/queryVipPriceByKey";

    /**
     * 注册
     */
    public static final String register="api/doRegister";

    /**
     * 登录
     */
    public static final String login="api/dologin";


    /**
     * 注销帐号
     */
    public static final String delAccount="api/delAccount";

    /**
     * 修改密码
     */
    public static final String modifyPw="api/updatePsw";

    /**
     * 修改VIP
     */
    public static final String modifyVip="api/updateVip";

}
