/*
 * Provides the inflate and bind entry points for the load-more list item layout, together with its
 * LoadMoreVM variable. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * base_components_item_load_more. The model lives in the protected mViewModel field, and
 * getViewModel returns it as is. It is null until something assigns it.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.base_components.adapter.vmadapter.LoadMoreVM;

/**
 * Abstract binding for base_components_item_load_more. The concrete subclass implements
 * setViewModel, stores the model in mViewModel and schedules the rebind.
 */
public abstract class BaseComponentsItemLoadMoreBinding extends ViewDataBinding {

    @Bindable
    protected LoadMoreVM mViewModel;

    protected BaseComponentsItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so each subclass decides how the model reaches mViewModel and the bound views.
     */
    public abstract void setViewModel(@Nullable LoadMoreVM viewModel);

    @Nullable
    public LoadMoreVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach flag. When the view is not attached, the
        // parent still supplies its layout params.
        return ViewDataBinding.<BaseComponentsItemLoadMoreBinding>inflateInternal(inflater, R.layout.base_components_item_load_more,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passes no parent, so the item view is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<BaseComponentsItemLoadMoreBinding>inflateInternal(inflater, R.layout.base_components_item_load_more,
                null, false, component);
    }

    public static BaseComponentsItemLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseComponentsItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_components_item_load_more layout for the returned
        // binding to match it.
        return (BaseComponentsItemLoadMoreBinding) bind(component, view, R.layout.base_components_item_load_more);
    }
}
