/*
 * Turns a stream of encrypted envelope responses into a stream of decoded payload objects.
 * Upstream is subscribed on the io scheduler but observed on the Android main thread, so the
 * decryption and Gson parsing inside flatMap run on the main thread. For code 200, the aesKey is
 * Base64-decoded and RSA-decrypted with ESRetrofitUtil.PUBLIC_KEY, then used to AES-decrypt data,
 * which is parsed and emitted only if the signature check passes. Codes 401 and 404, and an
 * upstream error whose message is "HTTP 401 Unauthorized", call logoutToLogin and complete empty.
 * Any other failure becomes an error.
 */
package com.weltario.water.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltario.water.MApp;
import com.weltario.water.net.resp.EncryptionBaseResponse;
import com.weltario.water.utils.http.AESUtils;
import com.weltario.water.utils.http.Base64;
import com.weltario.water.utils.http.RSAUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import app.store.AppDataStore;

public class EncryptionObservableTransformer<T> implements
        ObservableTransformer<EncryptionBaseResponse<T>, T> {
    /**
     * If both tClass and type are null, resultData stays null and every successful response
     * completes empty.
     */
    private Class<T> tClass;
    private Type type;

    /**
     * Either argument may be null; a Type lets Gson build generic targets that a Class cannot
     * describe.
     */
    public EncryptionObservableTransformer(Class<T> tClass, Type type) {
        this.tClass = tClass;
        this.type = type;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<EncryptionBaseResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(EncryptionBaseResponse<T> mBaseResponse) throws Exception {
                        if (mBaseResponse.isSuccess()) {
                            Type rawType = new TypeToken<List<T>>() {
                            }.getType();
                            boolean isVerify = true;
                            T resultData = null;
                            String data = mBaseResponse.data;
                            // An empty data or aesKey skips decryption, so resultData stays null
                            // and the response completes empty instead of emitting.
                            if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(mBaseResponse.aesKey)) {
                                String publicKey = ESRetrofitUtil.PUBLIC_KEY;
                                byte[] aesKey = RSAUtils.decryptByPublicKey(Base64.decode(mBaseResponse.aesKey), publicKey);
                                String data1 = AESUtils.decrypt(data, new String(aesKey));
                                // A false result suppresses emission even when parsing succeeded.
                                isVerify = RSAUtils.verify(aesKey, publicKey, mBaseResponse.sign);
                                if (tClass != null)
                                    resultData = new Gson().fromJson(data1, tClass);
                                // When both tClass and type are given, this second parse
                                // overwrites the first result.
                                if (type != null)
                                    resultData = new Gson().fromJson(data1, type);

                            }


                            return (!isVerify || null == resultData)
                                    ? Observable.empty() : Observable.just(resultData);
                        } else {
                            // Example: code 401 logs out and emits nothing, while code 500 reaches
                            // the APIException below with the code string "500".
                            if (mBaseResponse.code == 401 || mBaseResponse.code == 404) {
                                AppDataStore.StoreHolder.INSTANCE.logoutToLogin(MApp.getInstance());
                                return Observable.empty();
                            }
                            return Observable.error(new ESRetrofitUtil.APIException(mBaseResponse.code + "", mBaseResponse.msg));

                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        // The message is compared as exact text, so an unauthorized error worded
                        // any other way is passed on as an error.
                        if ("HTTP 401 Unauthorized".equals(throwable.getMessage())) {
                            AppDataStore.StoreHolder.INSTANCE.logoutToLogin(MApp.getInstance());
                        }
                        return "HTTP 401 Unauthorized".equals(throwable.getMessage()) ? Observable.empty() : Observable.error(throwable);
                    }
                });
    }
}
