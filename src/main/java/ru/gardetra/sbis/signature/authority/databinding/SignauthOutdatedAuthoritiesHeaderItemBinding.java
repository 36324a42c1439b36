/*
 * Describes the header row above outdated authorities, holding one title text view and the
 * bindable OutdatedAuthoritiesHeaderData. SignauthOutdatedAuthoritiesHeaderItemBindingImpl extends
 * it and turns the view model's expanded state into the title's activated state. Creation goes
 * through the static methods, which pass this layout id to ViewDataBinding and cast the result,
 * using the default component unless one is given.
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
 * Data-binding base for signauth_outdated_authorities_header_item: the bound views, while the concrete class applies OutdatedAuthoritiesHeaderData to them.
 */
public abstract class SignauthOutdatedAuthoritiesHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView signauthOutdatedAuthoritiesTitle;
    /**
     * Assigned by the subclass's setViewModel; getViewModel returns it as is, null before the
     * first set.
     */
    @Bindable
    protected ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData mViewModel;

    /**
     * Takes the title view found by the subclass; SignauthOutdatedAuthoritiesHeaderItemBindingImpl
     * passes 0 for _localFieldCount, as it tracks no observable fields.
     */
    public SignauthOutdatedAuthoritiesHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView signauthOutdatedAuthoritiesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signauthOutdatedAuthoritiesTitle = signauthOutdatedAuthoritiesTitle;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData ViewModel);

    @Nullable
    public ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignauthOutdatedAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no attach, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignauthOutdatedAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignauthOutdatedAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only if this layout id resolves to a subclass of this type; attachToRoot
        // has effect only with a non-null root.
        return (SignauthOutdatedAuthoritiesHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_outdated_authorities_header_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignauthOutdatedAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SignauthOutdatedAuthoritiesHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_outdated_authorities_header_item, null, false, component);
    }

    public static SignauthOutdatedAuthoritiesHeaderItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since the binding is looked up by this layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignauthOutdatedAuthoritiesHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignauthOutdatedAuthoritiesHeaderItemBinding) bind(component, view, R.layout.signauth_outdated_authorities_header_item);
    }
}
