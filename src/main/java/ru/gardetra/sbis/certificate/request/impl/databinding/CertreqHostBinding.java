/*
 * Abstract data binding base for certreq_host with a single bindable ProgressModel and no exposed
 * child views. The getter reads the protected field that the subclass setter fills. The inflate
 * and bind helpers pass this layout id to ViewDataBinding, and bind reaches DataBinderMapperImpl,
 * which builds CertreqHostBindingImpl once the view's tag matches.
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
 * Base binding for the certreq_host layout.
 */
public abstract class CertreqHostBinding extends ViewDataBinding {
    /**
     * Stays null until setProgressModel is called on the concrete binding, and getProgressModel
     * returns it as is.
     */
    @Bindable
    protected ru.gardetra.sbis.certificate.request.ui.model.ProgressModel mProgressModel;

    /**
     * Holds no view fields, so the constructor only forwards its arguments to ViewDataBinding.
     */
    public CertreqHostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProgressModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ProgressModel progressModel);

    @Nullable
    public ru.gardetra.sbis.certificate.request.ui.model.ProgressModel getProgressModel() {
        return mProgressModel;
    }

    @NonNull
    public static CertreqHostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, making this the usual entry point; the overloads
        // that take an explicit component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqHostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot reach inflateInternal untouched. When attachToRoot is false, the
        // caller must add the returned view to a parent.
        return ViewDataBinding.<CertreqHostBinding>inflateInternal(inflater, R.layout.certreq_host, root, attachToRoot, component);
    }
    @NonNull
    public static CertreqHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with a null parent and no attaching.
        return ViewDataBinding.<CertreqHostBinding>inflateInternal(inflater, R.layout.certreq_host, null, false, component);
    }
    public static CertreqHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertreqHostBinding bind(@NonNull View view, @Nullable Object component) {
        // A view whose tag is not "layout/certreq_host_0" makes the mapper throw
        // IllegalArgumentException, and an untagged view makes it throw RuntimeException.
        return (CertreqHostBinding)bind(component, view, R.layout.certreq_host);
    }
}
