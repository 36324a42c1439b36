/*
 * Holds typed references to the rollback screen's views: a NestedScrollView root and 17 children,
 * among them three buttons, title and value text pairs for phases to remove, the phase to revert
 * and signed files, a stub with a loading indicator, title and subtitle, and a menu container.
 * inflate creates the layout and passes its root to bind, which looks up each child by id, stops
 * at the first one missing, and only builds the object when all are found. The object keeps no
 * other state and binds no data; callers set text, visibility and listeners on the fields
 * themselves.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.timeline.R;

public final class EdotimelineRollbackFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SbisButton edotimelineRollbackCancelButton;

  @NonNull
  public final LinearLayout edotimelineRollbackContent;

  /**
   * Typed as a plain View, so a view of any type with this id passes the lookup.
   */
  @NonNull
  public final View edotimelineRollbackMarker;

  @NonNull
  public final FrameLayout edotimelineRollbackMenuContainer;

  @NonNull
  public final SbisButton edotimelineRollbackMiddleButton;

  @NonNull
  public final SbisButton edotimelineRollbackOkButton;

  @NonNull
  public final SbisTextView edotimelineRollbackPhasesToRemoveTitle;

  @NonNull
  public final SbisTextView edotimelineRollbackPhasesToRemoveValue;

  @NonNull
  public final SbisTextView edotimelineRollbackRevertPhaseTitle;

  @NonNull
  public final SbisTextView edotimelineRollbackRevertPhaseValue;

  /**
   * Looked up under the root like every other field, so it is a child container, not the root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout edotimelineRollbackRootContainer;

  @NonNull
  public final SbisTextView edotimelineRollbackSignedFilesTitle;

  @NonNull
  public final SbisTextView edotimelineRollbackSignedFilesValue;

  @NonNull
  public final LinearLayout edotimelineRollbackStub;

  /**
   * Part of the stub group with its title and subtitle; each is found on its own, so a missing one
   * fails bind like any other field.
   */
  @NonNull
  public final SbisLoadingIndicator edotimelineRollbackStubLoadingIndicator;

  @NonNull
  public final SbisTextView edotimelineRollbackStubSubtitle;

  @NonNull
  public final SbisTextView edotimelineRollbackStubTitle;

  private EdotimelineRollbackFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull SbisButton edotimelineRollbackCancelButton,
      @NonNull LinearLayout edotimelineRollbackContent, @NonNull View edotimelineRollbackMarker,
      @NonNull FrameLayout edotimelineRollbackMenuContainer,
      @NonNull SbisButton edotimelineRollbackMiddleButton,
      @NonNull SbisButton edotimelineRollbackOkButton,
      @NonNull SbisTextView edotimelineRollbackPhasesToRemoveTitle,
      @NonNull SbisTextView edotimelineRollbackPhasesToRemoveValue,
      @NonNull SbisTextView edotimelineRollbackRevertPhaseTitle,
      @NonNull SbisTextView edotimelineRollbackRevertPhaseValue,
      @NonNull LinearLayout edotimelineRollbackRootContainer,
      @NonNull SbisTextView edotimelineRollbackSignedFilesTitle,
      @NonNull SbisTextView edotimelineRollbackSignedFilesValue,
      @NonNull LinearLayout edotimelineRollbackStub,
      @NonNull SbisLoadingIndicator edotimelineRollbackStubLoadingIndicator,
      @NonNull SbisTextView edotimelineRollbackStubSubtitle,
      @NonNull SbisTextView edotimelineRollbackStubTitle) {
    this.rootView = rootView;
    this.edotimelineRollbackCancelButton = edotimelineRollbackCancelButton;
    this.edotimelineRollbackContent = edotimelineRollbackContent;
    this.edotimelineRollbackMarker = edotimelineRollbackMarker;
    this.edotimelineRollbackMenuContainer = edotimelineRollbackMenuContainer;
    this.edotimelineRollbackMiddleButton = edotimelineRollbackMiddleButton;
    this.edotimelineRollbackOkButton = edotimelineRollbackOkButton;
    this.edotimelineRollbackPhasesToRemoveTitle = edotimelineRollbackPhasesToRemoveTitle;
    this.edotimelineRollbackPhasesToRemoveValue = edotimelineRollbackPhasesToRemoveValue;
    this.edotimelineRollbackRevertPhaseTitle = edotimelineRollbackRevertPhaseTitle;
    this.edotimelineRollbackRevertPhaseValue = edotimelineRollbackRevertPhaseValue;
    this.edotimelineRollbackRootContainer = edotimelineRollbackRootContainer;
    this.edotimelineRollbackSignedFilesTitle = edotimelineRollbackSignedFilesTitle;
    this.edotimelineRollbackSignedFilesValue = edotimelineRollbackSignedFilesValue;
    this.edotimelineRollbackStub = edotimelineRollbackStub;
    this.edotimelineRollbackStubLoadingIndicator = edotimelineRollbackStubLoadingIndicator;
    this.edotimelineRollbackStubSubtitle = edotimelineRollbackStubSubtitle;
    this.edotimelineRollbackStubTitle = edotimelineRollbackStubTitle;
  }

  @NonNull
  public static EdotimelineRollbackFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.edotimeline_rollback_cancel_button;
      // findChildViewById searches the children of rootView; the order of these checks decides
      // which id is reported when several are missing, since the first null stops the search.
      SbisButton edotimelineRollbackCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackCancelButton == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_content;
      LinearLayout edotimelineRollbackContent = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackContent == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_marker;
      View edotimelineRollbackMarker = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackMarker == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_menu_container;
      FrameLayout edotimelineRollbackMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackMenuContainer == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_middle_button;
      SbisButton edotimelineRollbackMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackMiddleButton == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_ok_button;
      SbisButton edotimelineRollbackOkButton = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackOkButton == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_phases_to_remove_title;
      SbisTextView edotimelineRollbackPhasesToRemoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackPhasesToRemoveTitle == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_phases_to_remove_value;
      SbisTextView edotimelineRollbackPhasesToRemoveValue = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackPhasesToRemoveValue == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_revert_phase_title;
      SbisTextView edotimelineRollbackRevertPhaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackRevertPhaseTitle == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_revert_phase_value;
      SbisTextView edotimelineRollbackRevertPhaseValue = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackRevertPhaseValue == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_root_container;
      LinearLayout edotimelineRollbackRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackRootContainer == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_signed_files_title;
      SbisTextView edotimelineRollbackSignedFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackSignedFilesTitle == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_signed_files_value;
      SbisTextView edotimelineRollbackSignedFilesValue = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackSignedFilesValue == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_stub;
      LinearLayout edotimelineRollbackStub = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackStub == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_stub_loading_indicator;
      SbisLoadingIndicator edotimelineRollbackStubLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackStubLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_stub_subtitle;
      SbisTextView edotimelineRollbackStubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackStubSubtitle == null) {
        break missingId;
      }

      id = R.id.edotimeline_rollback_stub_title;
      SbisTextView edotimelineRollbackStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (edotimelineRollbackStubTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed; if rootView is not a NestedScrollView, this cast
      // throws ClassCastException rather than the missing-view error.
      return new EdotimelineRollbackFragmentBinding((NestedScrollView) rootView,
          edotimelineRollbackCancelButton, edotimelineRollbackContent,
          edotimelineRollbackMarker, edotimelineRollbackMenuContainer,
          edotimelineRollbackMiddleButton, edotimelineRollbackOkButton,
          edotimelineRollbackPhasesToRemoveTitle, edotimelineRollbackPhasesToRemoveValue,
          edotimelineRollbackRevertPhaseTitle, edotimelineRollbackRevertPhaseValue,
          edotimelineRollbackRootContainer, edotimelineRollbackSignedFilesTitle,
          edotimelineRollbackSignedFilesValue, edotimelineRollbackStub,
          edotimelineRollbackStubLoadingIndicator, edotimelineRollbackStubSubtitle,
          edotimelineRollbackStubTitle);
    }
    // Turns the int id of the first missing view into its resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised in place of returning null, so callers of bind or inflate never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EdotimelineRollbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdotimelineRollbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout root and not the parent;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.edotimeline_rollback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, which is what its NestedScrollView cast and child
    // lookups expect.
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, not the inner root container.
    return rootView;
  }
}
