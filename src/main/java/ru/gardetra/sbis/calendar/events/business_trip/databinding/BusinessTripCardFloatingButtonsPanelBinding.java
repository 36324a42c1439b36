/*
 * Gives typed access to the two round buttons of the business-trip card's floating button panel,
 * whose root is an SbisFloatingButtonPanel. bind can be called on a view that was already
 * inflated, and BusinessTripCardFragmentBinding does this for the panel it contains. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each button by id, casts the
 * root and creates the instance, or throws naming the first missing id.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

public final class BusinessTripCardFloatingButtonsPanelBinding implements ViewBinding {
    /**
     * Unlike the other bindings, the root is not also exposed through a public field, so getRoot()
     * is the only way to reach the panel.
     */
    @NonNull
    private final SbisFloatingButtonPanel rootView;

    @NonNull
    public final SbisRoundButton businessTripCardAddAttachmentButton;

    @NonNull
    public final SbisRoundButton businessTripCardAddEntityButton;

    private BusinessTripCardFloatingButtonsPanelBinding(@NonNull SbisFloatingButtonPanel rootView,
            @NonNull SbisRoundButton businessTripCardAddAttachmentButton,
            @NonNull SbisRoundButton businessTripCardAddEntityButton) {
        this.rootView = rootView;
        this.businessTripCardAddAttachmentButton = businessTripCardAddAttachmentButton;
        this.businessTripCardAddEntityButton = businessTripCardAddEntityButton;
    }

    @Override
    @NonNull
    public SbisFloatingButtonPanel getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripCardFloatingButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripCardFloatingButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the panel itself rather than the parent.
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.business_trip_card_floating_buttons_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripCardFloatingButtonsPanelBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each id is stored before its lookup, so a break reports the add-attachment button first
        // if both buttons are missing.
        missingId: {
            id = R.id.business_trip_card_add_attachment_button;
            SbisRoundButton businessTripCardAddAttachmentButton = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardAddAttachmentButton == null) {
                break missingId;
            }

            id = R.id.business_trip_card_add_entity_button;
            SbisRoundButton businessTripCardAddEntityButton = ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardAddEntityButton == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root of the wrong type throws
            // ClassCastException, not the missing-view error.
            return new BusinessTripCardFloatingButtonsPanelBinding((SbisFloatingButtonPanel) rootView,
                    businessTripCardAddAttachmentButton, businessTripCardAddEntityButton);
        }
        // Produces the package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
