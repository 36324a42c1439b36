/*
 * Gives typed access to the calendar_vacation_text layout: a LinearLayout root with an
 * EdgeEditText, a FrameLayout and an SbisTextView. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds the three children by id and returns a binding only when all
 * are present. Otherwise it throws with the first missing child's resource name.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.calendar.text.view.EdgeEditText;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationTextBinding implements ViewBinding {
  /**
   * Layout root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EdgeEditText comment;

  @NonNull
  public final FrameLayout containerComment;

  @NonNull
  public final SbisTextView text;

  private CalendarVacationTextBinding(@NonNull LinearLayout rootView,
      @NonNull EdgeEditText comment, @NonNull FrameLayout containerComment,
      @NonNull SbisTextView text) {
    this.rootView = rootView;
    this.comment = comment;
    this.containerComment = containerComment;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the manual addView below does, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_vacation_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // Children are checked in the order comment, container_comment, text, and id keeps the last id
    // tried. If comment is found and container_comment is not, id is R.id.container_comment at the
    // throw.
    missingId: {
      id = R.id.comment;
      EdgeEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.container_comment;
      FrameLayout containerComment = ViewBindings.findChildViewById(rootView, id);
      if (containerComment == null) {
        break missingId;
      }

      id = R.id.text;
      SbisTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CalendarVacationTextBinding((LinearLayout) rootView, comment, containerComment,
          text);
    }
    // Turns the numeric id into its package:id/name form, so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
