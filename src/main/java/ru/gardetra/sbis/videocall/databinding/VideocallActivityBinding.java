/*
 * Wraps the videocall_activity layout. The root of that layout is itself a FragmentContainerView,
 * so the root and the single exposed view are the same object. Callers either inflate, which
 * always ends in bind, or call bind directly on a view that is already inflated.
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

public final class VideocallActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView videocallHostFragmentPlace;

  private VideocallActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videocallHostFragmentPlace) {
    this.rootView = rootView;
    this.videocallHostFragmentPlace = videocallHostFragmentPlace;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not the parent, and that root is
    // what bind needs. The parent only supplies layout params, and attaching is done by hand
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.videocall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root is the view itself; the cast throws
    // ClassCastException if the root is any other type.
    FragmentContainerView videocallHostFragmentPlace = (FragmentContainerView) rootView;

    return new VideocallActivityBinding((FragmentContainerView) rootView, videocallHostFragmentPlace);
  }
}
