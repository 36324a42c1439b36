/*
 * Binds a layout whose only view is a TextView used as the toolbar title, so the root and the
 * title field are the same object; with no children to find, bind only checks for null and casts.
 */
package ru.gardetra.sbis.calendar.events.beautysalonorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.beautysalonorder.R;

public final class CalendarBeautySalonOrderToolbarContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView beautySalonOrderFragmentMasterToolbarTitle;

  private CalendarBeautySalonOrderToolbarContentBinding(@NonNull TextView rootView,
      @NonNull TextView beautySalonOrderFragmentMasterToolbarTitle) {
    this.rootView = rootView;
    this.beautySalonOrderFragmentMasterToolbarTitle = beautySalonOrderFragmentMasterToolbarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBeautySalonOrderToolbarContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBeautySalonOrderToolbarContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.calendar_beauty_salon_order_toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBeautySalonOrderToolbarContentBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the only failure checked; it throws
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title; a root that is not a TextView throws ClassCastException here.
    TextView beautySalonOrderFragmentMasterToolbarTitle = (TextView) rootView;

    return new CalendarBeautySalonOrderToolbarContentBinding((TextView) rootView,
        beautySalonOrderFragmentMasterToolbarTitle);
  }
}
