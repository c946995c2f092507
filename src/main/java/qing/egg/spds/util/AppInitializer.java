package qing.egg.spds.util;

import android.content.Context;

import rxhttp.wrapper.param.RxHttp;

import qing.egg.spds.entity.ApiConfig;

/**
 * Points the HTTP client at the config server: ApiConfig.baseUrl, or the system property
 * api.baseUrl when it is set.
 */
public class AppInitializer {

    public static void init(Context context) {
        RxHttp.setBaseUrl(System.getProperty("api.baseUrl", ApiConfig.baseUrl));
    }
}
