/*
 * Declares the binding for the company container layout, which shows company name and companyInn
 * in two text views. Both values live in bindable fields. A subclass must implement the abstract
 * setters, and the getters return the stored fields without reading the views. Static inflate and
 * bind helpers create or attach the binding for this layout; the shorter overloads fall back to
 * the default binding component.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.notification_ui.R;

public abstract class NotificationUiListItemSignatureRequestCompanyContainerBinding extends androidx.databinding.ViewDataBinding {


    // variables
    @Bindable
    protected java.lang.String mCompanyInn;
    @Bindable
    protected java.lang.String mCompanyName;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationCompanyInn;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationCompanyName;

    /**
     * The views are handed in once and kept final; _localFieldCount is passed straight to the base
     * class.
     */
    public NotificationUiListItemSignatureRequestCompanyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationCompanyInn
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationCompanyName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationCompanyInn = notificationCompanyInn;
        this.notificationCompanyName = notificationCompanyName;
    }

    /**
     * A null value is accepted, per the annotation.
     */
    public abstract void setCompanyInn(@Nullable java.lang.String CompanyInn);
    @Nullable
    public java.lang.String getCompanyInn() {
        return mCompanyInn;
    }
    public abstract void setCompanyName(@Nullable java.lang.String CompanyName);
    @Nullable
    public java.lang.String getCompanyName() {
        return mCompanyName;
    }

    @NonNull
    public static NotificationUiListItemSignatureRequestCompanyContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemSignatureRequestCompanyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against any container.
        return (NotificationUiListItemSignatureRequestCompanyContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_ui_list_item_signature_request_company_container, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationUiListItemSignatureRequestCompanyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; the returned binding
        // is the same either way.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemSignatureRequestCompanyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (NotificationUiListItemSignatureRequestCompanyContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_ui_list_item_signature_request_company_container, parent, attachToParent, component);
    }

    public static NotificationUiListItemSignatureRequestCompanyContainerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationUiListItemSignatureRequestCompanyContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists, looking it up against this layout's id; the cast
        // assumes the view was inflated from that layout.
        return (NotificationUiListItemSignatureRequestCompanyContainerBinding)bind(component, view, R.layout.notification_ui_list_item_signature_request_company_container);
    }
}
