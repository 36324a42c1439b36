/*
 * Holds the views of layout motivation_payslip_cell_calculation: a root ConstraintLayout and five
 * children. One child is a plain TextView and the other four are SbisTextView. inflate creates the
 * tree from the resource and hands it to bind. bind checks the five ids in a fixed order and
 * throws NullPointerException at the first absent one, so a returned instance never has an unset
 * field.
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
 * Binds R.layout.motivation_payslip_cell_calculation: its root and the views that the code reaches by id.
 */
public final class MotivationPayslipCellCalculationBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Declared as android.widget.TextView, unlike the other four fields, so the view in the layout
   * under this id only has to be a TextView.
   */
  @NonNull
  public final android.widget.TextView motivationPayslipCellCalculationComment;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationCommentDate;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationProcessedCheckbox;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationTitle;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationValue;

  /**
   * Private. It only stores references, and bind guarantees that none is null before calling it.
   */
  private MotivationPayslipCellCalculationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView motivationPayslipCellCalculationComment, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationCommentDate, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationProcessedCheckbox, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationTitle, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationValue) {
    this.rootView = rootView;
    this.motivationPayslipCellCalculationComment = motivationPayslipCellCalculationComment;
    this.motivationPayslipCellCalculationCommentDate = motivationPayslipCellCalculationCommentDate;
    this.motivationPayslipCellCalculationProcessedCheckbox = motivationPayslipCellCalculationProcessedCheckbox;
    this.motivationPayslipCellCalculationTitle = motivationPayslipCellCalculationTitle;
    this.motivationPayslipCellCalculationValue = motivationPayslipCellCalculationValue;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationPayslipCellCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationPayslipCellCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // and bind would look inside the wrong tree.
    View root = inflater.inflate(R.layout.motivation_payslip_cell_calculation, parent, false);
    // Attaching manually keeps the returned binding tied to the new root. parent must be non-null
    // here or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationPayslipCellCalculationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order comment, comment_date, processed_checkbox, title, value, and id
    // is overwritten before each one. For example, if title and value are both missing, the loop
    // of checks stops at title, id holds the title id, and only title appears in the message.
    missingId: {
      id = R.id.motivation_payslip_cell_calculation_comment;
      android.widget.TextView motivationPayslipCellCalculationComment = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellCalculationComment == null) {
        break missingId;
      }

      id = R.id.motivation_payslip_cell_calculation_comment_date;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellCalculationCommentDate == null) {
        break missingId;
      }

      id = R.id.motivation_payslip_cell_calculation_processed_checkbox;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationProcessedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellCalculationProcessedCheckbox == null) {
        break missingId;
      }

      id = R.id.motivation_payslip_cell_calculation_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellCalculationTitle == null) {
        break missingId;
      }

      id = R.id.motivation_payslip_cell_calculation_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationPayslipCellCalculationValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationPayslipCellCalculationValue == null) {
        break missingId;
      }

      // Only reached when all five views were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new MotivationPayslipCellCalculationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationPayslipCellCalculationComment, motivationPayslipCellCalculationCommentDate, motivationPayslipCellCalculationProcessedCheckbox, motivationPayslipCellCalculationTitle, motivationPayslipCellCalculationValue);
    }
    // getResourceName resolves the id that caused the break into its full name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
