/*
 * Wraps the children of the attachment_item_icon_content merge layout: the extension icon, the
 * document file icon and the file name text. inflate puts those children directly into the given
 * parent and binds with that parent as root. bind finds each child by id under the root and throws
 * a NullPointerException naming the first id it cannot find.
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
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding for attachment_item_icon_content (a merge layout): the file icon, its extension and name.
 */
public final class AttachmentItemIconContentBinding implements ViewBinding {
  /**
   * Typed View, not a specific layout class, because the root is whatever parent the merge layout
   * was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView attachmentsUiExtensionIcon;

  @NonNull
  public final DocumentIconView attachmentsUiFileIcon;

  @NonNull
  public final SbisTextView attachmentsUiFileName;

  private AttachmentItemIconContentBinding(@NonNull View rootView, @NonNull ImageView attachmentsUiExtensionIcon, @NonNull DocumentIconView attachmentsUiFileIcon, @NonNull SbisTextView attachmentsUiFileName) {
    this.rootView = rootView;
    this.attachmentsUiExtensionIcon = attachmentsUiExtensionIcon;
    this.attachmentsUiFileIcon = attachmentsUiFileIcon;
    this.attachmentsUiFileName = attachmentsUiFileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: a merge layout has no root of its own and cannot be inflated without one.
   */
  @NonNull
  public static AttachmentItemIconContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The children of the merge layout become children of parent, which is the binding root.
    inflater.inflate(R.layout.attachment_item_icon_content, parent);
    // Calling inflate twice on one parent adds a second set of children; bind then returns the
    // first match for each id.
    return bind(parent);
  }

  @NonNull
  public static AttachmentItemIconContentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the code after the block reports exactly that
    // view.
    missingId: {
      id = R.id.attachments_ui_extensionIcon;
      ImageView attachmentsUiExtensionIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiExtensionIcon == null) {
        break missingId;
      }

      id = R.id.attachments_ui_fileIcon;
      DocumentIconView attachmentsUiFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiFileIcon == null) {
        break missingId;
      }

      id = R.id.attachments_ui_fileName;
      SbisTextView attachmentsUiFileName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiFileName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new AttachmentItemIconContentBinding(rootView, attachmentsUiExtensionIcon, attachmentsUiFileIcon, attachmentsUiFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
