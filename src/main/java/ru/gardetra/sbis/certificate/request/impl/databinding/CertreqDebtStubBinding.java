/*
 * Abstract data binding base for certreq_debt_stub with one bindable variable, a
 * ResponsibilityFaceModel. Subclasses implement the setter, and the getter returns the protected
 * field that the setter fills. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with this layout id. bind goes through the data binding runtime,
 * which reaches DataBinderMapperImpl.getDataBinder to pick the concrete class.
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
 * Base binding for the certreq_debt_stub layout.
 */
public abstract class CertreqDebtStubBinding extends ViewDataBinding {
    /**
     * Backing field for the getter. It stays null until a subclass's setResponsibilityFaceModel
     * assigns it.
     */
    @Bindable
    protected ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel mResponsibilityFaceModel;

    public CertreqDebtStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel);

    @Nullable
    public ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel getResponsibilityFaceModel() {
        return mResponsibilityFaceModel;
    }

    @NonNull
    public static CertreqDebtStubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so callers that do not
        // pass one share the same component as the rest of the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqDebtStubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, so attaching follows the usual
        // LayoutInflater rules for this layout.
        return ViewDataBinding.<CertreqDebtStubBinding>inflateInternal(inflater, R.layout.certreq_debt_stub, root, attachToRoot, component);
    }
    @NonNull
    public static CertreqDebtStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqDebtStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller adds the returned root to a hierarchy itself.
        return ViewDataBinding.<CertreqDebtStubBinding>inflateInternal(inflater, R.layout.certreq_debt_stub, null, false, component);
    }
    public static CertreqDebtStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertreqDebtStubBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime returns whatever the mapper builds for this layout id. That is
        // CertreqDebtStubBindingImpl when the view's tag is "layout/certreq_debt_stub_0", and a
        // wrong tag throws in the mapper before this cast.
        return (CertreqDebtStubBinding)bind(component, view, R.layout.certreq_debt_stub);
    }
}
