/*
 * Gives typed access to the views of the blocking-update layout: a ConstraintLayout root holding
 * an accept button, a gradient view and a stub view. Both inflate overloads build
 * R.layout.v_checker_blocking_update_fragment and hand its root to bind. bind looks up each
 * required child by ID in a fixed order and throws on the first one that is absent. After that,
 * getRoot() and the public fields refer to views inside that one inflated tree.
 */
package ru.gardetra.sbis.v_checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.v_checker.R;

public final class VCheckerBlockingUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton vCheckerVersionBtnAccept;

  @NonNull
  public final View vCheckerVersionGradient;

  @NonNull
  public final StubView vCheckerVersionStubView;

  private VCheckerBlockingUpdateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisButton vCheckerVersionBtnAccept, @NonNull View vCheckerVersionGradient,
      @NonNull StubView vCheckerVersionStubView) {
    this.rootView = rootView;
    this.vCheckerVersionBtnAccept = vCheckerVersionBtnAccept;
    this.vCheckerVersionGradient = vCheckerVersionGradient;
    this.vCheckerVersionStubView = vCheckerVersionStubView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCheckerBlockingUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCheckerBlockingUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies the layout
    // params for the root, and attaching is done by hand below. If attachToParent is true, parent
    // must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.v_checker_blocking_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCheckerBlockingUpdateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the missing ID. Code
    // after the block runs only on such a break, because success returns from inside it.
    missingId: {
      id = R.id.v_checker_version_btn_accept;
      SbisButton vCheckerVersionBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerVersionBtnAccept == null) {
        break missingId;
      }

      id = R.id.v_checker_version_gradient;
      View vCheckerVersionGradient = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerVersionGradient == null) {
        break missingId;
      }

      id = R.id.v_checker_version_stub_view;
      StubView vCheckerVersionStubView = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerVersionStubView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all children were found. A layout whose
      // root is another type fails at this cast with ClassCastException rather than with the
      // missing-view message.
      return new VCheckerBlockingUpdateFragmentBinding((ConstraintLayout) rootView,
          vCheckerVersionBtnAccept, vCheckerVersionGradient, vCheckerVersionStubView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry, so
    // the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
