/*
 * Binds an inflated motivation_kpi_cell_performance_money layout, whose root is a FrameLayout, to
 * its single KpiTextView. inflate creates the view and bind finds the value view. bind returns the
 * binding or throws with that id's resource name.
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
 * Binds R.layout.motivation_kpi_cell_performance_money: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellPerformanceMoneyBinding implements ViewBinding {
  /**
   * Root typed as FrameLayout; bind casts the given view to it, so this layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiCellPerformanceMoneyValue;

  /**
   * Private; bind calls it only once the value view has been found.
   */
  private MotivationKpiCellPerformanceMoneyBinding(@NonNull android.widget.FrameLayout rootView, @NonNull ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiCellPerformanceMoneyValue) {
    this.rootView = rootView;
    this.kpiCellPerformanceMoneyValue = kpiCellPerformanceMoneyValue;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationKpiCellPerformanceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellPerformanceMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent serves only for layout params; the addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_performance_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiCellPerformanceMoneyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id as kpi_cell_performance_money_value, so that
    // is the only id the error can report.
    missingId: {
      id = R.id.kpi_cell_performance_money_value;
      ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView kpiCellPerformanceMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (kpiCellPerformanceMoneyValue == null) {
        break missingId;
      }

      return new MotivationKpiCellPerformanceMoneyBinding((android.widget.FrameLayout) rootView, kpiCellPerformanceMoneyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
