/*
 * Holds typed references to the parallel-call screen's root ConstraintLayout, its title, accept
 * and reject text views, and a PersonCollageLineView. inflate always inflates detached, optionally
 * adds the root to the parent, then delegates to bind. bind looks up each child by id and either
 * returns a fully populated instance or throws, naming the first id it could not find. Unlike the
 * data-binding classes beside it, it keeps no variables or dirty state.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;

public final class VideocallV2ParallelCallFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView videocallV2ParallelCallAcceptButton;

  @NonNull
  public final PersonCollageLineView videocallV2ParallelCallCollage;

  @NonNull
  public final SbisTextView videocallV2ParallelCallRejectButton;

  @NonNull
  public final SbisTextView videocallV2ParallelCallTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once built.
   */
  private VideocallV2ParallelCallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView videocallV2ParallelCallAcceptButton,
      @NonNull PersonCollageLineView videocallV2ParallelCallCollage,
      @NonNull SbisTextView videocallV2ParallelCallRejectButton,
      @NonNull SbisTextView videocallV2ParallelCallTitle) {
    this.rootView = rootView;
    this.videocallV2ParallelCallAcceptButton = videocallV2ParallelCallAcceptButton;
    this.videocallV2ParallelCallCollage = videocallV2ParallelCallCollage;
    this.videocallV2ParallelCallRejectButton = videocallV2ParallelCallRejectButton;
    this.videocallV2ParallelCallTitle = videocallV2ParallelCallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallV2ParallelCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallV2ParallelCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind's argument the
    // inflated root rather than the parent, which inflate with attach true would return; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.videocall_v2_parallel_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallV2ParallelCallFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code below can report it; if several views are missing, only the first in the order
    // accept button, collage, reject button, title is named.
    missingId: {
      id = R.id.videocall_v2_parallel_call_accept_button;
      SbisTextView videocallV2ParallelCallAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (videocallV2ParallelCallAcceptButton == null) {
        break missingId;
      }

      id = R.id.videocall_v2_parallel_call_collage;
      PersonCollageLineView videocallV2ParallelCallCollage = ViewBindings.findChildViewById(rootView, id);
      if (videocallV2ParallelCallCollage == null) {
        break missingId;
      }

      id = R.id.videocall_v2_parallel_call_reject_button;
      SbisTextView videocallV2ParallelCallRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (videocallV2ParallelCallRejectButton == null) {
        break missingId;
      }

      id = R.id.videocall_v2_parallel_call_title;
      SbisTextView videocallV2ParallelCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (videocallV2ParallelCallTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new VideocallV2ParallelCallFragmentBinding((ConstraintLayout) rootView,
          videocallV2ParallelCallAcceptButton, videocallV2ParallelCallCollage,
          videocallV2ParallelCallRejectButton, videocallV2ParallelCallTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
