/*
 * Wraps a layout whose root is itself a RecyclerView, so bind looks up no children and only casts
 * the given view. Both inflate overloads inflate the layout unattached, optionally add it to
 * parent, and then call bind.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;

public final class BusinessTripExpenseReportsFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView businessTripExpenseReportsRoot;

  private BusinessTripExpenseReportsFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView businessTripExpenseReportsRoot) {
    this.rootView = rootView;
    this.businessTripExpenseReportsRoot = businessTripExpenseReportsRoot;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripExpenseReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripExpenseReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_trip_expense_reports_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripExpenseReportsFragmentBinding bind(@NonNull View rootView) {
    // Rejects a null argument despite the annotation, throwing with the parameter name instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One object serves as both rootView and businessTripExpenseReportsRoot; a root of any other
    // type throws ClassCastException here.
    RecyclerView businessTripExpenseReportsRoot = (RecyclerView) rootView;

    return new BusinessTripExpenseReportsFragmentBinding((RecyclerView) rootView, businessTripExpenseReportsRoot);
  }
}
