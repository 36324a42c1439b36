/*
 * Binds the violation detail row: a ConstraintLayout root that also serves as the exposed detail
 * container, plus four SbisTextView children for comment, second duration, subtitle and title.
 * Both inflate overloads inflate the row detached, optionally attach it, and call bind. bind looks
 * up the four children in order and takes the container from the root without a lookup. The first
 * child not found ends the lookups in a NullPointerException naming its ID.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_statistics.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarStatisticsItemDetailViolationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView calendarStatisticsItemDetailComment;

  /**
   * This field refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout calendarStatisticsItemDetailContainer;

  @NonNull
  public final SbisTextView calendarStatisticsItemDetailDuration2;

  @NonNull
  public final SbisTextView calendarStatisticsItemDetailSubtitle;

  @NonNull
  public final SbisTextView calendarStatisticsItemDetailTitle;

  private CalendarStatisticsItemDetailViolationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView calendarStatisticsItemDetailComment,
      @NonNull ConstraintLayout calendarStatisticsItemDetailContainer,
      @NonNull SbisTextView calendarStatisticsItemDetailDuration2,
      @NonNull SbisTextView calendarStatisticsItemDetailSubtitle,
      @NonNull SbisTextView calendarStatisticsItemDetailTitle) {
    this.rootView = rootView;
    this.calendarStatisticsItemDetailComment = calendarStatisticsItemDetailComment;
    this.calendarStatisticsItemDetailContainer = calendarStatisticsItemDetailContainer;
    this.calendarStatisticsItemDetailDuration2 = calendarStatisticsItemDetailDuration2;
    this.calendarStatisticsItemDetailSubtitle = calendarStatisticsItemDetailSubtitle;
    this.calendarStatisticsItemDetailTitle = calendarStatisticsItemDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemDetailViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemDetailViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root itself, which bind needs because the container is taken
    // from that root.
    View root = inflater.inflate(R.layout.calendar_statistics_item_detail_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemDetailViolationBinding bind(@NonNull View rootView) {
    int id;
    // Only the four SbisTextView lookups can break out of this block. The container step has no
    // lookup and cannot reach the error path.
    missingId: {
      id = R.id.calendar_statistics_item_detail_comment;
      SbisTextView calendarStatisticsItemDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailComment == null) {
        break missingId;
      }

      // The container is the root cast, not a child search. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the comment lookup but before the other three.
      ConstraintLayout calendarStatisticsItemDetailContainer = (ConstraintLayout) rootView;

      id = R.id.calendar_statistics_item_detail_duration2;
      SbisTextView calendarStatisticsItemDetailDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailDuration2 == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_subtitle;
      SbisTextView calendarStatisticsItemDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_title;
      SbisTextView calendarStatisticsItemDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailTitle == null) {
        break missingId;
      }

      // Reached after all four children were found. The root is cast again to ConstraintLayout,
      // which already succeeded for the container above.
      return new CalendarStatisticsItemDetailViolationBinding((ConstraintLayout) rootView,
          calendarStatisticsItemDetailComment, calendarStatisticsItemDetailContainer,
          calendarStatisticsItemDetailDuration2, calendarStatisticsItemDetailSubtitle,
          calendarStatisticsItemDetailTitle);
    }
    // id still holds the ID of the lookup that failed. For example, if the title is missing, the
    // message names calendar_statistics_item_detail_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
