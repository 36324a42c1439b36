/*
 * Binds the option-list layout of the create-event child screen, whose root view is itself the
 * RecyclerView. Callers either inflate the layout, optionally attaching it to a parent, or bind a
 * view that is already inflated. Both paths end in bind, which sets the same RecyclerView as both
 * the root and createEventOptionList.
 */
package ru.gardetra.sbis.calendar.events.create_event_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.create_event_common.R;

/**
 * Класс ViewBinding для связывания ресурсов дочернего фрагмента в окне создания события
 */
public final class CalendarCreateEventChildFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView createEventOptionList;

    private CalendarCreateEventChildFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView createEventOptionList) {
        this.rootView = rootView;
        this.createEventOptionList = createEventOptionList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarCreateEventChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarCreateEventChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater take layout params from
        // the parent and still return the inflated view. Attaching is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.calendar_create_event_child_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarCreateEventChildFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is made because the root is the list itself. A root that is not a
        // RecyclerView fails here with ClassCastException.
        RecyclerView createEventOptionList = (RecyclerView) rootView;
        return new CalendarCreateEventChildFragmentBinding((RecyclerView) rootView, createEventOptionList);
    }

}
