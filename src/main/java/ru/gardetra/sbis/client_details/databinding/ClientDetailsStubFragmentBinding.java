/*
 * Binds the stub screen layout, whose LinearLayout root holds a top navigation toolbar and a
 * StubView, with no data variables. inflate builds the tree and hands it to bind. bind looks up
 * both children by id and returns a binding holding them, or throws an exception naming the first
 * id it could not find.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class ClientDetailsStubFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTopNavigationView clientDetailsStubToolbar;

  @NonNull
  public final StubView clientDetailsStubView;

  private ClientDetailsStubFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTopNavigationView clientDetailsStubToolbar,
      @NonNull StubView clientDetailsStubView) {
    this.rootView = rootView;
    this.clientDetailsStubToolbar = clientDetailsStubToolbar;
    this.clientDetailsStubView = clientDetailsStubView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDetailsStubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDetailsStubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.client_details_stub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children are required. The labelled block exits at the first null lookup, with id still
   * holding that lookup's id. A root that is not a LinearLayout makes the cast throw
   * ClassCastException.
   */
  @NonNull
  public static ClientDetailsStubFragmentBinding bind(@NonNull View rootView) {
    // The id of the first required child view that is missing is reported below.
    int id;
    missingId: {
      id = R.id.client_details_stub_toolbar;
      SbisTopNavigationView clientDetailsStubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsStubToolbar == null) {
        break missingId;
      }

      id = R.id.client_details_stub_view;
      StubView clientDetailsStubView = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsStubView == null) {
        break missingId;
      }

      return new ClientDetailsStubFragmentBinding((LinearLayout) rootView, clientDetailsStubToolbar,
          clientDetailsStubView);
    }
    // Turns the id into its resource name for the message. Example: if both views are absent, the
    // toolbar's id is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
