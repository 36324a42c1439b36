/*
 * Binds the single counter text view of a merge layout whose content is inflated directly into a
 * caller's parent. inflate fills parent and binds it. bind alone can be used on a parent that
 * already holds the merged view, and it throws if the counter ID is not found below it.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding for attachment_selection_checkbox_counter (a merge layout): the counter of a checked attachment.
 */
public final class AttachmentSelectionCheckboxCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SbisTextView attachmentsUiCounter;

  private AttachmentSelectionCheckboxCounterBinding(@NonNull View rootView,
      @NonNull SbisTextView attachmentsUiCounter) {
    this.rootView = rootView;
    this.attachmentsUiCounter = attachmentsUiCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSelectionCheckboxCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here, with
    // the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, which places the merged counter into
    // parent.
    inflater.inflate(R.layout.attachment_selection_checkbox_counter, parent);
    // parent, not an inflated view, becomes the binding root because a merge layout has no root
    // view of its own.
    return bind(parent);
  }

  @NonNull
  public static AttachmentSelectionCheckboxCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachments_ui_counter;
      SbisTextView attachmentsUiCounter = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiCounter == null) {
        break missingId;
      }
      return new AttachmentSelectionCheckboxCounterBinding(rootView, attachmentsUiCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
