/*
 * Holds the views of layout motivation_payslip_cell_total: a root ConstraintLayout with a
 * settlement-type text and a value text. inflate creates the tree and delegates to bind. bind
 * checks both ids in order and throws NullPointerException at the first absent one, so a returned
 * instance has both fields filled.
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
 * Binds R.layout.motivation_payslip_cell_total: its root and the views that the code reaches by id.
 */
public final class MotivationPayslipCellTotalBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellTotalSettlementType;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellTotalValue;

  /**
   * Private. Instances come only from bind, which checks every view for null before construction.
   */
  private MotivationPayslipCellTotalBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellTotalSettlementType, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellTotalValue) {
    this.rootView = rootView;
    this.motivationPayslipCellTotalSettlementType = motivationPayslipCellTotalSettlementType;
    this.motivationPayslipCellTotalValue = motivationPayslipCellTotalValue;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationPayslipCellTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationPayslipCellTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the new root, not the parent, is returned. A given
    // parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.motivation_payslip_cell_total, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationPayslipCellTotalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup tried last, so after a break it names the missing view.
    // settlement_type is checked before value and is reported first when both are absent.
    missingId: {
      id = R.id.motivation_payslip_cell_total_settlement_type;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellTotalSettlementType = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellTotalSettlementType == null) {
        break missingId;
      }

      id = R.id.motivation_payslip_cell_total_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellTotalValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MotivationPayslipCellTotalBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationPayslipCellTotalSettlementType, motivationPayslipCellTotalValue);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
