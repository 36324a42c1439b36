/*
 * Holds direct references to the twelve required views of the attachment collage card layout,
 * including a nested binding for its badge container. inflate places the layout's views into the
 * given parent and binds the parent itself as root, while bind works on any hierarchy that already
 * contains these views. bind looks the ids up in a fixed order inside a labeled block and stops at
 * the first miss, throwing a NullPointerException that names that id; otherwise it hands every
 * view to the private constructor in field order.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2;
import ru.gardetra.sbis.attachments.ui.view.progress.ProgressView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class AttachmentCollageCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Wraps the found badge container view in its own binding so its children are reached through
   * this object.
   */
  @NonNull
  public final AttachmentCardBadgeContainerBinding attachmentsUiBadgeContainer;

  @NonNull
  public final View attachmentsUiClickableView;

  @NonNull
  public final SbisTextView attachmentsUiError;

  @NonNull
  public final FrameLayout attachmentsUiErrorClickArea;

  @NonNull
  public final ProgressView attachmentsUiLoadingProgress;

  @NonNull
  public final View attachmentsUiOutline;

  @NonNull
  public final ImageView attachmentsUiPlayIcon;

  @NonNull
  public final AttachmentPreviewViewV2 attachmentsUiPreview;

  @NonNull
  public final SbisTextView attachmentsUiRemove;

  @NonNull
  public final FrameLayout attachmentsUiRemoveClickArea;

  /**
   * Declared as a plain TextView, so any TextView subclass carrying this id is accepted.
   */
  @NonNull
  public final TextView attachmentsUiTitle;

  @NonNull
  public final View attachmentsUiTitleDivider;

  /**
   * Private so that instances come only from bind, which has found every argument before calling
   * it.
   */
  private AttachmentCollageCardViewBinding(@NonNull View rootView,
      @NonNull AttachmentCardBadgeContainerBinding attachmentsUiBadgeContainer,
      @NonNull View attachmentsUiClickableView, @NonNull SbisTextView attachmentsUiError,
      @NonNull FrameLayout attachmentsUiErrorClickArea,
      @NonNull ProgressView attachmentsUiLoadingProgress, @NonNull View attachmentsUiOutline,
      @NonNull ImageView attachmentsUiPlayIcon,
      @NonNull AttachmentPreviewViewV2 attachmentsUiPreview,
      @NonNull SbisTextView attachmentsUiRemove,
      @NonNull FrameLayout attachmentsUiRemoveClickArea, @NonNull TextView attachmentsUiTitle,
      @NonNull View attachmentsUiTitleDivider) {
    this.rootView = rootView;
    this.attachmentsUiBadgeContainer = attachmentsUiBadgeContainer;
    this.attachmentsUiClickableView = attachmentsUiClickableView;
    this.attachmentsUiError = attachmentsUiError;
    this.attachmentsUiErrorClickArea = attachmentsUiErrorClickArea;
    this.attachmentsUiLoadingProgress = attachmentsUiLoadingProgress;
    this.attachmentsUiOutline = attachmentsUiOutline;
    this.attachmentsUiPlayIcon = attachmentsUiPlayIcon;
    this.attachmentsUiPreview = attachmentsUiPreview;
    this.attachmentsUiRemove = attachmentsUiRemove;
    this.attachmentsUiRemoveClickArea = attachmentsUiRemoveClickArea;
    this.attachmentsUiTitle = attachmentsUiTitle;
    this.attachmentsUiTitleDivider = attachmentsUiTitleDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentCollageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise fail inside the inflater; rejecting it here gives the argument
    // name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached straight into parent, and the call's return value is ignored because the
    // parent is what bind searches.
    inflater.inflate(R.layout.attachment_collage_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentCollageCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still identifies the view that was not
    // found; only that first miss is reported, even if later views are also absent.
    missingId: {
      id = R.id.attachments_ui_badgeContainer;
      // The search covers the root's descendants through its children, not the root view itself.
      View attachmentsUiBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiBadgeContainer == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a real view.
      AttachmentCardBadgeContainerBinding binding_attachmentsUiBadgeContainer = AttachmentCardBadgeContainerBinding.bind(attachmentsUiBadgeContainer);

      id = R.id.attachments_ui_clickableView;
      View attachmentsUiClickableView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiClickableView == null) {
        break missingId;
      }

      id = R.id.attachments_ui_error;
      // The variable's type drives the cast, so a view found under this id but of another class
      // fails with ClassCastException, not with the missing-id message.
      SbisTextView attachmentsUiError = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiError == null) {
        break missingId;
      }

      id = R.id.attachments_ui_error_click_area;
      FrameLayout attachmentsUiErrorClickArea = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiErrorClickArea == null) {
        break missingId;
      }

      id = R.id.attachments_ui_loadingProgress;
      ProgressView attachmentsUiLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiLoadingProgress == null) {
        break missingId;
      }

      id = R.id.attachments_ui_outline;
      View attachmentsUiOutline = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiOutline == null) {
        break missingId;
      }

      id = R.id.attachments_ui_playIcon;
      ImageView attachmentsUiPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiPlayIcon == null) {
        break missingId;
      }

      id = R.id.attachments_ui_preview;
      AttachmentPreviewViewV2 attachmentsUiPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiPreview == null) {
        break missingId;
      }

      id = R.id.attachments_ui_remove;
      SbisTextView attachmentsUiRemove = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiRemove == null) {
        break missingId;
      }

      id = R.id.attachments_ui_remove_click_area;
      FrameLayout attachmentsUiRemoveClickArea = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiRemoveClickArea == null) {
        break missingId;
      }

      id = R.id.attachments_ui_title;
      TextView attachmentsUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiTitle == null) {
        break missingId;
      }

      id = R.id.attachments_ui_titleDivider;
      View attachmentsUiTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiTitleDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type
      // here would compile and bind them to the wrong fields.
      return new AttachmentCollageCardViewBinding(rootView, binding_attachmentsUiBadgeContainer, attachmentsUiClickableView, attachmentsUiError, attachmentsUiErrorClickArea, attachmentsUiLoadingProgress, attachmentsUiOutline, attachmentsUiPlayIcon, attachmentsUiPreview, attachmentsUiRemove, attachmentsUiRemoveClickArea, attachmentsUiTitle, attachmentsUiTitleDivider);
    }
    // Runs only when a lookup broke out of the block; getResourceName expands the id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
