/*
 * Holds the stub-required card layout after inflation, with three required child views found by
 * id: a clickable area, a preview and a title. inflate adds the layout into a parent and binds
 * against that parent, so getRoot returns the parent. Any missing child stops bind with an
 * exception that names it.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2;

/**
 * Сгенерированный класс биндинга для разметки attachment_stub_required_card_view.xml.
 */
public final class AttachmentStubRequiredCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View attachmentsUiClickableView;

  @NonNull
  public final AttachmentPreviewViewV2 attachmentsUiPreview;

  @NonNull
  public final TextView attachmentsUiTitle;

  private AttachmentStubRequiredCardViewBinding(@NonNull View rootView,
      @NonNull View attachmentsUiClickableView,
      @NonNull AttachmentPreviewViewV2 attachmentsUiPreview, @NonNull TextView attachmentsUiTitle) {
    this.rootView = rootView;
    this.attachmentsUiClickableView = attachmentsUiClickableView;
    this.attachmentsUiPreview = attachmentsUiPreview;
    this.attachmentsUiTitle = attachmentsUiTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentStubRequiredCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent gets the inflated layout as children and is then used as the root for bind and
    // getRoot.
    inflater.inflate(R.layout.attachment_stub_required_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentStubRequiredCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: clickable view, preview, title. Each one updates id before it
    // searches. If, say, the clickable view and the preview exist but the title does not, the
    // break leaves id at attachments_ui_title, and the exception reports that resource name.
    missingId: {
      id = R.id.attachments_ui_clickableView;
      View attachmentsUiClickableView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiClickableView == null) {
        break missingId;
      }

      id = R.id.attachments_ui_preview;
      AttachmentPreviewViewV2 attachmentsUiPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiPreview == null) {
        break missingId;
      }

      id = R.id.attachments_ui_title;
      TextView attachmentsUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiTitle == null) {
        break missingId;
      }

      return new AttachmentStubRequiredCardViewBinding(rootView, attachmentsUiClickableView,
          attachmentsUiPreview, attachmentsUiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
