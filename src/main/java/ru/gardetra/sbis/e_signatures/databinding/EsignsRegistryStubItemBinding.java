/*
 * Declares the typed binding for the stub item layout, which holds no view references and only a
 * StubViewContent view model. Its inflate and bind factories follow the usual pattern: the short
 * forms supply DataBindingUtil's default component and delegate to deprecated forms that take it
 * explicitly, all using R.layout.esigns_registry_stub_item.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.e_signatures.R;

public abstract class EsignsRegistryStubItemBinding extends ViewDataBinding {
    /**
     * This is the binding's only state: the model passed to setViewModel, which stays null until
     * one is set.
     */
    @Bindable
    protected StubViewContent mViewModel;

    /**
     * Only forwards to ViewDataBinding, since this class keeps no view fields.
     */
    public EsignsRegistryStubItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass must store the model and arrange for the layout to be rebound.
     */
    public abstract void setViewModel(@Nullable StubViewContent viewModel);

    @Nullable
    public StubViewContent getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EsignsRegistryStubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers can leave it out.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EsignsRegistryStubItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EsignsRegistryStubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EsignsRegistryStubItemBinding>inflateInternal(inflater, R.layout.esigns_registry_stub_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static EsignsRegistryStubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EsignsRegistryStubItemBinding>inflateInternal(inflater, R.layout.esigns_registry_stub_item, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from the stub layout, using the default component.
     */
    public static EsignsRegistryStubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EsignsRegistryStubItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EsignsRegistryStubItemBinding)bind(component, view, R.layout.esigns_registry_stub_item);
    }
}
