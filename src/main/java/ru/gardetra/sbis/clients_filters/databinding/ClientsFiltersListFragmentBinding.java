/*
 * Declares the binding for the clients filters list layout, whose only bound view is a
 * RecyclerView exposed as clientsFiltersList. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.clients_filters_list_fragment; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.clients_filters.R;

public abstract class ClientsFiltersListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView clientsFiltersList;

    public ClientsFiltersListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView clientsFiltersList) {
        super(_bindingComponent, _root, _localFieldCount);
        // Subclasses supply the RecyclerView found in the inflated layout; it is final and never
        // reassigned.
        this.clientsFiltersList = clientsFiltersList;
    }

    @NonNull
    public static ClientsFiltersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsFiltersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the usual LayoutInflater rule: when true the new view is added to
        // root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<ClientsFiltersListFragmentBinding>inflateInternal(inflater, R.layout.clients_filters_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ClientsFiltersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsFiltersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ClientsFiltersListFragmentBinding>inflateInternal(inflater, R.layout.clients_filters_list_fragment, null, false, component);
    }

    public static ClientsFiltersListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientsFiltersListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast works only if the view was inflated from this
        // same layout.
        return (ClientsFiltersListFragmentBinding)bind(component, view, R.layout.clients_filters_list_fragment);
    }
}
