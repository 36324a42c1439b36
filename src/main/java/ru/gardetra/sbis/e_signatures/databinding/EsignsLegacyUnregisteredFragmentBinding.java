/*
 * View binding for a FrameLayout root that holds a FragmentContainerView and a LoadingIndicator.
 * inflate always inflates without attaching, then adds the root to the parent itself if asked, and
 * passes the view to bind. bind looks up each required child by id in turn, builds the binding
 * only when both are found, and otherwise throws with the missing view's resource name.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.view_ext.LoadingIndicator;
import ru.gardetra.sbis.e_signatures.R;

/**
 * A view binding class for the {@link R.layout.esigns_legacy_unregistered_fragment}.
 */
public final class EsignsLegacyUnregisteredFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView esignsCertregContainer;

  @NonNull
  public final LoadingIndicator esignsCertregLoadingIndicator;

  private EsignsLegacyUnregisteredFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView esignsCertregContainer,
      @NonNull LoadingIndicator esignsCertregLoadingIndicator) {
    this.rootView = rootView;
    this.esignsCertregContainer = esignsCertregContainer;
    this.esignsCertregLoadingIndicator = esignsCertregLoadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsignsLegacyUnregisteredFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignsLegacyUnregisteredFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // without adding it; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.esigns_legacy_unregistered_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignsLegacyUnregisteredFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the id of the view that was
    // not found.
    missingId: {
      id = R.id.esigns_certreg_container;
      FragmentContainerView esignsCertregContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (esignsCertregContainer == null) {
        break missingId;
      }

      id = R.id.esigns_certreg_loading_indicator;
      LoadingIndicator esignsCertregLoadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (esignsCertregLoadingIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new EsignsLegacyUnregisteredFragmentBinding((FrameLayout) rootView,
          esignsCertregContainer, esignsCertregLoadingIndicator);
    }
    // Example: if the container is found but the loading indicator is not, id is still
    // esigns_certreg_loading_indicator and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
