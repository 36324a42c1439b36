/*
 * Inflates or wraps the legend chip item layout and exposes its root FrameLayout and the
 * VSLegendChipView child found by id. Both inflate overloads lead into bind, which looks the chip
 * up once and fails fast if it is absent, so a returned binding always holds both views.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendChipView;

/**
 * Layout binding to schedule_vacation_list_legend_item_chip.xml
 *
 * @see VSLegendChipView
 */
public final class ScheduleVacationListLegendItemChipBinding implements ViewBinding {

    /**
     * Set from the view passed to bind, which casts it to FrameLayout, so a root of any other type
     * throws ClassCastException there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VSLegendChipView scheduleVacationListChip;

    private ScheduleVacationListLegendItemChipBinding(@NonNull FrameLayout rootView,
                                                      @NonNull VSLegendChipView scheduleVacationListChip) {
        this.rootView = rootView;
        this.scheduleVacationListChip = scheduleVacationListChip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationListLegendItemChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then calls addView itself when attachToParent is true, so parent
     * must be non-null in that case; with a null parent and false the view is returned unattached.
     */
    @NonNull
    public static ScheduleVacationListLegendItemChipBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.schedule_vacation_list_legend_item_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationListLegendItemChipBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to one shared error path, which turns
        // the id into its resource name for the exception message.
        missingId: {
            id = R.id.schedule_vacation_list_chip;
            VSLegendChipView scheduleVacationListChip = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationListChip == null) {
                break missingId;
            }

            // Reached only when the chip lookup succeeded.
            return new ScheduleVacationListLegendItemChipBinding((FrameLayout) rootView,
                    scheduleVacationListChip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
