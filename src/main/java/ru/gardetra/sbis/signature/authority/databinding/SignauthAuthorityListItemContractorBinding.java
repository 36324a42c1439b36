/*
 * Declares the data-binding base for a contractor list item: five views handed in through a
 * subclass's constructor, and an AuthorityListItemData view model that the subclass applies
 * through setViewModel. The static inflate and bind overloads all resolve to the
 * signauth_authority_list_item_contractor layout. They fill in DataBindingUtil's default component
 * when none is given, and cast the binding the library returns to this type.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;
import ru.gardetra.sbis.signature.authority.R;
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData;

public abstract class SignauthAuthorityListItemContractorBinding extends ViewDataBinding {
    @NonNull
    public final TextView desc;
    @NonNull
    public final AutoScrollSingleLineTextView expirationDate;
    @NonNull
    public final AutoScrollSingleLineTextView faceName;
    @NonNull
    public final PersonView facePhoto;
    @NonNull
    public final ConstraintLayout signauthAuthLayout;
    @Bindable
    protected AuthorityListItemData mViewModel;

    public SignauthAuthorityListItemContractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView desc, AutoScrollSingleLineTextView expirationDate,
            AutoScrollSingleLineTextView faceName, PersonView facePhoto,
            ConstraintLayout signauthAuthLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.expirationDate = expirationDate;
        this.faceName = faceName;
        this.facePhoto = facePhoto;
        this.signauthAuthLayout = signauthAuthLayout;
    }

    /**
     * SignauthAuthorityListItemContractorBindingImpl stores the value and schedules a rebind; the
     * views change only when the bindings execute.
     */
    public abstract void setViewModel(
            @Nullable AuthorityListItemData ViewModel);

    @Nullable
    public AuthorityListItemData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignauthAuthorityListItemContractorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which uses a null root and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignauthAuthorityListItemContractorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignauthAuthorityListItemContractorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast assumes the library returns a binding of this class for this layout; any other
        // type fails with ClassCastException.
        return (SignauthAuthorityListItemContractorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_authority_list_item_contractor, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignauthAuthorityListItemContractorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SignauthAuthorityListItemContractorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_authority_list_item_contractor, null, false, component);
    }

    public static SignauthAuthorityListItemContractorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignauthAuthorityListItemContractorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind, which maps an already inflated view to its
        // binding instead of inflating a new one.
        return (SignauthAuthorityListItemContractorBinding)bind(component, view, R.layout.signauth_authority_list_item_contractor);
    }
}
