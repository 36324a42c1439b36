/*
 * Binds the create-event host layout: a LinearLayout root holding a FragmentContainerView for
 * child screens and an included header block. bind looks up each required child by ID in a fixed
 * order. The header view is then bound through CalendarCreateEventPanelHeaderBinding, so its text
 * views are reached through headerBlock. If a lookup fails, bind throws with the resource name of
 * the first missing ID, so the order of the lookups decides which ID is reported.
 */
package ru.gardetra.sbis.calendar.events.create_event_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.create_event_common.R;

/**
 * Класс ViewBinding для связывания ресурсов хост-фрагмента в окне создания события
 */
public final class CalendarCreateEventHostFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView calendarCreateEventHostFragmentContainer;

    /**
     * Nested binding for the included header; its root is the view found under header_block.
     */
    @NonNull
    public final CalendarCreateEventPanelHeaderBinding headerBlock;

    private CalendarCreateEventHostFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView calendarCreateEventHostFragmentContainer,
            @NonNull CalendarCreateEventPanelHeaderBinding headerBlock) {
        this.rootView = rootView;
        this.calendarCreateEventHostFragmentContainer = calendarCreateEventHostFragmentContainer;
        this.headerBlock = headerBlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarCreateEventHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarCreateEventHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params, and the inflated view
        // is returned rather than the parent. A true attachToParent then needs a non-null parent
        // for the addView call.
        View root = inflater.inflate(R.layout.calendar_create_event_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarCreateEventHostFragmentBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the ID that was not
            // found.
            id = R.id.calendar_create_event_host_fragment_container;
            FragmentContainerView calendarCreateEventHostFragmentContainer =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (calendarCreateEventHostFragmentContainer == null) {
                break missingId;
            }

            id = R.id.header_block;
            View headerBlock = ViewBindings.findChildViewById(rootView, id);
            if (headerBlock == null) {
                break missingId;
            }
            // This call can throw on its own, and then the message names a missing header child
            // rather than a host ID.
            CalendarCreateEventPanelHeaderBinding binding_headerBlock = CalendarCreateEventPanelHeaderBinding.bind(headerBlock);

            return new CalendarCreateEventHostFragmentBinding((LinearLayout) rootView,
                    calendarCreateEventHostFragmentContainer, binding_headerBlock);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
