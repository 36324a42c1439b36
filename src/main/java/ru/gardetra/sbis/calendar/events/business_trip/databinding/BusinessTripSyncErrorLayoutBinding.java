/*
 * Declares the data-binding holder for the sync-error row: a ConstraintLayout container with an
 * icon and a text view, plus a bindable ErrorCell view model. The concrete subclass implements
 * setViewModel; it stores the model in mViewModel and schedules a rebind that pushes the model's
 * values into the views. The static inflate and bind methods go through ViewDataBinding, which
 * creates the concrete binding for the layout resource. Overloads without a component argument
 * pass the default component from DataBindingUtil.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ErrorCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class BusinessTripSyncErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout businessTripCreationSyncErrorContainer;

    @NonNull
    public final SbisTextView businessTripCreationSyncErrorIcon;

    @NonNull
    public final SbisTextView businessTripCreationSyncErrorText;

    /**
     * Written by setViewModel in the concrete subclass and returned by getViewModel; stays null
     * until a model is set.
     */
    @Bindable
    protected ErrorCell mViewModel;

    public BusinessTripSyncErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout businessTripCreationSyncErrorContainer,
                                              SbisTextView businessTripCreationSyncErrorIcon,
                                              SbisTextView businessTripCreationSyncErrorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTripCreationSyncErrorContainer = businessTripCreationSyncErrorContainer;
        this.businessTripCreationSyncErrorIcon = businessTripCreationSyncErrorIcon;
        this.businessTripCreationSyncErrorText = businessTripCreationSyncErrorText;
    }

    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind. Passing
     * null empties the text and removes the click listener on the next rebind.
     */
    public abstract void setViewModel(@Nullable ErrorCell viewModel);

    @Nullable
    public ErrorCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BusinessTripSyncErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessTripSyncErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one.
     */
    public static BusinessTripSyncErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessTripSyncErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // attaching to root only when attachToRoot is true.
        return ViewDataBinding.<BusinessTripSyncErrorLayoutBinding>inflateInternal(inflater, R.layout.business_trip_sync_error_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BusinessTripSyncErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<BusinessTripSyncErrorLayoutBinding>inflateInternal(inflater, R.layout.business_trip_sync_error_layout, null, false, component);
    }

    @Deprecated
    public static BusinessTripSyncErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view by layout id; the cast assumes the view was
        // inflated from business_trip_sync_error_layout.
        return (BusinessTripSyncErrorLayoutBinding)bind(component, view, R.layout.business_trip_sync_error_layout);
    }
}
