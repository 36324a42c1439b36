/*
 * Wraps an inflated expense report row: a ConstraintLayout root holding one barrier, two
 * guidelines and four SbisTextView children, each exposed as a final field. Both inflate overloads
 * end in bind. bind looks up every child by resource id in a fixed order and builds an instance
 * only when all seven are found. Otherwise it throws, naming the first id it could not find.
 * Instances hold no state beyond these view references.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * The constructor is private, so callers get instances only through inflate or bind, and every
 * field is set exactly once.
 */
public final class BusinessTripExpenseReportItemReportBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other child fields are never null after construction, since bind throws rather
   * than build an instance with a missing child.
   */
  @NonNull
  public final Barrier businessTripExpenseReportItemBarrier;

  @NonNull
  public final Guideline businessTripExpenseReportItemGuideline;

  @NonNull
  public final Guideline businessTripExpenseReportItemGuideline2;

  @NonNull
  public final SbisTextView businessTripExpenseReportItemStateIcon;

  @NonNull
  public final SbisTextView businessTripExpenseReportItemSubtitle;

  @NonNull
  public final SbisTextView businessTripExpenseReportItemSum;

  @NonNull
  public final SbisTextView businessTripExpenseReportItemTitle;

  private BusinessTripExpenseReportItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier businessTripExpenseReportItemBarrier,
      @NonNull Guideline businessTripExpenseReportItemGuideline,
      @NonNull Guideline businessTripExpenseReportItemGuideline2,
      @NonNull SbisTextView businessTripExpenseReportItemStateIcon,
      @NonNull SbisTextView businessTripExpenseReportItemSubtitle,
      @NonNull SbisTextView businessTripExpenseReportItemSum,
      @NonNull SbisTextView businessTripExpenseReportItemTitle) {
    this.rootView = rootView;
    this.businessTripExpenseReportItemBarrier = businessTripExpenseReportItemBarrier;
    this.businessTripExpenseReportItemGuideline = businessTripExpenseReportItemGuideline;
    this.businessTripExpenseReportItemGuideline2 = businessTripExpenseReportItemGuideline2;
    this.businessTripExpenseReportItemStateIcon = businessTripExpenseReportItemStateIcon;
    this.businessTripExpenseReportItemSubtitle = businessTripExpenseReportItemSubtitle;
    this.businessTripExpenseReportItemSum = businessTripExpenseReportItemSum;
    this.businessTripExpenseReportItemTitle = businessTripExpenseReportItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripExpenseReportItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot take layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripExpenseReportItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout root itself rather than
    // parent; a given parent still supplies the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.business_trip_expense_report_item_report, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripExpenseReportItemReportBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Each lookup stores its id before searching, so a break leaves the right id behind; for
    // example, if the barrier is found but the first guideline is not, id holds the guideline id
    // and the subtitle, sum and title are never searched.
    missingId: {
      id = R.id.business_trip_expense_report_item_barrier;
      Barrier businessTripExpenseReportItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportItemBarrier == null) {
        break missingId;
      }

      id = R.id.business_trip_expense_report_item_guideline;
      Guideline businessTripExpenseReportItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportItemGuideline == null) {
        break missingId;
      }

      id = R.id.business_trip_expense_report_item_guideline_2;
      Guideline businessTripExpenseReportItemGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportItemGuideline2 == null) {
        break missingId;
      }

      id = R.id.business_trip_expense_report_item_state_icon;
      SbisTextView businessTripExpenseReportItemStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportItemStateIcon == null) {
        break missingId;
      }

      id = R.id.business_trip_expense_report_item_subtitle;
      SbisTextView businessTripExpenseReportItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportItemSubtitle == null) {
        break missingId;
      }

      id = R.id.business_trip_expense_report_item_sum;
      SbisTextView businessTripExpenseReportItemSum = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportItemSum == null) {
        break missingId;
      }

      id = R.id.business_trip_expense_report_item_title;
      SbisTextView businessTripExpenseReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportItemTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new BusinessTripExpenseReportItemReportBinding((ConstraintLayout) rootView,
          businessTripExpenseReportItemBarrier, businessTripExpenseReportItemGuideline,
          businessTripExpenseReportItemGuideline2, businessTripExpenseReportItemStateIcon,
          businessTripExpenseReportItemSubtitle, businessTripExpenseReportItemSum,
          businessTripExpenseReportItemTitle);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
