/*
 * View binding for the registry document item layout: a FrameLayout root holding one
 * MyDocsRegistryCellView. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then hands the root to bind. bind looks the cell view up by id and throws
 * a NullPointerException naming the id if that view is absent.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.collection.cell.MyDocsRegistryCellView;

/**
 * View binding for my_documents_registry_doc_item: one registry cell.
 */
public final class MyDocumentsRegistryDocItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyDocsRegistryCellView myDocumentsRegistryCellView;

  private MyDocumentsRegistryDocItemBinding(@NonNull FrameLayout rootView,
      @NonNull MyDocsRegistryCellView myDocumentsRegistryCellView) {
    this.rootView = rootView;
    this.myDocumentsRegistryCellView = myDocumentsRegistryCellView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDocumentsRegistryDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDocumentsRegistryDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.my_documents_registry_doc_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDocumentsRegistryDocItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_documents_registry_cell_view;
      MyDocsRegistryCellView myDocumentsRegistryCellView = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsRegistryCellView == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's FrameLayout root; any other view type throws
      // ClassCastException.
      return new MyDocumentsRegistryDocItemBinding((FrameLayout) rootView, myDocumentsRegistryCellView);
    }
    // getResourceName turns the int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
