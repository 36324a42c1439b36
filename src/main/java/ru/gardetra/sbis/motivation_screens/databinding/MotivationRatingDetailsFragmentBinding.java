/*
 * Wraps one inflated rating details layout and exposes its child views as fields, found once by
 * resource ID so callers need not search again. Both inflate methods inflate the layout and hand
 * the root to bind, which looks up every child and passes them all to the private constructor, so
 * the finished object never changes. bind never checks its lookups, so every child field except
 * the root alias may be null. Callers must test each field before use. The binding only holds
 * references and keeps no state or listeners of its own.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout;
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.motivation_screens.R;

/**
 * Holds references only and does nothing to the views beyond finding them, so any setup of text,
 * images or listeners is left to the caller.
 */
public final class MotivationRatingDetailsFragmentBinding implements ViewBinding {
  /**
   * The exact view passed to bind, and the same object as motivationRatingDetailsRoot; getRoot
   * returns it.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final CoordinatorLayout motivationRatingCoordinatorLayout;

  @Nullable
  public final SbisAppBarLayout motivationRatingDetailsAppBar;

  @Nullable
  public final CollapsingToolbarLayout motivationRatingDetailsCollapsingToolbar;

  @Nullable
  public final SbisTextView motivationRatingDetailsCurrentMonthView;

  @Nullable
  public final SbisTextView motivationRatingDetailsFragmentLandDate;

  @Nullable
  public final SbisTextView motivationRatingDetailsFragmentLandTitle;

  /**
   * bind looks this up under the same ID that MotivationRatingDetailsHeaderCellBinding treats as
   * required, but here its absence leaves the field null.
   */
  @Nullable
  public final SimpleDraweeView motivationRatingDetailsImageView;

  /**
   * Three separate top navigation fields exist, each looked up under its own ID, so any mix of
   * them may be null and each must be tested on its own.
   */
  @Nullable
  public final SbisTopNavigationView motivationRatingDetailsLandTopNavigation;

  @Nullable
  public final ListComponentView motivationRatingDetailsList;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @Nullable
  public final View motivationRatingDetailsRatingGradient;

  /**
   * Never null, because bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final View motivationRatingDetailsRoot;

  @Nullable
  public final SbisTitleView motivationRatingDetailsTitleView;

  @Nullable
  public final Toolbar motivationRatingDetailsToolbar;

  @Nullable
  public final SbisTopNavigationView motivationRatingDetailsToolbarTablet;

  @Nullable
  public final SbisTopNavigationView motivationRatingDetailsTopNavigation;

  @Nullable
  public final Barrier motivationRatingDetailsTopNavigationBottomBarrier;

  /**
   * Private, so instances come only from bind; it stores each argument as given, with no checks.
   */
  private MotivationRatingDetailsFragmentBinding(@NonNull View rootView,
      @Nullable CoordinatorLayout motivationRatingCoordinatorLayout,
      @Nullable SbisAppBarLayout motivationRatingDetailsAppBar,
      @Nullable CollapsingToolbarLayout motivationRatingDetailsCollapsingToolbar,
      @Nullable SbisTextView motivationRatingDetailsCurrentMonthView,
      @Nullable SbisTextView motivationRatingDetailsFragmentLandDate,
      @Nullable SbisTextView motivationRatingDetailsFragmentLandTitle,
      @Nullable SimpleDraweeView motivationRatingDetailsImageView,
      @Nullable SbisTopNavigationView motivationRatingDetailsLandTopNavigation,
      @Nullable ListComponentView motivationRatingDetailsList,
      @Nullable View motivationRatingDetailsRatingGradient, @NonNull View motivationRatingDetailsRoot,
      @Nullable SbisTitleView motivationRatingDetailsTitleView,
      @Nullable Toolbar motivationRatingDetailsToolbar,
      @Nullable SbisTopNavigationView motivationRatingDetailsToolbarTablet,
      @Nullable SbisTopNavigationView motivationRatingDetailsTopNavigation,
      @Nullable Barrier motivationRatingDetailsTopNavigationBottomBarrier) {
    this.rootView = rootView;
    this.motivationRatingCoordinatorLayout = motivationRatingCoordinatorLayout;
    this.motivationRatingDetailsAppBar = motivationRatingDetailsAppBar;
    this.motivationRatingDetailsCollapsingToolbar = motivationRatingDetailsCollapsingToolbar;
    this.motivationRatingDetailsCurrentMonthView = motivationRatingDetailsCurrentMonthView;
    this.motivationRatingDetailsFragmentLandDate = motivationRatingDetailsFragmentLandDate;
    this.motivationRatingDetailsFragmentLandTitle = motivationRatingDetailsFragmentLandTitle;
    this.motivationRatingDetailsImageView = motivationRatingDetailsImageView;
    this.motivationRatingDetailsLandTopNavigation = motivationRatingDetailsLandTopNavigation;
    this.motivationRatingDetailsList = motivationRatingDetailsList;
    this.motivationRatingDetailsRatingGradient = motivationRatingDetailsRatingGradient;
    this.motivationRatingDetailsRoot = motivationRatingDetailsRoot;
    this.motivationRatingDetailsTitleView = motivationRatingDetailsTitleView;
    this.motivationRatingDetailsToolbar = motivationRatingDetailsToolbar;
    this.motivationRatingDetailsToolbarTablet = motivationRatingDetailsToolbarTablet;
    this.motivationRatingDetailsTopNavigation = motivationRatingDetailsTopNavigation;
    this.motivationRatingDetailsTopNavigationBottomBarrier = motivationRatingDetailsTopNavigationBottomBarrier;
  }

