/*
 * Binds an inflated motivation_kpi_cell_performance layout to eight typed fields. These are two
 * ConstraintLayout Group helpers, a SabyProgressBar, four SbisTextView views and a KpiTextView.
 * The inflate overloads build the view tree and pass its root to bind. bind finds each id in
 * alphabetical order and either constructs the binding or throws with the first missing id's
 * resource name.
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
 * Binds R.layout.motivation_kpi_cell_performance: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellPerformanceBinding implements ViewBinding {
  /**
   * Typed root; bind casts the view it receives to ConstraintLayout, which the Group fields also
   * need, since a Group only takes effect inside a ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a view found by id; setting its visibility applies to the
   * views it references, so callers can show or hide a set of views through this one field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group kpiFormulaGroup;

  @NonNull
  public final ru.gardetra.sbis.design.progress.bar.SabyProgressBar kpiProgressBar;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiProgressCurrentProgress;

  /**
   * Second Group, looked up and required like any other view; bind throws if the layout does not
   * contain it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group kpiProgressGroup;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiProgressMaxValue;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiSummaryBase;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiSummaryRate;

  @NonNull
  public final ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiSummaryTotal;

  private MotivationKpiCellPerformanceBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.Group kpiFormulaGroup, @NonNull ru.gardetra.sbis.design.progress.bar.SabyProgressBar kpiProgressBar, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiProgressCurrentProgress, @NonNull androidx.constraintlayout.widget.Group kpiProgressGroup, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiProgressMaxValue, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiSummaryBase, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiSummaryRate, @NonNull ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiSummaryTotal) {
    this.rootView = rootView;
    this.kpiFormulaGroup = kpiFormulaGroup;
    this.kpiProgressBar = kpiProgressBar;
    this.kpiProgressCurrentProgress = kpiProgressCurrentProgress;
    this.kpiProgressGroup = kpiProgressGroup;
    this.kpiProgressMaxValue = kpiProgressMaxValue;
    this.kpiSummaryBase = kpiSummaryBase;
    this.kpiSummaryRate = kpiSummaryRate;
    this.kpiSummaryTotal = kpiSummaryTotal;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are generated and the root is not
   * attached.
   */
  @NonNull
  public static MotivationKpiCellPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the addView below attaches when
    // asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiCellPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id on the failing view. If only
    // kpi_summary_rate is missing, the first five lookups and kpi_summary_base succeed and the
    // error names kpi_summary_rate.
    missingId: {
      id = R.id.kpi_formula_group;
      androidx.constraintlayout.widget.Group kpiFormulaGroup = ViewBindings.findChildViewById(rootView, id);
      if (kpiFormulaGroup == null) {
        break missingId;
      }

      id = R.id.kpi_progress_bar;
      ru.gardetra.sbis.design.progress.bar.SabyProgressBar kpiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kpiProgressBar == null) {
        break missingId;
      }

      id = R.id.kpi_progress_current_progress;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiProgressCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (kpiProgressCurrentProgress == null) {
        break missingId;
      }

      id = R.id.kpi_progress_group;
      androidx.constraintlayout.widget.Group kpiProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (kpiProgressGroup == null) {
        break missingId;
      }

      id = R.id.kpi_progress_max_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiProgressMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (kpiProgressMaxValue == null) {
        break missingId;
      }

      id = R.id.kpi_summary_base;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiSummaryBase = ViewBindings.findChildViewById(rootView, id);
      if (kpiSummaryBase == null) {
        break missingId;
      }

      id = R.id.kpi_summary_rate;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView kpiSummaryRate = ViewBindings.findChildViewById(rootView, id);
      if (kpiSummaryRate == null) {
        break missingId;
      }

      id = R.id.kpi_summary_total;
      ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiSummaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (kpiSummaryTotal == null) {
        break missingId;
      }

      return new MotivationKpiCellPerformanceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, kpiFormulaGroup, kpiProgressBar, kpiProgressCurrentProgress, kpiProgressGroup, kpiProgressMaxValue, kpiSummaryBase, kpiSummaryRate, kpiSummaryTotal);
    }
    // Entered only by a break; the resource name of the missing id is thrown in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
