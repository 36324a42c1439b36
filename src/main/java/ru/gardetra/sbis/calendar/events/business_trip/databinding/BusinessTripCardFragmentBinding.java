/*
 * Gives typed access to the business-trip card screen, whose root is a ConstraintLayout. The
 * screen holds a floating button panel that gets its own nested binding. Both inflate overloads
 * inflate the layout and pass its root to bind. bind first finds the panel view and binds it
 * through BusinessTripCardFloatingButtonsPanelBinding.bind, then looks up the remaining children
 * by id. It then creates the instance through the private constructor, so a binding exists only
 * when every required view, including both panel buttons, was found.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.year.YearPicker;
import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

public final class BusinessTripCardFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view, so the panel's buttons are reached through this field's
     * own public fields and its getRoot().
     */
    @NonNull
    public final BusinessTripCardFloatingButtonsPanelBinding businessTripCardFloatingButtonsPanel;

    /**
     * Holds the same object as rootView, because bind casts the single root view for both.
     */
    @NonNull
    public final ConstraintLayout businessTripCardFragmentRootView;

    @NonNull
    public final YearPicker businessTripCardMonthPicker;

    @NonNull
    public final MovablePanel businessTripCardMovablePanel;

    @NonNull
    public final SbisTopNavigationView businessTripCardToolbar;

    @NonNull
    public final FrameLayout businessTripNonClickableZone;

    @NonNull
    public final FrameLayout businessTripProgressBar;

    @NonNull
    public final StubView stubView;

    /**
     * Only stores its arguments. bind passes only views and the nested binding after checking
     * them.
     */
    private BusinessTripCardFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull BusinessTripCardFloatingButtonsPanelBinding businessTripCardFloatingButtonsPanel,
            @NonNull ConstraintLayout businessTripCardFragmentRootView,
            @NonNull YearPicker businessTripCardMonthPicker,
            @NonNull MovablePanel businessTripCardMovablePanel,
            @NonNull SbisTopNavigationView businessTripCardToolbar,
            @NonNull FrameLayout businessTripNonClickableZone,
            @NonNull FrameLayout businessTripProgressBar,
            @NonNull StubView stubView) {
        this.rootView = rootView;
        this.businessTripCardFloatingButtonsPanel = businessTripCardFloatingButtonsPanel;
        this.businessTripCardFragmentRootView = businessTripCardFragmentRootView;
        this.businessTripCardMonthPicker = businessTripCardMonthPicker;
        this.businessTripCardMovablePanel = businessTripCardMovablePanel;
        this.businessTripCardToolbar = businessTripCardToolbar;
        this.businessTripNonClickableZone = businessTripNonClickableZone;
        this.businessTripProgressBar = businessTripProgressBar;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root, which bind casts to
        // ConstraintLayout, rather than the parent. addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.business_trip_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripCardFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each id is assigned before its lookup, so breaking out leaves id naming the first
        // missing view in the order below.
        missingId: {
            id = R.id.business_trip_card_floating_buttons_panel;
            View businessTripCardFloatingButtonsPanel = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardFloatingButtonsPanel == null) {
                break missingId;
            }
            // The nested bind can itself throw. It throws NullPointerException naming a missing
            // button id, or ClassCastException if the panel view is not an
            // SbisFloatingButtonPanel. Either way the exception leaves this method directly,
            // before the outer message is built.
            BusinessTripCardFloatingButtonsPanelBinding businessTripCardFloatingButtonsPanelBinding = BusinessTripCardFloatingButtonsPanelBinding.bind(businessTripCardFloatingButtonsPanel);

            // The root is cast only after the panel is bound, so panel errors appear before a
            // wrong root type would.
            ConstraintLayout businessTripCardFragmentRootView = (ConstraintLayout) rootView;

            id = R.id.business_trip_card_month_picker;
            YearPicker businessTripCardMonthPicker = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardMonthPicker == null) {
                break missingId;
            }

            id = R.id.business_trip_card_movable_panel;
            MovablePanel businessTripCardMovablePanel = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardMovablePanel == null) {
                break missingId;
            }

            id = R.id.business_trip_card_toolbar;
            SbisTopNavigationView businessTripCardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardToolbar == null) {
                break missingId;
            }

            id = R.id.business_trip_non_clickable_zone;
            FrameLayout businessTripNonClickableZone = ViewBindings.findChildViewById(rootView, id);
            if (businessTripNonClickableZone == null) {
                break missingId;
            }

            id = R.id.business_trip_progress_bar;
            FrameLayout businessTripProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (businessTripProgressBar == null) {
                break missingId;
            }

            // stub_view is resolved from this module's R like the other ids, and is checked last.
            id = R.id.stub_view;
            StubView stubView = ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }

            return new BusinessTripCardFragmentBinding((ConstraintLayout) rootView,
                    businessTripCardFloatingButtonsPanelBinding, businessTripCardFragmentRootView,
                    businessTripCardMonthPicker, businessTripCardMovablePanel, businessTripCardToolbar,
                    businessTripNonClickableZone, businessTripProgressBar, stubView);
        }
        // Produces the package:type/entry name of the first missing view on this screen. Missing
        // buttons inside the panel are reported by the nested bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        // As in the nested binding, a missing view surfaces as a NullPointerException, so callers
        // never receive a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
