/*
 * Connects the error block's layout to its icon and message text views under a LinearLayout root.
 * The inflate overloads create the tree and pass it to bind, which looks up the icon and then the
 * message. If either is absent, bind throws an exception naming that resource instead of returning
 * a holder. Callers then write the icon and message text through the public fields, which never
 * change after construction.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.time_off.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Привязка представления к данным экрана, содержащего информацию об ошибке.
 */
public final class CalendarTimeOffErrorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView fragmentTimeOffErrorIcon;

  @NonNull
  public final SbisTextView fragmentTimeOffErrorMsg;

  private CalendarTimeOffErrorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView fragmentTimeOffErrorIcon, @NonNull SbisTextView fragmentTimeOffErrorMsg) {
    this.rootView = rootView;
    this.fragmentTimeOffErrorIcon = fragmentTimeOffErrorIcon;
    this.fragmentTimeOffErrorMsg = fragmentTimeOffErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeOffErrorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeOffErrorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens on the following line and
    // only when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_time_off_error_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeOffErrorInfoBinding bind(@NonNull View rootView) {
    // Because id is updated before each search, leaving the labeled block early keeps the resource
    // that was not found. If only the message were missing, the exception would name the message
    // resource; the icon check would already have passed.
    int id;
    missingId: {
      id = R.id.fragment_time_off_error_icon;
      SbisTextView fragmentTimeOffErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffErrorIcon == null) {
        break missingId;
      }

      id = R.id.fragment_time_off_error_msg;
      SbisTextView fragmentTimeOffErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffErrorMsg == null) {
        break missingId;
      }

      // The cast requires the error layout's root to be a LinearLayout.
      return new CalendarTimeOffErrorInfoBinding((LinearLayout) rootView, fragmentTimeOffErrorIcon,
          fragmentTimeOffErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
