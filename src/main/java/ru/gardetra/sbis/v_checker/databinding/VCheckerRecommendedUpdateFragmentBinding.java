/*
 * Gives typed access to the views of the recommended-update layout: accept and postpone buttons
 * and a stub view inside a ConstraintLayout root. inflate builds
 * R.layout.v_checker_recommended_update_fragment and passes the root to bind. bind resolves the
 * buttons and the stub by ID in order and fails on the first one missing. The root itself is also
 * exposed as vCheckerVersionLayout, so that field and getRoot() refer to the same view.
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

public final class VCheckerRecommendedUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton vCheckerVersionBtnAccept;

  @NonNull
  public final SbisButton vCheckerVersionBtnPostpone;

  @NonNull
  public final ConstraintLayout vCheckerVersionLayout;

  @NonNull
  public final StubView vCheckerVersionStubView;

  private VCheckerRecommendedUpdateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisButton vCheckerVersionBtnAccept, @NonNull SbisButton vCheckerVersionBtnPostpone,
      @NonNull ConstraintLayout vCheckerVersionLayout, @NonNull StubView vCheckerVersionStubView) {
    this.rootView = rootView;
    this.vCheckerVersionBtnAccept = vCheckerVersionBtnAccept;
    this.vCheckerVersionBtnPostpone = vCheckerVersionBtnPostpone;
    this.vCheckerVersionLayout = vCheckerVersionLayout;
    this.vCheckerVersionStubView = vCheckerVersionStubView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCheckerRecommendedUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCheckerRecommendedUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately, so
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.v_checker_recommended_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCheckerRecommendedUpdateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID ready for the error
    // message after the block.
    missingId: {
      id = R.id.v_checker_version_btn_accept;
      SbisButton vCheckerVersionBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerVersionBtnAccept == null) {
        break missingId;
      }

      id = R.id.v_checker_version_btn_postpone;
      SbisButton vCheckerVersionBtnPostpone = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerVersionBtnPostpone == null) {
        break missingId;
      }

      // The version layout is the root view itself, not a child, so it needs no lookup and can
      // never be the missing view. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout vCheckerVersionLayout = (ConstraintLayout) rootView;

      id = R.id.v_checker_version_stub_view;
      StubView vCheckerVersionStubView = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerVersionStubView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as vCheckerVersionLayout.
      return new VCheckerRecommendedUpdateFragmentBinding((ConstraintLayout) rootView,
          vCheckerVersionBtnAccept, vCheckerVersionBtnPostpone, vCheckerVersionLayout,
          vCheckerVersionStubView);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
