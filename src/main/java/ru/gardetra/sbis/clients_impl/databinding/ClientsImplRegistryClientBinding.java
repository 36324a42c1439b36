/*
 * Declares the typed base for the client row layout: final references to its views, the current
 * SingleItem.Client, and static inflate and bind factories that reach the layout by
 * R.layout.clients_impl_registry_client through ViewDataBinding.
 * ClientsImplRegistryClientBindingImpl extends it, fills the view references from its mapped
 * bindings array and supplies setViewModel with the update logic. Callers obtain an instance from
 * a factory, set the view model, and read the view fields directly.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.R;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem;
import ru.gardetra.sbis.clients_views.tags.TagViewGroup;
import ru.gardetra.sbis.common_views.HighlightedTextView;

/**
 * Base data binding for the {@link ru.gardetra.sbis.clients_impl.R.layout#clients_impl_registry_client} layout.
 */
public abstract class ClientsImplRegistryClientBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so they point at the same views
     * for the binding's whole life.
     */
    @NonNull
    public final HighlightedTextView clientsImplClientName;
    /**
     * A layout guideline; it receives no bound values.
     */
    @NonNull
    public final Guideline clientsImplGuideline50;
    @NonNull
    public final HighlightedTextView clientsImplInn;
    @NonNull
    public final TextView clientsImplInnTitle;
    @NonNull
    public final HighlightedTextView clientsImplKpp;
    @NonNull
    public final TextView clientsImplKppTitle;
    @NonNull
    public final HighlightedTextView clientsImplLegalAddress;
    @NonNull
    public final TagViewGroup clientsImplTags;
    @Bindable
    public SingleItem.Client mViewModel;

    /**
     * The view arguments must come in this declared order, because the subclass passes entries of
     * its bindings array positionally; _localFieldCount is handed to ViewDataBinding.
     */
    public ClientsImplRegistryClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HighlightedTextView clientsImplClientName, Guideline clientsImplGuideline50,
            HighlightedTextView clientsImplInn, TextView clientsImplInnTitle,
            HighlightedTextView clientsImplKpp, TextView clientsImplKppTitle,
            HighlightedTextView clientsImplLegalAddress, TagViewGroup clientsImplTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsImplClientName = clientsImplClientName;
        this.clientsImplGuideline50 = clientsImplGuideline50;
        this.clientsImplInn = clientsImplInn;
        this.clientsImplInnTitle = clientsImplInnTitle;
        this.clientsImplKpp = clientsImplKpp;
        this.clientsImplKppTitle = clientsImplKppTitle;
        this.clientsImplLegalAddress = clientsImplLegalAddress;
        this.clientsImplTags = clientsImplTags;
    }

    /**
     * Implementations store the value and schedule a rebind; null is allowed and binds empty
     * values.
     */
    public abstract void setViewModel(@Nullable SingleItem.Client viewModel);

    @Nullable
    public SingleItem.Client getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientsImplRegistryClientBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and, through the two-argument overload, a null parent
        // with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClientsImplRegistryClientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; the parent, when given,
        // supplies layout params and may receive the view if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsImplRegistryClientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding created for its
        // root.
        return ViewDataBinding.<ClientsImplRegistryClientBinding>inflateInternal(inflater, R.layout.clients_impl_registry_client, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ClientsImplRegistryClientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false yields a root view that has no parent.
        return ViewDataBinding.<ClientsImplRegistryClientBinding>inflateInternal(inflater, R.layout.clients_impl_registry_client, null, false, component);
    }

    public static ClientsImplRegistryClientBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientsImplRegistryClientBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view came from this layout id, since the binding looked up
        // is the one registered for it.
        return (ClientsImplRegistryClientBinding)bind(component, view, R.layout.clients_impl_registry_client);
    }
}
