/*
 * Binds the main host layout, a FrameLayout root holding a content frame and an overlay fragment
 * container, to typed fields. inflate() builds the tree, and bind() resolves both required
 * children, throwing for the first one missing.
 */
package ru.gardetra.sbis.base.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.base.app.ui.R;

public final class MainHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseAppUiContent;

  @NonNull
  public final FrameLayout baseAppUiRootContainer;

  @NonNull
  public final FragmentContainerView overlayContainer;

  private MainHostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseAppUiContent, @NonNull FrameLayout baseAppUiRootContainer,
      @NonNull FragmentContainerView overlayContainer) {
    this.rootView = rootView;
    this.baseAppUiContent = baseAppUiContent;
    this.baseAppUiRootContainer = baseAppUiRootContainer;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still naming it, so the exception below reports that
    // view. For example, it reports overlay_container when only the content frame is present.
    missingId: {
      id = R.id.base_app_ui_content;
      FrameLayout baseAppUiContent = ViewBindings.findChildViewById(rootView, id);
      if (baseAppUiContent == null) {
        break missingId;
      }

      // The root container is the root view itself, which findChildViewById cannot return because
      // it searches only descendants. A root that is not a FrameLayout fails this cast.
      FrameLayout baseAppUiRootContainer = (FrameLayout) rootView;

      id = R.id.overlay_container;
      FragmentContainerView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      return new MainHostFragmentBinding((FrameLayout) rootView, baseAppUiContent,
          baseAppUiRootContainer, overlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
