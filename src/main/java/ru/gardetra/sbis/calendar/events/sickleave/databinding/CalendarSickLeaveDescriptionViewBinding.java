/*
 * Binds the sick-leave description layout, whose root is a FrameLayout holding an
 * EditTextWithLinks and an SbisTextView icon, to typed fields. inflate creates the view tree and
 * hands it to bind. bind looks up the two children by ID and throws a NullPointerException naming
 * the first one absent. Callers that already have the view can call bind directly.
 */
package ru.gardetra.sbis.calendar.events.sickleave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.ui.EditTextWithLinks;
import ru.gardetra.sbis.calendar.events.sickleave.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarSickLeaveDescriptionViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditTextWithLinks fragmentSickLeaveDescription;

    /**
     * Refers to the same object as rootView, because the container is the layout root itself.
     */
    @NonNull
    public final FrameLayout fragmentSickLeaveDescriptionContainer;

    @NonNull
    public final SbisTextView fragmentSickLeaveDescriptionIcon;

    private CalendarSickLeaveDescriptionViewBinding(@NonNull FrameLayout rootView,
            @NonNull EditTextWithLinks fragmentSickLeaveDescription,
            @NonNull FrameLayout fragmentSickLeaveDescriptionContainer,
            @NonNull SbisTextView fragmentSickLeaveDescriptionIcon) {
        this.rootView = rootView;
        this.fragmentSickLeaveDescription = fragmentSickLeaveDescription;
        this.fragmentSickLeaveDescriptionContainer = fragmentSickLeaveDescriptionContainer;
        this.fragmentSickLeaveDescriptionIcon = fragmentSickLeaveDescriptionIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarSickLeaveDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent but with attachToRoot false lets the parent supply layout params
     * while the returned view stays the layout's own root. Attaching is then done by hand, so a
     * true attachToParent needs a non-null parent.
     */
    @NonNull
    public static CalendarSickLeaveDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_sick_leave_description_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarSickLeaveDescriptionViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.fragment_sick_leave_description;
            EditTextWithLinks fragmentSickLeaveDescription = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveDescription == null) {
                break missingId;
            }

            // The root is not looked up here because it is the container. The cast throws
            // ClassCastException if the layout root is not a FrameLayout.
            FrameLayout fragmentSickLeaveDescriptionContainer = (FrameLayout) rootView;

            id = R.id.fragment_sick_leave_description_icon;
            SbisTextView fragmentSickLeaveDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSickLeaveDescriptionIcon == null) {
                break missingId;
            }

            return new CalendarSickLeaveDescriptionViewBinding((FrameLayout) rootView, fragmentSickLeaveDescription,
                    fragmentSickLeaveDescriptionContainer, fragmentSickLeaveDescriptionIcon);
        }
        // id is reassigned before every lookup, so when control breaks out of the labeled block it
        // holds the ID that came back null. A missing icon gives a message ending in
        // id/fragment_sick_leave_description_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
