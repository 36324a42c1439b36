/*
 * Holds the root FrameLayout of the calendar_statistics_item_header_time_sheet layout and its one
 * text view. inflate builds the view tree and hands it to bind. bind looks up the text view by ID
 * and throws a NullPointerException naming that ID when the layout lacks it, so a constructed
 * binding always has both views set.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_statistics.R;

public final class CalendarStatisticsItemHeaderTimeSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarStatisticsItemHeaderTimeSheetText;

  private CalendarStatisticsItemHeaderTimeSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarStatisticsItemHeaderTimeSheetText) {
    this.rootView = rootView;
    this.calendarStatisticsItemHeaderTimeSheetText = calendarStatisticsItemHeaderTimeSheetText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemHeaderTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemHeaderTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it without attaching. Attaching
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.calendar_statistics_item_header_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemHeaderTimeSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that, after break, it still holds the ID whose
    // lookup came back null. getResourceName then turns that ID into a readable name for the
    // exception message.
    missingId: {
      id = R.id.calendar_statistics_item_header_time_sheet_text;
      TextView calendarStatisticsItemHeaderTimeSheetText = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemHeaderTimeSheetText == null) {
        break missingId;
      }

      // Reached only when the text view was found; the cast requires the root to be a FrameLayout.
      return new CalendarStatisticsItemHeaderTimeSheetBinding((FrameLayout) rootView, calendarStatisticsItemHeaderTimeSheetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
