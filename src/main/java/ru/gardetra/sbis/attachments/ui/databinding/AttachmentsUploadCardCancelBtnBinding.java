/*
 * Binds the cancel-upload text button of its layout to a root view. inflate inflates the layout
 * into parent, attaching when asked, and passes bind the view to search below. bind throws a
 * NullPointerException naming the ID when the button is not found.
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
 * View binding for attachments_upload_card_cancel_btn (a merge layout): the button that cancels an upload.
 */
public final class AttachmentsUploadCardCancelBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SbisTextView attachmentsUiCancelUploadBtn;

  private AttachmentsUploadCardCancelBtnBinding(@NonNull View rootView,
      @NonNull SbisTextView attachmentsUiCancelUploadBtn) {
    this.rootView = rootView;
    this.attachmentsUiCancelUploadBtn = attachmentsUiCancelUploadBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsUploadCardCancelBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, LayoutInflater returns parent; otherwise it returns the layout's
    // own root, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.attachments_upload_card_cancel_btn, parent, attachToParent);
    // The button is searched below the chosen view, so that view must contain it as a descendant
    // rather than be the button itself.
    return bind(attachToParent ? parent : root);
  }

  @NonNull
  public static AttachmentsUploadCardCancelBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachments_ui_cancelUploadBtn;
      SbisTextView attachmentsUiCancelUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiCancelUploadBtn == null) {
        break missingId;
      }
      return new AttachmentsUploadCardCancelBtnBinding(rootView, attachmentsUiCancelUploadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
