/*
 * Wraps a layout whose root is a single TextView, so callers can either inflate it or wrap a view
 * that is already inflated, and then reach that view through getRoot. Both inflate overloads pass
 * their result to bind, which only checks for null and casts the root.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.R;

public final class CalendarTimeRecordsDocumentsDurationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CalendarTimeRecordsDocumentsDurationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_time_records_documents_duration, parent, false);
    // Inflation never attaches the view by itself. When attachToParent is true the view is added
    // here, so parent must then be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsDurationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root is a TextView; any other view type raises ClassCastException.
    return new CalendarTimeRecordsDocumentsDurationBinding((TextView) rootView);
  }
}
