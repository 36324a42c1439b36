/*
 * Gives callers the incentives screen: a LinearLayout root with a ListComponentView list and an
 * SbisTopNavigationView toolbar. inflate inflates without attaching, adds the root to parent if
 * asked, and calls bind. bind looks up the list first and then the toolbar. It stops at the first
 * one missing and throws a NullPointerException naming its id; otherwise it builds the binding
 * with the root cast to LinearLayout.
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
 * Binds R.layout.motivation_incentives_fragment: its root and the views that the code reaches by id.
 */
public final class MotivationIncentivesFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Held as found; this class configures neither the list nor the toolbar.
   */
  @NonNull
  public final ru.gardetra.sbis.crud3.ListComponentView motivationIncentivesFragmentList;

  @NonNull
  public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView motivationIncentivesFragmentToolbar;

  private MotivationIncentivesFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.crud3.ListComponentView motivationIncentivesFragmentList, @NonNull ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView motivationIncentivesFragmentToolbar) {
    this.rootView = rootView;
    this.motivationIncentivesFragmentList = motivationIncentivesFragmentList;
    this.motivationIncentivesFragmentToolbar = motivationIncentivesFragmentToolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationIncentivesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout parameters until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationIncentivesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The result is the screen root and never parent, because attachToRoot is false. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.motivation_incentives_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationIncentivesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the toolbar, so if both are absent the list id appears in the
      // message.
      id = R.id.motivation_incentives_fragment_list;
      ru.gardetra.sbis.crud3.ListComponentView motivationIncentivesFragmentList = ViewBindings.findChildViewById(rootView, id);
      if (motivationIncentivesFragmentList == null) {
        break missingId;
      }

      id = R.id.motivation_incentives_fragment_toolbar;
      ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView motivationIncentivesFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (motivationIncentivesFragmentToolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView is not a LinearLayout.
      return new MotivationIncentivesFragmentBinding((android.widget.LinearLayout) rootView, motivationIncentivesFragmentList, motivationIncentivesFragmentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
