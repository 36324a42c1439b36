/*
 * Holds typed references to the toolbar content's children: a done button, two text icons, a
 * progress bar, a barrier and a title view, all under a ConstraintLayout root. inflate loads the
 * layout unattached, adds it to the parent only when asked, then calls bind. bind looks up the six
 * ids in a fixed order and stops at the first one it cannot find, throwing an exception with that
 * id's resource name. When it finds all six, the constructor stores them, and the fields stay
 * fixed for the life of the binding.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.view.BusinessTripTitleView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;

public final class BusinessTripCardToolbarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton businessTripCardToolbarIconDone;

  @NonNull
  public final TextView businessTripCardToolbarIconMore;

  @NonNull
  public final SbisProgressBar businessTripCardToolbarIconProgress;

  @NonNull
  public final TextView businessTripCardToolbarIconRevert;

  /**
   * A Barrier is a ConstraintLayout helper that lines views up against a group. It is held here
   * like the other children, so code can reach it by field.
   */
  @NonNull
  public final Barrier businessTripCardToolbarIconsBarrier;

  @NonNull
  public final BusinessTripTitleView businessTripCardToolbarTitleView;

  private BusinessTripCardToolbarContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisRoundButton businessTripCardToolbarIconDone,
      @NonNull TextView businessTripCardToolbarIconMore,
      @NonNull SbisProgressBar businessTripCardToolbarIconProgress,
      @NonNull TextView businessTripCardToolbarIconRevert,
      @NonNull Barrier businessTripCardToolbarIconsBarrier,
      @NonNull BusinessTripTitleView businessTripCardToolbarTitleView) {
    this.rootView = rootView;
    this.businessTripCardToolbarIconDone = businessTripCardToolbarIconDone;
    this.businessTripCardToolbarIconMore = businessTripCardToolbarIconMore;
    this.businessTripCardToolbarIconProgress = businessTripCardToolbarIconProgress;
    this.businessTripCardToolbarIconRevert = businessTripCardToolbarIconRevert;
    this.businessTripCardToolbarIconsBarrier = businessTripCardToolbarIconsBarrier;
    this.businessTripCardToolbarTitleView = businessTripCardToolbarTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripCardToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripCardToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout parameters can be built. Attaching is left to
    // addView, so the inflated ConstraintLayout itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.business_trip_card_toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripCardToolbarContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so after a break, id names exactly the view that
    // failed.
    missingId: {
      // The order of lookups decides which id is reported. If both the more icon and the title
      // view were missing, the message would name only the more icon, because that check comes
      // first.
      id = R.id.business_trip_card_toolbar_icon_done;
      // findChildViewById searches the views below rootView and returns the type the variable
      // expects. A view with the id but of another class would fail on assignment, not with the
      // missing-id message.
      SbisRoundButton businessTripCardToolbarIconDone = ViewBindings.findChildViewById(rootView, id);
      if (businessTripCardToolbarIconDone == null) {
        break missingId;
      }

      id = R.id.business_trip_card_toolbar_icon_more;
      TextView businessTripCardToolbarIconMore = ViewBindings.findChildViewById(rootView, id);
      if (businessTripCardToolbarIconMore == null) {
        break missingId;
      }

      id = R.id.business_trip_card_toolbar_icon_progress;
      SbisProgressBar businessTripCardToolbarIconProgress = ViewBindings.findChildViewById(rootView, id);
      if (businessTripCardToolbarIconProgress == null) {
        break missingId;
      }

      id = R.id.business_trip_card_toolbar_icon_revert;
      TextView businessTripCardToolbarIconRevert = ViewBindings.findChildViewById(rootView, id);
      if (businessTripCardToolbarIconRevert == null) {
        break missingId;
      }

      id = R.id.business_trip_card_toolbar_icons_barrier;
      Barrier businessTripCardToolbarIconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (businessTripCardToolbarIconsBarrier == null) {
        break missingId;
      }

      id = R.id.business_trip_card_toolbar_title_view;
      BusinessTripTitleView businessTripCardToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (businessTripCardToolbarTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, since getRoot returns that
      // type.
      return new BusinessTripCardToolbarContentBinding((ConstraintLayout) rootView,
          businessTripCardToolbarIconDone, businessTripCardToolbarIconMore,
          businessTripCardToolbarIconProgress, businessTripCardToolbarIconRevert,
          businessTripCardToolbarIconsBarrier, businessTripCardToolbarTitleView);
    }
    // Reached only through a break, so id always holds a real identifier that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
