/*
 * Connects the delta-time block's layout to its text view and its loading indicator, which sit
 * under a ConstraintLayout root. The block shows a time difference next to a loading indicator.
 * inflate creates the tree from the layout resource and hands it to bind, which resolves both
 * children by id. A missing child raises an exception naming its resource, so a layout edit that
 * drops or renames a view fails at bind time rather than later.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.time_off.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;

/**
 * Привязка представления к данным блока разницы времени с индикатором загрузки.
 */
public final class CalendarTimeOffDeltaTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdgeTextView fragmentTimeOffDeltaTime;

  @NonNull
  public final SbisLoadingIndicator fragmentTimeOffProgressBar;

  private CalendarTimeOffDeltaTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdgeTextView fragmentTimeOffDeltaTime,
      @NonNull SbisLoadingIndicator fragmentTimeOffProgressBar) {
    this.rootView = rootView;
    this.fragmentTimeOffDeltaTime = fragmentTimeOffDeltaTime;
    this.fragmentTimeOffProgressBar = fragmentTimeOffProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeOffDeltaTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeOffDeltaTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here but is not attached by the inflater. It is
    // attached separately below only when requested, so attachToParent true with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.calendar_time_off_delta_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeOffDeltaTimeViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the text after the labeled block can name it. The text
    // view is searched first, then the progress indicator.
    int id;
    missingId: {
      id = R.id.fragment_time_off_delta_time;
      EdgeTextView fragmentTimeOffDeltaTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffDeltaTime == null) {
        break missingId;
      }

      id = R.id.fragment_time_off_progress_bar;
      SbisLoadingIndicator fragmentTimeOffProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffProgressBar == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout; a root of another type ends in a
      // ClassCastException.
      return new CalendarTimeOffDeltaTimeViewBinding((ConstraintLayout) rootView,
          fragmentTimeOffDeltaTime, fragmentTimeOffProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
