/*
 * Holds the image-content layout after inflation, together with its one required preview view,
 * which bind finds by id and which is exposed as a public final field. inflate adds the layout
 * into a parent, then binds against that parent.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.design.saby_image_view.SabyImageView;

/**
 * Сгенерированный класс биндинга для разметки attachment_item_image_content.xml.
 */
public final class AttachmentItemImageContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SabyImageView attachmentsUiImagePreview;

  private AttachmentItemImageContentBinding(@NonNull View rootView,
      @NonNull SabyImageView attachmentsUiImagePreview) {
    this.rootView = rootView;
    this.attachmentsUiImagePreview = attachmentsUiImagePreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentItemImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into parent. bind therefore receives parent as its root, and
    // the binding's getRoot returns the parent itself, not a separate view.
    inflater.inflate(R.layout.attachment_item_image_content, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentItemImageContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return while id still holds the
    // resource that was not found. The exception message then names that resource.
    missingId: {
      id = R.id.attachments_ui_imagePreview;
      SabyImageView attachmentsUiImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiImagePreview == null) {
        break missingId;
      }

      return new AttachmentItemImageContentBinding(rootView, attachmentsUiImagePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
