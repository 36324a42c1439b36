/*
 * Binds the layout shown for a deleted-data list item, whose root view is itself a TextView, so
 * the binding holds no child references. inflate builds the view and hands it to bind, which
 * checks it for null and casts it.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_activity_list.R;

public final class CalendarActivityListItemDataDeletedViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CalendarActivityListItemDataDeletedViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityListItemDataDeletedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityListItemDataDeletedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params;
    // attaching happens separately below. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.calendar_activity_list_item_data_deleted_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityListItemDataDeletedViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarActivityListItemDataDeletedViewBinding((TextView) rootView);
  }
}
