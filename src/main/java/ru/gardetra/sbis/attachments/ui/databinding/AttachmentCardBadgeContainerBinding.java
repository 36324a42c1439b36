/*
 * Wraps an inflated attachment_card_badge_container view and exposes its root and four child views
 * as final fields. inflate creates the layout detached, adds it to the parent only when asked,
 * then passes the root to bind, which looks up each required child by id. The binding is built
 * only when every lookup succeeds. Otherwise a NullPointerException names the first missing id, so
 * removing or renaming one of these views in the layout fails on the first bind.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.AttachmentSignatureBadgeView;

/**
 * View binding for attachment_card_badge_container: the badges of an attachment card (signatures and file type).
 */
public final class AttachmentCardBadgeContainerBinding implements ViewBinding {
  /**
   * The same object as attachmentsUiBadgeContainer; it is kept separately so getRoot can return it
   * as the binding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentsUiBadgeContainer;

  @NonNull
  public final LinearLayout attachmentsUiBadgeGroup;

  @NonNull
  public final AttachmentSignatureBadgeView attachmentsUiSignedByMeBadge;

  @NonNull
  public final AttachmentSignatureBadgeView attachmentsUiSignedByOthersBadge;

  @NonNull
  public final ImageView attachmentsUiTypeBadge;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AttachmentCardBadgeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsUiBadgeContainer, @NonNull LinearLayout attachmentsUiBadgeGroup,
      @NonNull AttachmentSignatureBadgeView attachmentsUiSignedByMeBadge,
      @NonNull AttachmentSignatureBadgeView attachmentsUiSignedByOthersBadge,
      @NonNull ImageView attachmentsUiTypeBadge) {
    this.rootView = rootView;
    this.attachmentsUiBadgeContainer = attachmentsUiBadgeContainer;
    this.attachmentsUiBadgeGroup = attachmentsUiBadgeGroup;
    this.attachmentsUiSignedByMeBadge = attachmentsUiSignedByMeBadge;
    this.attachmentsUiSignedByOthersBadge = attachmentsUiSignedByOthersBadge;
    this.attachmentsUiTypeBadge = attachmentsUiTypeBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentCardBadgeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentCardBadgeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true: the new view still gets
    // the parent's layout parameters, and inflate returns the new view rather than the parent. The
    // add happens on the next line.
    View root = inflater.inflate(R.layout.attachment_card_badge_container, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentCardBadgeContainerBinding bind(@NonNull View rootView) {
    // The root is the badge container itself; an include may give it another id.
    int id;
    // Each failed lookup leaves id holding the missing view's id and breaks out of the block to
    // the error path.
    missingId: {
      // The cast throws ClassCastException when rootView is not a LinearLayout; no lookup by id is
      // made for the root.
      LinearLayout attachmentsUiBadgeContainer = (LinearLayout) rootView;

      id = R.id.attachments_ui_badgeGroup;
      LinearLayout attachmentsUiBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiBadgeGroup == null) {
        break missingId;
      }

      id = R.id.attachments_ui_signedByMeBadge;
      AttachmentSignatureBadgeView attachmentsUiSignedByMeBadge = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiSignedByMeBadge == null) {
        break missingId;
      }

      id = R.id.attachments_ui_signedByOthersBadge;
      // Example: if only the signed-by-others badge is missing, the first two lookups pass, this
      // one returns null, and the exception message holds that badge's resource name.
      AttachmentSignatureBadgeView attachmentsUiSignedByOthersBadge = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiSignedByOthersBadge == null) {
        break missingId;
      }

      id = R.id.attachments_ui_typeBadge;
      ImageView attachmentsUiTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiTypeBadge == null) {
        break missingId;
      }

      return new AttachmentCardBadgeContainerBinding((LinearLayout) rootView, attachmentsUiBadgeContainer,
          attachmentsUiBadgeGroup, attachmentsUiSignedByMeBadge, attachmentsUiSignedByOthersBadge,
          attachmentsUiTypeBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
