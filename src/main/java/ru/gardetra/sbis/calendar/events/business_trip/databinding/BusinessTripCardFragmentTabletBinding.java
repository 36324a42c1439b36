/*
 * Holds typed references to the views of the tablet business trip card layout, so callers need not
 * look views up by id. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind finds each required child by id, wraps the floating buttons panel
 * and the movable panel content in their own binding objects, and passes everything to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming that view's
 * resource instead of returning a partly filled binding.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.year.YearPicker;
import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class BusinessTripCardFragmentTabletBinding implements ViewBinding {
    /**
     * Same object as businessTripCardFragmentRootView; getRoot returns it as a CardView because
     * bind casts the whole inflated root to that class.
     */
    @NonNull
    private final CardView rootView;

    /**
     * A binding object rather than a View, so the panel's own subviews are reached through this
     * object's fields.
     */
    @NonNull
    public final BusinessTripCardFloatingButtonsPanelBinding businessTripCardFloatingButtonsPanel;

    /**
     * Refers to the root card itself, not a child: bind assigns the same cast rootView both here
     * and to rootView.
     */
    @NonNull
    public final CardView businessTripCardFragmentRootView;

    @NonNull
    public final Guideline businessTripCardGuideline;

    @NonNull
    public final YearPicker businessTripCardMonthPicker;

    /**
     * A nested binding whose bind has already checked all of its own children, so a card binding
     * exists only when the panel content is complete as well.
     */
    @NonNull
    public final BusinessTripCardMovablePanelContentBinding businessTripCardMovablePanelContent;

    @NonNull
    public final SbisTopNavigationView businessTripCardToolbar;

    @NonNull
    public final FrameLayout businessTripNonClickableZone;

    @NonNull
    public final FrameLayout businessTripProgressBar;

    @NonNull
    public final StubView stubView;

    private BusinessTripCardFragmentTabletBinding(@NonNull CardView rootView,
        @NonNull BusinessTripCardFloatingButtonsPanelBinding businessTripCardFloatingButtonsPanel,
        @NonNull CardView businessTripCardFragmentRootView, @NonNull Guideline businessTripCardGuideline,
        @NonNull YearPicker businessTripCardMonthPicker,
        @NonNull BusinessTripCardMovablePanelContentBinding businessTripCardMovablePanelContent,
        @NonNull SbisTopNavigationView businessTripCardToolbar,
        @NonNull FrameLayout businessTripNonClickableZone, @NonNull FrameLayout businessTripProgressBar,
        @NonNull StubView stubView) {
        this.rootView = rootView;
        this.businessTripCardFloatingButtonsPanel = businessTripCardFloatingButtonsPanel;
        this.businessTripCardFragmentRootView = businessTripCardFragmentRootView;
        this.businessTripCardGuideline = businessTripCardGuideline;
        this.businessTripCardMonthPicker = businessTripCardMonthPicker;
        this.businessTripCardMovablePanelContent = businessTripCardMovablePanelContent;
        this.businessTripCardToolbar = businessTripCardToolbar;
        this.businessTripNonClickableZone = businessTripNonClickableZone;
        this.businessTripProgressBar = businessTripProgressBar;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripCardFragmentTabletBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripCardFragmentTabletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the call returns the layout root itself
        // rather than parent; parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.business_trip_card_fragment_tablet, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; if attachToParent is true and parent is
            // null, this addView call throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so when a required view is missing the root is already in
        // parent by the time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static BusinessTripCardFragmentTabletBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // A failed lookup either breaks out of this labelled block or falls past the end of an if,
        // and both paths reach the throw below with id still set to the view that was not found; a
        // full match returns from inside the block.
        missingId: {
            id = R.id.business_trip_card_floating_buttons_panel;
            View businessTripCardFloatingButtonsPanel = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardFloatingButtonsPanel != null) {
                // The nested panel is bound before the remaining lookups, so any exception this
                // bind raises surfaces before a missing guideline or toolbar could be reported.
                BusinessTripCardFloatingButtonsPanelBinding binding_businessTripCardFloatingButtonsPanel = BusinessTripCardFloatingButtonsPanelBinding.bind(businessTripCardFloatingButtonsPanel);
                // No lookup is needed for the root card; the cast throws ClassCastException if the
                // layout's root is not a CardView.
                CardView businessTripCardFragmentRootView = (CardView) rootView;

                id = R.id.business_trip_card_guideline;
                // A view of another class under this id fails with ClassCastException at the cast,
                // not with the missing-view error; a null result passes through the cast and is
                // caught by the check below.
                Guideline businessTripCardGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (businessTripCardGuideline == null) {
                    break missingId;
                }

                id = R.id.business_trip_card_month_picker;
                YearPicker businessTripCardMonthPicker = (YearPicker) ViewBindings.findChildViewById(rootView, id);
                if (businessTripCardMonthPicker == null) {
                    break missingId;
                }

                id = R.id.business_trip_card_movable_panel_content;
                View businessTripCardMovablePanelContent = ViewBindings.findChildViewById(rootView, id);
                if (businessTripCardMovablePanelContent != null) {
                    // BusinessTripCardMovablePanelContentBinding.bind checks its own children and
                    // throws its own missing-view exception, so a fault inside the panel is
                    // reported with the inner id rather than this one.
                    BusinessTripCardMovablePanelContentBinding binding_businessTripCardMovablePanelContent = BusinessTripCardMovablePanelContentBinding.bind(businessTripCardMovablePanelContent);
                    id = R.id.business_trip_card_toolbar;
                    SbisTopNavigationView businessTripCardToolbar = (SbisTopNavigationView) ViewBindings.findChildViewById(rootView, id);
                    if (businessTripCardToolbar == null) {
                        break missingId;
                    }

                    id = R.id.business_trip_non_clickable_zone;
                    FrameLayout businessTripNonClickableZone = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (businessTripNonClickableZone == null) {
                        break missingId;
                    }

                    id = R.id.business_trip_progress_bar;
                    FrameLayout businessTripProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (businessTripProgressBar == null) {
                        break missingId;
                    }

                    id = R.id.stub_view;
                    StubView stubView = (StubView) ViewBindings.findChildViewById(rootView, id);
                    if (stubView == null) {
                        break missingId;
                    }

                    // The argument order must match the constructor's parameters; rootView is
                    // passed twice, once as the root and once as businessTripCardFragmentRootView.
                    return new BusinessTripCardFragmentTabletBinding((CardView) rootView,
                        binding_businessTripCardFloatingButtonsPanel, businessTripCardFragmentRootView,
                        businessTripCardGuideline, businessTripCardMonthPicker,
                        binding_businessTripCardMovablePanelContent, businessTripCardToolbar,
                        businessTripNonClickableZone, businessTripProgressBar, stubView);
                }
            }
        }
        // Example: if the toolbar lookup fails, id holds R.id.business_trip_card_toolbar, and
        // getResourceName turns it into the full resource name that is appended to the message.
        // The local variable shares its name with the block label, which Java keeps in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
