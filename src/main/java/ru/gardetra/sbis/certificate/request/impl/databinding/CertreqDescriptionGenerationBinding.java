/*
 * Abstract data binding base for certreq_description_generation. It exposes one child view, an
 * SbisProgressBar, as a final field, and holds one bindable DescriptionGenerateViewModel. The
 * constructor receives the already-found progress bar from the concrete subclass. The view model
 * field is filled only through the subclass's setViewModel. Inflation and bind go through
 * ViewDataBinding with this layout id, and bind ends in DataBinderMapperImpl.getDataBinder, which
 * creates CertreqDescriptionGenerationBindingImpl.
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
 * Base binding for the certreq_description_generation layout.
 */
public abstract class CertreqDescriptionGenerationBinding extends ViewDataBinding {
    /**
     * Marked NonNull and final: set once in the constructor, and expected to be present in every
     * inflated copy of the layout.
     */
    @NonNull
    public final ru.gardetra.sbis.design.view_ext.SbisProgressBar certificateRequestProgressBar;
    /**
     * Read by getViewModel and written only by the subclass setter; null until that setter runs.
     */
    @Bindable
    protected ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel mViewModel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, and the progress bar reference is
     * stored before any binding code reads it.
     */
    public CertreqDescriptionGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ru.gardetra.sbis.design.view_ext.SbisProgressBar certificateRequestProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateRequestProgressBar = certificateRequestProgressBar;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel viewModel);

    @Nullable
    public ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertreqDescriptionGenerationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // both paths end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqDescriptionGenerationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CertreqDescriptionGenerationBinding>inflateInternal(inflater, R.layout.certreq_description_generation, root, attachToRoot, component);
    }
    @NonNull
    public static CertreqDescriptionGenerationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqDescriptionGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the returned root detached.
        return ViewDataBinding.<CertreqDescriptionGenerationBinding>inflateInternal(inflater, R.layout.certreq_description_generation, null, false, component);
    }
    public static CertreqDescriptionGenerationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertreqDescriptionGenerationBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime returns the mapper's result for this layout id. A view without the tag
        // "layout/certreq_description_generation_0" makes the mapper throw rather than reach this
        // cast.
        return (CertreqDescriptionGenerationBinding)bind(component, view, R.layout.certreq_description_generation);
    }
}
