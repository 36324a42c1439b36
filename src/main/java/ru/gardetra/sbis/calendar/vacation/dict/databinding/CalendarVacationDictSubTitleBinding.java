/*
 * Binds the calendar_vacation_dict_sub_title layout: a RelativeLayout root with SbisTextViews
 * arrow, counter and title. Instances come only from bind, reached directly or through either
 * inflate overload. bind checks arrow, counter, then title, throwing a NullPointerException with
 * the resource name of the first one not found.
 */
package ru.gardetra.sbis.calendar.vacation.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.vacation.dict.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationDictSubTitleBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;

  public final @NonNull SbisTextView arrow;

  public final @NonNull SbisTextView counter;

  public final @NonNull SbisTextView title;

  private CalendarVacationDictSubTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull SbisTextView arrow, @NonNull SbisTextView counter, @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.counter = counter;
    this.title = title;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull CalendarVacationDictSubTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull CalendarVacationDictSubTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.calendar_vacation_dict_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull CalendarVacationDictSubTitleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // A missing arrow leaves id at R.id.arrow, so the message names arrow even if counter and
    // title are also missing; only the first gap is ever reported.
    missingId: {
      id = R.id.arrow;
      SbisTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.counter;
      SbisTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens after all lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new CalendarVacationDictSubTitleBinding((RelativeLayout) rootView, arrow, counter,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
