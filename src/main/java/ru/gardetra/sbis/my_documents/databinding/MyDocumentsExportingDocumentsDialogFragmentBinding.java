/*
 * Binds the my_documents_exporting_documents_dialog_fragment layout, whose only bound view is its
 * LinearLayout root. inflate() builds the tree and bind() wraps it without any child lookups, so
 * binding cannot fail because of a missing child.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.my_documents.R;

public final class MyDocumentsExportingDocumentsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, because bind() passes the same cast object for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout attachmentsProgressBarContainer;

  private MyDocumentsExportingDocumentsDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsProgressBarContainer) {
    this.rootView = rootView;
    this.attachmentsProgressBarContainer = attachmentsProgressBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDocumentsExportingDocumentsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call to succeed.
   */
  @NonNull
  public static MyDocumentsExportingDocumentsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_documents_exporting_documents_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDocumentsExportingDocumentsDialogFragmentBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView before the cast runs. A
    // non-null root of another type fails the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayout = (LinearLayout) rootView;

    return new MyDocumentsExportingDocumentsDialogFragmentBinding((LinearLayout) rootView,
        linearLayout);
  }
}
