/*
 * Binds the RecyclerView of the attachments merge layout to the container it is inflated into.
 * inflate adds the list to parent and binds parent. bind looks the list up by ID below the given
 * root and throws a NullPointerException with the ID's resource name when it is absent.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;

/**
 * View binding for attachments_view (a merge layout): the list of attachments.
 */
public final class AttachmentsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView attachmentsUiAttachmentsList;

  private AttachmentsViewBinding(@NonNull View rootView, @NonNull RecyclerView attachmentsUiAttachmentsList) {
    this.rootView = rootView;
    this.attachmentsUiAttachmentsList = attachmentsUiAttachmentsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The children of the merge layout become children of parent, which is the binding root.
    inflater.inflate(R.layout.attachments_view, parent);
    // parent is the binding root because the merged layout contributes children but no root of its
    // own.
    return bind(parent);
  }

  @NonNull
  public static AttachmentsViewBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the check and the throw sit inline.
    int id = R.id.attachments_ui_attachmentsList;
    RecyclerView attachmentsUiAttachmentsList = ViewBindings.findChildViewById(rootView, id);
    if (attachmentsUiAttachmentsList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the list was found, so the field is never null.
    return new AttachmentsViewBinding(rootView, attachmentsUiAttachmentsList);
  }
}
