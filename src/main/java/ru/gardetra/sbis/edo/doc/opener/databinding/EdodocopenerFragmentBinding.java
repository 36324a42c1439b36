/*
 * Holds typed view references for R.layout.edodocopener_fragment, whose FrameLayout root contains
 * a fragment container, a loading indicator, a stub view and a toolbar. inflate builds the layout
 * and passes its root to bind. bind looks up each child by id and either returns a binding or
 * throws with the first id it could not find. edoDocOpenerRootContainer is the root view itself,
 * so it and getRoot() return the same object.
 */
package ru.gardetra.sbis.edo.doc.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.edo.doc.opener.R;

public final class EdodocopenerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView edoDocOpenerFragmentContainer;

  @NonNull
  public final SbisLoadingIndicator edoDocOpenerLoadingIndicator;

  /**
   * This is not a child lookup: bind stores the root view here, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout edoDocOpenerRootContainer;

  @NonNull
  public final StubView edoDocOpenerStubView;

  @NonNull
  public final Toolbar edoDocOpenerToolbar;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private EdodocopenerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView edoDocOpenerFragmentContainer,
      @NonNull SbisLoadingIndicator edoDocOpenerLoadingIndicator,
      @NonNull FrameLayout edoDocOpenerRootContainer, @NonNull StubView edoDocOpenerStubView,
      @NonNull Toolbar edoDocOpenerToolbar) {
    this.rootView = rootView;
    this.edoDocOpenerFragmentContainer = edoDocOpenerFragmentContainer;
    this.edoDocOpenerLoadingIndicator = edoDocOpenerLoadingIndicator;
    this.edoDocOpenerRootContainer = edoDocOpenerRootContainer;
    this.edoDocOpenerStubView = edoDocOpenerStubView;
    this.edoDocOpenerToolbar = edoDocOpenerToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdodocopenerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdodocopenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root rather than the parent, and addView
    // then attaches the root when asked. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.edodocopener_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdodocopenerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: container, loading indicator, stub view, toolbar. Each miss
    // breaks out of the block with id still holding the failed id, which the code after the block
    // reports.
    missingId: {
      id = R.id.edoDocOpenerFragmentContainer;
      FragmentContainerView edoDocOpenerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (edoDocOpenerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.edoDocOpenerLoadingIndicator;
      SbisLoadingIndicator edoDocOpenerLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (edoDocOpenerLoadingIndicator == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, not with the
      // missing-id error.
      FrameLayout edoDocOpenerRootContainer = (FrameLayout) rootView;

      id = R.id.edoDocOpenerStubView;
      StubView edoDocOpenerStubView = ViewBindings.findChildViewById(rootView, id);
      if (edoDocOpenerStubView == null) {
        break missingId;
      }

      id = R.id.edoDocOpenerToolbar;
      Toolbar edoDocOpenerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (edoDocOpenerToolbar == null) {
        break missingId;
      }

      return new EdodocopenerFragmentBinding((FrameLayout) rootView, edoDocOpenerFragmentContainer,
          edoDocOpenerLoadingIndicator, edoDocOpenerRootContainer, edoDocOpenerStubView,
          edoDocOpenerToolbar);
    }
    // getResourceName gives the full resource name. For example, a missing toolbar produces a
    // message ending in the form package:id/edoDocOpenerToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
