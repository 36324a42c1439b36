/*
 * Binds the views of a wheel time picker period layout into typed fields so callers can reach them
 * without repeated lookups. Either inflate method inflates the layout and hands its root to bind,
 * which looks up every required child by ID and builds this holder only when all are found. Two
 * sections of the layout are wrapped in their own nested bindings, so their children are reached
 * through those objects. The holder keeps the root and returns it through getRoot.
 */
package ru.gardetra.sbis.wheel_time_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.wheel_time_picker.R;

public final class WheelTimePickerPeriodPickerBinding implements ViewBinding {
    @NonNull
    public final View bottomGradient;
    @NonNull
    public final ConstraintLayout containerView;
    @NonNull
    public final ViewFlipper periodPickerFlipper;
    @NonNull
    public final View periodPickerLeftOval;
    @NonNull
    public final View periodPickerRightOval;
    @NonNull
    public final View periodPickerSingleOval;
    /**
     * Nested binding over the period_selection child, built by its own bind call.
     */
    @NonNull
    public final WheelTimePickerPeriodSelectionBinding periodSelection;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final WheelTimePickerStartTimeSelectionBinding startTimeSelection;
    @NonNull
    public final View topGradient;

    /**
     * Private, so instances come only from bind, which passes the same ConstraintLayout as both
     * rootView and containerView.
     */
    private WheelTimePickerPeriodPickerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomGradient, @NonNull ConstraintLayout containerView, @NonNull ViewFlipper periodPickerFlipper, @NonNull View periodPickerLeftOval, @NonNull View periodPickerRightOval, @NonNull View periodPickerSingleOval, @NonNull WheelTimePickerPeriodSelectionBinding periodSelection, @NonNull WheelTimePickerStartTimeSelectionBinding startTimeSelection, @NonNull View topGradient) {
        this.rootView = rootView;
        this.bottomGradient = bottomGradient;
        this.containerView = containerView;
        this.periodPickerFlipper = periodPickerFlipper;
        this.periodPickerLeftOval = periodPickerLeftOval;
        this.periodPickerRightOval = periodPickerRightOval;
        this.periodPickerSingleOval = periodPickerSingleOval;
        this.periodSelection = periodSelection;
        this.startTimeSelection = startTimeSelection;
        this.topGradient = topGradient;
    }

    @NonNull
    public static WheelTimePickerPeriodPickerBinding bind(@NonNull View view) {
        // The id variable is reassigned before each lookup, so when a lookup fails it still holds
        // the ID that was missing, and the throw at the end reports it.
        int id = R.id.bottom_gradient;
        View bottomGradient = ViewBindings.findChildViewById(view, id);
        if (bottomGradient != null) {
            // The container is the bound view itself rather than a found child, so the root passed
            // in must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout containerView = (ConstraintLayout) view;
            id = R.id.period_picker_flipper;
            ViewFlipper periodPickerFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
            if (periodPickerFlipper != null) {
                id = R.id.period_picker_left_oval;
                View periodPickerLeftOval = ViewBindings.findChildViewById(view, id);
                if (periodPickerLeftOval != null) {
                    id = R.id.period_picker_right_oval;
                    View periodPickerRightOval = ViewBindings.findChildViewById(view, id);
                    if (periodPickerRightOval != null) {
                        id = R.id.period_picker_single_oval;
                        View periodPickerSingleOval = ViewBindings.findChildViewById(view, id);
                        if (periodPickerSingleOval != null) {
                            id = R.id.period_selection;
                            View periodSelectionView = ViewBindings.findChildViewById(view, id);
                            if (periodSelectionView != null) {
                                // The nested binding is created as soon as its view is found; if a
                                // later lookup fails it is discarded, and its own bind can throw
                                // first if that section lacks a required child.
                                WheelTimePickerPeriodSelectionBinding periodSelection = WheelTimePickerPeriodSelectionBinding.bind(periodSelectionView);
                                id = R.id.start_time_selection;
                                View startTimeSelectionView = ViewBindings.findChildViewById(view, id);
                                if (startTimeSelectionView != null) {
                                    WheelTimePickerStartTimeSelectionBinding startTimeSelection = WheelTimePickerStartTimeSelectionBinding.bind(startTimeSelectionView);
                                    id = R.id.top_gradient;
                                    View topGradient = ViewBindings.findChildViewById(view, id);
                                    if (topGradient != null) {
                                        // containerView appears twice because the root and the
                                        // container field refer to the same view.
                                        return new WheelTimePickerPeriodPickerBinding(containerView, bottomGradient, containerView, periodPickerFlipper, periodPickerLeftOval, periodPickerRightOval, periodPickerSingleOval, periodSelection, startTimeSelection, topGradient);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null, e.g. a missing top_gradient leaves id set to
        // R.id.top_gradient, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WheelTimePickerPeriodPickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WheelTimePickerPeriodPickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching, while the container, when given, still
        // supplies layout parameters for the root; attaching is then done by hand below.
        View root = layoutInflater.inflate(R.layout.wheel_time_picker_period_picker, container, false);
        if (attachToRoot) {
            // With attachToRoot set, container must be non-null or this call throws.
            container.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
