/*
 * Sends HTTP requests through RxJava and reports them to a BaseRequestCallback. execute takes a
 * prepared call, executeJsonPost builds a signed JSON POST, and uploadFileForUri builds a signed
 * multipart upload whose progress is merged into the same stream. Each path ends in run, which
 * subscribes on the I/O scheduler, runs the callback's child-thread consumers there and delivers
 * to the observer on the main thread. While it runs, it keeps the subscription in a shared set
 * that cancelAll clears.
 */
package com.minetix.platform.http;

import com.google.gson.JsonObject;
import com.minetix.platform.http.api.ApiType;
import com.minetix.platform.http.api.BaseApiService;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.config.HttpConfig;
import com.minetix.platform.http.model.SignInfo;
import com.minetix.platform.http.response.BaseResponse;
import com.minetix.platform.http.transformer.BaseObserver;
import com.minetix.platform.http.transformer.JsonResponseTransformer;
import com.minetix.platform.http.transformer.ResponseTransformer;
import com.minetix.platform.http.upload.UploadObserver;
import com.minetix.platform.http.upload.UploadOnSubscribe;
import com.minetix.platform.http.upload.UploadParamForUri;
import com.minetix.platform.http.upload.UploadRequestBodyForUri;
import com.minetix.platform.http.upload.UploadRequestCallback;
import com.minetix.platform.http.upload.UploadService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MultipartBody;

/**
 * Runs the HTTP calls: the reply's envelope is opened (ResponseTransformer), the callback's
 * child-thread methods run on the I/O thread, its other methods on the main thread; every call in
 * flight can be cancelled at once.
 */
public class HttpExecutor {

    /**
     * Holds the subscription of each request still running; run adds it on subscribe and deletes
     * it when the request ends.
     */
    private static final CompositeDisposable sDisposables = new CompositeDisposable();

    public static void initialize(HttpConfig config) {
        HttpConfig.getInstance().initCustom(config);
    }

    /**
     * A null call returns at once; the callback is never invoked.
     */
    public static <T> void execute(Observable<BaseResponse<T>> call, BaseRequestCallback<T> callback) {
        if (call == null) {
            return;
        }
        run(call.compose(new ResponseTransformer<>()), callback, new BaseObserver<>(callback));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void executeJsonPost(ApiType type, String path, SignInfo signInfo, Map<String, ?> body,
                                           BaseRequestCallback<T> callback) {
        // The raw cast lets the service's result be treated as a JsonObject envelope;
        // JsonResponseTransformer opens it, and callback.parseResponse turns the JSON into T
        // before delivery.
        BaseApiService api = RetrofitManager.getInstance().createApi(BaseApiService.class, type);
        Observable<BaseResponse<JsonObject>> call = (Observable) api.executeJsonPost(path, signInfo.getTime(),
                signInfo.getSign(), (Map<String, Object>) body);
        run(call.compose(new JsonResponseTransformer()).map(callback::parseResponse), callback, new BaseObserver<>(callback));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void uploadFileForUri(String url, SignInfo signInfo, Map<String, String> params,
                                        UploadParamForUri file, UploadRequestCallback<JsonObject> callback) {
        // Progress is counted against the file size the caller gives, and it completes once that
        // many bytes have been written.
        UploadOnSubscribe progress = new UploadOnSubscribe(file.getFileSize());
        UploadRequestBodyForUri fileBody = new UploadRequestBodyForUri(file.getFileUri());
        // The file body reports each written chunk to progress, which is how upload bytes reach
        // the stream.
        fileBody.setUploadOnSubscribe(progress);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each param becomes a plain form field; the file part is added after all of them, under
        // file.getName() with its file name.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        parts.add(MultipartBody.Part.createFormData(file.getName(), file.getFileName(), fileBody));
        Observable<BaseResponse<JsonObject>> upload = (Observable) RetrofitManager.getInstance()
                .createUploadOApi(UploadService.class).uploadFile(url, signInfo.getTime(), signInfo.getSign(), parts);
        // Merging puts the progress pairs and the server's reply into one stream, so a single
        // UploadObserver receives both.
        Observable merged = Observable.merge(Observable.create(progress), upload.compose(new JsonResponseTransformer()));
        run(merged, (BaseRequestCallback) callback, new UploadObserver(callback));
    }

    public static void cancelAll() {
        // clear disposes every tracked request and empties the set, but unlike dispose it leaves
        // the set usable, so later requests can still be added.
        sDisposables.clear();
    }

    private static <T> void run(Observable<T> call, BaseRequestCallback<T> callback, Observer<T> observer) {
        // A one-element array, because the lambda cannot assign a local; doFinally needs the
        // Disposable that doOnSubscribe stored.
        Disposable[] disposable = new Disposable[1];
        // The order matters: the doOnNext and doOnError placed before observeOn run on the I/O
        // thread, and everything after it, including the observer, runs on the main thread.
        call.subscribeOn(Schedulers.io())
                .doOnNext(new BaseObserver.ChildThirdConsumer<>(callback))
                .doOnError(new BaseObserver.ChildThirdErrorConsumer(callback))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    disposable[0] = d;
                    // doFinally runs on completion, error or disposal and uses delete, which only
                    // removes the entry without disposing it again.
                    sDisposables.add(d);
                })
                .doFinally(() -> sDisposables.delete(disposable[0]))
                .subscribe(observer);
    }
}
