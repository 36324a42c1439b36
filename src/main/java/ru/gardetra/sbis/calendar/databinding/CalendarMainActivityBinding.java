/*
 * Holds the views of the calendar main activity layout: the FrameLayout root, a container frame, a
 * container for the extra round buttons, the "today" button, three numbered extra buttons and the
 * main fab. Both inflate overloads build the layout and pass it to bind, which looks up the seven
 * children in a fixed order. bind stops at the first missing child with an exception naming its
 * id, so a binding it returns has every field set.
 */
package ru.gardetra.sbis.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

/**
 * A view binding class for the layout file calendar_main_activity.xml.
 */
public final class CalendarMainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendarExtraFabContainer;

  @NonNull
  public final SbisRoundButton calendarTodayExtraFab;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final SbisRoundButton extraFab2;

  @NonNull
  public final SbisRoundButton extraFab3;

  @NonNull
  public final SbisRoundButton extraFab4;

  @NonNull
  public final SbisRoundButton fab;

  /**
   * Private so that instances come only from bind, after all seven lookups succeeded.
   */
  private CalendarMainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarExtraFabContainer, @NonNull SbisRoundButton calendarTodayExtraFab,
      @NonNull FrameLayout containerFrame, @NonNull SbisRoundButton extraFab2,
      @NonNull SbisRoundButton extraFab3, @NonNull SbisRoundButton extraFab4,
      @NonNull SbisRoundButton fab) {
    this.rootView = rootView;
    this.calendarExtraFabContainer = calendarExtraFabContainer;
    this.calendarTodayExtraFab = calendarTodayExtraFab;
    this.containerFrame = containerFrame;
    this.extraFab2 = extraFab2;
    this.extraFab3 = extraFab3;
    this.extraFab4 = extraFab4;
    this.fab = fab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself rather than the parent; when
    // asked, the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.calendar_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMainActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that failed.
    int id;
    // Each failed lookup breaks out of this block; when several views are missing, the one
    // reported is the first in this lookup order.
    missingId: {
      id = R.id.calendar_extra_fab_container;
      LinearLayout calendarExtraFabContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarExtraFabContainer == null) {
        break missingId;
      }

      id = R.id.calendar_today_extra_fab;
      SbisRoundButton calendarTodayExtraFab = ViewBindings.findChildViewById(rootView, id);
      if (calendarTodayExtraFab == null) {
        break missingId;
      }

      id = R.id.container_frame;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.extra_fab_2;
      SbisRoundButton extraFab2 = ViewBindings.findChildViewById(rootView, id);
      if (extraFab2 == null) {
        break missingId;
      }

      id = R.id.extra_fab_3;
      SbisRoundButton extraFab3 = ViewBindings.findChildViewById(rootView, id);
      if (extraFab3 == null) {
        break missingId;
      }

      id = R.id.extra_fab_4;
      SbisRoundButton extraFab4 = ViewBindings.findChildViewById(rootView, id);
      if (extraFab4 == null) {
        break missingId;
      }

      id = R.id.fab;
      SbisRoundButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new CalendarMainActivityBinding((FrameLayout) rootView, calendarExtraFabContainer,
          calendarTodayExtraFab, containerFrame, extraFab2, extraFab3, extraFab4, fab);
    }
    // getResourceName turns the numeric id into its readable "package:id/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
