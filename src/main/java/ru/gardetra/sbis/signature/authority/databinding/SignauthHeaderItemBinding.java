/*
 * Describes a section header row with one title text view and the bindable HeaderData. All
 * creation paths hand this layout id to ViewDataBinding, either to inflate and bind or to bind an
 * existing view, and cast the result back; the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for signauth_header_item: the bound views, while the concrete class applies HeaderData to them.
 */
public abstract class SignauthHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView signauthHeaderItemTitle;

    /**
     * Null until setViewModel stores a value; getViewModel returns this field directly.
     */
    @Bindable
    protected ru.gardetra.sbis.signature.authority.base.presentation.HeaderData mViewModel;

    /**
     * Receives the title view already found by the subclass; the other arguments go to
     * ViewDataBinding unchanged.
     */
    public SignauthHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView signauthHeaderItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signauthHeaderItemTitle = signauthHeaderItemTitle;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.base.presentation.HeaderData ViewModel);

    @Nullable
    public ru.gardetra.sbis.signature.authority.base.presentation.HeaderData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignauthHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the header is returned detached, and its root's layout_ attributes are
        // not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignauthHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignauthHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only if ViewDataBinding resolves this layout id to a subclass of this
        // type.
        return (SignauthHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_header_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignauthHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SignauthHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_header_item, null, false, component);
    }

    public static SignauthHeaderItemBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout; the binding is looked up by this layout id
        // with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignauthHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignauthHeaderItemBinding) bind(component, view, R.layout.signauth_header_item);
    }
}
