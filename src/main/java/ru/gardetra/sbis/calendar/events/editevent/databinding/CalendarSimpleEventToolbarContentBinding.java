/*
 * Binds the toolbar content of the event editor: a FrameLayout root holding a
 * CalendarEventSbisTitleView and an EdgeTextView title. The inflate overloads create that layout
 * and hand it to bind. bind finds both children by id and builds an instance that keeps them as
 * final fields.
 */
package ru.gardetra.sbis.calendar.events.editevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView;
import ru.gardetra.sbis.calendar.events.editevent.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

public final class CalendarSimpleEventToolbarContentBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarEventSbisTitleView calendarPersonTitleView2;

  @NonNull
  public final EdgeTextView customToolbarTitle2;

  private CalendarSimpleEventToolbarContentBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarEventSbisTitleView calendarPersonTitleView2,
      @NonNull EdgeTextView customToolbarTitle2) {
    this.rootView = rootView;
    this.calendarPersonTitleView2 = calendarPersonTitleView2;
    this.customToolbarTitle2 = customToolbarTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSimpleEventToolbarContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSimpleEventToolbarContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_simple_event_toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSimpleEventToolbarContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being checked, so breaking out leaves it on the first missing view:
    // calendar_person_title_view_2 is checked first, then custom_toolbar_title_2.
    missingId: {
      id = R.id.calendar_person_title_view_2;
      CalendarEventSbisTitleView calendarPersonTitleView2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarPersonTitleView2 == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_title_2;
      EdgeTextView customToolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new CalendarSimpleEventToolbarContentBinding((FrameLayout) rootView,
          calendarPersonTitleView2, customToolbarTitle2);
    }
    // Reports the missing child by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
