/*
 * Binds the registration screen layout to typed fields. Both inflate overloads build the view tree
 * from R.layout.esigns_registration_fragment, optionally attach it, and pass the root to bind.
 * bind finds the fragment container and the loading indicator by id and wraps them with the root
 * FrameLayout. A caller gets either a complete binding or a NullPointerException naming the first
 * id that was not found.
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

public final class EsignsRegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView esignsRegistrationContainer;

  @NonNull
  public final LoadingIndicator esignsRegistrationLoadingIndicator;

  /**
   * Only bind calls this, and only after both lookups succeeded, so neither child field is ever
   * null.
   */
  private EsignsRegistrationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView esignsRegistrationContainer,
      @NonNull LoadingIndicator esignsRegistrationLoadingIndicator) {
    this.rootView = rootView;
    this.esignsRegistrationContainer = esignsRegistrationContainer;
    this.esignsRegistrationLoadingIndicator = esignsRegistrationLoadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsignsRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignsRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterwards, so root stays the layout's
    // own root rather than the parent. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.esigns_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignsRegistrationFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.esigns_registration_container;
      FragmentContainerView esignsRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (esignsRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.esigns_registration_loading_indicator;
      LoadingIndicator esignsRegistrationLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (esignsRegistrationLoadingIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new EsignsRegistrationFragmentBinding((FrameLayout) rootView,
          esignsRegistrationContainer, esignsRegistrationLoadingIndicator);
    }
    // Reached only through break, with id left at the lookup that failed. For example, a missing
    // loading indicator reports that indicator's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
