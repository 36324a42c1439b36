/*
 * Connects the whole screen's layout to typed references. The screen has a CardView root that
 * contains a content area, a loading overlay, a stub view and a top navigation toolbar. bind hands
 * the content subtree to its own binding and keeps the result as a field, so callers reach the
 * inner views through that nested holder. The other children are looked up directly. As in the
 * other holders, the first missing id ends construction with an exception naming that resource.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.time_off.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

/**
 * Привязка представления к данным фрагмента отсутствия.
 */
public final class CalendarTimeOffFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CalendarTimeOffFragmentContentBinding calendarTimeOffFragmentContent;

  @NonNull
  public final FrameLayout fragmentTimeOffLoading;

  @NonNull
  public final CardView fragmentTimeOffRootView;

  @NonNull
  public final StubView fragmentTimeOffStubView;

  @NonNull
  public final SbisTopNavigationView fragmentTimeOffToolbar;

  private CalendarTimeOffFragmentBinding(@NonNull CardView rootView,
      @NonNull CalendarTimeOffFragmentContentBinding calendarTimeOffFragmentContent,
      @NonNull FrameLayout fragmentTimeOffLoading, @NonNull CardView fragmentTimeOffRootView,
      @NonNull StubView fragmentTimeOffStubView,
      @NonNull SbisTopNavigationView fragmentTimeOffToolbar) {
    this.rootView = rootView;
    this.calendarTimeOffFragmentContent = calendarTimeOffFragmentContent;
    this.fragmentTimeOffLoading = fragmentTimeOffLoading;
    this.fragmentTimeOffRootView = fragmentTimeOffRootView;
    this.fragmentTimeOffStubView = fragmentTimeOffStubView;
    this.fragmentTimeOffToolbar = fragmentTimeOffToolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeOffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeOffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters and is not attached by the inflater.
    // Manual attachment follows when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.calendar_time_off_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeOffFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_time_off_fragment_content;
      // The content container is first found as a plain View. It is then passed to the nested
      // binding, and that happens before the loading, stub and toolbar lookups.
      View calendarTimeOffFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeOffFragmentContent == null) {
        break missingId;
      }
      CalendarTimeOffFragmentContentBinding binding_calendarTimeOffFragmentContent = CalendarTimeOffFragmentContentBinding.bind(calendarTimeOffFragmentContent);

      id = R.id.fragment_time_off_loading;
      FrameLayout fragmentTimeOffLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffLoading == null) {
        break missingId;
      }

      // This field is the root itself, not a child found by id. It refers to the same CardView as
      // rootView, so no null check is needed.
      CardView fragmentTimeOffRootView = (CardView) rootView;

      // If a stub view is missing, id still holds its resource when the block exits. The toolbar
      // check that follows never runs in that case.
      id = R.id.fragment_time_off_stub_view;
      StubView fragmentTimeOffStubView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffStubView == null) {
        break missingId;
      }

      id = R.id.fragment_time_off_toolbar;
      SbisTopNavigationView fragmentTimeOffToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffToolbar == null) {
        break missingId;
      }

      // The first argument and fragmentTimeOffRootView are the same object, so both fields refer
      // to one CardView.
      return new CalendarTimeOffFragmentBinding((CardView) rootView, binding_calendarTimeOffFragmentContent, fragmentTimeOffLoading, fragmentTimeOffRootView, fragmentTimeOffStubView, fragmentTimeOffToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
