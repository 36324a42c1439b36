/*
 * Wraps the movable panel content layout, whose root is an SbisList. bind casts that root once and
 * stores it both as the root and as the public scheduleVacationAdditionalFields field, so the two
 * always refer to the same list.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Layout binding to schedule_vacation_list_movable_panel_content.xml
 */
public final class ScheduleVacationListMovablePanelContentBinding implements ViewBinding {

    @NonNull
    private final SbisList rootView;

    /**
     * The same object as rootView, not a child of it, so changes made through this field act on
     * the root itself.
     */
    @NonNull
    public final SbisList scheduleVacationAdditionalFields;

    private ScheduleVacationListMovablePanelContentBinding(@NonNull SbisList rootView,
                                                           @NonNull SbisList scheduleVacationAdditionalFields) {
        this.rootView = rootView;
        this.scheduleVacationAdditionalFields = scheduleVacationAdditionalFields;
    }

    @NonNull
    public static ScheduleVacationListMovablePanelContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and calls addView itself when attachToParent is true, so parent must be
     * non-null in that case.
     */
    @NonNull
    public static ScheduleVacationListMovablePanelContentBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.schedule_vacation_list_movable_panel_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationListMovablePanelContentBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an SbisList.
        SbisList list = (SbisList) rootView;
        return new ScheduleVacationListMovablePanelContentBinding(list, list);
    }

    @Override
    @NonNull
    public SbisList getRoot() {
        return rootView;
    }
}
