/*
 * Wraps a layout whose root is itself a MovablePanel, exposing that panel both as the root and as
 * a named field. The inflate overloads build the tree and pass its root to bind, which does no
 * child lookups and only checks and casts the root.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

/**
 * View binding class for schedule_vacation_single_redesign_fragment.xml
 */
public final class ScheduleVacationSingleRedesignFragmentBinding implements ViewBinding {
    @NonNull
    private final MovablePanel rootView;

    /**
     * Refers to the same object as rootView, since bind passes the one cast root for both
     * constructor arguments.
     */
    @NonNull
    public final MovablePanel scheduleVacationMovablePanel;

    private ScheduleVacationSingleRedesignFragmentBinding(@NonNull MovablePanel rootView,
                                                          @NonNull MovablePanel scheduleVacationMovablePanel) {
        this.rootView = rootView;
        this.scheduleVacationMovablePanel = scheduleVacationMovablePanel;
    }

    @Override
    @NonNull
    public MovablePanel getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleRedesignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleRedesignFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated panel rather than the parent; with
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.schedule_vacation_single_redesign_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleRedesignFragmentBinding bind(@NonNull View rootView) {
        // Rejects a null root despite the annotation, failing with a message that names the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is any other view type.
        MovablePanel scheduleVacationMovablePanel = (MovablePanel) rootView;

        return new ScheduleVacationSingleRedesignFragmentBinding((MovablePanel) rootView, scheduleVacationMovablePanel
        );
    }
}
