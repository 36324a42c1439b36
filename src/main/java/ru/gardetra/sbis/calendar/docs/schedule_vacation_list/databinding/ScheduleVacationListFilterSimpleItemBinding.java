/*
 * Binds the simple filter item layout, a RelativeLayout holding an icon TextView and a title
 * TextView. bind looks up the two texts by id and throws, naming the first one not found. The
 * third field, the view-type list, is not looked up: it is the root itself, so it and getRoot
 * return the same object. inflate builds the layout from its resource and also goes through bind.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;

public final class ScheduleVacationListFilterSimpleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView scheduleVacationListFilterSimpleItemIcon;

  @NonNull
  public final TextView scheduleVacationListFilterSimpleItemTitle;

  /**
   * The same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout scheduleVacationListViewTypeList;

  private ScheduleVacationListFilterSimpleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView scheduleVacationListFilterSimpleItemIcon,
      @NonNull TextView scheduleVacationListFilterSimpleItemTitle,
      @NonNull RelativeLayout scheduleVacationListViewTypeList) {
    this.rootView = rootView;
    this.scheduleVacationListFilterSimpleItemIcon = scheduleVacationListFilterSimpleItemIcon;
    this.scheduleVacationListFilterSimpleItemTitle = scheduleVacationListFilterSimpleItemTitle;
    this.scheduleVacationListViewTypeList = scheduleVacationListViewTypeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationListFilterSimpleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, so the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationListFilterSimpleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given. The root takes its layout params from the
    // parent and is added below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_vacation_list_filter_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationListFilterSimpleItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the icon lookup and then the title lookup, so a break leaves it on whichever one
    // was absent.
    missingId: {
      id = R.id.schedule_vacation_list_filter_simple_item_icon;
      TextView scheduleVacationListFilterSimpleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFilterSimpleItemIcon == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_filter_simple_item_title;
      TextView scheduleVacationListFilterSimpleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFilterSimpleItemTitle == null) {
        break missingId;
      }

      // The root layout itself serves as the view-type list container
      RelativeLayout scheduleVacationListViewTypeList = (RelativeLayout) rootView;

      // The root is cast twice, once above for the view-type list and once here for the root
      // field. Both casts fail the same way if the root is not a RelativeLayout.
      return new ScheduleVacationListFilterSimpleItemBinding((RelativeLayout) rootView,
          scheduleVacationListFilterSimpleItemIcon, scheduleVacationListFilterSimpleItemTitle,
          scheduleVacationListViewTypeList);
    }
    // Reached only from a failed icon or title lookup, since the view-type list field needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
