/*
 * Binds an inflated motivation_kpi_cell_detail_performance layout to eight typed fields, seven
 * SbisTextView views and one KpiTextView, so callers set them without id lookups. The inflate
 * overloads build the view tree and hand its root to bind. bind searches the ids one after another
 * and constructs the binding only if all eight are present; otherwise it throws with the first
 * missing id's resource name. Each field is final, so one binding belongs to one inflated tree for
 * its whole life.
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
 * Binds R.layout.motivation_kpi_cell_detail_performance: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellDetailPerformanceBinding implements ViewBinding {
  /**
   * The inflated root, cast by bind to ConstraintLayout; a layout whose root is another class
   * fails at that cast.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceCurrentValue;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceFrom;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceMaxValue;

  /**
   * The single KpiTextView among the fields; the view at
   * motivation_kpi_cell_detail_performance_percent must be of that custom type, while the other
   * seven are SbisTextView.
   */
  @NonNull
  public final ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellDetailPerformancePercent;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanMultiply;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanPercent;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanRate;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceTitle;

  private MotivationKpiCellDetailPerformanceBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceCurrentValue, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceFrom, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceMaxValue, @NonNull ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellDetailPerformancePercent, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanMultiply, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanPercent, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanRate, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceTitle) {
    this.rootView = rootView;
    this.motivationKpiCellDetailPerformanceCurrentValue = motivationKpiCellDetailPerformanceCurrentValue;
    this.motivationKpiCellDetailPerformanceFrom = motivationKpiCellDetailPerformanceFrom;
    this.motivationKpiCellDetailPerformanceMaxValue = motivationKpiCellDetailPerformanceMaxValue;
    this.motivationKpiCellDetailPerformancePercent = motivationKpiCellDetailPerformancePercent;
    this.motivationKpiCellDetailPerformancePlanMultiply = motivationKpiCellDetailPerformancePlanMultiply;
    this.motivationKpiCellDetailPerformancePlanPercent = motivationKpiCellDetailPerformancePlanPercent;
    this.motivationKpiCellDetailPerformancePlanRate = motivationKpiCellDetailPerformancePlanRate;
    this.motivationKpiCellDetailPerformanceTitle = motivationKpiCellDetailPerformanceTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no parent layout params are applied and the caller attaches
   * the root later.
   */
  @NonNull
  public static MotivationKpiCellDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it, while attaching is
    // left to the addView below; asking to attach with a null parent cannot reach a container.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_detail_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiCellDetailPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // The ids are searched in alphabetical order of their names, and each is stored in id before
    // its search, so only the first missing view is reported. For example, if both plan_rate and
    // title are absent, the error names motivation_kpi_cell_detail_performance_plan_rate because
    // it is checked before title.
    missingId: {
      id = R.id.motivation_kpi_cell_detail_performance_current_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellDetailPerformanceCurrentValue == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_detail_performance_from;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceFrom = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellDetailPerformanceFrom == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_detail_performance_max_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellDetailPerformanceMaxValue == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_detail_performance_percent;
      ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellDetailPerformancePercent = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellDetailPerformancePercent == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_detail_performance_plan_multiply;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanMultiply = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellDetailPerformancePlanMultiply == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_detail_performance_plan_percent;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanPercent = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellDetailPerformancePlanPercent == null) {
        break missingId;
      }

      // Three plan_ fields sit together in the search order, so a missing plan_multiply is
      // reported before plan_percent or plan_rate is even looked up.
      id = R.id.motivation_kpi_cell_detail_performance_plan_rate;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformancePlanRate = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellDetailPerformancePlanRate == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_detail_performance_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellDetailPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellDetailPerformanceTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views; the cast of the root happens last,
      // after the child searches.
      return new MotivationKpiCellDetailPerformanceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationKpiCellDetailPerformanceCurrentValue, motivationKpiCellDetailPerformanceFrom, motivationKpiCellDetailPerformanceMaxValue, motivationKpiCellDetailPerformancePercent, motivationKpiCellDetailPerformancePlanMultiply, motivationKpiCellDetailPerformancePlanPercent, motivationKpiCellDetailPerformancePlanRate, motivationKpiCellDetailPerformanceTitle);
    }
    // Entered only by a break, with id still set to the failing lookup; its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
