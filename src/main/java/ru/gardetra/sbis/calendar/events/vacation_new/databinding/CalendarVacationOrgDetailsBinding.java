/*
 * Gives typed access to the calendar_vacation_org_details layout: a LinearLayout root holding two
 * SbisTextViews. The inflate overloads inflate the layout and give its root to bind. bind looks up
 * detail and organization by id and exposes the root a second time as detailVacation. It throws,
 * naming the first of the two text views it cannot find.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationOrgDetailsBinding implements ViewBinding {
  /**
   * The root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView detail;

  /**
   * The same object as rootView, bound by cast rather than looked up among the children.
   */
  @NonNull
  public final LinearLayout detailVacation;

  @NonNull
  public final SbisTextView organization;

  private CalendarVacationOrgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView detail, @NonNull LinearLayout detailVacation,
      @NonNull SbisTextView organization) {
    this.rootView = rootView;
    this.detail = detail;
    this.detailVacation = detailVacation;
    this.organization = organization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationOrgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationOrgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.calendar_vacation_org_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationOrgDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.detail;
      SbisTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // This cast can fail only with ClassCastException, never by breaking, so id still holds the
      // detail id until organization's lookup replaces it.
      LinearLayout detailVacation = (LinearLayout) rootView;

      id = R.id.organization;
      SbisTextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      return new CalendarVacationOrgDetailsBinding((LinearLayout) rootView, detail, detailVacation,
          organization);
    }
    // getResourceName gives the package:id/name form; for example, a missing organization view
    // yields a message ending in the package:id/organization resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
