/*
 * Binds specialist_selection_period_picker_dialog: a LinearLayout root holding four
 * CylinderDateTimePicker views for start hours, start minutes, end hours and end minutes. bind
 * looks them up in that order and builds the binding only when all four exist. Otherwise it throws
 * a NullPointerException naming the first id that was not found. Both inflate overloads load the
 * layout and pass it to bind, and getRoot returns the root for placing the dialog.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.event_period_picker.R;
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker;

/**
 * Holds typed references to the views of specialist_selection_period_picker_dialog, all resolved once in bind.
 */
public final class SpecialistSelectionPeriodPickerDialogBinding implements ViewBinding {
    @NonNull
    public final CylinderDateTimePicker startHoursPicker;
    @NonNull
    public final CylinderDateTimePicker startMinutePicker;
    @NonNull
    public final CylinderDateTimePicker endHoursPicker;
    @NonNull
    public final CylinderDateTimePicker endMinutePicker;
    @NonNull
    private final LinearLayout rootView;

    private SpecialistSelectionPeriodPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull CylinderDateTimePicker startHoursPicker, @NonNull CylinderDateTimePicker startMinutePicker, @NonNull CylinderDateTimePicker endHoursPicker, @NonNull CylinderDateTimePicker endMinutePicker) {
        this.rootView = rootView;
        this.startHoursPicker = startHoursPicker;
        this.startMinutePicker = startMinutePicker;
        this.endHoursPicker = endHoursPicker;
        this.endMinutePicker = endMinutePicker;
    }

    @NonNull
    public static SpecialistSelectionPeriodPickerDialogBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, on failure, it still holds the id whose search
        // returned null.
        int id;
        id = R.id.start_hours_picker;
        // findChildViewById searches only below the root and returns null when no descendant has
        // the id.
        CylinderDateTimePicker startHoursPicker = ViewBindings.findChildViewById(view, id);
        if (startHoursPicker != null) {
            id = R.id.start_minute_picker;
            CylinderDateTimePicker startMinutePicker = ViewBindings.findChildViewById(view, id);
            if (startMinutePicker != null) {
                id = R.id.end_hours_picker;
                CylinderDateTimePicker endHoursPicker = ViewBindings.findChildViewById(view, id);
                if (endHoursPicker != null) {
                    id = R.id.end_minute_picker;
                    CylinderDateTimePicker endMinutePicker = ViewBindings.findChildViewById(view, id);
                    // If the end-hours picker is missing, control leaves the nested ifs with id
                    // set to end_hours_picker, and the end-minute picker is never searched.
                    if (endMinutePicker != null) {
                        // The cast throws ClassCastException unless the root view is a
                        // LinearLayout.
                        return new SpecialistSelectionPeriodPickerDialogBinding((LinearLayout) view, startHoursPicker, startMinutePicker, endHoursPicker, endMinutePicker);
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SpecialistSelectionPeriodPickerDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SpecialistSelectionPeriodPickerDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // The layout is inflated with attachToRoot false, so container only supplies layout
        // params. The view is added to container explicitly when attachToRoot is true.
        View root = layoutInflater.inflate(R.layout.specialist_selection_period_picker_dialog, container, false);
        if (attachToRoot) {
            container.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
