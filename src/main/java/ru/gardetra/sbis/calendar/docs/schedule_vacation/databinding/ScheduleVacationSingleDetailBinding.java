/*
 * Binds the single detail layout, a FrameLayout root holding one VacationIntersectionImpl under
 * the intersection id. inflate creates the tree, attaches it only when asked, then hands it to
 * bind, which resolves that child or throws with its resource name, so a returned binding always
 * carries both views.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationIntersectionImpl;

/**
 * Реализация ViewBinding для схемы {@code schedule_vacation_single_detail.xml}.
 */
public final class ScheduleVacationSingleDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Must be a VacationIntersectionImpl; a view of another class under this id throws
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final VacationIntersectionImpl intersection;

    private ScheduleVacationSingleDetailBinding(@NonNull FrameLayout rootView,
            @NonNull VacationIntersectionImpl intersection) {
        this.rootView = rootView;
        this.intersection = intersection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it in the next step when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.schedule_vacation_single_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleDetailBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // With one child the block ends either in the break, leaving id as the intersection id, or
        // in the return below.
        missingId: {
            id = R.id.intersection;
            VacationIntersectionImpl intersection = ViewBindings.findChildViewById(rootView, id);
            if (intersection == null) {
                break missingId;
            }

            // The root cast comes after the child lookup, so a non-FrameLayout root fails only
            // once the intersection view was found.
            return new ScheduleVacationSingleDetailBinding((FrameLayout) rootView, intersection);
        }
        // Only reachable through the break, so id here is always the intersection id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