  /**
   * Returns the root as a plain View, unlike the other bindings here, whose getRoot returns a
   * concrete layout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root in the layout file are not
   * resolved against any container.
   */
  @NonNull
  public static MotivationRatingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then passed to addView.
   */
  @NonNull
  public static MotivationRatingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters; any
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.motivation_rating_details_fragment, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated view itself,
    // which bind needs as its root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView and not rootView itself, returning null when nothing matches.
   */
  @NonNull
  public static MotivationRatingDetailsFragmentBinding bind(@NonNull View rootView) {
    // Every child view is optional here, since layout variants may omit any of them.
    CoordinatorLayout motivationRatingCoordinatorLayout = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_coordinator_layout);

    SbisAppBarLayout motivationRatingDetailsAppBar = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_app_bar);

    CollapsingToolbarLayout motivationRatingDetailsCollapsingToolbar = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_collapsing_toolbar);

    SbisTextView motivationRatingDetailsCurrentMonthView = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_current_month_view);

    SbisTextView motivationRatingDetailsFragmentLandDate = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_fragment_land_date);

    SbisTextView motivationRatingDetailsFragmentLandTitle = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_fragment_land_title);

    SimpleDraweeView motivationRatingDetailsImageView = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_imageView);

    SbisTopNavigationView motivationRatingDetailsLandTopNavigation = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_land_top_navigation);

    ListComponentView motivationRatingDetailsList = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_list);

    View motivationRatingDetailsRatingGradient = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_rating_gradient);

    // The root doubles as this field, so there is no lookup and no null case.
    View motivationRatingDetailsRoot = rootView;

    SbisTitleView motivationRatingDetailsTitleView = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_title_view);

    Toolbar motivationRatingDetailsToolbar = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_toolbar);

    SbisTopNavigationView motivationRatingDetailsToolbarTablet = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_toolbar_tablet);

    SbisTopNavigationView motivationRatingDetailsTopNavigation = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_top_navigation);

    Barrier motivationRatingDetailsTopNavigationBottomBarrier = ViewBindings.findChildViewById(rootView,
        R.id.motivation_rating_details_top_navigation_bottom_barrier);

    // Arguments must follow constructor order. Swapping two of the same type, such as the three
    // SbisTextView or the three SbisTopNavigationView values, would still compile but would bind
    // the wrong views.
    return new MotivationRatingDetailsFragmentBinding(rootView, motivationRatingCoordinatorLayout,
        motivationRatingDetailsAppBar, motivationRatingDetailsCollapsingToolbar,
        motivationRatingDetailsCurrentMonthView, motivationRatingDetailsFragmentLandDate,
        motivationRatingDetailsFragmentLandTitle, motivationRatingDetailsImageView,
        motivationRatingDetailsLandTopNavigation, motivationRatingDetailsList,
        motivationRatingDetailsRatingGradient, motivationRatingDetailsRoot,
        motivationRatingDetailsTitleView, motivationRatingDetailsToolbar,
        motivationRatingDetailsToolbarTablet, motivationRatingDetailsTopNavigation,
        motivationRatingDetailsTopNavigationBottomBarrier);
  }
}
