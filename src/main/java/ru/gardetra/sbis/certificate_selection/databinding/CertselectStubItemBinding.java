/*
 * Declares the binding for the certselect_stub_item layout. It holds a LinearLayout container, a
 * title TextView and a description TextView, plus the bound StubSelectedItemData, which subclasses
 * set through setViewModel. Each static inflate or bind call resolves to inflateInternal or
 * ViewDataBinding.bind with that layout id. The short overloads fill in DataBindingUtil's default
 * component.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.certificate_selection.R;

/**
 * Base binding for the stub shown instead of a selected certificate, bound to a StubSelectedItemData.
 */
public abstract class CertselectStubItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout certselectStubContainer;
    @NonNull
    public final android.widget.TextView certselectStubDescription;
    @NonNull
    public final android.widget.TextView certselectStubTitle;

    /**
     * The field is protected so that a subclass's setViewModel can store the model; it stays null
     * until a model is set.
     */
    @Bindable
    protected ru.gardetra.sbis.certificate_selection.domain.StubSelectedItemData mViewModel;

    protected CertselectStubItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout certselectStubContainer
        , android.widget.TextView certselectStubDescription
        , android.widget.TextView certselectStubTitle
    ) {
        // The three views are taken from the caller as given and stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.certselectStubContainer = certselectStubContainer;
        this.certselectStubDescription = certselectStubDescription;
        this.certselectStubTitle = certselectStubTitle;
    }

    /**
     * Updating the title and description from the model is left to the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.domain.StubSelectedItemData ViewModel);

    @Nullable
    public ru.gardetra.sbis.certificate_selection.domain.StubSelectedItemData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertselectStubItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CertselectStubItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CertselectStubItemBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to an existing view, which is expected to be the root of
        // certselect_stub_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertselectStubItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<CertselectStubItemBinding>inflateInternal(inflater, R.layout.certselect_stub_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CertselectStubItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent and without attaching, so the caller places the view.
        return androidx.databinding.ViewDataBinding.<CertselectStubItemBinding>inflateInternal(inflater, R.layout.certselect_stub_item, null, false, component);
    }

    @Deprecated
    public static CertselectStubItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The general binding returned by the library is narrowed to this type.
        return (CertselectStubItemBinding)bind(component, view, R.layout.certselect_stub_item);
    }
}
