/*
 * Base type for the legal-info edit layout. It holds the comment and name input views and the
 * bindable EditLegalInfoModel. Its static inflate and bind methods create a binding for
 * client_details_edit_legal_info_item, or attach one to an inflated view, and cast the library's
 * result to this type. A subclass supplies setViewModel and the logic that moves model values into
 * the views.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.client_details.R;

public abstract class ClientDetailsEditLegalInfoItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both input views are assigned once in the constructor and are exposed so callers can reach
     * the comment and name fields directly.
     */
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.MultilineInputView clientDetailsInputComment;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputName;
    @Bindable
    protected ru.gardetra.sbis.client_details.ui.card.model.EditLegalInfoModel mViewModel;

    public ClientDetailsEditLegalInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ru.gardetra.sbis.design.view.input.text.MultilineInputView clientDetailsInputComment
        ,ru.gardetra.sbis.design.view.input.text.TextInputView clientDetailsInputName
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register; the legal-info subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailsInputComment = clientDetailsInputComment;
        this.clientDetailsInputName = clientDetailsInputName;
    }
    /**
     * Implementations store the model and schedule a rebind; a null model is allowed.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.EditLegalInfoModel ViewModel);

    @Nullable
    public ru.gardetra.sbis.client_details.ui.card.model.EditLegalInfoModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ClientDetailsEditLegalInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsEditLegalInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast fails if that
        // layout maps to a different binding class.
        return (ClientDetailsEditLegalInfoItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.client_details_edit_legal_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClientDetailsEditLegalInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsEditLegalInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the new root view is left detached.
        return (ClientDetailsEditLegalInfoItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.client_details_edit_legal_info_item, null, false, bindingComponent);
    }
    public static ClientDetailsEditLegalInfoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsEditLegalInfoItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an already inflated client_details_edit_legal_info_item
        // layout.
        return (ClientDetailsEditLegalInfoItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.client_details_edit_legal_info_item);
    }
}
