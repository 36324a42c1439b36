/*
 * Wraps the vacation_ext_link_data layout and exposes four SbisTextView children of a
 * ConstraintLayout root as typed fields. Apart from its own inflate overloads,
 * VacationExtFragmentInfoBinding calls its bind on the included block, so bind also runs on views
 * inflated as part of a larger tree. Either way, bind checks all four children before
 * constructing, and a missing one stops binding with an exception.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class VacationExtLinkDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView hasDayPeriod;

  @NonNull
  public final SbisTextView incentives;

  @NonNull
  public final SbisTextView penaltives;

  @NonNull
  public final SbisTextView warningIcon;

  private VacationExtLinkDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView hasDayPeriod, @NonNull SbisTextView incentives,
      @NonNull SbisTextView penaltives, @NonNull SbisTextView warningIcon) {
    this.rootView = rootView;
    this.hasDayPeriod = hasDayPeriod;
    this.incentives = incentives;
    this.penaltives = penaltives;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationExtLinkDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationExtLinkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then attaches explicitly below.
    View root = inflater.inflate(R.layout.vacation_ext_link_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationExtLinkDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Checked in the order has_day_period, incentives, penaltives, warning_icon; only the first
      // missing one is reported.
      id = R.id.has_day_period;
      SbisTextView hasDayPeriod = ViewBindings.findChildViewById(rootView, id);
      if (hasDayPeriod == null) {
        break missingId;
      }

      id = R.id.incentives;
      SbisTextView incentives = ViewBindings.findChildViewById(rootView, id);
      if (incentives == null) {
        break missingId;
      }

      id = R.id.penaltives;
      SbisTextView penaltives = ViewBindings.findChildViewById(rootView, id);
      if (penaltives == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      SbisTextView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // When reached through the enclosing fragment binding, the included view must itself be a
      // ConstraintLayout, or this cast throws.
      return new VacationExtLinkDataBinding((ConstraintLayout) rootView, hasDayPeriod, incentives,
          penaltives, warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The enclosing fragment binding does not catch this, so a missing child here also aborts its
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
