/*
 * Turns an inflated layout into a typed handle whose root view is itself the list, so callers
 * reach the same RecyclerView through getRoot() and the public field. Both inflate overloads end
 * in bind, which does the cast and builds the instance.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.R;

public final class CalendarTimeRecordsDocumentsFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView calendarTimeRecordsDocumentsFilterListView;

  /**
   * Both arguments receive the same RecyclerView instance from bind.
   */
  private CalendarTimeRecordsDocumentsFilterFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView calendarTimeRecordsDocumentsFilterListView) {
    this.rootView = rootView;
    this.calendarTimeRecordsDocumentsFilterListView = calendarTimeRecordsDocumentsFilterListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsFilterFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsFilterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_time_records_documents_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsFilterFragmentBinding bind(@NonNull View rootView) {
    // The explicit check still rejects null at runtime, since the annotation alone does not.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView calendarTimeRecordsDocumentsFilterListView = (RecyclerView) rootView;

    return new CalendarTimeRecordsDocumentsFilterFragmentBinding((RecyclerView) rootView, calendarTimeRecordsDocumentsFilterListView);
  }
}
