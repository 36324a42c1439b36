/*
 * Maps the calendar_statistics_item_detail layout onto seven typed views under a ConstraintLayout
 * root: a title, a subtitle, a duration container and two pairs of duration text views. inflate
 * passes the view tree to bind, which resolves every view by id and throws if one is absent. A
 * returned binding therefore always has all seven fields set. The fields are final and public,
 * while the root stays private behind getRoot.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.calendar.calendar_statistics.R;

/**
 * Binding for R.layout.calendar_statistics_item_detail.
 */
public final class CalendarStatisticsItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarStatisticsItemDetailTitle;

  @NonNull
  public final TextView calendarStatisticsItemDetailSubtitle;

  @NonNull
  public final LinearLayout calendarStatisticsItemDetailDurationContainer;

  @NonNull
  public final TextView calendarStatisticsItemDetailDurationDetail;

  @NonNull
  public final TextView calendarStatisticsItemDetailDuration;

  /**
   * Second duration pair, kept apart from the first; the binding only holds references and sets no
   * text or visibility.
   */
  @NonNull
  public final TextView calendarStatisticsItemDetailDurationDetail2;

  @NonNull
  public final TextView calendarStatisticsItemDetailDuration2;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the arguments is null.
   */
  private CalendarStatisticsItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calendarStatisticsItemDetailTitle, @NonNull TextView calendarStatisticsItemDetailSubtitle, @NonNull LinearLayout calendarStatisticsItemDetailDurationContainer, @NonNull TextView calendarStatisticsItemDetailDurationDetail, @NonNull TextView calendarStatisticsItemDetailDuration, @NonNull TextView calendarStatisticsItemDetailDurationDetail2, @NonNull TextView calendarStatisticsItemDetailDuration2) {
    this.rootView = rootView;
    this.calendarStatisticsItemDetailTitle = calendarStatisticsItemDetailTitle;
    this.calendarStatisticsItemDetailSubtitle = calendarStatisticsItemDetailSubtitle;
    this.calendarStatisticsItemDetailDurationContainer = calendarStatisticsItemDetailDurationContainer;
    this.calendarStatisticsItemDetailDurationDetail = calendarStatisticsItemDetailDurationDetail;
    this.calendarStatisticsItemDetailDuration = calendarStatisticsItemDetailDuration;
    this.calendarStatisticsItemDetailDurationDetail2 = calendarStatisticsItemDetailDurationDetail2;
    this.calendarStatisticsItemDetailDuration2 = calendarStatisticsItemDetailDuration2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; adding to parent happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_statistics_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order: title, subtitle, container, detail, duration, detail2,
    // duration2. The first null result breaks out with id naming that view.
    missingId: {
      id = R.id.calendar_statistics_item_detail_title;
      TextView calendarStatisticsItemDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailTitle == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_subtitle;
      TextView calendarStatisticsItemDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_duration_container;
      LinearLayout calendarStatisticsItemDetailDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailDurationContainer == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_duration_detail;
      TextView calendarStatisticsItemDetailDurationDetail = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailDurationDetail == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_duration;
      TextView calendarStatisticsItemDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailDuration == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_duration_detail2;
      TextView calendarStatisticsItemDetailDurationDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailDurationDetail2 == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_duration2;
      TextView calendarStatisticsItemDetailDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailDuration2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, even
      // after all seven children were found.
      return new CalendarStatisticsItemDetailBinding((ConstraintLayout) rootView, calendarStatisticsItemDetailTitle, calendarStatisticsItemDetailSubtitle, calendarStatisticsItemDetailDurationContainer, calendarStatisticsItemDetailDurationDetail, calendarStatisticsItemDetailDuration, calendarStatisticsItemDetailDurationDetail2, calendarStatisticsItemDetailDuration2);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
