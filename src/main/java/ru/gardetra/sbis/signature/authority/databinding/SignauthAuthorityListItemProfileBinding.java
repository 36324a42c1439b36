/*
 * Declares the data-binding base for a profile list item. It has six views, one more than the
 * contractor item in the form of a faceDesc text, and an AuthorityListItemData view model that a
 * subclass applies through setViewModel. The static inflate and bind overloads all resolve to the
 * signauth_authority_list_item_profile layout. They substitute DataBindingUtil's default component
 * when none is given, and cast the library's result to this type.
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

public abstract class SignauthAuthorityListItemProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView expirationDate;
    @NonNull
    public final TextView faceDesc;
    /**
     * faceName is the only auto-scrolling single-line text; desc, expirationDate and faceDesc are
     * plain TextViews.
     */
    @NonNull
    public final AutoScrollSingleLineTextView faceName;
    @NonNull
    public final PersonView facePhoto;
    @NonNull
    public final ConstraintLayout signauthAuthLayout;
    @Bindable
    protected AuthorityListItemData mViewModel;

    /**
     * Receives views a subclass has already located and stores them in the final fields;
     * _localFieldCount goes to the base class as it is.
     */
    public SignauthAuthorityListItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView desc, TextView expirationDate, TextView faceDesc,
            AutoScrollSingleLineTextView faceName, PersonView facePhoto,
            ConstraintLayout signauthAuthLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.expirationDate = expirationDate;
        this.faceDesc = faceDesc;
        this.faceName = faceName;
        this.facePhoto = facePhoto;
        this.signauthAuthLayout = signauthAuthLayout;
    }

    public abstract void setViewModel(
            @Nullable AuthorityListItemData ViewModel);

    @Nullable
    public AuthorityListItemData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignauthAuthorityListItemProfileBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null root and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignauthAuthorityListItemProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignauthAuthorityListItemProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Unlike the one-argument form, this one passes root and attachToRoot through. The cast
        // fails if the library yields a binding of another class for this layout.
        return (SignauthAuthorityListItemProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_authority_list_item_profile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignauthAuthorityListItemProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SignauthAuthorityListItemProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_authority_list_item_profile, null, false, component);
    }

    public static SignauthAuthorityListItemProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignauthAuthorityListItemProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view that is already inflated instead of inflating one, and casts the result
        // to this type.
        return (SignauthAuthorityListItemProfileBinding)bind(component, view, R.layout.signauth_authority_list_item_profile);
    }
}
