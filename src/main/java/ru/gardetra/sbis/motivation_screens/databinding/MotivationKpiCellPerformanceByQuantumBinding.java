/*
 * Binds an inflated motivation_kpi_cell_performance_by_quantum layout to three typed fields: date
 * and percent SbisTextView views and a value KpiTextView. inflate builds the view tree and bind
 * looks up the three ids in order. It constructs the binding when all are found and otherwise
 * throws, naming the first id that was missing.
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
 * Binds R.layout.motivation_kpi_cell_performance_by_quantum: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellPerformanceByQuantumBinding implements ViewBinding {
  /**
   * Root as a ConstraintLayout; bind casts the given view, so a layout with a different root class
   * fails at the cast.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiCellQuantSummaryDate;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiCellQuantSummaryPercent;

  /**
   * The only KpiTextView here; the view at kpi_cell_quant_summary_value must have that custom
   * type.
   */
  @NonNull
  public final ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiCellQuantSummaryValue;

  /**
   * Private; bind calls it only when all three views were found.
   */
  private MotivationKpiCellPerformanceByQuantumBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiCellQuantSummaryDate, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiCellQuantSummaryPercent, @NonNull ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiCellQuantSummaryValue) {
    this.rootView = rootView;
    this.kpiCellQuantSummaryDate = kpiCellQuantSummaryDate;
    this.kpiCellQuantSummaryPercent = kpiCellQuantSummaryPercent;
    this.kpiCellQuantSummaryValue = kpiCellQuantSummaryValue;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is returned detached.
   */
  @NonNull
  public static MotivationKpiCellPerformanceByQuantumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellPerformanceByQuantumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params alone; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_performance_by_quantum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiCellPerformanceByQuantumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date, percent, value, with id set before each; if percent and value are both
    // missing, the error names kpi_cell_quant_summary_percent and value is never searched.
    missingId: {
      id = R.id.kpi_cell_quant_summary_date;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiCellQuantSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (kpiCellQuantSummaryDate == null) {
        break missingId;
      }

      id = R.id.kpi_cell_quant_summary_percent;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiCellQuantSummaryPercent = ViewBindings.findChildViewById(rootView, id);
      if (kpiCellQuantSummaryPercent == null) {
        break missingId;
      }

      id = R.id.kpi_cell_quant_summary_value;
      ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiCellQuantSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (kpiCellQuantSummaryValue == null) {
        break missingId;
      }

      return new MotivationKpiCellPerformanceByQuantumBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, kpiCellQuantSummaryDate, kpiCellQuantSummaryPercent, kpiCellQuantSummaryValue);
    }
    // Reached only by a break; the failing id's resource name becomes the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
