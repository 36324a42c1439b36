/*
 * View binding for videocall_host_fragment, whose only view is its root, a FragmentContainerView.
 * Both rootView and videocallContentContainer end up referring to that same container.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.videocall.R;

public final class VideocallHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView videocallContentContainer;

  private VideocallHostFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videocallContentContainer) {
    this.rootView = rootView;
    this.videocallContentContainer = videocallContentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand. With attachToParent true
    // and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.videocall_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallHostFragmentBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, so a null view fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given root is not a FragmentContainerView.
    FragmentContainerView videocallContentContainer = (FragmentContainerView) rootView;

    return new VideocallHostFragmentBinding((FragmentContainerView) rootView,
        videocallContentContainer);
  }
}
