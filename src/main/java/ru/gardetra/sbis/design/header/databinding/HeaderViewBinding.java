/*
 * Binds the header_view layout to typed fields. inflate() builds the layout, and bind() looks up
 * each required child by id, so callers reach the close button, confirm buttons, title, tabs and
 * content containers without their own lookups. The layout root must be a ConstraintLayout, and
 * all nine children must be present; the first missing one stops binding with an exception naming
 * its id.
 */
package ru.gardetra.sbis.design.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.header.R;
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout;

public final class HeaderViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton closeButton;

  @NonNull
  public final FrameLayout confirmButtonContainer;

  @NonNull
  public final SbisRoundButton confirmIconButton;

  @NonNull
  public final SbisButton confirmTextButton;

  @NonNull
  public final FrameLayout headerContentContainer;

  @NonNull
  public final ToolbarTabLayout headerTabs;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final FrameLayout leftCustomContentContainer;

  @NonNull
  public final FrameLayout rightCustomContentContainer;

  private HeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull SbisRoundButton closeButton,
      @NonNull FrameLayout confirmButtonContainer, @NonNull SbisRoundButton confirmIconButton,
      @NonNull SbisButton confirmTextButton, @NonNull FrameLayout headerContentContainer,
      @NonNull ToolbarTabLayout headerTabs, @NonNull TextView headerTitle,
      @NonNull FrameLayout leftCustomContentContainer,
      @NonNull FrameLayout rightCustomContentContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButtonContainer = confirmButtonContainer;
    this.confirmIconButton = confirmIconButton;
    this.confirmTextButton = confirmTextButton;
    this.headerContentContainer = headerContentContainer;
    this.headerTabs = headerTabs;
    this.headerTitle = headerTitle;
    this.leftCustomContentContainer = leftCustomContentContainer;
    this.rightCustomContentContainer = rightCustomContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no parent to resolve
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view afterwards. That way the parent still
    // supplies layout parameters, and bind() receives the layout root, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.header_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the child that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on null. Reaching its end means all nine views
    // were found.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view of the
      // wrong type fails with ClassCastException at this assignment.
      SbisRoundButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_container;
      FrameLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.confirm_icon_button;
      SbisRoundButton confirmIconButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmIconButton == null) {
        break missingId;
      }

      id = R.id.confirm_text_button;
      SbisButton confirmTextButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextButton == null) {
        break missingId;
      }

      id = R.id.header_content_container;
      FrameLayout headerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContentContainer == null) {
        break missingId;
      }

      id = R.id.header_tabs;
      ToolbarTabLayout headerTabs = ViewBindings.findChildViewById(rootView, id);
      if (headerTabs == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.left_custom_content_container;
      FrameLayout leftCustomContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftCustomContentContainer == null) {
        break missingId;
      }

      id = R.id.right_custom_content_container;
      FrameLayout rightCustomContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightCustomContentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HeaderViewBinding((ConstraintLayout) rootView, closeButton, confirmButtonContainer,
          confirmIconButton, confirmTextButton, headerContentContainer, headerTabs, headerTitle,
          leftCustomContentContainer, rightCustomContentContainer);
    }
    // getResourceName returns the full package:type/entry name. A missing title, for example,
    // gives a message ending in ":id/header_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
