/*
 * Binds the my_profile_motivation_item_mvi layout, exposing three TextViews plus the item
 * container. Bind requires all three TextViews and throws with the id of the first one missing.
 * The container is not looked up: it is the root itself, so myProfileMotivationItem and getRoot
 * return the same object.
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
public final class MyProfileMotivationItemMviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myProfileMotivationArrow;

  @NonNull
  public final TextView myProfileMotivationDescriptionIconFirst;

  /**
   * Same object as rootView, held under a second name.
   */
  @NonNull
  public final ConstraintLayout myProfileMotivationItem;

  @NonNull
  public final TextView personCardMotivationDescription;

  private MyProfileMotivationItemMviBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myProfileMotivationArrow,
      @NonNull TextView myProfileMotivationDescriptionIconFirst,
      @NonNull ConstraintLayout myProfileMotivationItem,
      @NonNull TextView personCardMotivationDescription) {
    this.rootView = rootView;
    this.myProfileMotivationArrow = myProfileMotivationArrow;
    this.myProfileMotivationDescriptionIconFirst = myProfileMotivationDescriptionIconFirst;
    this.myProfileMotivationItem = myProfileMotivationItem;
    this.personCardMotivationDescription = personCardMotivationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileMotivationItemMviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileMotivationItemMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.my_profile_motivation_item_mvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileMotivationItemMviBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    // Check order only decides which id is reported: the arrow is tried first, then the first
    // description icon, then the description text.
    missingId: {
      id = R.id.my_profile_motivation_arrow;
      TextView myProfileMotivationArrow = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMotivationArrow == null) {
        break missingId;
      }

      id = R.id.my_profile_motivation_description_icon_first;
      TextView myProfileMotivationDescriptionIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMotivationDescriptionIconFirst == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below rootView and the container
      // is the root itself. This cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout myProfileMotivationItem = (ConstraintLayout) rootView;

      id = R.id.person_card_motivation_description;
      TextView personCardMotivationDescription = ViewBindings.findChildViewById(rootView, id);
      if (personCardMotivationDescription == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the item field.
      return new MyProfileMotivationItemMviBinding((ConstraintLayout) rootView,
          myProfileMotivationArrow, myProfileMotivationDescriptionIconFirst, myProfileMotivationItem,
          personCardMotivationDescription);
    }
    // Turns the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
