/*
 * Holds the views of layout motivation_quant_time_host_fragment: a root LinearLayout and a single
 * top navigation view found by id. inflate builds the tree and passes it to bind, which either
 * returns an instance with that view set or throws NullPointerException naming the id.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binds R.layout.motivation_quant_time_host_fragment: its root and the views that the code reaches by id.
 */
public final class MotivationQuantTimeHostFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView timeQuantumTopNavigation;

  /**
   * Private, so instances exist only after bind has found the navigation view.
   */
  private MotivationQuantTimeHostFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView timeQuantumTopNavigation) {
    this.rootView = rootView;
    this.timeQuantumTopNavigation = timeQuantumTopNavigation;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationQuantTimeHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationQuantTimeHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.motivation_quant_time_host_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationQuantTimeHostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean the navigation id is absent below the root.
    missingId: {
      id = R.id.time_quantum_top_navigation;
      ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView timeQuantumTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (timeQuantumTopNavigation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MotivationQuantTimeHostFragmentBinding((android.widget.LinearLayout) rootView, timeQuantumTopNavigation);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
