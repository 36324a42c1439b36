/*
 * Wraps the vacation_ext_header_info layout, whose root is a FrameLayout, and exposes a close
 * icon, date text, title and content container as typed fields. Either inflate overload creates
 * the view tree and hands it to bind. bind looks up the four children in a fixed order and builds
 * the instance only when all are present; otherwise it throws. The fields are final and set only
 * by the private constructor, so each instance keeps the views found at bind time.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class VacationExtHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisTextView closeIcon;

  @NonNull
  public final SbisTextView dateTo;

  @NonNull
  public final LinearLayout headerContentContainer;

  @NonNull
  public final SbisTextView title;

  private VacationExtHeaderInfoBinding(@NonNull FrameLayout rootView,
      @NonNull SbisTextView closeIcon, @NonNull SbisTextView dateTo,
      @NonNull LinearLayout headerContentContainer, @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dateTo = dateTo;
    this.headerContentContainer = headerContentContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationExtHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationExtHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflating separate from attaching. The
    // parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.vacation_ext_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationExtHeaderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Children are checked in the order close_icon, date_to, header_content_container, title. When
    // several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.close_icon;
      SbisTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.date_to;
      SbisTextView dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.header_content_container;
      LinearLayout headerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new VacationExtHeaderInfoBinding((FrameLayout) rootView, closeIcon, dateTo,
          headerContentContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
