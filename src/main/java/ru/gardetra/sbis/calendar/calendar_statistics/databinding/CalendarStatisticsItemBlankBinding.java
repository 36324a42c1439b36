/*
 * Binds the blank row layout, which exposes no child views, so the binding holds only the root
 * View. inflate inflates it detached, optionally adds it to the parent and calls bind, which
 * rejects a null root and wraps it.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_statistics.R;

public final class CalendarStatisticsItemBlankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CalendarStatisticsItemBlankBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching sizes the root from the parent's layout params while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.calendar_statistics_item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemBlankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarStatisticsItemBlankBinding(rootView);
  }
}
