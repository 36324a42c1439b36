/*
 * Wraps the host fragment layout, whose root is itself a FragmentContainerView. As a result,
 * rootView and clientDetailsHostContainer hold the same object. The inflate methods load the
 * layout and hand it to bind, which casts the root and builds the binding.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.client_details.R;

public final class ClientDetailsHostFragmentBinding implements ViewBinding {

  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView clientDetailsHostContainer;

  private ClientDetailsHostFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView clientDetailsHostContainer) {
    this.rootView = rootView;
    this.clientDetailsHostContainer = clientDetailsHostContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDetailsHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDetailsHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. This way bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.client_details_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDetailsHostFragmentBinding bind(@NonNull View rootView) {
    // The explicit check reports a null view by parameter name instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FragmentContainerView, otherwise this cast throws ClassCastException.
    FragmentContainerView clientDetailsHostContainer = (FragmentContainerView) rootView;

    return new ClientDetailsHostFragmentBinding((FragmentContainerView) rootView,
        clientDetailsHostContainer);
  }
}
