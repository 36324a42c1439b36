/*
 * Describes the row shown when there are no active authorities: a title and a description text
 * view plus the bindable NoActiveAuthoritiesData. SignauthNoActiveAuthoritiesItemBindingImpl
 * extends this class and fills both texts from the view model. The static methods here create a
 * binding by passing this layout id to ViewDataBinding and casting the result, with the default
 * component unless one is passed.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.signature.authority.R;

/**
 * Data-binding base for signauth_no_active_authorities_item: the bound views, while the concrete class applies NoActiveAuthoritiesData to them.
 */
public abstract class SignauthNoActiveAuthoritiesItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView signauthNoActiveAuthoritiesDescription;
    @NonNull
    public final android.widget.TextView signauthNoActiveAuthoritiesTitle;
    /**
     * Set by SignauthNoActiveAuthoritiesItemBindingImpl.setViewModel, which also marks the binding
     * dirty; null until then.
     */
    @Bindable
    protected ru.gardetra.sbis.signature.authority.list.presentation.data.NoActiveAuthoritiesData mViewModel;

    /**
     * Argument order is description then title; SignauthNoActiveAuthoritiesItemBindingImpl passes
     * bindings[2] as the description and bindings[1] as the title, so swapping them here would
     * swap the texts.
     */
    public SignauthNoActiveAuthoritiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView signauthNoActiveAuthoritiesDescription,
            android.widget.TextView signauthNoActiveAuthoritiesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signauthNoActiveAuthoritiesDescription = signauthNoActiveAuthoritiesDescription;
        this.signauthNoActiveAuthoritiesTitle = signauthNoActiveAuthoritiesTitle;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.NoActiveAuthoritiesData ViewModel);

    @Nullable
    public ru.gardetra.sbis.signature.authority.list.presentation.data.NoActiveAuthoritiesData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignauthNoActiveAuthoritiesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component; the caller adds the root to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignauthNoActiveAuthoritiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignauthNoActiveAuthoritiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Delegates to ViewDataBinding; the cast holds only if this layout id resolves to a
        // subclass of this type.
        return (SignauthNoActiveAuthoritiesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_no_active_authorities_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignauthNoActiveAuthoritiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SignauthNoActiveAuthoritiesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_no_active_authorities_item, null, false, component);
    }

    public static SignauthNoActiveAuthoritiesItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since the binding is looked up by this layout
        // id with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignauthNoActiveAuthoritiesItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignauthNoActiveAuthoritiesItemBinding) bind(component, view, R.layout.signauth_no_active_authorities_item);
    }
}
