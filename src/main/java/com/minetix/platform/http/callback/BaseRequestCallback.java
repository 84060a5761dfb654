/*
 * Base class for request callbacks that receive a typed result. Subclasses must implement
 * onSuccess and dealFail. The other hooks do nothing by default. parseResponse turns a JSON object
 * into T, using the concrete type argument of the subclass, found by reflection.
 */
package com.minetix.platform.http.callback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.http.error.ErrorReason;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseRequestCallback<T> {

    public interface OnLoginError {
        void onLoginError();
    }

    /**
     * Defaults to false with the no-argument constructor.
     */
    private boolean isErrorMsgShow = false;

    public BaseRequestCallback() {
    }

    public BaseRequestCallback(boolean isErrorMsgShow) {
        this.isErrorMsgShow = isErrorMsgShow;
    }

    public boolean isErrorMsgShow() {
        return isErrorMsgShow;
    }

    /**
     * Receives the subscription's Disposable, so a caller can keep it and cancel the request.
     */
    public void onStart(Disposable disposable) {

    }

    public void onComplete() {

    }

    public abstract void onSuccess(T data);

    public abstract void dealFail(ErrorReason errorReason);

    public void showFailed(ErrorReason errorReason){}

    /**
     * The JSON object is written back to a string and then parsed into T by the shared Gson.
     */
    public T parseResponse(JsonObject responseResult) {
        Gson gson = JSONHelper.getGson();
        String dataJson = responseResult.toString();
        Class<T> clz = createClass();
        return gson.fromJson(dataJson, clz);
    }

    /**
     * Works only when the runtime class directly extends BaseRequestCallback with a plain class
     * argument. For new BaseRequestCallback<User>(){}, the result is User.class. With a raw or
     * unparameterized superclass, the ParameterizedType cast fails. With an argument like
     * List<User>, the Class cast fails.
     */
    protected Class<T> createClass() {
        //getGenericSuperclass返回表示此（超）类的直接超类的 Type
        Type type = getClass().getGenericSuperclass();
        //ParameterizedType表示一种参数化类型，比如Collection<String>
        ParameterizedType p = (ParameterizedType) type;
        //getActualTypeArguments 返回表示此类型实际类型参数的 Type 对象的数组
        Class clz = (Class) p.getActualTypeArguments()[0];
        return clz;
    }

    //独立线程
    public void handleInChildThread(T data){

    }

    //独立线程
    public void handleErrorInChildThread(ErrorReason errorReason){

    }

}
