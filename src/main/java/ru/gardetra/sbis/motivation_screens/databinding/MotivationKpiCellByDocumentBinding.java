/*
 * Wraps one inflated motivation_kpi_cell_by_document layout and holds typed references to its six
 * named child views, so callers read fields instead of searching by id. Both inflate overloads end
 * in bind, which looks up each id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The fields are final and
 * set once, so a binding stays tied to the view tree it was built from.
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
 * Binds R.layout.motivation_kpi_cell_by_document: its root and the views that the code reaches by id.
 */
public final class MotivationKpiCellByDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentBase;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentComment;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentDate;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentEntryId;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentTitle;

  /**
   * Unlike the five SbisTextView fields, this one holds the custom KpiTextView, so the view at
   * motivation_kpi_by_document_value must be of that type or the lookup's result cannot be
   * assigned.
   */
  @NonNull
  public final ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiByDocumentValue;

  private MotivationKpiCellByDocumentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentBase, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentComment, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentDate, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentEntryId, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentTitle, @NonNull ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiByDocumentValue) {
    this.rootView = rootView;
    this.motivationKpiByDocumentBase = motivationKpiByDocumentBase;
    this.motivationKpiByDocumentComment = motivationKpiByDocumentComment;
    this.motivationKpiByDocumentDate = motivationKpiByDocumentDate;
    this.motivationKpiByDocumentEntryId = motivationKpiByDocumentEntryId;
    this.motivationKpiByDocumentTitle = motivationKpiByDocumentTitle;
    this.motivationKpiByDocumentValue = motivationKpiByDocumentValue;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches it wherever it is needed.
   */
  @NonNull
  public static MotivationKpiCellByDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiCellByDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always false here and is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.motivation_kpi_cell_by_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiCellByDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view; if
    // base and comment are found but date is not, the error names motivation_kpi_by_document_date
    // and the later views are never searched.
    missingId: {
      id = R.id.motivation_kpi_by_document_base;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentBase = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiByDocumentBase == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_by_document_comment;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentComment = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiByDocumentComment == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_by_document_date;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentDate = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiByDocumentDate == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_by_document_entry_id;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentEntryId = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiByDocumentEntryId == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_by_document_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationKpiByDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiByDocumentTitle == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_by_document_value;
      ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView motivationKpiByDocumentValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiByDocumentValue == null) {
        break missingId;
      }

      return new MotivationKpiCellByDocumentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationKpiByDocumentBase, motivationKpiByDocumentComment, motivationKpiByDocumentDate, motivationKpiByDocumentEntryId, motivationKpiByDocumentTitle, motivationKpiByDocumentValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
