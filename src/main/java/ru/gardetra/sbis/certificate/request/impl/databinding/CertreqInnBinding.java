/*
 * Abstract data binding base for certreq_inn. It exposes two child views, an ImageButton and a
 * NumberInputView, as final fields, and holds one bindable InnViewModel. The concrete subclass
 * finds the two views and passes them to the constructor, and the view model arrives later through
 * its setViewModel. Inflation and bind go through ViewDataBinding with this layout id, and bind
 * reaches DataBinderMapperImpl, which builds CertreqInnBindingImpl after checking the tag.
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
 * Base binding for the certreq_inn layout.
 */
public abstract class CertreqInnBinding extends ViewDataBinding {
    /**
     * NonNull and final, so every inflated copy of the layout is expected to contain this button.
     * It is assigned once and never replaced.
     */
    @NonNull
    public final android.widget.ImageButton certificateRequestCreateToolbarProgress;
    /**
     * Also NonNull and final, and likewise assigned once in the constructor.
     */
    @NonNull
    public final ru.gardetra.sbis.design.view.input.number.NumberInputView certificateRequestInnInput;
    @Bindable
    protected ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel mViewModel;

    /**
     * The two view arguments are stored after super returns. Their order must match the order the
     * subclass passes them, because both are plain positional parameters.
     */
    public CertreqInnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton certificateRequestCreateToolbarProgress,
        ru.gardetra.sbis.design.view.input.number.NumberInputView certificateRequestInnInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateRequestCreateToolbarProgress = certificateRequestCreateToolbarProgress;
        this.certificateRequestInnInput = certificateRequestInnInput;
    }

    /**
     * Implemented by the subclass, and the only path that fills mViewModel.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel viewModel);

    @Nullable
    public ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertreqInnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, the non-deprecated way to inflate
        // this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqInnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CertreqInnBinding>inflateInternal(inflater, R.layout.certreq_inn, root, attachToRoot, component);
    }
    @NonNull
    public static CertreqInnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller places the returned root.
        return ViewDataBinding.<CertreqInnBinding>inflateInternal(inflater, R.layout.certreq_inn, null, false, component);
    }
    public static CertreqInnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertreqInnBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper returns the Impl for this layout only when the tag is "layout/certreq_inn_0".
        // Otherwise it throws before this cast runs.
        return (CertreqInnBinding)bind(component, view, R.layout.certreq_inn);
    }
}
