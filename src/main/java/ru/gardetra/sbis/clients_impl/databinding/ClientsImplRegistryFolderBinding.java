/*
 * Declares the typed base for the folder row layout: final references to its arrow and name views,
 * the current SingleItem.Folder, and static inflate and bind factories that reach the layout by
 * R.layout.clients_impl_registry_folder. ClientsImplRegistryFolderBindingImpl extends it, passes
 * the views in from its mapped bindings array and implements setViewModel with the update logic.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.R;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem;

/**
 * Base data binding for the {@link ru.gardetra.sbis.clients_impl.R.layout#clients_impl_registry_folder} layout.
 */
public abstract class ClientsImplRegistryFolderBinding extends ViewDataBinding {

    /**
     * Both views are final and assigned once in the constructor.
     */
    @NonNull
    public final TextView clientsImplArrow;
    @NonNull
    public final TextView clientsImplName;
    /**
     * Written by setViewModel in the subclass; assigning the field directly raises no dirty flag
     * and leaves the views stale.
     */
    @Bindable
    public SingleItem.Folder mViewModel;

    /**
     * The subclass passes views positionally, so the arrow must come before the name.
     */
    public ClientsImplRegistryFolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView clientsImplArrow, TextView clientsImplName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsImplArrow = clientsImplArrow;
        this.clientsImplName = clientsImplName;
    }

    /**
     * Implementations store the value and schedule a rebind; null binds a null name and click
     * action.
     */
    public abstract void setViewModel(@Nullable SingleItem.Folder viewModel);

    @Nullable
    public SingleItem.Folder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientsImplRegistryFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, null parent and attachToRoot false, reached through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClientsImplRegistryFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsImplRegistryFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding created for its root.
        return ViewDataBinding.<ClientsImplRegistryFolderBinding>inflateInternal(inflater, R.layout.clients_impl_registry_folder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ClientsImplRegistryFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ClientsImplRegistryFolderBinding>inflateInternal(inflater, R.layout.clients_impl_registry_folder, null, false, component);
    }

    public static ClientsImplRegistryFolderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast below holds only for that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientsImplRegistryFolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ClientsImplRegistryFolderBinding)bind(component, view, R.layout.clients_impl_registry_folder);
    }
}
