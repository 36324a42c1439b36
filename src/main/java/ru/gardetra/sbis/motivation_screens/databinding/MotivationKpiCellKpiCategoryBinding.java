/*
 * Binds an inflated motivation_kpi_cell_kpi_category layout to its two named views, a title
 * SbisTextView and a value KpiTextView. inflate creates the view tree, and bind looks up the title
 * and then the value. It builds the binding from both, or throws with the resource name of
 * whichever was not found.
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
 * Binds R.layout.motivation_kpi_cell_kpi_category: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellKpiCategoryBinding implements ViewBinding {
  /**
   * Root as a ConstraintLayout; bind casts the given view to that class, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCategoryRowTitle;

  @NonNull
  public final ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellCategoryRowValue;

  /**
   * Private; only bind calls it, after both lookups have found views.
   */
  private MotivationKpiCellKpiCategoryBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCategoryRowTitle, @NonNull ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellCategoryRowValue) {
    this.rootView = rootView;
    this.motivationKpiCellCategoryRowTitle = motivationKpiCellCategoryRowTitle;
    this.motivationKpiCellCategoryRowValue = motivationKpiCellCategoryRowValue;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is inflated without container layout params and stays
   * detached.
   */
  @NonNull
  public static MotivationKpiCellKpiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellKpiCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the addView below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_kpi_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiCellKpiCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The title is searched first, so if both views are missing the error names
    // motivation_kpi_cell_category_row_title; id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.motivation_kpi_cell_category_row_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellCategoryRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellCategoryRowTitle == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_category_row_value;
      ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiCellCategoryRowValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellCategoryRowValue == null) {
        break missingId;
      }

      return new MotivationKpiCellKpiCategoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationKpiCellCategoryRowTitle, motivationKpiCellCategoryRowValue);
    }
    // Reached only by a break; the failing numeric id is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
