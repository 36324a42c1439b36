/*
 * Binds the calendar_vacation_dict_panel layout to typed fields for its toolbar, position and
 * balance texts, add line, list, scroll containers, stub and a view named palm. inflate builds the
 * tree with LayoutInflater, optionally adds it to a parent, and hands the root to bind. bind looks
 * up each child by id and constructs the binding, whose fields are all final, only when every
 * child is present. The root must be a LinearLayout and is also exposed as
 * fragmentScheduleVacationSingleRootView. Any absent child ends binding with a
 * NullPointerException naming that id.
 */
package ru.gardetra.sbis.calendar.vacation.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.vacation.dict.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class CalendarVacationDictPanelBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it with its concrete LinearLayout type.
   */
  private final @NonNull LinearLayout rootView;

  public final @NonNull SbisTextView fragmentScheduleVacationDictPosition;

  public final @NonNull SbisTextView fragmentScheduleVacationSingleBalance;

  public final @NonNull LinearLayoutCompat fragmentScheduleVacationSingleLineAdd;

  public final @NonNull RecyclerView fragmentScheduleVacationSingleList;

  /**
   * Held only as a plain View, so callers get no widget-specific API from this field.
   */
  public final @NonNull View fragmentScheduleVacationSinglePalm;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for it.
   */
  public final @NonNull LinearLayout fragmentScheduleVacationSingleRootView;

  public final @NonNull NestedScrollView fragmentScheduleVacationSingleScroll;

  public final @NonNull ConstraintLayout fragmentScheduleVacationSingleScrollView;

  public final @NonNull SbisTopNavigationView fragmentScheduleVacationSingleToolbar;

  public final @NonNull StubView fragmentWidgetCalendarVacationDictStub;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private CalendarVacationDictPanelBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView fragmentScheduleVacationDictPosition,
      @NonNull SbisTextView fragmentScheduleVacationSingleBalance,
      @NonNull LinearLayoutCompat fragmentScheduleVacationSingleLineAdd,
      @NonNull RecyclerView fragmentScheduleVacationSingleList,
      @NonNull View fragmentScheduleVacationSinglePalm,
      @NonNull LinearLayout fragmentScheduleVacationSingleRootView,
      @NonNull NestedScrollView fragmentScheduleVacationSingleScroll,
      @NonNull ConstraintLayout fragmentScheduleVacationSingleScrollView,
      @NonNull SbisTopNavigationView fragmentScheduleVacationSingleToolbar,
      @NonNull StubView fragmentWidgetCalendarVacationDictStub) {
    this.rootView = rootView;
    this.fragmentScheduleVacationDictPosition = fragmentScheduleVacationDictPosition;
    this.fragmentScheduleVacationSingleBalance = fragmentScheduleVacationSingleBalance;
    this.fragmentScheduleVacationSingleLineAdd = fragmentScheduleVacationSingleLineAdd;
    this.fragmentScheduleVacationSingleList = fragmentScheduleVacationSingleList;
    this.fragmentScheduleVacationSinglePalm = fragmentScheduleVacationSinglePalm;
    this.fragmentScheduleVacationSingleRootView = fragmentScheduleVacationSingleRootView;
    this.fragmentScheduleVacationSingleScroll = fragmentScheduleVacationSingleScroll;
    this.fragmentScheduleVacationSingleScrollView = fragmentScheduleVacationSingleScrollView;
    this.fragmentScheduleVacationSingleToolbar = fragmentScheduleVacationSingleToolbar;
    this.fragmentWidgetCalendarVacationDictStub = fragmentWidgetCalendarVacationDictStub;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached to anything.
   */
  public static @NonNull CalendarVacationDictPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull CalendarVacationDictPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment
    // happens separately through addView, so a null parent combined with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.calendar_vacation_dict_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull CalendarVacationDictPanelBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // The labelled block gives a single failure exit. Each lookup first stores its id in id, so a
    // break leaves id naming the view that was not found, and the success path returns from inside
    // the block. For example, if the list is missing, the first three lookups succeed, id holds
    // R.id.fragment_schedule_vacation_single_list, and the list's resource name goes into the
    // exception.
    missingId: {
      id = R.id.fragment_schedule_vacation_dict_position;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. A view of another type would fail the assignment's cast instead.
      SbisTextView fragmentScheduleVacationDictPosition = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVacationDictPosition == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_vacation_single_balance;
      SbisTextView fragmentScheduleVacationSingleBalance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVacationSingleBalance == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_vacation_single_line_add;
      LinearLayoutCompat fragmentScheduleVacationSingleLineAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVacationSingleLineAdd == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_vacation_single_list;
      RecyclerView fragmentScheduleVacationSingleList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVacationSingleList == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_vacation_single_palm;
      View fragmentScheduleVacationSinglePalm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVacationSinglePalm == null) {
        break missingId;
      }

      // The root is cast rather than searched for because the child search never checks the root
      // itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout fragmentScheduleVacationSingleRootView = (LinearLayout) rootView;

      id = R.id.fragment_schedule_vacation_single_scroll;
      NestedScrollView fragmentScheduleVacationSingleScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVacationSingleScroll == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_vacation_single_scroll_view;
      ConstraintLayout fragmentScheduleVacationSingleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVacationSingleScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_vacation_single_toolbar;
      SbisTopNavigationView fragmentScheduleVacationSingleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVacationSingleToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_widget_calendar_vacation_dict_stub;
      StubView fragmentWidgetCalendarVacationDictStub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWidgetCalendarVacationDictStub == null) {
        break missingId;
      }

      // Reached only after all nine child lookups returned non-null views.
      return new CalendarVacationDictPanelBinding((LinearLayout) rootView,
          fragmentScheduleVacationDictPosition, fragmentScheduleVacationSingleBalance,
          fragmentScheduleVacationSingleLineAdd, fragmentScheduleVacationSingleList,
          fragmentScheduleVacationSinglePalm, fragmentScheduleVacationSingleRootView,
          fragmentScheduleVacationSingleScroll, fragmentScheduleVacationSingleScrollView,
          fragmentScheduleVacationSingleToolbar, fragmentWidgetCalendarVacationDictStub);
    }
    // getResourceName yields the full package:type/entry name of the failing id, so the message
    // identifies the exact layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
