/*
 * Holds the buffer screen's root layout together with its add button, attachment list header and
 * attachment list. Both inflate overloads end in bind, which finds each required child by id. If
 * any child is absent, it throws and names the first missing id.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView;
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.disk.R;

/**
 * A view binding class for the docview_fragment_buffer.xml layout file.
 */
public final class DocviewFragmentBufferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton addButton;

  @NonNull
  public final AttachmentListHeaderView attachmentListHeader;

  @NonNull
  public final AttachmentVerticalListView attachmentListView;

  private DocviewFragmentBufferBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisRoundButton addButton, @NonNull AttachmentListHeaderView attachmentListHeader,
      @NonNull AttachmentVerticalListView attachmentListView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.attachmentListHeader = attachmentListHeader;
    this.attachmentListView = attachmentListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocviewFragmentBufferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocviewFragmentBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is added only once, by the step below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.docview_fragment_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocviewFragmentBufferBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, and the error message reports it.
    int id;
    // Any null lookup breaks out of this block. The method returns only if all three views are
    // found.
    missingId: {
      id = R.id.addButton;
      SbisRoundButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.attachmentListHeader;
      AttachmentListHeaderView attachmentListHeader = ViewBindings.findChildViewById(rootView, id);
      if (attachmentListHeader == null) {
        break missingId;
      }

      id = R.id.attachmentListView;
      AttachmentVerticalListView attachmentListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentListView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new DocviewFragmentBufferBinding((ConstraintLayout) rootView, addButton,
          attachmentListHeader, attachmentListView);
    }
    // Resolves the numeric id to its resource name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
