/*
 * Describes the period row of the authority details: two text views for the period title and value
 * plus the bindable AuthorityPeriodData. Creation goes through the static methods, which all pass
 * this layout id to ViewDataBinding and cast the result; overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for signauth_authority_period_item: the bound views, while the concrete class applies AuthorityPeriodData to them.
 */
public abstract class SignauthAuthorityPeriodItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView signauthPeriodTitle;
    @NonNull
    public final android.widget.TextView signauthPeriodValue;

    /**
     * Null until a view model is set; getViewModel returns the stored reference directly.
     */
    @Bindable
    protected ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData mViewModel;

    /**
     * The two text views arrive already looked up by the subclass, in title then value order.
     */
    public SignauthAuthorityPeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView signauthPeriodTitle,
            android.widget.TextView signauthPeriodValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signauthPeriodTitle = signauthPeriodTitle;
        this.signauthPeriodValue = signauthPeriodValue;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData ViewModel);

    @Nullable
    public ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignauthAuthorityPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload with no parent and no attach, so the caller places the
        // returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignauthAuthorityPeriodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignauthAuthorityPeriodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Delegates inflation and binding to ViewDataBinding so the binding is set up against this
        // layout id; the cast holds only if that id resolves to a subclass of this type.
        return (SignauthAuthorityPeriodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_authority_period_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignauthAuthorityPeriodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SignauthAuthorityPeriodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_authority_period_item, null, false, component);
    }

    public static SignauthAuthorityPeriodItemBinding bind(@NonNull View view) {
        // Uses the default component; the view passed must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignauthAuthorityPeriodItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignauthAuthorityPeriodItemBinding) bind(component, view, R.layout.signauth_authority_period_item);
    }
}
