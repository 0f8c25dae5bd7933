/*
 * Supplies the dependency graph with one OkHttpClient, scoped @Singleton and built with fixed
 * connect, read and write timeouts.
 */
package com.melnotia.chixia.life.data.injections;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * Provides the one HTTP client that every request of the app goes through.
 */
@Module
public class NetworkModule {

    /**
     * A connect that takes over 15 seconds, or a read or write that stalls for 30, fails with a
     * SocketTimeoutException that MyCallAdapter passes on unchanged.
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    private static final int READ_WRITE_TIMEOUT_SECONDS = 30;

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }
}
