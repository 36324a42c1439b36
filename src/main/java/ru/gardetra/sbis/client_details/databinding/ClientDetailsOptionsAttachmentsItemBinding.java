/*
 * Abstract data binding for the client_details_options_attachments_item layout, whose only view is
 * an AttachmentCardListView, with an AttachmentsItem as its bindable view model. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id
 * and casts the result. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setViewModel and the binding itself.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ClientDetailsOptionsAttachmentsItemBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass constructor, which passes its mapped root view here.
     */
    public final @NonNull ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView clientDetailsOptionsAttachmentsList;
    @Bindable
    protected ru.gardetra.sbis.client_details.ui.options.data.AttachmentsItem mViewModel;

    public ClientDetailsOptionsAttachmentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView clientDetailsOptionsAttachmentsList
    ) {
        // _localFieldCount is passed on unchanged; the implementation in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailsOptionsAttachmentsList = clientDetailsOptionsAttachmentsList;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.options.data.AttachmentsItem ViewModel);

    public @Nullable ru.gardetra.sbis.client_details.ui.options.data.AttachmentsItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientDetailsOptionsAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientDetailsOptionsAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsOptionsAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The cast holds only if the layout id maps
        // to this binding type.
        return (ClientDetailsOptionsAttachmentsItemBinding)inflateInternal(inflater, ru.gardetra.sbis.client_details.R.layout.client_details_options_attachments_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ClientDetailsOptionsAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and the attach flag go straight to inflateInternal, so attaching is decided
        // there.
        return (ClientDetailsOptionsAttachmentsItemBinding)inflateInternal(inflater, ru.gardetra.sbis.client_details.R.layout.client_details_options_attachments_item, root, attachToRoot, component);
    }

    public static ClientDetailsOptionsAttachmentsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsOptionsAttachmentsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout with the given component; the component
        // comes first in the base call.
        return (ClientDetailsOptionsAttachmentsItemBinding)bind(component, view, ru.gardetra.sbis.client_details.R.layout.client_details_options_attachments_item);
    }
}
