package com.weltario.water.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and response, bodies included, through the given Logger (okhttp's logging
 * interceptor does the work).
 */
public class HttpLogInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    private final HttpLoggingInterceptor delegate;

    public HttpLogInterceptor(final Logger logger) {
        delegate = new HttpLoggingInterceptor(logger::log).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
