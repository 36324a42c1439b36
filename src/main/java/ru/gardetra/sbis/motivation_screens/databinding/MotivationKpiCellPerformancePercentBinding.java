/*
 * Holds the views of layout motivation_kpi_cell_performance_percent: a root ConstraintLayout and
 * three children found by id. Both inflate methods build the tree and then call bind, so bind is
 * the one place where lookups and checks happen. bind looks the ids up in a fixed order and throws
 * at the first one that is absent, so a returned instance has all three fields set.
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
 * Binds R.layout.motivation_kpi_cell_performance_percent: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellPerformancePercentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellPerformancePercentAverage;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellPerformancePercentMiddle;

  @NonNull
  public final ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellPerformancePercentValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MotivationKpiCellPerformancePercentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellPerformancePercentAverage, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellPerformancePercentMiddle, @NonNull ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellPerformancePercentValue) {
    this.rootView = rootView;
    this.motivationKpiCellPerformancePercentAverage = motivationKpiCellPerformancePercentAverage;
    this.motivationKpiCellPerformancePercentMiddle = motivationKpiCellPerformancePercentMiddle;
    this.motivationKpiCellPerformancePercentValue = motivationKpiCellPerformancePercentValue;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static MotivationKpiCellPerformancePercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellPerformancePercentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. With true, the inflater would return
    // the parent rather than the new root, and bind would search the wrong tree. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_performance_percent, parent, false);
    // The root is attached by hand so that it stays the returned view. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds the three ids below as descendants. The lookups
   * search beneath the root, not the root itself.
   */
  @NonNull
  public static MotivationKpiCellPerformancePercentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // so only the first missing view is reported. For example, if average is found but middle is
    // not, the message names the middle id's resource even when value is missing too.
    missingId: {
      id = R.id.motivation_kpi_cell_performance_percent_average;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellPerformancePercentAverage = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellPerformancePercentAverage == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_performance_percent_middle;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellPerformancePercentMiddle = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellPerformancePercentMiddle == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_performance_percent_value;
      ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellPerformancePercentValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellPerformancePercentValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is another view type.
      return new MotivationKpiCellPerformancePercentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationKpiCellPerformancePercentAverage, motivationKpiCellPerformancePercentMiddle, motivationKpiCellPerformancePercentValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
