package com.weltario.water.net;

import com.weltario.water.net.resp.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps a plain BaseResponse: code 200 gives data (or rows when data is absent), other codes an
 * APIException. Subscribes on io and delivers on the main thread.
 */
public class DefaultObservableTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(resp -> {
                    if (!resp.isSuccess()) {
                        return Observable.error(new ESRetrofitUtil.APIException(resp.code + "", resp.msg));
                    }
                    T result = resp.data != null ? resp.data : resp.rows;
                    return result == null ? Observable.<T>empty() : Observable.just(result);
                });
    }
}
