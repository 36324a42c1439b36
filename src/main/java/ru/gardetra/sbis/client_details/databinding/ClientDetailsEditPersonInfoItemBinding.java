/*
 * Base type for the person-info edit layout. It exposes two separator views, a multiline comment
 * input, three single-line name inputs, and the bindable EditPersonInfoModel. Static inflate and
 * bind methods build a binding for client_details_edit_person_info_item, or attach one to an
 * inflated view, and cast it to this type. A subclass implements setViewModel and the binding
 * pass, so getViewModel only returns a model after that subclass has stored one.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.client_details.R;

public abstract class ClientDetailsEditPersonInfoItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views the subclass mapped, and
     * is marked non-null.
     */
    @NonNull
    public final android.view.View clientDetailsHorizontalSeparator;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.MultilineInputView clientDetailsInputComment;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputFirstName;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputLastName;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputPatronymicName;
    @NonNull
    public final android.view.View clientDetailsVerticalSeparator;
    @Bindable
    protected ru.gardetra.sbis.client_details.ui.card.model.EditPersonInfoModel mViewModel;

    public ClientDetailsEditPersonInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.view.View clientDetailsHorizontalSeparator
        ,ru.gardetra.sbis.design.view.input.text.MultilineInputView clientDetailsInputComment
        ,ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputFirstName
        ,ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputLastName
        ,ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputPatronymicName
        ,android.view.View clientDetailsVerticalSeparator
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailsHorizontalSeparator = clientDetailsHorizontalSeparator;
        this.clientDetailsInputComment = clientDetailsInputComment;
        this.clientDetailsInputFirstName = clientDetailsInputFirstName;
        this.clientDetailsInputLastName = clientDetailsInputLastName;
        this.clientDetailsInputPatronymicName = clientDetailsInputPatronymicName;
        this.clientDetailsVerticalSeparator = clientDetailsVerticalSeparator;
    }
    /**
     * Implementations store the model and schedule a rebind; a null model is allowed.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.EditPersonInfoModel ViewModel);

    @Nullable
    public ru.gardetra.sbis.client_details.ui.card.model.EditPersonInfoModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ClientDetailsEditPersonInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsEditPersonInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root. The cast fails if the layout
        // maps to another binding class.
        return (ClientDetailsEditPersonInfoItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.client_details_edit_person_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClientDetailsEditPersonInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsEditPersonInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root view has no
        // parent.
        return (ClientDetailsEditPersonInfoItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.client_details_edit_person_info_item, null, false, bindingComponent);
    }
    public static ClientDetailsEditPersonInfoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsEditPersonInfoItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an already inflated client_details_edit_person_info_item
        // layout.
        return (ClientDetailsEditPersonInfoItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.client_details_edit_person_info_item);
    }
}
