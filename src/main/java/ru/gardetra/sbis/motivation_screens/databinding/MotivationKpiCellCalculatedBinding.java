/*
 * Binds an inflated motivation_kpi_cell_calculated layout to five typed fields: four SbisTextView
 * views and one KpiTextView. Both inflate overloads finish in bind, which finds each view by id in
 * a fixed order. It then passes all five to the private constructor or throws with the resource
 * name of the first one it could not find.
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
 * Binds R.layout.motivation_kpi_cell_calculated: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellCalculatedBinding implements ViewBinding {
  /**
   * Typed root; bind casts the view it receives to ConstraintLayout, so the layout's root must be
   * of that class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedBase;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedMultiply;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedRate;

  /**
   * Held as the custom KpiTextView rather than SbisTextView, so the view behind
   * motivation_kpi_cell_calculated_result must have that type.
   */
  @NonNull
  public final ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellCalculatedResult;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedTitle;

  /**
   * Called only from bind, once every view has been found, so none of the fields is ever null.
   */
  private MotivationKpiCellCalculatedBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedBase, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedMultiply, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedRate, @NonNull ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellCalculatedResult, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedTitle) {
    this.rootView = rootView;
    this.motivationKpiCellCalculatedBase = motivationKpiCellCalculatedBase;
    this.motivationKpiCellCalculatedMultiply = motivationKpiCellCalculatedMultiply;
    this.motivationKpiCellCalculatedRate = motivationKpiCellCalculatedRate;
    this.motivationKpiCellCalculatedResult = motivationKpiCellCalculatedResult;
    this.motivationKpiCellCalculatedTitle = motivationKpiCellCalculatedTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without container layout params and is left
   * unattached.
   */
  @NonNull
  public static MotivationKpiCellCalculatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellCalculatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach; the addView
    // below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_calculated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiCellCalculatedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so on a break it still holds the failing id; with
    // base and multiply present and rate absent, the thrown message names
    // motivation_kpi_cell_calculated_rate.
    missingId: {
      id = R.id.motivation_kpi_cell_calculated_base;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedBase = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellCalculatedBase == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_calculated_multiply;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedMultiply = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellCalculatedMultiply == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_calculated_rate;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedRate = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellCalculatedRate == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_calculated_result;
      ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellCalculatedResult = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellCalculatedResult == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_calculated_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCalculatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellCalculatedTitle == null) {
        break missingId;
      }

      return new MotivationKpiCellCalculatedBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationKpiCellCalculatedBase, motivationKpiCellCalculatedMultiply, motivationKpiCellCalculatedRate, motivationKpiCellCalculatedResult, motivationKpiCellCalculatedTitle);
    }
    // Only reached by breaking out of the block above; the numeric id is resolved to its resource
    // name and thrown inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
