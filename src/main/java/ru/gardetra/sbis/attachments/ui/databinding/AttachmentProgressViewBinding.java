/*
 * Binds the two views of the attachment progress merge layout, a background ImageView and an
 * SbisTextView icon, to a root supplied by the caller. inflate puts the layout's children into
 * parent and then hands a root to bind. bind finds both children by ID and throws a
 * NullPointerException naming the first one that is missing.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding for attachment_progress_view (a merge layout): the progress ring and the icon over it.
 */
public final class AttachmentProgressViewBinding implements ViewBinding {
  /**
   * The container holding the merged children, not a view taken from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView attachmentProgressViewBg;

  @NonNull
  public final SbisTextView attachmentProgressViewIcon;

  private AttachmentProgressViewBinding(@NonNull View rootView,
      @NonNull ImageView attachmentProgressViewBg, @NonNull SbisTextView attachmentProgressViewIcon) {
    this.rootView = rootView;
    this.attachmentProgressViewBg = attachmentProgressViewBg;
    this.attachmentProgressViewIcon = attachmentProgressViewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The children of the merge layout become children of parent, which is the binding root.
    View root = inflater.inflate(R.layout.attachment_progress_view, parent, true);
    // Because inflation attached to parent, LayoutInflater returns parent itself as root, so both
    // branches bind parent.
    return bind(attachToParent ? parent : root);
  }

  @NonNull
  public static AttachmentProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Background is looked up before icon; when both are absent, only the background ID is
      // reported.
      id = R.id.attachment_progress_view_bg;
      ImageView attachmentProgressViewBg = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgressViewBg == null) {
        break missingId;
      }

      id = R.id.attachment_progress_view_icon;
      SbisTextView attachmentProgressViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgressViewIcon == null) {
        break missingId;
      }

      return new AttachmentProgressViewBinding(rootView, attachmentProgressViewBg, attachmentProgressViewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
