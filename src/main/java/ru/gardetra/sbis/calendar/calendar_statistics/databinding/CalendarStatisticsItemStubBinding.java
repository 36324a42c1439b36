/*
 * Wraps the calendar_statistics_item_stub layout as a plain View. Unlike the other item bindings,
 * bind neither casts the root nor looks up children, so any non-null view is accepted.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_statistics.R;

public final class CalendarStatisticsItemStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CalendarStatisticsItemStubBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_statistics_item_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemStubBinding bind(@NonNull View rootView) {
    // A null root ends here with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarStatisticsItemStubBinding(rootView);
  }
}
