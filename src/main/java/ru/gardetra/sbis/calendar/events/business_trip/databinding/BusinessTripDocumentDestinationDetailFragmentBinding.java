/*
 * Holds the views of the destination detail layout and the detail view model that fills them. The
 * six view fields are the views a subclass pulls out of the inflated hierarchy; they are set once
 * in the constructor and never reassigned. The static inflate overloads inflate the layout
 * resource through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component. The abstract setViewModel is where an implementation stores
 * the model and schedules a rebind.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination.BusinessTripDestinationDetailsViewModel;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class BusinessTripDocumentDestinationDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView businessTripDocumentContactsList;

    @NonNull
    public final SbisTextView businessTripDocumentDestinationAddress;

    @NonNull
    public final LinearLayout businessTripDocumentDestinationAddressBlock;

    @NonNull
    public final LinearLayout businessTripDocumentDestinationContactsBlock;

    @NonNull
    public final SbisTextView businessTripDocumentDestinationCounterparty;

    @NonNull
    public final LinearLayout businessTripDocumentDestinationCounterpartyBlock;

    @Bindable
    protected BusinessTripDestinationDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for the
     * subclass's field listeners; the view arguments come straight from the subclass's bindings
     * array and are stored as given.
     */
    public BusinessTripDocumentDestinationDetailFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView businessTripDocumentContactsList,
            SbisTextView businessTripDocumentDestinationAddress,
            LinearLayout businessTripDocumentDestinationAddressBlock,
            LinearLayout businessTripDocumentDestinationContactsBlock,
            SbisTextView businessTripDocumentDestinationCounterparty,
            LinearLayout businessTripDocumentDestinationCounterpartyBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTripDocumentContactsList = businessTripDocumentContactsList;
        this.businessTripDocumentDestinationAddress = businessTripDocumentDestinationAddress;
        this.businessTripDocumentDestinationAddressBlock = businessTripDocumentDestinationAddressBlock;
        this.businessTripDocumentDestinationContactsBlock = businessTripDocumentDestinationContactsBlock;
        this.businessTripDocumentDestinationCounterparty = businessTripDocumentDestinationCounterparty;
        this.businessTripDocumentDestinationCounterpartyBlock = businessTripDocumentDestinationCounterpartyBlock;
    }

    /**
     * An implementation stores the model, marks the binding dirty and requests a rebind; null is
     * accepted and clears what the views show on the next pass.
     */
    public abstract void setViewModel(@Nullable BusinessTripDestinationDetailsViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel, or null if none was set yet.
     */
    @Nullable
    public BusinessTripDestinationDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated root, as
     * LayoutInflater does; the view is not added to it.
     */
    @NonNull
    public static BusinessTripDocumentDestinationDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessTripDocumentDestinationDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the overload below, which inflates with no parent, so the root view gets no
        // parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument lets a caller supply its own DataBindingComponent for binding
     * adapters; inflateInternal inflates the layout and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static BusinessTripDocumentDestinationDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BusinessTripDocumentDestinationDetailFragmentBinding>inflateInternal(
            inflater,
            R.layout.business_trip_document_destination_detail_fragment,
            null,
            false,
            component
        );
    }

    @NonNull
    @Deprecated
    public static BusinessTripDocumentDestinationDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BusinessTripDocumentDestinationDetailFragmentBinding>inflateInternal(
            inflater,
            R.layout.business_trip_document_destination_detail_fragment,
            root,
            attachToRoot,
            component
        );
    }

    /**
     * For a view already inflated from this layout, for example in an adapter's view holder; uses
     * the default component.
     */
    public static BusinessTripDocumentDestinationDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessTripDocumentDestinationDetailFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves the binding from the layout id, so the cast holds only when the
        // view really comes from this layout.
        return (BusinessTripDocumentDestinationDetailFragmentBinding) bind(
            component,
            view,
            R.layout.business_trip_document_destination_detail_fragment
        );
    }
}
