/*
 * Holds the views of layout motivation_kpi_cell_scheme_filter: a root FrameLayout, a filter view,
 * a plain container view and a text view. inflate builds the tree from the resource and passes it
 * to bind. bind checks the three ids in order and either returns a fully filled instance or throws
 * NullPointerException naming the first absent id.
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
 * Binds R.layout.motivation_kpi_cell_scheme_filter: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellSchemeFilterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView motivationKpiCellSchemeFilter;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted without a type mismatch.
   */
  @NonNull
  public final android.view.View motivationKpiCellSchemeFilterContainer;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellSchemeFilterValue;

  /**
   * Private, so every instance comes from bind after all three lookups have returned non-null
   * views.
   */
  private MotivationKpiCellSchemeFilterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView motivationKpiCellSchemeFilter, @NonNull android.view.View motivationKpiCellSchemeFilterContainer, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellSchemeFilterValue) {
    this.rootView = rootView;
    this.motivationKpiCellSchemeFilter = motivationKpiCellSchemeFilter;
    this.motivationKpiCellSchemeFilterContainer = motivationKpiCellSchemeFilterContainer;
    this.motivationKpiCellSchemeFilterValue = motivationKpiCellSchemeFilterValue;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationKpiCellSchemeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellSchemeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root, not the parent. A
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_scheme_filter, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiCellSchemeFilterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the last lookup tried, so a break leaves it pointing at the missing
    // view. The order filter, container, value decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.motivation_kpi_cell_scheme_filter;
      ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView motivationKpiCellSchemeFilter = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellSchemeFilter == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_scheme_filter_container;
      android.view.View motivationKpiCellSchemeFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellSchemeFilterContainer == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_cell_scheme_filter_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiCellSchemeFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiCellSchemeFilterValue == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws ClassCastException otherwise.
      return new MotivationKpiCellSchemeFilterBinding((android.widget.FrameLayout) rootView, motivationKpiCellSchemeFilter, motivationKpiCellSchemeFilterContainer, motivationKpiCellSchemeFilterValue);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
