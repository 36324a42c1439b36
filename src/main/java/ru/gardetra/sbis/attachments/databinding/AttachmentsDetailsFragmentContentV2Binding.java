/*
 * View binding for the attachment details content layout, rooted in a FrameLayout with a fragment
 * container and a details list view. bind looks up both views in order. It either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.stubview.support.StubSupportListView;

/**
 * View binding for the attachment details content: the details list and the container of its
 * child screens over it.
 */
public final class AttachmentsDetailsFragmentContentV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attachmentDetailsFragmentContainer;

  @NonNull
  public final StubSupportListView attachmentDetailsListView;

  private AttachmentsDetailsFragmentContentV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout attachmentDetailsFragmentContainer,
      @NonNull StubSupportListView attachmentDetailsListView) {
    this.rootView = rootView;
    this.attachmentDetailsFragmentContainer = attachmentDetailsFragmentContainer;
    this.attachmentDetailsListView = attachmentDetailsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.attachments_details_fragment_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labeled block and falls through to the error path; only a full set of
    // views reaches the return inside.
    missingId: {
      id = R.id.attachmentDetailsFragmentContainer;
      FrameLayout attachmentDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDetailsFragmentContainer == null) {
        break missingId;
      }

      // Example: if the container is found but the list is not, id holds attachmentDetailsListView
      // at the break, and the message carries that resource name.
      id = R.id.attachmentDetailsListView;
      StubSupportListView attachmentDetailsListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDetailsListView == null) {
        break missingId;
      }

      return new AttachmentsDetailsFragmentContentV2Binding((FrameLayout) rootView,
          attachmentDetailsFragmentContainer, attachmentDetailsListView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
