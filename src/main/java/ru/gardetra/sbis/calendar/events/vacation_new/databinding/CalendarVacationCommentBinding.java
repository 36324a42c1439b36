/*
 * Binds the single edit text of the calendar_vacation_comment layout to a typed field on a
 * FrameLayout root. Both inflate overloads inflate and then call bind, which throws a
 * NullPointerException naming the comment id if that child is absent.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.design.text_span.SbisEditText;

public final class CalendarVacationCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisEditText comment;

  private CalendarVacationCommentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisEditText comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationCommentBinding bind(@NonNull View rootView) {
    // With only one child to find, the lookup throws directly instead of leaving a labeled block.
    int id = R.id.comment;
    SbisEditText comment = ViewBindings.findChildViewById(rootView, id);
    if (comment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout for this cast.
    return new CalendarVacationCommentBinding((FrameLayout) rootView, comment);
  }

  @NonNull
  public static CalendarVacationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.calendar_vacation_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
