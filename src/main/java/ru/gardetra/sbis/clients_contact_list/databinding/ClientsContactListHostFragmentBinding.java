/*
 * Exposes the fragment container of the contact list host layout. Its bind and inflate overloads
 * pass R.layout.clients_contact_list_host_fragment to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal and cast the result to this type. When no component is passed,
 * they use DataBindingUtil.getDefaultComponent(). The class declares no view-model, so the
 * container view is all it holds.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.clients_contact_list.R;

/**
 * Базовый класс для работы с layout clients_contact_list_host_fragment.xml.
 *
 */
public abstract class ClientsContactListHostFragmentBinding extends ViewDataBinding {

    //region variables
    /**
     * Контейнер для фрагмента.
     */
    @NonNull
    public final FragmentContainerView clientsContactListFragmentContainer;
    //endregion

    public ClientsContactListHostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView clientsContactListFragmentContainer) {
        // Passes the local field count through to ViewDataBinding. The single stored view is final
        // and stays the same for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsContactListFragmentContainer = clientsContactListFragmentContainer;
    }


    @Deprecated
    public static ClientsContactListHostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view belongs to the host layout, because the layout id
        // decides which binding is created.
        return (ClientsContactListHostFragmentBinding)ViewDataBinding.bind(component, view, R.layout.clients_contact_list_host_fragment);
    }

    public static ClientsContactListHostFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsContactListHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the inflated root stays detached.
        return (inflate(inflater, null, false, component));
    }

    @NonNull
    public static ClientsContactListHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (inflate(inflater, null, false, DataBindingUtil.getDefaultComponent()));
    }

    @Deprecated
    @NonNull
    public static ClientsContactListHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the host layout and returns its binding. With attachToRoot
        // true, the view is also added to root.
        return (ClientsContactListHostFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clients_contact_list_host_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ClientsContactListHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated counterpart of the four-argument overload, supplying the default
        // component.
        return (inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

}
