/*
 * Holds the views of layout motivation_payslip_cell_calculation_group: a root ConstraintLayout
 * with a title text and a value text. inflate builds the tree and then calls bind, which resolves
 * both ids. If either id is absent, bind throws NullPointerException naming the id that failed
 * first, so a returned instance always has both fields.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binds R.layout.motivation_payslip_cell_calculation_group: its root and the views that the code reaches by id.
 */
public final class MotivationPayslipCellCalculationGroupBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationGroupTitle;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationGroupValue;

  /**
   * Private, so the only way to obtain an instance is through bind, after both lookups have
   * succeeded.
   */
  private MotivationPayslipCellCalculationGroupBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationGroupTitle, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationGroupValue) {
    this.rootView = rootView;
    this.motivationPayslipCellCalculationGroupTitle = motivationPayslipCellCalculationGroupTitle;
    this.motivationPayslipCellCalculationGroupValue = motivationPayslipCellCalculationGroupValue;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationPayslipCellCalculationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationPayslipCellCalculationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false because the inflater would otherwise return the parent, not the
    // root that bind expects.
    View root = inflater.inflate(R.layout.motivation_payslip_cell_calculation_group, parent, false);
    // When attaching, parent has to be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationPayslipCellCalculationGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that lookup's id. Title is checked before value,
    // so when both are absent the message names the title id.
    missingId: {
      id = R.id.motivation_payslip_cell_calculation_group_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellCalculationGroupTitle == null) {
        break missingId;
      }

      id = R.id.motivation_payslip_cell_calculation_group_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellCalculationGroupValue == null) {
        break missingId;
      }

      // Both views were found. The cast requires the root to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new MotivationPayslipCellCalculationGroupBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationPayslipCellCalculationGroupTitle, motivationPayslipCellCalculationGroupValue);
    }
    // Looks up the resource name of the failing id so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
