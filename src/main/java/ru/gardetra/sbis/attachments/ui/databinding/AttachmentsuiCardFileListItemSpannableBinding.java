/*
 * Declares the data-binding contract for the spannable card file list item. It holds three
 * bindable variables (click handler, state provider, horizontal file view model), static factories
 * that inflate or bind the layout, and getters over those variables. Every factory ends in
 * inflateInternal or bind with the same layout resource, so the data-binding runtime creates and
 * returns the concrete subclass. The setters are abstract because that subclass must mark its
 * dirty state and schedule a rebind whenever a variable changes.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler;
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM;
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider;

/**
 * Класс {@link ViewDataBinding} для layout-файла attachmentsui_card_file_list_item_spannable.xml.
 */
public abstract class AttachmentsuiCardFileListItemSpannableBinding extends ViewDataBinding {

    /**
     * Read by the implementation only when a click arrives, not while binding; while it is null,
     * clicks do nothing.
     */
    @Bindable
    protected AttachmentClickHandler mClickHandler;

    /**
     * Supplies the flows of per-model predicates for enabled, clickable and check state; while it
     * is null the card is bound as disabled, not clickable and with a null check state.
     */
    @Bindable
    protected AttachmentStateProvider mStateProvider;

    /**
     * Source of the preview, the title, the video badge flag and the model that the state-provider
     * predicates are applied to.
     */
    @Bindable
    protected AttachmentHorizontalFileVM mViewModel;

    //region /// /// /// /// /// INITIALIZATION /// /// /// /// ///

    public AttachmentsuiCardFileListItemSpannableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells the base class how many observable slots to reserve for flow
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AttachmentsuiCardFileListItemSpannableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsuiCardFileListItemSpannableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the generic ViewDataBinding; the
        // layout id decides which binding class the runtime builds.
        return (AttachmentsuiCardFileListItemSpannableBinding)inflateInternal(inflater, R.layout.attachmentsui_card_file_list_item_spannable, null, false, component);
    }

    @NonNull
    public static AttachmentsuiCardFileListItemSpannableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AttachmentsuiCardFileListItemSpannableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsuiCardFileListItemSpannableBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsuiCardFileListItemSpannableBinding)bind(component, view, R.layout.attachmentsui_card_file_list_item_spannable);
    }

    @Deprecated
    @NonNull
    public static AttachmentsuiCardFileListItemSpannableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (AttachmentsuiCardFileListItemSpannableBinding)inflateInternal(inflater, R.layout.attachmentsui_card_file_list_item_spannable, viewGroup, attachToParent, component);
    }

    //endregion

    //region /// /// /// /// /// GETTERS AND SETTERS /// /// /// /// ///

    @Nullable
    public AttachmentClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the card picks up
     * the new handler on the next pass.
     */
    public abstract void setClickHandler(@Nullable AttachmentClickHandler clickHandler);

    @Nullable
    public AttachmentStateProvider getStateProvider() {
        return mStateProvider;
    }

    public abstract void setStateProvider(@Nullable AttachmentStateProvider stateProvider);

    @Nullable
    public AttachmentHorizontalFileVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AttachmentHorizontalFileVM viewModel);

    //endregion

}
