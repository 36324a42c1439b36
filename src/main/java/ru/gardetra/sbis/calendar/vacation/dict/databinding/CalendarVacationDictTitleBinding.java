/*
 * Binds the calendar_vacation_dict_title layout, a RelativeLayout root holding counter and title
 * SbisTextViews, with no arrow child unlike the sub-title binding. inflate builds and optionally
 * attaches the tree. bind then resolves counter before title and throws a NullPointerException
 * naming whichever is absent first.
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

public final class CalendarVacationDictTitleBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;

  public final @NonNull SbisTextView counter;

  public final @NonNull SbisTextView title;

  private CalendarVacationDictTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull SbisTextView counter, @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.title = title;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull CalendarVacationDictTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static @NonNull CalendarVacationDictTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_vacation_dict_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull CalendarVacationDictTitleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Lookups run counter, then title. If counter is found but title is not, the break leaves id
    // at R.id.title and the message names title.
    missingId: {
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

      return new CalendarVacationDictTitleBinding((RelativeLayout) rootView, counter, title);
    }
    // Only the failure path reaches here, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
