/*
 * Gives typed access to the views of the certreq_power_of_attorney layout and holds the
 * PoaViewModel bound to it. A caller gets an instance either by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one, so
 * every path ends in the same base-class call for this layout. The view model goes in through the
 * abstract setViewModel and comes back out through getViewModel.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate.request.impl.R;

/**
 * Base binding for the certreq_power_of_attorney layout.
 */
public abstract class CertreqPowerOfAttorneyBinding extends ViewDataBinding {
    /**
     * The constructor sets each view field once and never reassigns it, so a reference taken from
     * this binding stays valid for the binding's life.
     */
    @NonNull
    public final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView certificateRequestAttachments;
    @NonNull
    public final android.view.View certificateRequestAttachmentsBg;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonDone;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButtonGroup certificateRequestButtonPanelStart;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonPrint;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonUpload;
    @NonNull
    public final android.widget.TextView certificateRequestHeader;
    @NonNull
    public final android.widget.TextView certificateRequestHint;
    /**
     * This is the backing field for getViewModel. Nothing in this class assigns it, so it reads
     * null until a model is stored.
     */
    @Bindable
    protected ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel mViewModel;

    public CertreqPowerOfAttorneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView certificateRequestAttachments,
        android.view.View certificateRequestAttachmentsBg,
        ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonDone,
        ru.gardetra.sbis.design.buttons.SbisButtonGroup certificateRequestButtonPanelStart,
        ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonPrint,
        ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonUpload,
        android.widget.TextView certificateRequestHeader,
        android.widget.TextView certificateRequestHint) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields before the view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateRequestAttachments = certificateRequestAttachments;
        this.certificateRequestAttachmentsBg = certificateRequestAttachmentsBg;
        this.certificateRequestButtonDone = certificateRequestButtonDone;
        this.certificateRequestButtonPanelStart = certificateRequestButtonPanelStart;
        this.certificateRequestButtonPrint = certificateRequestButtonPrint;
        this.certificateRequestButtonUpload = certificateRequestButtonUpload;
        this.certificateRequestHeader = certificateRequestHeader;
        this.certificateRequestHint = certificateRequestHint;
    }

    /**
     * This method is abstract, so how the model is stored and when the views react to it is left
     * to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel viewModel);

    @Nullable
    public ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertreqPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with DataBindingUtil's default component, so it inflates exactly what the
        // four-argument overload inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.certreq_power_of_attorney under root, attaches the
        // view only when attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<CertreqPowerOfAttorneyBinding>inflateInternal(inflater, R.layout.certreq_power_of_attorney, root, attachToRoot, component);
    }
    @NonNull
    public static CertreqPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the new view joins no hierarchy, so the caller
        // must add binding.getRoot() to a parent itself.
        return ViewDataBinding.<CertreqPowerOfAttorneyBinding>inflateInternal(inflater, R.layout.certreq_power_of_attorney, null, false, component);
    }
    public static CertreqPowerOfAttorneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertreqPowerOfAttorneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from certreq_power_of_attorney, because the
        // lookup is keyed by that layout id.
        return (CertreqPowerOfAttorneyBinding)bind(component, view, R.layout.certreq_power_of_attorney);
    }
}
