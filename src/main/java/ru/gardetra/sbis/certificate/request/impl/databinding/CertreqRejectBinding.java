/*
 * Binds the certreq_reject layout to two variables, a ResponsibilityFaceModel and a
 * RejectViewModel, without exposing any view fields. Each variable has an abstract setter for a
 * subclass to implement and a getter that returns the protected field. Instances come from the
 * inflate and bind overloads, and the overloads without a component argument supply
 * DataBindingUtil's default component.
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
 * Base binding for the certreq_reject layout.
 */
public abstract class CertreqRejectBinding extends ViewDataBinding {
    /**
     * Both bindable fields start as null. This class only reads them through the getters and never
     * assigns them.
     */
    @Bindable
    protected ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel mResponsibilityFaceModel;
    @Bindable
    protected ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel mViewModel;

    /**
     * The constructor takes no views, so the only state this binding adds to its base is the two
     * variables.
     */
    public CertreqRejectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A caller may pass null, and getResponsibilityFaceModel then returns null as well.
     */
    public abstract void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel);

    @Nullable
    public ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel getResponsibilityFaceModel() {
        return mResponsibilityFaceModel;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel viewModel);

    @Nullable
    public ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertreqRejectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqRejectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true, and the binding comes back
        // typed as this class.
        return ViewDataBinding.<CertreqRejectBinding>inflateInternal(inflater, R.layout.certreq_reject, root, attachToRoot, component);
    }
    @NonNull
    public static CertreqRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so placing it is up to the
        // caller.
        return ViewDataBinding.<CertreqRejectBinding>inflateInternal(inflater, R.layout.certreq_reject, null, false, component);
    }
    public static CertreqRejectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertreqRejectBinding bind(@NonNull View view, @Nullable Object component) {
        // This is only valid for a view inflated from certreq_reject, because the lookup goes by
        // that layout id.
        return (CertreqRejectBinding)bind(component, view, R.layout.certreq_reject);
    }
}
