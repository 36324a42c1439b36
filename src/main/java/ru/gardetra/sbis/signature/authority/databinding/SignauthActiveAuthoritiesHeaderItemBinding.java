/*
 * Holds the views of the active authorities header row and the bindable view model field, and
 * offers the static entry points that create such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id, so the object returned is cast back to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take it explicitly.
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
 * Data-binding base for signauth_active_authorities_header_item: the bound views, while the concrete class applies ActiveAuthoritiesHeaderData to them.
 */
public abstract class SignauthActiveAuthoritiesHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout signauthAuthorityHeaderLayout;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView signauthAuthorityIcon;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView signauthAuthorityLabel;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView signauthCertificateAuthorityCountLabel;

    /**
     * Null until setViewModel stores a value, and getViewModel returns it as is.
     */
    @Bindable
    protected ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData mViewModel;

    /**
     * Public so a subclass can pass the views it found in the inflated layout; _localFieldCount
     * tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public SignauthActiveAuthoritiesHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout signauthAuthorityHeaderLayout,
            ru.gardetra.sbis.design.sbis_text_view.SbisTextView signauthAuthorityIcon,
            ru.gardetra.sbis.design.sbis_text_view.SbisTextView signauthAuthorityLabel,
            ru.gardetra.sbis.design.sbis_text_view.SbisTextView signauthCertificateAuthorityCountLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signauthAuthorityHeaderLayout = signauthAuthorityHeaderLayout;
        this.signauthAuthorityIcon = signauthAuthorityIcon;
        this.signauthAuthorityLabel = signauthAuthorityLabel;
        this.signauthCertificateAuthorityCountLabel = signauthCertificateAuthorityCountLabel;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData ViewModel);

    @Nullable
    public ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignauthActiveAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not applied, and the view comes back
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignauthActiveAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignauthActiveAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only if inflateInternal returns the binding built for this layout id;
        // attachToRoot adds the view to root when a root is given.
        return (SignauthActiveAuthoritiesHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_active_authorities_header_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignauthActiveAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SignauthActiveAuthoritiesHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_active_authorities_header_item, null, false, component);
    }

    public static SignauthActiveAuthoritiesHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignauthActiveAuthoritiesHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from this layout, since the lookup is by
        // this layout id and the result is cast to this class.
        return (SignauthActiveAuthoritiesHeaderItemBinding) bind(component, view, R.layout.signauth_active_authorities_header_item);
    }
}
