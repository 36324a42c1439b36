/*
 * Binds a single payout cell: a ConstraintLayout root with date, description and sum texts plus a
 * Guideline. Inflation creates the root unattached and optionally adds it to a parent before bind
 * runs. bind resolves all four children by id in the order date, description, sum, guideline, and
 * throws naming the first one it cannot find.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.motivation_screens.R;

public final class MotivationPayoutsCellPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView motivationPayoutsCellPayoutDate;

  @NonNull
  public final SbisTextView motivationPayoutsCellPayoutDescription;

  @NonNull
  public final SbisTextView motivationPayoutsCellPayoutSum;

  /**
   * A Guideline is a ConstraintLayout helper, not visible content, yet bind still requires it and
   * fails if it is absent.
   */
  @NonNull
  public final Guideline motivationPayoutsCellPayoutSumStartGuideline;

  private MotivationPayoutsCellPayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView motivationPayoutsCellPayoutDate,
      @NonNull SbisTextView motivationPayoutsCellPayoutDescription,
      @NonNull SbisTextView motivationPayoutsCellPayoutSum,
      @NonNull Guideline motivationPayoutsCellPayoutSumStartGuideline) {
    this.rootView = rootView;
    this.motivationPayoutsCellPayoutDate = motivationPayoutsCellPayoutDate;
    this.motivationPayoutsCellPayoutDescription = motivationPayoutsCellPayoutDescription;
    this.motivationPayoutsCellPayoutSum = motivationPayoutsCellPayoutSum;
    this.motivationPayoutsCellPayoutSumStartGuideline = motivationPayoutsCellPayoutSumStartGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationPayoutsCellPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationPayoutsCellPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the cell root rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.motivation_payouts_cell_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationPayoutsCellPayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when one returns null the break leaves the id of
    // exactly that view for the message. Example: with date and description present but sum
    // absent, the exception names the sum id and the guideline is never searched.
    missingId: {
      id = R.id.motivation_payouts_cell_payout_date;
      SbisTextView motivationPayoutsCellPayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayoutsCellPayoutDate == null) {
        break missingId;
      }

      id = R.id.motivation_payouts_cell_payout_description;
      SbisTextView motivationPayoutsCellPayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayoutsCellPayoutDescription == null) {
        break missingId;
      }

      id = R.id.motivation_payouts_cell_payout_sum;
      SbisTextView motivationPayoutsCellPayoutSum = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayoutsCellPayoutSum == null) {
        break missingId;
      }

      id = R.id.motivation_payouts_cell_payout_sum_start_guideline;
      Guideline motivationPayoutsCellPayoutSumStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayoutsCellPayoutSumStartGuideline == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MotivationPayoutsCellPayoutBinding((ConstraintLayout) rootView,
          motivationPayoutsCellPayoutDate, motivationPayoutsCellPayoutDescription,
          motivationPayoutsCellPayoutSum, motivationPayoutsCellPayoutSumStartGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
