/*
 * Wraps the expense reports header layout: a ConstraintLayout root with two SbisTextView children,
 * a sum and a title. bind looks for the sum first and then the title, and builds the instance only
 * when both are found; otherwise it throws, naming the id it could not find. The root is exposed a
 * second time as businessTripExpenseReportsHeaderRoot, so that field and rootView point to one
 * view.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class BusinessTripExpenseReportsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView businessTripExpenseReportHeaderSum;

  @NonNull
  public final SbisTextView businessTripExpenseReportHeaderTitle;

  /**
   * Holds the same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout businessTripExpenseReportsHeaderRoot;

  private BusinessTripExpenseReportsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView businessTripExpenseReportHeaderSum,
      @NonNull SbisTextView businessTripExpenseReportHeaderTitle,
      @NonNull ConstraintLayout businessTripExpenseReportsHeaderRoot) {
    this.rootView = rootView;
    this.businessTripExpenseReportHeaderSum = businessTripExpenseReportHeaderSum;
    this.businessTripExpenseReportHeaderTitle = businessTripExpenseReportHeaderTitle;
    this.businessTripExpenseReportsHeaderRoot = businessTripExpenseReportsHeaderRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripExpenseReportsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripExpenseReportsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.business_trip_expense_reports_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripExpenseReportsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Example: if the sum view is present but the title is not, the break leaves id at the title
    // id, and the exception message names that resource.
    missingId: {
      id = R.id.business_trip_expense_report_header_sum;
      SbisTextView businessTripExpenseReportHeaderSum = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportHeaderSum == null) {
        break missingId;
      }

      id = R.id.business_trip_expense_report_header_title;
      SbisTextView businessTripExpenseReportHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseReportHeaderTitle == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      ConstraintLayout businessTripExpenseReportsHeaderRoot = (ConstraintLayout) rootView;

      return new BusinessTripExpenseReportsHeaderBinding((ConstraintLayout) rootView,
          businessTripExpenseReportHeaderSum, businessTripExpenseReportHeaderTitle,
          businessTripExpenseReportsHeaderRoot);
    }
    // Only a break reaches this point; the thrown exception carries the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
