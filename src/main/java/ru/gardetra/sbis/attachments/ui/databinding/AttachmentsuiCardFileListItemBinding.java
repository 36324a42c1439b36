/*
 * Declares the binding type for the card file list item layout: three bindable fields for a click
 * handler, a state provider and a horizontal file view model. The setters are abstract so that a
 * concrete binding can implement them, while the getters are plain and read the same fields. The
 * static inflate and bind methods create a binding for that layout or attach one to it. The
 * shorter overloads fill in DataBindingUtil's default component before delegating to the longer
 * ones.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** layout/attachmentsui_card_file_list_item.xml
 * BR classes/fields: ru.gardetra.sbis.attachments.ui.BR
 *      clickHandler,stateProvider,viewModel
 */
public abstract class AttachmentsuiCardFileListItemBinding extends ViewDataBinding {
    // fields
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler mClickHandler;
    /**
     * Holds the provider whose flows a concrete binding observes. Like the other two fields, it is
     * written by the subclass setters, returned unchanged by its getter, and null until set.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider mStateProvider;
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass uses to track changes.
     */
    public AttachmentsuiCardFileListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The setters are abstract because marking the value dirty and scheduling a rebind are left to
     * the subclass.
     */
    public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler clickHandler);
    @Nullable
    public ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler getClickHandler() {
        return mClickHandler;
    }
    public abstract void setStateProvider(@Nullable ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider stateProvider);
    @Nullable
    public ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider getStateProvider() {
        return mStateProvider;
    }
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM viewModel);
    @Nullable
    public ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates the layout under root. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.attachments.ui.R.layout.attachmentsui_card_file_list_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.attachments.ui.R.layout.attachmentsui_card_file_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiCardFileListItemBinding)bind(bindingComponent, view, ru.gardetra.sbis.attachments.ui.R.layout.attachmentsui_card_file_list_item);
    }
}
