/*
 * Wraps the videocall_call_host_fragment layout. Its root FragmentContainerView is also the
 * exposed content container, so both fields hold one object. The inflate overloads forward to
 * bind, which checks for null, casts the root and builds the binding.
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

public final class VideocallCallHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView videocallCallContentContainer;

  private VideocallCallHostFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videocallCallContentContainer) {
    this.rootView = rootView;
    this.videocallCallContentContainer = videocallCallContentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallCallHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallCallHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root for bind to use, and the parent
    // only provides layout params. The manual addView then attaches it, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.videocall_call_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallCallHostFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, not a child lookup; the cast throws ClassCastException if the root
    // is another view type.
    FragmentContainerView videocallCallContentContainer = (FragmentContainerView) rootView;

    return new VideocallCallHostFragmentBinding((FragmentContainerView) rootView, videocallCallContentContainer);
  }
}
