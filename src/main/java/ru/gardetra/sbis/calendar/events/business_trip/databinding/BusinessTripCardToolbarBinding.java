/*
 * Wraps the business trip card toolbar layout in a typed holder whose root is a Toolbar. inflate
 * loads the layout without attaching it, adds it to the parent only on request, then passes it to
 * bind. bind finds the one nested content view by id and hands it to
 * BusinessTripCardToolbarContentBinding.bind, so one call resolves both levels of views. If the
 * child is missing, an exception names its resource.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public final class BusinessTripCardToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final BusinessTripCardToolbarContentBinding businessTripCardToolbarLayout;

  private BusinessTripCardToolbarBinding(@NonNull Toolbar rootView,
      @NonNull BusinessTripCardToolbarContentBinding businessTripCardToolbarLayout) {
    this.rootView = rootView;
    this.businessTripCardToolbarLayout = businessTripCardToolbarLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripCardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps the returned view as the inflated
    // layout itself, not the parent, which bind then casts to Toolbar.
    View root = inflater.inflate(R.layout.business_trip_card_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripCardToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends every failed lookup to one shared error path, while id still holds
    // the identifier that was not found.
    missingId: {
      id = R.id.business_trip_card_toolbar_layout;
      View businessTripCardToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessTripCardToolbarLayout == null) {
        break missingId;
      }
      // The nested binding resolves its own children, so an exception for a missing view inside
      // the content layout comes out of this call.
      BusinessTripCardToolbarContentBinding binding_businessTripCardToolbarLayout = BusinessTripCardToolbarContentBinding.bind(businessTripCardToolbarLayout);

      return new BusinessTripCardToolbarBinding((Toolbar) rootView,
          binding_businessTripCardToolbarLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
