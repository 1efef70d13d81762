/*
 * Holds the backend base URL, which the api.baseUrl system property can override, and two endpoint
 * paths resolved against it.
 */
package lonely.bird.heals.entity;

public class ApiConfig {

    /**
     * 后台接口地址
     */
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");


    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
