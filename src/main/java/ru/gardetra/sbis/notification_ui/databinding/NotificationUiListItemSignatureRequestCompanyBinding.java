/*
 * Declares the abstract binding for the company signature-request list item. It holds public
 * references to the layout's buttons, container, text views, header and included person-info
 * binding, plus two bindable variables: an action handler and a view model. Concrete subclasses
 * implement the two setters, while the static inflate and bind methods create or attach a binding
 * for the notification_ui_list_item_signature_request_company layout through ViewDataBinding. When
 * no DataBindingComponent is given, those methods fall back to the default one.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the layout's views through these final fields instead of looking them up by id.
 */
public abstract class NotificationUiListItemSignatureRequestCompanyBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton notificationAcceptButton;
    @NonNull
    public final android.widget.RelativeLayout notificationButtonsContainer;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationDetails;
    @NonNull
    public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationIcon;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationMessage;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationPersonInfo;
    /**
     * Holds the included person-info layout as its own binding, not as a plain view.
     */
    @NonNull
    public final ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSignatureRequestCompanyContainerBinding notificationPersonInfoContainer;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton notificationRejectButton;
    /**
     * Kept protected so a subclass setter can store it while the getter below reads it back.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler mButtonActionHandler;
    @Bindable
    protected ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM mSignatureCompanyRequestVM;

    public NotificationUiListItemSignatureRequestCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.buttons.SbisButton notificationAcceptButton
        , android.widget.RelativeLayout notificationButtonsContainer
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationDetails
        , ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationIcon
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationMessage
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationPersonInfo
        , ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSignatureRequestCompanyContainerBinding notificationPersonInfoContainer
        , ru.gardetra.sbis.design.buttons.SbisButton notificationRejectButton
    ) {
        // The local field count from the subclass tells ViewDataBinding how many observable fields
        // it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationAcceptButton = notificationAcceptButton;
        this.notificationButtonsContainer = notificationButtonsContainer;
        this.notificationDetails = notificationDetails;
        this.notificationHeader = notificationHeader;
        this.notificationIcon = notificationIcon;
        this.notificationMessage = notificationMessage;
        this.notificationPersonInfo = notificationPersonInfo;
        this.notificationPersonInfoContainer = notificationPersonInfoContainer;
        this.notificationRejectButton = notificationRejectButton;
    }
    /**
     * Left abstract because storing the value and scheduling a rebind belong to the concrete
     * binding.
     */
    public abstract void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler);
    @Nullable
    public ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler getButtonActionHandler() {
        return mButtonActionHandler;
    }
    public abstract void setSignatureCompanyRequestVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM SignatureCompanyRequestVM);
    @Nullable
    public ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM getSignatureCompanyRequestVM() {
        return mSignatureCompanyRequestVM;
    }

    @NonNull
    public static NotificationUiListItemSignatureRequestCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemSignatureRequestCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to a binding of this type.
        return (NotificationUiListItemSignatureRequestCompanyBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_signature_request_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationUiListItemSignatureRequestCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemSignatureRequestCompanyBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // Passing a null root and false leaves the new view detached, for the caller to add later.
        return (NotificationUiListItemSignatureRequestCompanyBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_signature_request_company, null, false, bindingComponent);
    }
    public static NotificationUiListItemSignatureRequestCompanyBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationUiListItemSignatureRequestCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the given view against this layout id and casts the result to this binding type.
        return (NotificationUiListItemSignatureRequestCompanyBinding)bind(bindingComponent, view, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_signature_request_company);
    }
}
