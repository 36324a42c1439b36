/*
 * Binds the my_profile_location_item layout, whose root is a ConstraintLayout, exposing its city,
 * country and location-icon TextViews. Both inflate overloads route through bind, which requires
 * all three views and throws on the first one missing.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.my_profile.R;

@SuppressWarnings("ALL")
public final class MyProfileLocationItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myProfileCity;

  @NonNull
  public final TextView myProfileCountry;

  @NonNull
  public final TextView myProfileLocationIcon;

  private MyProfileLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myProfileCity, @NonNull TextView myProfileCountry,
      @NonNull TextView myProfileLocationIcon) {
    this.rootView = rootView;
    this.myProfileCity = myProfileCity;
    this.myProfileCountry = myProfileCountry;
    this.myProfileLocationIcon = myProfileLocationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.my_profile_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileLocationItemBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    // The three views are checked in field order, and the first missing one ends the search. For
    // example, a layout lacking only my_profile_country fails with that id, and
    // my_profile_location_icon is never looked up.
    missingId: {
      id = R.id.my_profile_city;
      TextView myProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCity == null) {
        break missingId;
      }

      id = R.id.my_profile_country;
      TextView myProfileCountry = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCountry == null) {
        break missingId;
      }

      id = R.id.my_profile_location_icon;
      TextView myProfileLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLocationIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MyProfileLocationItemBinding((ConstraintLayout) rootView, myProfileCity,
          myProfileCountry, myProfileLocationIcon);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
