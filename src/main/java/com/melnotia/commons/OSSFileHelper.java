package com.melnotia.commons;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;

/**
 * Uploads the app's pictures and videos to the file store. A file is POSTed as the raw request
 * body to the store's URL (system property {@code life.oss.url}) with its name in the query; the
 * store answers with the name it keeps the file under, which the app then sends to the server.
 */
public class OSSFileHelper {

    /** Upload type of a picture. */
    public static final int TYPE_IMAGE = 0;
    /** Upload type of a video. */
    public static final int TYPE_VIDEO = 2;

    static final String URL_PROPERTY = "life.oss.url";
    static final String DEFAULT_URL = "http://oss.lifeservice.example/upload";

    private static final MediaType IMAGE = MediaType.parse("image/jpeg");
    private static final MediaType VIDEO = MediaType.parse("video/mp4");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * The context is what the injection module passes; a plain HTTP upload of a file path needs
     * nothing from it.
     */
    public OSSFileHelper(Context context) {
    }

    /**
     * Uploads the file at {@code path} when subscribed, on the subscribing thread.
     *
     * @param type {@link #TYPE_IMAGE} or {@link #TYPE_VIDEO}; it sets the body's media type
     * @return one item, the stored name, or an IOException error when the file is missing or the
     * store does not answer 2xx
     */
    public Observable<String> asyncUpload(int type, String path) {
        return Observable.fromCallable(() -> upload(type, path));
    }

    private String upload(int type, String path) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new IOException("no file to upload: " + path);
        }
        HttpUrl url = HttpUrl.parse(System.getProperty(URL_PROPERTY, DEFAULT_URL));
        if (url == null) {
            throw new IOException("bad upload URL");
        }
        Request request = new Request.Builder()
                .url(url.newBuilder().addQueryParameter("name", file.getName()).build())
                .post(RequestBody.create(type == TYPE_VIDEO ? VIDEO : IMAGE, file))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
            return response.body().string().trim();
        }
    }
}
