/*
 * Binds the month pager container layout: a LinearLayout root holding a month pager and a top
 * navigation toolbar. Both inflate overloads produce an unattached root, optionally add it to the
 * parent, then pass it to bind. bind finds the two children by id and throws with the name of the
 * first id it cannot find.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.motivation_screens.R;
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView;

public final class MotivationMonthPagerContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonthPagerView motivationMonthPager;

  /**
   * Holds the same object as the root, since bind reuses the cast root rather than doing a child
   * lookup.
   */
  @NonNull
  public final LinearLayout motivationMonthPagerContainerRoot;

  @NonNull
  public final SbisTopNavigationView motivationMonthPagerContainerToolbar;

  private MotivationMonthPagerContainerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MonthPagerView motivationMonthPager,
      @NonNull LinearLayout motivationMonthPagerContainerRoot,
      @NonNull SbisTopNavigationView motivationMonthPagerContainerToolbar) {
    this.rootView = rootView;
    this.motivationMonthPager = motivationMonthPager;
    this.motivationMonthPagerContainerRoot = motivationMonthPagerContainerRoot;
    this.motivationMonthPagerContainerToolbar = motivationMonthPagerContainerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationMonthPagerContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationMonthPagerContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so bind receives the inflated root and not
    // the parent; attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.motivation_month_pager_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationMonthPagerContainerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried when a lookup breaks out, so the message names that view; the
    // pager is checked before the toolbar.
    missingId: {
      id = R.id.motivation_month_pager;
      MonthPagerView motivationMonthPager = ViewBindings.findChildViewById(rootView, id);
      if (motivationMonthPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout motivationMonthPagerContainerRoot = (LinearLayout) rootView;

      id = R.id.motivation_month_pager_container_toolbar;
      SbisTopNavigationView motivationMonthPagerContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (motivationMonthPagerContainerToolbar == null) {
        break missingId;
      }

      return new MotivationMonthPagerContainerFragmentBinding((LinearLayout) rootView,
          motivationMonthPager, motivationMonthPagerContainerRoot, motivationMonthPagerContainerToolbar
           );
    }
    // Reached only through a break; the int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
