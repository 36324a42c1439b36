/*
 * Holds the video-content layout after inflation, with two required views: a preview image and a
 * play icon. bind looks them up by id and exposes them as public final fields. inflate adds the
 * layout into a parent and binds against that parent, so getRoot returns the parent.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.design.saby_image_view.SabyImageView;

/**
 * Сгенерированный класс биндинга для разметки attachment_item_video_content.xml.
 */
public final class AttachmentItemVideoContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SabyImageView attachmentsUiImagePreview;

  @NonNull
  public final ImageView attachmentsUiPlayIcon;

  private AttachmentItemVideoContentBinding(@NonNull View rootView,
      @NonNull SabyImageView attachmentsUiImagePreview, @NonNull ImageView attachmentsUiPlayIcon) {
    this.rootView = rootView;
    this.attachmentsUiImagePreview = attachmentsUiImagePreview;
    this.attachmentsUiPlayIcon = attachmentsUiPlayIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached straight into parent, which then serves as the root for bind and
    // getRoot.
    inflater.inflate(R.layout.attachment_item_video_content, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentItemVideoContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If the preview is found but the play icon is not, the
    // break leaves id at attachments_ui_playIcon, and the exception reports that name. The lookups
    // run in a fixed order: preview first, then play icon.
    missingId: {
      id = R.id.attachments_ui_imagePreview;
      SabyImageView attachmentsUiImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiImagePreview == null) {
        break missingId;
      }

      id = R.id.attachments_ui_playIcon;
      ImageView attachmentsUiPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiPlayIcon == null) {
        break missingId;
      }

      return new AttachmentItemVideoContentBinding(rootView, attachmentsUiImagePreview,
          attachmentsUiPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
