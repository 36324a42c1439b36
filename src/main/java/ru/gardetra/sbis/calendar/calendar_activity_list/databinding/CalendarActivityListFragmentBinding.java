/*
 * Binds the calendar_activity_list_fragment layout to typed fields. inflate creates the view tree
 * and passes its root to bind, which looks up the list view, the header and the stub view by id.
 * bind builds the binding only if all three exist. getRoot returns the LinearLayout that was
 * passed to bind.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_activity_list.R;
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.stubview.support.StubSupportListView;

public final class CalendarActivityListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StubSupportListView calendarActivityListContentListView;

  @NonNull
  public final HeaderLayout calendarActivityListHeader;

  @NonNull
  public final StubView calendarActivityListStubView;

  private CalendarActivityListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StubSupportListView calendarActivityListContentListView,
      @NonNull HeaderLayout calendarActivityListHeader,
      @NonNull StubView calendarActivityListStubView) {
    this.rootView = rootView;
    this.calendarActivityListContentListView = calendarActivityListContentListView;
    this.calendarActivityListHeader = calendarActivityListHeader;
    this.calendarActivityListStubView = calendarActivityListStubView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false, so it only supplies layout
   * params; the view is added to parent afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static CalendarActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_activity_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view. id always holds the id of the
   * view that failed, and the code after the labeled block turns it into a resource name for the
   * exception message.
   */
  @NonNull
  public static CalendarActivityListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_activity_list_content_list_view;
      StubSupportListView calendarActivityListContentListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListContentListView == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_header;
      HeaderLayout calendarActivityListHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListHeader == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_stub_view;
      StubView calendarActivityListStubView = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListStubView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all three children were found.
      return new CalendarActivityListFragmentBinding((LinearLayout) rootView,
          calendarActivityListContentListView, calendarActivityListHeader,
          calendarActivityListStubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
