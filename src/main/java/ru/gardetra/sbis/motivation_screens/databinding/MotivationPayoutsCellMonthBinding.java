/*
 * Binds a payouts month cell: a LinearLayout root with a title text and a sum text. Inflation
 * creates the root unattached and optionally adds it to a parent, and then bind resolves both
 * texts by id. A missing view stops binding with an exception naming its id.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.motivation_screens.R;

public final class MotivationPayoutsCellMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView motivationPayoutsCellMonthSum;

  @NonNull
  public final SbisTextView motivationPayoutsCellMonthTitle;

  private MotivationPayoutsCellMonthBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView motivationPayoutsCellMonthSum,
      @NonNull SbisTextView motivationPayoutsCellMonthTitle) {
    this.rootView = rootView;
    this.motivationPayoutsCellMonthSum = motivationPayoutsCellMonthSum;
    this.motivationPayoutsCellMonthTitle = motivationPayoutsCellMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationPayoutsCellMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationPayoutsCellMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this cell's root; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.motivation_payouts_cell_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationPayoutsCellMonthBinding bind(@NonNull View rootView) {
    int id;
    // The sum is looked up before the title, so if both are missing only the sum's id is reported.
    missingId: {
      id = R.id.motivation_payouts_cell_month_sum;
      SbisTextView motivationPayoutsCellMonthSum = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayoutsCellMonthSum == null) {
        break missingId;
      }

      id = R.id.motivation_payouts_cell_month_title;
      SbisTextView motivationPayoutsCellMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayoutsCellMonthTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MotivationPayoutsCellMonthBinding((LinearLayout) rootView,
          motivationPayoutsCellMonthSum, motivationPayoutsCellMonthTitle);
    }
    // id still holds the failed lookup's id when control breaks out of the block, which is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
