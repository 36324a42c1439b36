/*
 * Wraps business_trip_document_menu_item: a LinearLayout with icon and title TextViews. bind finds
 * both by id with findViewById and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException naming the id that failed. Both inflate overloads end in bind.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;

/**
 * Сгенерированный класс BusinessTripDocumentMenuItemBinding
 */
public final class BusinessTripDocumentMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView businessTripDocumentMenuItemIcon;

    @NonNull
    public final TextView businessTripDocumentMenuItemTitle;

    private BusinessTripDocumentMenuItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView businessTripDocumentMenuItemIcon,
            @NonNull TextView businessTripDocumentMenuItemTitle) {
        this.rootView = rootView;
        this.businessTripDocumentMenuItemIcon = businessTripDocumentMenuItemIcon;
        this.businessTripDocumentMenuItemTitle = businessTripDocumentMenuItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripDocumentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripDocumentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with the parent used only for layout params, and added to
        // the parent afterwards if asked.
        View root = inflater.inflate(R.layout.business_trip_document_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripDocumentMenuItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the final throw names whichever view was missing.
        // A missing icon reports business_trip_document_menu_item_icon, and the title is then
        // never searched.
        int id = R.id.business_trip_document_menu_item_icon;
        TextView icon = rootView.findViewById(id);
        if (icon != null) {
            id = R.id.business_trip_document_menu_item_title;
            TextView title = rootView.findViewById(id);
            if (title != null) {
                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new BusinessTripDocumentMenuItemBinding((LinearLayout) rootView, icon, title);
            }
        }
        // Reached when either lookup returned null, with id holding the id of that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
