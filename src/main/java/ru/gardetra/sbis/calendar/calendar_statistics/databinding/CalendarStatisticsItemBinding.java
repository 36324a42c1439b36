/*
 * Binds one statistics list row, a ConstraintLayout root, to nine child views: an icon with its
 * CardView background, a title, a value, a percent value, an open icon, a blank RelativeLayout and
 * two FrameLayout containers. Both inflate overloads inflate the row detached, optionally attach
 * it, and route through bind. bind resolves the children by ID one at a time and stops at the
 * first one not found. The exception then names that ID, so the layout must contain every listed
 * ID. The private constructor sets each public final field exactly once.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_statistics.R;
import ru.gardetra.sbis.calendar.calendar_statistics.ui.NoSpacingTextView;

public final class CalendarStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calendarStatisticsBlank;

  @NonNull
  public final TextView calendarStatisticsItemDetailOpenIcon;

  @NonNull
  public final TextView calendarStatisticsItemIcon;

  @NonNull
  public final CardView calendarStatisticsItemIconBackgroundView;

  @NonNull
  public final TextView calendarStatisticsItemPercentValue;

  /**
   * The title is typed as the module's own NoSpacingTextView. The view under this ID in the layout
   * must therefore be that class, not a plain TextView.
   */
  @NonNull
  public final NoSpacingTextView calendarStatisticsItemTitle;

  @NonNull
  public final TextView calendarStatisticsItemValue;

  @NonNull
  public final FrameLayout calendarStatisticsMessageContainer;

  @NonNull
  public final FrameLayout calendarStatisticsTime;

  private CalendarStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calendarStatisticsBlank,
      @NonNull TextView calendarStatisticsItemDetailOpenIcon,
      @NonNull TextView calendarStatisticsItemIcon,
      @NonNull CardView calendarStatisticsItemIconBackgroundView,
      @NonNull TextView calendarStatisticsItemPercentValue,
      @NonNull NoSpacingTextView calendarStatisticsItemTitle,
      @NonNull TextView calendarStatisticsItemValue,
      @NonNull FrameLayout calendarStatisticsMessageContainer,
      @NonNull FrameLayout calendarStatisticsTime) {
    this.rootView = rootView;
    this.calendarStatisticsBlank = calendarStatisticsBlank;
    this.calendarStatisticsItemDetailOpenIcon = calendarStatisticsItemDetailOpenIcon;
    this.calendarStatisticsItemIcon = calendarStatisticsItemIcon;
    this.calendarStatisticsItemIconBackgroundView = calendarStatisticsItemIconBackgroundView;
    this.calendarStatisticsItemPercentValue = calendarStatisticsItemPercentValue;
    this.calendarStatisticsItemTitle = calendarStatisticsItemTitle;
    this.calendarStatisticsItemValue = calendarStatisticsItemValue;
    this.calendarStatisticsMessageContainer = calendarStatisticsMessageContainer;
    this.calendarStatisticsTime = calendarStatisticsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. The row is not added here, so a
    // RecyclerView parent with attachToParent false gets back a detached row root.
    View root = inflater.inflate(R.layout.calendar_statistics_item, parent, false);
    // Attaching happens only on request, and the parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched. On a break, id therefore names the
    // failed view, and the lookup order only decides which missing ID is reported first.
    missingId: {
      id = R.id.calendar_statistics_blank;
      RelativeLayout calendarStatisticsBlank = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsBlank == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_detail_open_icon;
      TextView calendarStatisticsItemDetailOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemDetailOpenIcon == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_icon;
      TextView calendarStatisticsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemIcon == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_icon_background_view;
      CardView calendarStatisticsItemIconBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemIconBackgroundView == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_percent_value;
      TextView calendarStatisticsItemPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemPercentValue == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_title;
      // Assigning the found view to a NoSpacingTextView variable casts it. A different view class
      // under this ID throws ClassCastException, not the missing-view NullPointerException.
      NoSpacingTextView calendarStatisticsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemTitle == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_value;
      TextView calendarStatisticsItemValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemValue == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_message_container;
      FrameLayout calendarStatisticsMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsMessageContainer == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_time;
      FrameLayout calendarStatisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast of the root to
      // ConstraintLayout is the last check before construction.
      return new CalendarStatisticsItemBinding((ConstraintLayout) rootView, calendarStatisticsBlank,
          calendarStatisticsItemDetailOpenIcon, calendarStatisticsItemIcon,
          calendarStatisticsItemIconBackgroundView, calendarStatisticsItemPercentValue,
          calendarStatisticsItemTitle, calendarStatisticsItemValue, calendarStatisticsMessageContainer,
          calendarStatisticsTime);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // the blank container is absent, it names calendar_statistics_blank, because that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
