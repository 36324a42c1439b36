/*
 * Holds typed references to the comment item's FrameLayout root, its SbisEditText description and
 * an inner FrameLayout background, each found once by id. Both inflate overloads end in bind. bind
 * either returns a binding whose fields are all non-null or throws before any binding exists, so
 * callers never see a half-filled one.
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
import ru.gardetra.sbis.design.text_span.SbisEditText;

public final class ScheduleVacationSingleVacationItemCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisEditText description;

  @NonNull
  public final FrameLayout scheduleVacationSingleVacationCommentBck;

  private ScheduleVacationSingleVacationItemCommentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisEditText description, @NonNull FrameLayout scheduleVacationSingleVacationCommentBck) {
    this.rootView = rootView;
    this.description = description;
    this.scheduleVacationSingleVacationCommentBck = scheduleVacationSingleVacationCommentBck;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root rather than parent; attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.schedule_vacation_single_vacation_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A null from either lookup breaks out of this labeled block, skipping the return and reaching
    // the throw with id still set to that lookup's resource id. For example, if both views are
    // missing, the message names description because it is looked up first.
    missingId: {
      id = R.id.description;
      SbisEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_comment_bck;
      FrameLayout scheduleVacationSingleVacationCommentBck = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationCommentBck == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ScheduleVacationSingleVacationItemCommentBinding((FrameLayout) rootView,
          description, scheduleVacationSingleVacationCommentBck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
