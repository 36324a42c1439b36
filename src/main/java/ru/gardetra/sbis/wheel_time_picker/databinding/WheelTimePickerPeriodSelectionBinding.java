/*
 * Typed view binding for the period selection layout. bind resolves the date, hours and minute
 * wheel pickers by id, in that order, and wraps them with the root LinearLayout. The inflate
 * overloads inflate the layout and pass its root to bind, so every instance starts with all three
 * pickers present.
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
 * Holds typed references to the views of wheel_time_picker_period_selection, all resolved once in bind.
 */
public final class WheelTimePickerPeriodSelectionBinding implements ViewBinding {
    @NonNull
    public final NumberPickerWithoutDividers periodDatePicker;
    @NonNull
    public final NumberPickerWithoutDividers periodHoursPicker;
    @NonNull
    public final NumberPickerWithoutDividers periodMinutePicker;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private WheelTimePickerPeriodSelectionBinding(@NonNull LinearLayout rootView, @NonNull NumberPickerWithoutDividers periodDatePicker, @NonNull NumberPickerWithoutDividers periodHoursPicker, @NonNull NumberPickerWithoutDividers periodMinutePicker) {
        this.rootView = rootView;
        this.periodDatePicker = periodDatePicker;
        this.periodHoursPicker = periodHoursPicker;
        this.periodMinutePicker = periodMinutePicker;
    }

    @NonNull
    public static WheelTimePickerPeriodSelectionBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so when a picker is missing the exception names
        // that one; if the hours picker is absent, the message carries period_hours_picker's
        // resource name.
        int id;
        id = R.id.period_date_picker;
        NumberPickerWithoutDividers periodDatePicker = ViewBindings.findChildViewById(view, id);
        if (periodDatePicker != null) {
            id = R.id.period_hours_picker;
            NumberPickerWithoutDividers periodHoursPicker = ViewBindings.findChildViewById(view, id);
            if (periodHoursPicker != null) {
                id = R.id.period_minute_picker;
                NumberPickerWithoutDividers periodMinutePicker = ViewBindings.findChildViewById(view, id);
                if (periodMinutePicker != null) {
                    // The root must be a LinearLayout; any other view type fails this cast.
                    return new WheelTimePickerPeriodSelectionBinding((LinearLayout) view, periodDatePicker, periodHoursPicker, periodMinutePicker);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WheelTimePickerPeriodSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no container, layout attributes on the layout's root are not applied, and the view
        // is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WheelTimePickerPeriodSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, then
        // added by hand; attachToRoot true needs a non-null container.
        View root = layoutInflater.inflate(R.layout.wheel_time_picker_period_selection, container, false);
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
