/*
 * Declares the binding for the certselect_listed_item layout. It holds six final view fields (four
 * SbisTextViews, a marker View and a SwipeableLayout) plus the bound view model, which subclasses
 * set through setViewModel. Every static entry point ends in inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.certificate_selection.R;

/**
 * Base binding for one certificate row of the list, bound to a CertificateItemData.Listed.
 */
public abstract class CertselectListedItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectListItemDescription;
    @NonNull
    public final android.view.View certselectListItemMarker;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectListItemStorage;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectListItemTitle;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectListItemValidTo;
    @NonNull
    public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout certselectSwipeableLayout;

    /**
     * The field is protected so that a subclass's setViewModel can store the model; getViewModel
     * returns the last stored value, or null before any set.
     */
    @Bindable
    protected ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Listed mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored as
     * given and are never reassigned.
     */
    protected CertselectListedItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectListItemDescription
        , android.view.View certselectListItemMarker
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectListItemStorage
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectListItemTitle
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView certselectListItemValidTo
        , ru.gardetra.sbis.swipeablelayout.SwipeableLayout certselectSwipeableLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certselectListItemDescription = certselectListItemDescription;
        this.certselectListItemMarker = certselectListItemMarker;
        this.certselectListItemStorage = certselectListItemStorage;
        this.certselectListItemTitle = certselectListItemTitle;
        this.certselectListItemValidTo = certselectListItemValidTo;
        this.certselectSwipeableLayout = certselectSwipeableLayout;
    }

    /**
     * The subclass decides how the row's views react to the new model; null is accepted.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Listed ViewModel);

    @Nullable
    public ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Listed getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertselectListedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Behaves the same as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CertselectListedItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view is expected
     * to be the root of certselect_listed_item.
     */
    public static CertselectListedItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertselectListedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<CertselectListedItemBinding>inflateInternal(inflater, R.layout.certselect_listed_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CertselectListedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and attachToRoot false, the row is inflated detached, so the caller has
        // to add it to a container.
        return androidx.databinding.ViewDataBinding.<CertselectListedItemBinding>inflateInternal(inflater, R.layout.certselect_listed_item, null, false, component);
    }

    @Deprecated
    public static CertselectListedItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The library returns a general ViewDataBinding, which is narrowed here to this type.
        return (CertselectListedItemBinding)bind(component, view, R.layout.certselect_listed_item);
    }
}
