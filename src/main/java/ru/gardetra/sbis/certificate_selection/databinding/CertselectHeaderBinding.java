/*
 * Binding base for the certselect_header layout; a concrete subclass implements setViewModel. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which go through ViewDataBinding to create the binding for
 * R.layout.certselect_header. Callers work with this abstract type only and never name the
 * subclass.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.certificate_selection.R;

/**
 * Base binding for a section header of the certificate list; the bound ListHeaderItemData gives its text.
 */
public abstract class CertselectHeaderBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected ru.gardetra.sbis.certificate_selection.domain.ListHeaderItemData mViewModel;

    protected CertselectHeaderBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Nullable, so a header can be bound with no data.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.domain.ListHeaderItemData ViewModel);

    @Nullable
    public ru.gardetra.sbis.certificate_selection.domain.ListHeaderItemData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertselectHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CertselectHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static CertselectHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertselectHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root the layout
        // parameters of the header's root element are not applied.
        return androidx.databinding.ViewDataBinding.<CertselectHeaderBinding>inflateInternal(inflater, R.layout.certselect_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CertselectHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates detached and parentless, so the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<CertselectHeaderBinding>inflateInternal(inflater, R.layout.certselect_header, null, false, component);
    }

    @Deprecated
    public static CertselectHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of a certselect_header layout; the layout id tells data
        // binding which binding to create.
        return (CertselectHeaderBinding)bind(component, view, R.layout.certselect_header);
    }
}
