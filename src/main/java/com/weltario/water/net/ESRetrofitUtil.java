/*
 * Builds and caches one Retrofit client and one service proxy in static fields, using Gson
 * conversion and RxJava2 call adapters. Three builders differ only in their request interceptor.
 * One adds a user token, one adds a signed Authorization header computed through HttpUtils from an
 * RSA-encrypted AES key, and one adds fixed signature and timestamp headers. Each builder builds
 * only when the shared retrofit field is null, so the public getService methods clear retrofit and
 * service whenever the requested mode or host differs from service_type and API_HOST, then record
 * the new mode. Instance methods supply plain-text and image bodies and RxJava transformers, and
 * APIException carries a server code and message.
 */
package com.weltario.water.net;

import android.text.TextUtils;
import android.util.Log;

import com.weltario.water.MApp;
import com.weltario.water.utils.http.Base64;
import com.weltario.water.utils.http.HttpUtils;
import com.weltario.water.utils.http.RSAUtils;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

import app.store.AppPreferences;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ESRetrofitUtil {

    /**
     * One client shared by every mode; whichever builder runs first while it is null decides its
     * interceptors.
     */
    private static Retrofit retrofit;
    /**
     * Last created proxy, held as Object and cast to the requested interface on return.
     */
    private static Object service;

    /** API 基础地址 (system property water.api.host, read once at class load) */
    static String API_HOST = System.getProperty("water.api.host", "https://api.example/step/HealthStep/");
    /** The server's RSA public key (system property water.api.key), beside its host */
    static final String PUBLIC_KEY = System.getProperty("water.api.key", "MIIBIjANBgkqhkiG9w0HMEXKPIAHSV3PWMJFLjQUTNSObJHPrCx8rwZ6idjhRs2lmKev+VmMVPIMTUuePvDp4A706PguLxTE+fQOA6IGVDcmJzsZdoZr5BgygvHnCBAsl9A//KIq+1qMtjvdrNr7Thw9IoGGDNKfFjiadzgMginJ9oQRYekWVRFAg+ZjOT6u7vT3voiGPxJH6vRFNeCV7+UOeXnATElvmzGLnOXELWQLF9FN46ZFC4UJWigUZJoNBiCgzWO6r8lAhdX5FibLHz+nvlTBTvAXAx68lY6v/2SJaVxyY0eUEu0bG9vRW2HpY291lOXtZp7nq2pLyIJScWnXPbxE0dXSEk5VziyeFGx1Mswro7JJb+BcjxzPAK4qmhUQQEEN");

    //设置JSON请求的媒体类型
    public static MediaType MediaType_Json = MediaType.parse("application/json");
    //设置图片的媒体类型
    public static MediaType MediaType_image = MediaType.parse("image/*");

    /**
     * Instance field, so each ESRetrofitUtil object holds its own transformer and applySchedulers
     * returns that same object every time.
     */
    private DefaultObservableTransformer defaultTransformer = new DefaultObservableTransformer();

    public static final int SERVICE_TYPE_DEFAULT = 0;
    public static final int SERVICE_TYPE_ENCRYPTION = 1;

    public static final int SERVICE_TYPE_OPPO = 2;
    public static final int SERVICE_TYPE_VIVO = 3;
    public static final String BXK_BASE_URL = "http://bxapi.dataoke.com";

    /**
     * Mode of the cached client and proxy; the getService methods compare it with the mode they
     * need to decide whether to clear both caches.
     */
    private static int service_type = SERVICE_TYPE_DEFAULT;


    private static Retrofit getRetrofit() {
        // A client made earlier by another builder is returned as is, which is why callers clear
        // retrofit before switching. Timeouts are 2 s to connect and 5 s to read and write. The
        // header interceptor is added first, so the logging interceptor is handed the request
        // after headers are added.
        if (retrofit == null) {
            //初始化日志拦截器，也可以不使用的...
            HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor(new HttpLogInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.i("rxJava", message);
                }
            });

            Interceptor addQueryParameterInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    // The token is read from AppPreferences on every request rather than at build
                    // time, so a login or logout takes effect without rebuilding the client.
                    String access_token = AppPreferences.getInstance().getString("KEY_TOKEN");
                    //构建新请求
                    if (!TextUtils.isEmpty(access_token)) {
                        getFinalToken(originalRequest,access_token);
                        //新增头信息
                        Request request = originalRequest.newBuilder()
                                .addHeader("Content-Type", "application/json; charset=utf-8")
                                .addHeader("userToken",access_token)
                                .method(originalRequest.method(),originalRequest.body())
                                .build();
                        return chain.proceed(request);
                    } else {
                        // Without a token the request goes out with no userToken or Content-Type
                        // header added.
                        Request request = originalRequest.newBuilder()
                                .method(originalRequest.method(),originalRequest.body())
                                .build();
                        return chain.proceed(request);
                    }

                }

                private String getFinalToken(Request originalRequest, String access_token) {
                    if (originalRequest != null && originalRequest.url()!=null) {
                        String urlPath = originalRequest.url().encodedPath();
                        if (!TextUtils.isEmpty(urlPath)) {
                            urlPath.contains("private");
                        }
                    }
                    return access_token;
                }

            };

            //创建okHttpClient对象
            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                    .readTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                    .connectTimeout(2 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(addQueryParameterInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build();

            //创建Retrofit对象
            retrofit = new Retrofit.Builder()
                    .client(mOkHttpClient)
                    .baseUrl(API_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }


    private static Retrofit getRetrofitEncryption() {
        // Same cache rule and timeouts as getRetrofit, but its logger discards every message and
        // its interceptor signs each request.
        if (retrofit == null) {
            //日志拦截器，不输出日志
            HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor(new HttpLogInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            });

            Interceptor addQueryParameterInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {

                    Request originalRequest = chain.request();
                    String access_token = AppPreferences.getInstance().getString("KEY_TOKEN");

                    HttpUrl url = originalRequest.url();
                    String method = originalRequest.method();
                    // The method is upper-cased and host, path and query come from java.net.URL
                    // for signing; getQuery is null when the URL has no query.
                    method = method.toUpperCase();
                    URL requestUrl = url.url();
                    String host = requestUrl.getHost();
                    String path = requestUrl.getPath();
                    String query = requestUrl.getQuery();
                    Long contentLength = 0L;
                    String md5Digest = "";
                    RequestBody body = originalRequest.body();
                    //获取body签名
                    if (body != null) {
                        try {
                            contentLength = body.contentLength();
                            Buffer buffer = new Buffer();
                            body.writeTo(buffer);
                            md5Digest = HttpUtils.get128MD5ToBase64(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // OkHttp reports -1 for an unknown length; that and a missing body are signed
                    // as length 0, e.g. a GET signs "0" with an empty digest.
                    if (contentLength == null || contentLength == -1) {
                        contentLength = 0L;
                    }
                    String aeskey = MApp.getInstance().getAeskey();
                    // Whole seconds minus MApp's getDiffTime(): 10,500 ms now with a diff of 3
                    // gives "7".
                    String timestamp = (System.currentTimeMillis() / 1000 - MApp.getInstance().getDiffTime()) + "";
                    //用RSA公钥加密aes密钥并进行Base64编码
                    String aes = "";
                    try {
                        String signKey = aeskey;
                        // The AES key is RSA-encrypted with PUBLIC_KEY and Base64-encoded, then
                        // every '/' becomes '-', so "ab/c=" is sent as "ab-c="; if encryption
                        // throws, aes stays empty and signing carries on.
                        aes = Base64.encode(RSAUtils.encryptByPublicKey(
                                signKey.getBytes(),
                                PUBLIC_KEY
                        ));
                        aes = aes.replaceAll("/", "-");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Each step feeds the next: a prefix from encrypted key and timestamp, a
                    // signing key from prefix and raw AES key, header parameters from host, length
                    // and digest, a canonical string from method, path, query and those headers,
                    // then signature and signed-header list joined into the Authorization value.
                    String authStringPrefix = HttpUtils.getAuthStringPrefix(aes, timestamp);
                    String signKey = HttpUtils.getSigningKey(authStringPrefix, aeskey);
                    SortedMap<String, String> headerParameters = HttpUtils.getHeaderParameters(host, String.valueOf(contentLength), md5Digest);
                    String stringToSign = HttpUtils.getCanonicalRequest(method, path, query, headerParameters);
                    String signature = HttpUtils.getSignature(stringToSign, signKey);
                    String authString = HttpUtils.getSignedHeaders(headerParameters);
                    String authSign = HttpUtils.getAuthString(authStringPrefix, authString, signature);
                    // Method and body stay as they were; only headers are added, so what is sent
                    // matches what was signed.
                    Request.Builder builder = originalRequest.newBuilder()
                            .method(originalRequest.method(),originalRequest.body());
                    //新增参数信息
                    if (headerParameters != null) {
                        // The same sorted parameters that went into the canonical string are sent
                        // as headers, so the receiving side can rebuild that string.
                        HttpUtils.addRequestHeader(builder, headerParameters);
                    }
                    //新增参数信息
                    if (!TextUtils.isEmpty(access_token)){
                        builder.addHeader("userToken",access_token);
                    }
                    //新增头信息
                    builder.addHeader("Authorization", authSign);
                    Request request = builder.build();
                    Headers headers = request.headers();
                    Set<String> headerKeys = headers.names();
                    for (String headerKey:headerKeys){
                        List<String> headerValues = headers.values(headerKey);
                        for (String headerValue:headerValues){
                        }
                    }
                    return chain.proceed(request);
                }

            };

            //创建okHttpClient对象
            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                    .readTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                    .connectTimeout(2 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(addQueryParameterInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build();

            //创建Retrofit对象
            retrofit = new Retrofit.Builder()
                    .client(mOkHttpClient)
                    .baseUrl(API_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * signature and timestamp are fixed when the client is built. getServiceOppo rebuilds it on
     * each call, so each call's values are sent.
     */
    private static Retrofit getRetrofitOppo(String signature, String timestamp) {
        // Same cache rule and timeouts as getRetrofit; no userToken header is added, only a JSON
        // Content-Type and the two captured values.
        if (retrofit == null) {
            //初始化日志拦截器，也可以不使用的...
            HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor(new HttpLogInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.i("rxJava", message);
                }
            });

            Interceptor addQueryParameterInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    //新增头信息
                    Request request = originalRequest.newBuilder()
                            .addHeader("Content-Type", "application/json; charset=utf-8")
                            .addHeader("signature",signature)
                            .addHeader("timestamp",timestamp)
                            .method(originalRequest.method(),originalRequest.body())
                            .build();
                    return chain.proceed(request);
                }

                private String getFinalToken(Request originalRequest, String access_token) {
                    if (originalRequest != null && originalRequest.url()!=null) {
                        String urlPath = originalRequest.url().encodedPath();
                        if (!TextUtils.isEmpty(urlPath)) {
                            urlPath.contains("private");
                        }
                    }
                    return access_token;
                }

            };

            //创建okHttpClient对象
            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                    .readTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                    .connectTimeout(2 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(addQueryParameterInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build();

            //创建Retrofit对象
            retrofit = new Retrofit.Builder()
                    .client(mOkHttpClient)
                    .baseUrl(API_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Checks no host; rebuilds when the cache came from another builder or another cls.
     */
    public static <A> A getService(Class<A> cls) {
        // Every builder reuses the one retrofit field, so a cache from another mode is dropped.
        // API_HOST is not touched, so the client uses whatever host the last host-taking call set.
        if (service_type != SERVICE_TYPE_DEFAULT) {
            retrofit = null;
            service = null;
        }
        // create() reuses the cached client, so switching interface on the same mode replaces only
        // the proxy.
        if (service == null || !cls.isInstance(service)) {
            service = getRetrofit().create(cls);
            service_type = SERVICE_TYPE_DEFAULT;
        }
        return (A) service;
    }

    public static <A> A getServiceEncryption(Class<A> cls,String baseHost) {
        // Reset unless baseHost is empty or already equals API_HOST in encrypted mode. With
        // API_HOST "H" cached by the default mode, baseHost "H" still resets because the mode
        // differs. An empty baseHost clears nothing, so a cached proxy of cls is returned
        // whichever mode built it.
        if (!TextUtils.isEmpty(baseHost) && !(baseHost.equals(API_HOST) && service_type==SERVICE_TYPE_ENCRYPTION)){
            retrofit = null;
            service = null;
            // API_HOST is static, so this host also applies to every later client built in any
            // mode.
            API_HOST = baseHost;
        }
        if (service == null || !cls.isInstance(service)) {
            service = getRetrofitEncryption().create(cls);
            service_type = SERVICE_TYPE_ENCRYPTION;
        }
        return (A) service;
    }

    /**
     * Same reset rule as getServiceEncryption, keyed on SERVICE_TYPE_OPPO; an Oppo cache is also
     * rebuilt on each call with the given signature and timestamp.
     */
    public static <A> A getServiceOppo(Class<A> cls,String baseHost, String signature, String timestamp) {
        // Same host and mode test as the encrypted variant, keyed on the signature-header mode.
        if (!TextUtils.isEmpty(baseHost) && !(baseHost.equals(API_HOST) && service_type==SERVICE_TYPE_OPPO)){
            retrofit = null;
            service = null;
            API_HOST = baseHost;
        }
        // Runs after the host check, so a second call with the same host is still cleared here.
        if (service_type == SERVICE_TYPE_OPPO) {
            retrofit = null;
            service = null;
        }
        // Only null is checked, not cls, so a proxy from another mode survives when the host check
        // cleared nothing, e.g. an empty baseHost after a default call.
        if (service == null) {
            service = getRetrofitOppo(signature,timestamp).create(cls);
            service_type = SERVICE_TYPE_OPPO;
        }
        return (A) service;
    }

    /**
     * The number is sent as its decimal text, e.g. 42 becomes "42".
     */
    public RequestBody createRequestBody(int para) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(para));
    }

    public RequestBody createRequestBody(long para) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(para));
    }

    public RequestBody createRequestBody(String para) {
        return RequestBody.create(MediaType.parse("text/plain"), para);
    }

    public static <A> A getService(Class<A> cls,String baseUrl) {
        // A new non-empty baseUrl, or the same one while another mode is cached, clears both
        // caches and replaces API_HOST before the default client is built.
        if (!TextUtils.isEmpty(baseUrl) && !(baseUrl.equals(API_HOST) && service_type==SERVICE_TYPE_DEFAULT)){
            retrofit = null;
            service = null;
            API_HOST = baseUrl;
        }
        if (service == null || !cls.isInstance(service)) {
            service = getRetrofit().create(cls);
            service_type = SERVICE_TYPE_DEFAULT;
        }
        return (A) service;
    }

    public RequestBody createRequestBody(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    public ObservableTransformer applySchedulers() {
        return defaultTransformer;
    }

    /**
     * 新增解码规则
     */
    public <T> ObservableTransformer applySchedulersEncryption(Class<T> clazz, Type typeOfT) {
        // A new transformer is made on each call; the Class-only and Type-only forms below pass
        // null for the argument they lack.
        return new EncryptionObservableTransformer<T>(clazz, typeOfT);
    }

    public <T> ObservableTransformer applySchedulersEncryptionClass(Class<T> clazz) {
        return new EncryptionObservableTransformer<T>(clazz,null);
    }

    public <T> ObservableTransformer applySchedulersEncryptionList(Type typeOfT) {
        return new EncryptionObservableTransformer<T>(null,typeOfT);
    }

    public static class APIException extends Exception {
        public String code;
        public String message;

        /**
         * super() leaves Throwable's own message null, so getMessage is overridden to return the
         * message field; code is kept as a String.
         */
        public APIException(String code, String message) {
            super();
            this.code = code;
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

}
