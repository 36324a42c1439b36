/*
 * Binds the calendar_event_regulations_list_fragment layout, whose root is a FrameLayout. The
 * inflate overloads create the view tree and then pass its root to bind. bind treats that root as
 * the containerRegulationExpenseReport view as well, so getRoot and the public field return the
 * same object.
 */
package ru.gardetra.sbis.calendar.eventcards_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.eventcards_api.R;

/**
 * Класс привязки для разметки R.layout.calendar_event_regulations_list_fragment.
 */
@SuppressWarnings({
  "ConstantConditions",
  "AnnotationUseStyle"
})
public final class CalendarEventRegulationsListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  // Refers to the same FrameLayout as rootView, because the layout's root view is itself this
  // container.
  @NonNull
  public final FrameLayout containerRegulationExpenseReport;

  private CalendarEventRegulationsListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerRegulationExpenseReport) {
    this.rootView = rootView;
    this.containerRegulationExpenseReport = containerRegulationExpenseReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventRegulationsListFragmentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventRegulationsListFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, LayoutInflater
    // returns the parent instead of the layout root, and bind needs the layout root.
    final View root = inflater.inflate(R.layout.calendar_event_regulations_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventRegulationsListFragmentBinding bind(@NonNull final View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected explicitly,
    // with the parameter name as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the root. A root that is not a
    // FrameLayout fails this cast with a ClassCastException.
    final FrameLayout containerRegulationExpenseReport = (FrameLayout) rootView;

    return new CalendarEventRegulationsListFragmentBinding((FrameLayout) rootView,
      containerRegulationExpenseReport);
  }
}
