/*
 * Abstract binding for the certreq_responsible_person layout that carries a
 * ResponsibilityFaceModel. Callers get an instance from the static inflate or bind factories,
 * which pass this layout's id to ViewDataBinding, and then hand the model to a concrete subclass
 * through setViewModel.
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
import ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel;

public abstract class CertreqResponsiblePersonBinding extends ViewDataBinding {
    /**
     * The forms without a component argument call the deprecated overloads with
     * DataBindingUtil.getDefaultComponent(), so each pair ends in the same inflateInternal or bind
     * call.
     */
    @NonNull
    public static CertreqResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertreqResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CertreqResponsiblePersonBinding>inflateInternal(inflater, R.layout.certreq_responsible_person, root, attachToRoot, component);
    }

    @NonNull
    public static CertreqResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertreqResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload has no parent, so it passes a null root and attachToRoot false, and the
        // view comes back unattached.
        return ViewDataBinding.<CertreqResponsiblePersonBinding>inflateInternal(inflater, R.layout.certreq_responsible_person, null, false, component);
    }

    public static CertreqResponsiblePersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertreqResponsiblePersonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from certreq_responsible_person; the layout id
        // passed here tells ViewDataBinding which binding to look up for it.
        return (CertreqResponsiblePersonBinding)ViewDataBinding.bind(component, view, R.layout.certreq_responsible_person);
    }

    /**
     * _localFieldCount is passed to the base class, which uses it to size the slots for observed
     * local fields.
     */
    public CertreqResponsiblePersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Concrete subclasses supply the setter. getViewModel only reads mViewModel, so it returns
     * null until something is stored there.
     */
    public abstract void setViewModel(@Nullable ResponsibilityFaceModel viewModel);

    @Nullable
    public ResponsibilityFaceModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    public ResponsibilityFaceModel mViewModel;
}
