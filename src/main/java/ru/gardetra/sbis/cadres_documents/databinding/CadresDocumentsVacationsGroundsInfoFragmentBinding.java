/*
 * Wraps an inflated grounds-info screen (a vertical container holding a title, a cancel button and
 * a list) and exposes those views as fields. Both inflate methods inflate the layout resource and
 * pass its root to bind. bind looks up each child by id and throws if one is missing, so a
 * returned binding holds all three views.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Every field is final and set once in the private constructor. Instances come only from inflate
 * or bind.
 */
@SuppressWarnings("unused")
public final class CadresDocumentsVacationsGroundsInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView btnCancel;

  @NonNull
  public final SbisList groundsList;

  @NonNull
  public final SbisTextView title;

  private CadresDocumentsVacationsGroundsInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView btnCancel, @NonNull SbisList groundsList, @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.groundsList = groundsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadresDocumentsVacationsGroundsInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadresDocumentsVacationsGroundsInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the binding's root is the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cadres_documents_vacations_grounds_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadresDocumentsVacationsGroundsInfoFragmentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    // The labelled block lets each failed lookup jump out with id still holding the id just tried.
    // The exception therefore names the first missing view, checked in the order button, list,
    // title.
    missingId: {
      id = R.id.btn_cancel;
      SbisTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.grounds_list;
      SbisList groundsList = ViewBindings.findChildViewById(rootView, id);
      if (groundsList == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new CadresDocumentsVacationsGroundsInfoFragmentBinding((LinearLayout) rootView,
          btnCancel, groundsList, title);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
