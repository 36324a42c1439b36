/*
 * Typed view binding for the start time selection layout. bind looks up the start date, hours and
 * minute wheel pickers by id, one after another, and keeps them together with the root
 * LinearLayout. The inflate overloads inflate the layout and hand its root to bind, so no instance
 * exists without all three pickers.
 */
package ru.gardetra.sbis.wheel_time_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers;
import ru.gardetra.sbis.wheel_time_picker.R;

/**
 * Holds typed references to the views of wheel_time_picker_start_time_selection, all resolved once in bind.
 */
public final class WheelTimePickerStartTimeSelectionBinding implements ViewBinding {
    @NonNull
    public final NumberPickerWithoutDividers startDatePicker;
    @NonNull
    public final NumberPickerWithoutDividers startHoursPicker;
    @NonNull
    public final NumberPickerWithoutDividers startMinutePicker;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind, after every picker has been found.
     */
    private WheelTimePickerStartTimeSelectionBinding(@NonNull LinearLayout rootView, @NonNull NumberPickerWithoutDividers startDatePicker, @NonNull NumberPickerWithoutDividers startHoursPicker, @NonNull NumberPickerWithoutDividers startMinutePicker) {
        this.rootView = rootView;
        this.startDatePicker = startDatePicker;
        this.startHoursPicker = startHoursPicker;
        this.startMinutePicker = startMinutePicker;
    }

    @NonNull
    public static WheelTimePickerStartTimeSelectionBinding bind(@NonNull View view) {
        // Tracks the id being looked up, so the NullPointerException reports the first missing
        // picker; with the date picker absent, the message names start_date_picker.
        int id;
        id = R.id.start_date_picker;
        NumberPickerWithoutDividers startDatePicker = ViewBindings.findChildViewById(view, id);
        if (startDatePicker != null) {
            id = R.id.start_hours_picker;
            NumberPickerWithoutDividers startHoursPicker = ViewBindings.findChildViewById(view, id);
            if (startHoursPicker != null) {
                id = R.id.start_minute_picker;
                NumberPickerWithoutDividers startMinutePicker = ViewBindings.findChildViewById(view, id);
                if (startMinutePicker != null) {
                    // Casting the inflated root to LinearLayout fails for any other root view
                    // type.
                    return new WheelTimePickerStartTimeSelectionBinding((LinearLayout) view, startDatePicker, startHoursPicker, startMinutePicker);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WheelTimePickerStartTimeSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null container, so the root's layout attributes are dropped and the view stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WheelTimePickerStartTimeSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Not attached during inflation, so that the layout root rather than the container reaches
        // bind; a true attachToRoot with a null container fails at addView.
        View root = layoutInflater.inflate(R.layout.wheel_time_picker_start_time_selection, container, false);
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
