/*
 * Declares the typed view fields and the bindable FormViewModel for the certreq_form layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass passes the views it found in the layout to the constructor and implements
 * setViewModel, which stores into mViewModel; getViewModel just returns that field. Factory
 * overloads without a component delegate to the ones taking DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate.request.impl.R;
import ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel;

public abstract class CertreqFormBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView certificateRequestAgreements;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonError;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonSuccess;
    @NonNull
    public final TextView certificateRequestCheckbox;
    @NonNull
    public final TextView certificateRequestHeader;
    @NonNull
    public final TextView certificateRequestHint;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certificateRequestShare;
    @NonNull
    public final FrameLayout certificateRequestWeb;
    @NonNull
    public final ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog certificateRequestWebContent;
    @Bindable
    protected FormViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed sources; the subclass passes how
     * many observable slots it registers.
     */
    public CertreqFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView certificateRequestAgreements,
        ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonError,
        ru.gardetra.sbis.design.buttons.SbisButton certificateRequestButtonSuccess,
        TextView certificateRequestCheckbox, TextView certificateRequestHeader,
        TextView certificateRequestHint, ru.gardetra.sbis.design.sbis_text_view.SbisTextView certificateRequestShare,
        FrameLayout certificateRequestWeb,
        ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog certificateRequestWebContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateRequestAgreements = certificateRequestAgreements;
        this.certificateRequestButtonError = certificateRequestButtonError;
        this.certificateRequestButtonSuccess = certificateRequestButtonSuccess;
        this.certificateRequestCheckbox = certificateRequestCheckbox;
        this.certificateRequestHeader = certificateRequestHeader;
        this.certificateRequestHint = certificateRequestHint;
        this.certificateRequestShare = certificateRequestShare;
        this.certificateRequestWeb = certificateRequestWeb;
        this.certificateRequestWebContent = certificateRequestWebContent;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind rather than
     * updating views at once.
     */
    public abstract void setViewModel(@Nullable FormViewModel viewModel);

    @Nullable
    public FormViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertreqFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root,
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.certreq_form and returns its binding typed as this class.
        return ViewDataBinding.<CertreqFormBinding>inflateInternal(inflater, R.layout.certreq_form, root, attachToRoot, component);
    }
    @NonNull
    public static CertreqFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller must add getRoot() to a view tree itself, and no
        // parent layout params are applied.
        return ViewDataBinding.<CertreqFormBinding>inflateInternal(inflater, R.layout.certreq_form, null, false, component);
    }
    public static CertreqFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertreqFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from certreq_form; the found binding is cast to this type.
        return (CertreqFormBinding)bind(component, view, R.layout.certreq_form);
    }
}
