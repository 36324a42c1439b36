/*
 * Binds the bottom sheet content layout, whose ConstraintLayout root also serves as the informer
 * view. inflate builds the tree from calendar_map_bottom_sheet_content and passes it to bind. bind
 * casts the root, looks up the activity list and the sheet content by id, and builds the instance.
 * If a child is absent, bind throws a NullPointerException naming its id.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_map.R;

public final class CalendarMapBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout calendarMapContentInformer;

  @NonNull
  public final RecyclerView calendarMapItemsActivityList;

  @NonNull
  public final LinearLayout calendarMapSheetContent;

  private CalendarMapBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarMapContentInformer,
      @NonNull RecyclerView calendarMapItemsActivityList,
      @NonNull LinearLayout calendarMapSheetContent) {
    this.rootView = rootView;
    this.calendarMapContentInformer = calendarMapContentInformer;
    this.calendarMapItemsActivityList = calendarMapItemsActivityList;
    this.calendarMapSheetContent = calendarMapSheetContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMapBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMapBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned; with attachToParent true the caller
    // must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.calendar_map_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMapBottomSheetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws a ClassCastException
      // before any id is checked.
      ConstraintLayout calendarMapContentInformer = (ConstraintLayout) rootView;

      // Only two children are looked up; if both are absent, the activity list is the one
      // reported.
      id = R.id.calendar_map_items_activity_list;
      RecyclerView calendarMapItemsActivityList = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapItemsActivityList == null) {
        break missingId;
      }

      id = R.id.calendar_map_sheet_content;
      LinearLayout calendarMapSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapSheetContent == null) {
        break missingId;
      }

      return new CalendarMapBottomSheetContentBinding((ConstraintLayout) rootView,
          calendarMapContentInformer, calendarMapItemsActivityList, calendarMapSheetContent);
    }
    // Built only after a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
