/*
 * Holds typed references to the nine views of the client card layout and offers static factories
 * that return a binding, either by inflating that layout or by binding a view that is already
 * inflated. Each factory without a component argument forwards to its counterpart using
 * DataBindingUtil's default component. Those counterparts pass the fixed card layout id to the
 * ViewDataBinding machinery and cast the result. The concrete subclass finds the views and runs
 * the bindings, and passes the views into this class's constructor.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;

public abstract class ClientDetailsCardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SbisRoundButton clientDetailsFab;
    @NonNull
    public final SbisFloatingButtonPanel clientDetailsFabContainer;
    @NonNull
    public final SbisList clientDetailsList;
    @NonNull
    public final FragmentContainerView clientDetailsMapContainer;
    @NonNull
    public final CoordinatorLayout clientDetailsRoot;
    @NonNull
    public final StubView clientDetailsStub;
    @NonNull
    public final FragmentContainerView clientDetailsSuggestionContainer;
    @NonNull
    public final SbisPullToRefresh clientDetailsSwipeRefresh;
    @NonNull
    public final SbisTopNavigationView clientDetailsToolbar;

    /**
     * Stores the views the subclass has already found; the super call has to come first, so the
     * fields are assigned only after ViewDataBinding has taken the component, root and local field
     * count.
     */
    public ClientDetailsCardFragmentBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            SbisRoundButton clientDetailsFab,
            SbisFloatingButtonPanel clientDetailsFabContainer,
            SbisList clientDetailsList,
            FragmentContainerView clientDetailsMapContainer,
            CoordinatorLayout clientDetailsRoot,
            StubView clientDetailsStub,
            FragmentContainerView clientDetailsSuggestionContainer,
            SbisPullToRefresh clientDetailsSwipeRefresh,
            SbisTopNavigationView clientDetailsToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailsFab = clientDetailsFab;
        this.clientDetailsFabContainer = clientDetailsFabContainer;
        this.clientDetailsList = clientDetailsList;
        this.clientDetailsMapContainer = clientDetailsMapContainer;
        this.clientDetailsRoot = clientDetailsRoot;
        this.clientDetailsStub = clientDetailsStub;
        this.clientDetailsSuggestionContainer = clientDetailsSuggestionContainer;
        this.clientDetailsSwipeRefresh = clientDetailsSwipeRefresh;
        this.clientDetailsToolbar = clientDetailsToolbar;
    }

    /**
     * Binds an existing view through the default component; the view is expected to be the root of
     * the card layout, because the layout id used below is fixed.
     */
    public static ClientDetailsCardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientDetailsCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, the inflated tree is
        // not added to root, and root only supplies layout parameters.
        return ClientDetailsCardFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsCardFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the card layout id through ViewDataBinding and casts it to this
        // type.
        return (ClientDetailsCardFragmentBinding)ViewDataBinding.bind(component, view, R.layout.client_details_card_fragment);
    }
    @Deprecated
    @NonNull
    public static ClientDetailsCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads end here, inflating the card layout with the given parent,
        // attach flag and component.
        return (ClientDetailsCardFragmentBinding)inflateInternal(inflater, R.layout.client_details_card_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ClientDetailsCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the overload below passes a null root and attachToRoot false,
        // so the caller must attach the returned root view itself.
        return ClientDetailsCardFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ClientDetailsCardFragmentBinding)inflateInternal(inflater, R.layout.client_details_card_fragment, null, false, component);
    }
}
