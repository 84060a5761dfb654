/*
 * Base fragment that inflates a data-binding layout and creates its ViewModel from the second
 * generic argument of the concrete subclass. It then binds that ViewModel and an optional callback
 * into the layout. onCreateView inflates the layout and calls initViewHolder, which binds, flushes
 * pending bindings, passes arguments to fetchIntents and only then calls initFragment. Subclasses
 * therefore see a ready binding and ViewModel in both hooks.
 */
package com.minetix.platform.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVMFragment<D extends ViewDataBinding, M extends BaseViewModel> extends Fragment {
    public static final String CHANNEL_ID = "channel_id";
    public static final String CHANNEL_TYPE = "channel_type";
    protected D mDataBinding;
    protected M mFragmentViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false);
        View view = mDataBinding.getRoot();
        initViewHolder();
        return view;
    }

    /**
     * 获取该布局对应的Layout文件。
     *
     * @return Layout资源id。
     */
    public abstract int getContentLayoutId();

    /**
     * 获取该布局对应的业务变量id。
     *
     * @return 业务变量id。
     */
    public abstract int getBindingVariable();

    /**
     * 获取Callback变量的id。
     *
     * @return Callback的变量的id。
     */
    public abstract int getCallbackVariable();

    /**
     * 获取Callback变量。
     *
     * @return 业务层Callback对象。
     */
    public abstract Object getCallback();

    /**
     * 该方法用于初始化页面逻辑，例如控件点击监听，数据请求等。
     */
    protected abstract void initFragment();

    /**
     * 得到Fragment根布局的ViewDataBinding
     */
    public D getDataBinding() {
        return mDataBinding;
    }

    /**
     * 得到Fragment对应的ViewModel
     */
    public M getViewModel() {
        return mFragmentViewModel;
    }

    @SuppressWarnings("unchecked")
    protected void initViewHolder() {
        Type type = getClass().getGenericSuperclass();
        // Index 1 is M; this needs the concrete class to extend BaseVMFragment directly with
        // concrete type arguments, otherwise the cast to ParameterizedType or Class throws.
        Class<M> viewModelSuperClass = (Class<M>) ((ParameterizedType) type).getActualTypeArguments()[1];
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance is
        // returned across configuration changes.
        mFragmentViewModel = new ViewModelProvider(this).get(viewModelSuperClass);
        /*
         * 主要是绑定业务逻辑对象，和所有的回调函数
         */
        if (getBindingVariable() > 0) {
            mDataBinding.setVariable(getBindingVariable(), mFragmentViewModel);
        }
        if (getCallbackVariable() >= 0 && getCallback() != null) {
            mDataBinding.setVariable(getCallbackVariable(), getCallback());
        }
        // 刷新数据，当然该方法不调用也可以，只不过第一次进入页面会页面会产生闪烁！
        mDataBinding.executePendingBindings();
        // Arguments are handed over before initFragment so its setup can use them; the bundle is
        // null when none were set.
        fetchIntents(getArguments());
        initFragment();
    }

    /**
     * 若该Fragment需要使用Arguments传递数据，则在此方法中获取。
     * <p>
     * 该方法会在{@link #initFragment()}之前调用。
     *
     */
    public void fetchIntents(Bundle bundle) {
    }
}
