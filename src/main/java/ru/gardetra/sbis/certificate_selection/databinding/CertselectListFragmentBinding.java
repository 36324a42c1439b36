/*
 * Binding base for the certselect_list_fragment layout, exposing its toolbar, swipe refresh
 * layout, list and stub view as final fields. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which go through
 * ViewDataBinding to create the binding for R.layout.certselect_list_fragment. Unlike the header
 * binding, this layout declares no bindable variable, so the fields are the only way in.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.certificate_selection.R;

/**
 * Base binding for the certificate list screen: toolbar, swipe refresh layout, list and stub.
 */
public abstract class CertselectListFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Non-null view references for the list screen; all four are set once in the constructor and
     * never reassigned.
     */
    @NonNull
    public final ru.gardetra.sbis.list.view.SbisList certselectList;
    @NonNull
    public final ru.gardetra.sbis.design.stubview.StubView certselectStub;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout certselectSwipeRefreshLayout;
    @NonNull
    public final ru.gardetra.sbis.design.toolbar.Toolbar certselectToolbar;

    /**
     * Receives the four child views already located in the layout, so subclasses need no lookups
     * of their own.
     */
    protected CertselectListFragmentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ru.gardetra.sbis.list.view.SbisList certselectList
        , ru.gardetra.sbis.design.stubview.StubView certselectStub
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout certselectSwipeRefreshLayout
        , ru.gardetra.sbis.design.toolbar.Toolbar certselectToolbar
    ) {
        // The base constructor takes the root view and binding component; the four child views are
        // then stored in order.
        super(_bindingComponent, _root, _localFieldCount);
        this.certselectList = certselectList;
        this.certselectStub = certselectStub;
        this.certselectSwipeRefreshLayout = certselectSwipeRefreshLayout;
        this.certselectToolbar = certselectToolbar;
    }

    /**
     * Same as the four-argument overload with the default binding component.
     */
    @NonNull
    public static CertselectListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static CertselectListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree instead of inflating a new one.
     */
    public static CertselectListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertselectListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root the layout
        // parameters of the root element are not applied.
        return androidx.databinding.ViewDataBinding.<CertselectListFragmentBinding>inflateInternal(inflater, R.layout.certselect_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CertselectListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates detached and parentless, so the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<CertselectListFragmentBinding>inflateInternal(inflater, R.layout.certselect_list_fragment, null, false, component);
    }

    @Deprecated
    public static CertselectListFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of a certselect_list_fragment layout; the layout id selects
        // the binding that is created.
        return (CertselectListFragmentBinding)bind(component, view, R.layout.certselect_list_fragment);
    }
}
