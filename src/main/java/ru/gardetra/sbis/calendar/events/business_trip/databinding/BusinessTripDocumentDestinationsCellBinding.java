/*
 * Holds the single list view of the destinations cell layout and the DestinationsCell model it
 * shows. There are no view fields here; an implementation stores the model in setViewModel and
 * schedules the rebind that fills the list. The static inflate overloads inflate the cell layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.DestinationsCell;

public abstract class BusinessTripDocumentDestinationsCellBinding extends ViewDataBinding {

    @Bindable
    protected DestinationsCell mViewModel;

    /**
     * No views are passed up because the layout exposes none by id; _localFieldCount sets how many
     * observable slots the base class reserves.
     */
    public BusinessTripDocumentDestinationsCellBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the cell, mark it dirty and request a rebind; null is allowed and
     * empties the list on the next pass.
     */
    public abstract void setViewModel(@Nullable DestinationsCell viewModel);

    /**
     * Returns the cell last given to setViewModel, or null before any call.
     */
    @Nullable
    public DestinationsCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BusinessTripDocumentDestinationsCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessTripDocumentDestinationsCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the root gets no parent layout parameters;
     * component selects the DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BusinessTripDocumentDestinationsCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<BusinessTripDocumentDestinationsCellBinding>inflateInternal(
                inflater,
                R.layout.business_trip_document_destinations_cell,
                null,
                false,
                component
        );
    }

    @NonNull
    @Deprecated
    public static BusinessTripDocumentDestinationsCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object component) {
        return ViewDataBinding.<BusinessTripDocumentDestinationsCellBinding>inflateInternal(
                inflater,
                R.layout.business_trip_document_destinations_cell,
                root,
                attachToRoot,
                component
        );
    }

    /**
     * Wraps a view already inflated from the cell layout, using the default component; the cast in
     * the overload below holds only for that layout.
     */
    public static BusinessTripDocumentDestinationsCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessTripDocumentDestinationsCellBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        return (BusinessTripDocumentDestinationsCellBinding) bind(
                component,
                view,
                R.layout.business_trip_document_destinations_cell
        );
    }
}
