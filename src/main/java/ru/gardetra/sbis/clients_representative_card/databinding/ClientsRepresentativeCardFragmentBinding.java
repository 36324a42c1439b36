/*
 * Holds typed references to the four views of the clients_representative_card_fragment layout: a
 * top navigation bar, a list, and a round button inside a floating panel. All the static bind and
 * inflate factories pass that layout id to ViewDataBinding helpers and cast the result to this
 * type. Callers either inflate the layout fresh or attach to a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.clients_representative_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_representative_card.R;

public abstract class ClientsRepresentativeCardFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisRoundButton clientsRepresentativeCardFab;

    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel clientsRepresentativeCardFabContainer;

    @NonNull
    public final ru.gardetra.sbis.list.view.SbisList clientsRepresentativeCardList;

    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView clientsRepresentativeCardTopNavigation;

    /**
     * Receives views that a subclass has already located and stores them in the final fields.
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    public ClientsRepresentativeCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ru.gardetra.sbis.design.buttons.SbisRoundButton clientsRepresentativeCardFab, 
        ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel clientsRepresentativeCardFabContainer, 
        ru.gardetra.sbis.list.view.SbisList clientsRepresentativeCardList, 
        ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView clientsRepresentativeCardTopNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsRepresentativeCardFab = clientsRepresentativeCardFab;
        this.clientsRepresentativeCardFabContainer = clientsRepresentativeCardFabContainer;
        this.clientsRepresentativeCardList = clientsRepresentativeCardList;
        this.clientsRepresentativeCardTopNavigation = clientsRepresentativeCardTopNavigation;
    }

    /**
     * Wraps a view that was inflated elsewhere from this layout instead of inflating a new one.
     */
    public static ClientsRepresentativeCardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientsRepresentativeCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClientsRepresentativeCardFragmentBinding)bind(component, view, R.layout.clients_representative_card_fragment);
    }

    /**
     * Inflates a new view tree. With attachToRoot false, the root only supplies layout parameters
     * and the caller must add the returned view itself.
     */
    public static @NonNull ClientsRepresentativeCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ClientsRepresentativeCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ClientsRepresentativeCardFragmentBinding)inflateInternal(inflater,R.layout.clients_representative_card_fragment, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned tree is detached and gets no
     * layout parameters from a parent.
     */
    public static @NonNull ClientsRepresentativeCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ClientsRepresentativeCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ClientsRepresentativeCardFragmentBinding)inflateInternal(inflater, R.layout.clients_representative_card_fragment, null, false, component);
    }

}
