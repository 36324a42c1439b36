/*
 * Holds direct references to the views of the attachment card layout, found by id, for code that
 * updates them without data binding. inflate adds the layout's views into the given parent and
 * then binds that parent, so the parent becomes the binding's root; bind can also be called on a
 * hierarchy inflated elsewhere. bind checks each required id in a fixed order and either returns a
 * binding holding all eight views or throws naming the first id it could not find.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

public final class AttachmentCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nested binding built from the found container view, so the container's own children are
   * reached through it.
   */
  @NonNull
  public final AttachmentCardBadgeContainerBinding attachmentsUiAttachmentCardBadgeContainer;

  @NonNull
  public final ConstraintLayout attachmentsUiBasement;

  @NonNull
  public final View attachmentsUiBasementDivider;

  @NonNull
  public final View attachmentsUiClickableView;

  @NonNull
  public final SbisTextView attachmentsUiDetailsBtn;

  @NonNull
  public final ImageView attachmentsUiOverlayImage;

  @NonNull
  public final AttachmentPreviewViewV2 attachmentsUiPreview;

  @NonNull
  public final AutoScrollSingleLineTextView attachmentsUiTitle;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private AttachmentCardViewBinding(@NonNull View rootView,
      @NonNull AttachmentCardBadgeContainerBinding attachmentsUiAttachmentCardBadgeContainer,
      @NonNull ConstraintLayout attachmentsUiBasement, @NonNull View attachmentsUiBasementDivider,
      @NonNull View attachmentsUiClickableView, @NonNull SbisTextView attachmentsUiDetailsBtn,
      @NonNull ImageView attachmentsUiOverlayImage,
      @NonNull AttachmentPreviewViewV2 attachmentsUiPreview,
      @NonNull AutoScrollSingleLineTextView attachmentsUiTitle) {
    this.rootView = rootView;
    this.attachmentsUiAttachmentCardBadgeContainer = attachmentsUiAttachmentCardBadgeContainer;
    this.attachmentsUiBasement = attachmentsUiBasement;
    this.attachmentsUiBasementDivider = attachmentsUiBasementDivider;
    this.attachmentsUiClickableView = attachmentsUiClickableView;
    this.attachmentsUiDetailsBtn = attachmentsUiDetailsBtn;
    this.attachmentsUiOverlayImage = attachmentsUiOverlayImage;
    this.attachmentsUiPreview = attachmentsUiPreview;
    this.attachmentsUiTitle = attachmentsUiTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // argument's name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, which is why bind receives the parent
    // instead of the inflated result.
    inflater.inflate(R.layout.attachment_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id
    // naming the missing view for the message after the block.
    missingId: {
      id = R.id.attachments_ui_attachmentCardBadgeContainer;
      // findChildViewById searches beneath the root's children; a root that is not a ViewGroup
      // makes this first lookup fail.
      View attachmentsUiAttachmentCardBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiAttachmentCardBadgeContainer == null) {
        break missingId;
      }
      AttachmentCardBadgeContainerBinding binding_attachmentsUiAttachmentCardBadgeContainer = AttachmentCardBadgeContainerBinding.bind(attachmentsUiAttachmentCardBadgeContainer);

      id = R.id.attachments_ui_basement;
      // The target type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here instead of the missing-id exception.
      ConstraintLayout attachmentsUiBasement = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiBasement == null) {
        break missingId;
      }

      id = R.id.attachments_ui_basementDivider;
      View attachmentsUiBasementDivider = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiBasementDivider == null) {
        break missingId;
      }

      id = R.id.attachments_ui_clickableView;
      View attachmentsUiClickableView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiClickableView == null) {
        break missingId;
      }

      id = R.id.attachments_ui_detailsBtn;
      SbisTextView attachmentsUiDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiDetailsBtn == null) {
        break missingId;
      }

      id = R.id.attachments_ui_overlayImage;
      ImageView attachmentsUiOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiOverlayImage == null) {
        break missingId;
      }

      id = R.id.attachments_ui_preview;
      AttachmentPreviewViewV2 attachmentsUiPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiPreview == null) {
        break missingId;
      }

      id = R.id.attachments_ui_title;
      AutoScrollSingleLineTextView attachmentsUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiTitle == null) {
        break missingId;
      }

      return new AttachmentCardViewBinding(rootView, binding_attachmentsUiAttachmentCardBadgeContainer, attachmentsUiBasement, attachmentsUiBasementDivider, attachmentsUiClickableView, attachmentsUiDetailsBtn, attachmentsUiOverlayImage, attachmentsUiPreview, attachmentsUiTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
