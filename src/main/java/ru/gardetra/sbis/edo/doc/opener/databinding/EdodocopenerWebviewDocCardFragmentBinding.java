/*
 * Wraps an inflated layout whose root view is itself the FragmentContainerView, so the binding's
 * root and its one named field are the same view. Both inflate overloads inflate without
 * attaching, attach only on request, and then hand the view to bind, which checks and casts it.
 */
package ru.gardetra.sbis.edo.doc.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.edo.doc.opener.R;

public final class EdodocopenerWebviewDocCardFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView edodocopenerWebviewFragment;

  private EdodocopenerWebviewDocCardFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView edodocopenerWebviewFragment) {
    this.rootView = rootView;
    this.edodocopenerWebviewFragment = edodocopenerWebviewFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EdodocopenerWebviewDocCardFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdodocopenerWebviewDocCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the attach decision
    // in one place. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.edodocopener_webview_doc_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdodocopenerWebviewDocCardFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up, so the container is the root cast directly. A layout
    // whose root is not a FragmentContainerView fails here with a ClassCastException.
    FragmentContainerView edodocopenerWebviewFragment = (FragmentContainerView) rootView;

    return new EdodocopenerWebviewDocCardFragmentBinding((FragmentContainerView) rootView, edodocopenerWebviewFragment);
  }
}
