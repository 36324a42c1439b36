/*
 * Wraps a layout whose root is a single FrameLayout used as the document detail container, so one
 * view is exposed both as the root and as documentDetailContainer. inflate creates the view
 * without attaching it, adds it to the parent itself when asked, and passes it to bind.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.cadres_documents.R;

public final class CadresDocumentsDocumentDetailHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout documentDetailContainer;

  private CadresDocumentsDocumentDetailHostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout documentDetailContainer) {
    this.rootView = rootView;
    this.documentDetailContainer = documentDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadresDocumentsDocumentDetailHostFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadresDocumentsDocumentDetailHostFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so root is the
    // inflated view itself and never the parent.
    View root = inflater.inflate(R.layout.cadres_documents_document_detail_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadresDocumentsDocumentDetailHostFragmentBinding bind(@NonNull View rootView) {
    // This check fails with a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the container, so both fields refer to one FrameLayout. A root of
    // any other type throws ClassCastException here.
    FrameLayout documentDetailContainer = (FrameLayout)rootView;

    return new CadresDocumentsDocumentDetailHostFragmentBinding((FrameLayout) rootView,
        documentDetailContainer);
  }
}
