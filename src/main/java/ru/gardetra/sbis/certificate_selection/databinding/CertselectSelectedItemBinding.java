/*
 * Declares the binding for the selected-certificate layout: it holds the six views the layout
 * exposes and the CertificateItemData.Selected view model, and offers static inflate and bind
 * entry points. Each convenience overload passes DataBindingUtil's default component to a
 * deprecated overload that takes an explicit component. That overload inflates or binds
 * R.layout.certselect_selected_item through ViewDataBinding. The view model is kept in mViewModel,
 * while the abstract setViewModel leaves it to the concrete binding to decide how a new value
 * marks the views for rebinding.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.certificate_selection.R;

public abstract class CertselectSelectedItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedArrowIcon;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout certselectSelectedItemContainer;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedPerson;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedPersonPosition;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedTypeIcon;
    @Bindable
    protected ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Selected mViewModel;

    /**
     * Receives the views already located in the inflated layout; the concrete binding decides
     * which mapped slot fills each parameter.
     */
    public CertselectSelectedItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedArrowIcon
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedInfo
        , androidx.constraintlayout.widget.ConstraintLayout certselectSelectedItemContainer
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedPerson
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedPersonPosition
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectSelectedTypeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certselectSelectedArrowIcon = certselectSelectedArrowIcon;
        this.certselectSelectedInfo = certselectSelectedInfo;
        this.certselectSelectedItemContainer = certselectSelectedItemContainer;
        this.certselectSelectedPerson = certselectSelectedPerson;
        this.certselectSelectedPersonPosition = certselectSelectedPersonPosition;
        this.certselectSelectedTypeIcon = certselectSelectedTypeIcon;
    }
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Selected ViewModel);
    @Nullable
    public ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Selected getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CertselectSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CertselectSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, the same as passing null and false to
        // the three-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CertselectSelectedItemBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CertselectSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id tells ViewDataBinding which layout to inflate and so which binding to
        // build; the type argument gives the result its type.
        return androidx.databinding.ViewDataBinding.<CertselectSelectedItemBinding>inflateInternal(inflater, R.layout.certselect_selected_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CertselectSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<CertselectSelectedItemBinding>inflateInternal(inflater, R.layout.certselect_selected_item, null, false, component);
    }
    @Deprecated
    public static CertselectSelectedItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The untyped result of ViewDataBinding.bind is cast here, so the view must come from
        // certselect_selected_item.
        return (CertselectSelectedItemBinding)bind(component, view, R.layout.certselect_selected_item);
    }
}
