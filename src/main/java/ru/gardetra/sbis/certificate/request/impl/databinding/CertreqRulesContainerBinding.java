/*
 * Inflates or binds the certreq_rules_container layout and exposes its single
 * FragmentContainerView. The constructor stores that container in a final field. Callers reach the
 * layout through the inflate and bind overloads, which fill in DataBindingUtil's default component
 * when none is given.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate.request.impl.R;

/**
 * Base binding for the certreq_rules_container layout.
 */
public abstract class CertreqRulesContainerBinding extends ViewDataBinding {
    /**
     * This container is the layout's only exposed view. It is final, so it keeps pointing at the
     * same container for the binding's life.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView certreqRulesFragmentContainer;

    public CertreqRulesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.fragment.app.FragmentContainerView certreqRulesFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The base constructor runs first and registers the root and component, and only after
        // that is the container stored.
        this.certreqRulesFragmentContainer = certreqRulesFragmentContainer;
    }

    @NonNull
    public static CertreqRulesContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqRulesContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root and attached only if attachToRoot is true.
        return ViewDataBinding.<CertreqRulesContainerBinding>inflateInternal(inflater, R.layout.certreq_rules_container, root, attachToRoot, component);
    }
    @NonNull
    public static CertreqRulesContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertreqRulesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes a null parent and false, so the inflated container belongs to no hierarchy
        // until the caller adds it.
        return ViewDataBinding.<CertreqRulesContainerBinding>inflateInternal(inflater, R.layout.certreq_rules_container, null, false, component);
    }
    public static CertreqRulesContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertreqRulesContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from certreq_rules_container.
        return (CertreqRulesContainerBinding)bind(component, view, R.layout.certreq_rules_container);
    }
}
