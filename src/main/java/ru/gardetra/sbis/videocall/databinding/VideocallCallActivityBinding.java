/*
 * Wraps the videocall_call_activity layout. Its root is a FragmentContainerView that also serves
 * as the exposed container field, so both references point to one object. Both inflate overloads
 * end in bind, and bind can also be called directly on a view that is already inflated.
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

public final class VideocallCallActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView videocallCallHostFragmentPlace;

  private VideocallCallActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videocallCallHostFragmentPlace) {
    this.rootView = rootView;
    this.videocallCallHostFragmentPlace = videocallCallHostFragmentPlace;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root, which bind expects, while a
    // non-null parent still supplies layout params. Attaching is a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.videocall_call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallCallActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the root itself, not a found child; the cast throws
    // ClassCastException if the root has another type.
    FragmentContainerView videocallCallHostFragmentPlace = (FragmentContainerView) rootView;

    return new VideocallCallActivityBinding((FragmentContainerView) rootView, videocallCallHostFragmentPlace);
  }
}
