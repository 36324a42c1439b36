/*
 * Gives typed access to the views of the onboarding_tour_fragment layout, whose root is a
 * MotionLayout. These include three nested content bindings, the carousel, page indicators, logo,
 * button, close and terms views, and several Space views. inflate builds the tree and calls bind,
 * which looks up every child by id in a fixed order and throws on the first required one that is
 * missing. Three Space views are optional: they are looked up but never checked, so their fields
 * may be null and callers must test them before use. The root itself doubles as the container
 * field.
 */
package ru.gardetra.sbis.onboarding_tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.onboarding_tour.R;
import ru.gardetra.sbis.onboarding_tour.ui.views.IndicatorsView;

/**
 * The binding class for onboarding_tour_fragment.xml layout.
 */
public final class OnboardingTourFragmentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Null when the inflated tree has no view with this id, because bind does not require it.
   */
  @Nullable
  public final Space onboardingTourBottomEndSpace;

  @NonNull
  public final SbisButton onboardingTourButton;

  @NonNull
  public final Carousel onboardingTourCarousel;

  @NonNull
  public final SbisTextView onboardingTourClose;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final MotionLayout onboardingTourContainer;

  /**
   * Nested binding over the child view with id onboarding_tour_content_0; the two fields below
   * follow the same pattern for ids 1 and 2.
   */
  @NonNull
  public final OnboardingTourContentBinding onboardingTourContent0;

  @NonNull
  public final OnboardingTourContentBinding onboardingTourContent1;

  @NonNull
  public final OnboardingTourContentBinding onboardingTourContent2;

  @NonNull
  public final IndicatorsView onboardingTourIndicators;

  @NonNull
  public final SbisLogoView onboardingTourLogo;

  /**
   * Optional like the other nullable Space fields, so it may be null after bind.
   */
  @Nullable
  public final Space onboardingTourLogoAnchor;

  @NonNull
  public final TextView onboardingTourTerms;

  @Nullable
  public final Space onboardingTourTopEndSpace;

  @NonNull
  public final Space onboardingTourTopGuideline;

  private OnboardingTourFragmentBinding(@NonNull MotionLayout rootView,
      @Nullable Space onboardingTourBottomEndSpace, @NonNull SbisButton onboardingTourButton,
      @NonNull Carousel onboardingTourCarousel, @NonNull SbisTextView onboardingTourClose,
      @NonNull MotionLayout onboardingTourContainer,
      @NonNull OnboardingTourContentBinding onboardingTourContent0,
      @NonNull OnboardingTourContentBinding onboardingTourContent1,
      @NonNull OnboardingTourContentBinding onboardingTourContent2,
      @NonNull IndicatorsView onboardingTourIndicators, @NonNull SbisLogoView onboardingTourLogo,
      @Nullable Space onboardingTourLogoAnchor, @NonNull TextView onboardingTourTerms,
      @Nullable Space onboardingTourTopEndSpace, @NonNull Space onboardingTourTopGuideline) {
    this.rootView = rootView;
    this.onboardingTourBottomEndSpace = onboardingTourBottomEndSpace;
    this.onboardingTourButton = onboardingTourButton;
    this.onboardingTourCarousel = onboardingTourCarousel;
    this.onboardingTourClose = onboardingTourClose;
    this.onboardingTourContainer = onboardingTourContainer;
    this.onboardingTourContent0 = onboardingTourContent0;
    this.onboardingTourContent1 = onboardingTourContent1;
    this.onboardingTourContent2 = onboardingTourContent2;
    this.onboardingTourIndicators = onboardingTourIndicators;
    this.onboardingTourLogo = onboardingTourLogo;
    this.onboardingTourLogoAnchor = onboardingTourLogoAnchor;
    this.onboardingTourTerms = onboardingTourTerms;
    this.onboardingTourTopEndSpace = onboardingTourTopEndSpace;
    this.onboardingTourTopGuideline = onboardingTourTopGuideline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_tour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTourFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // optional views may be null.
    int id;
    missingId: {
      // Optional: the result is not checked and id is overwritten on the next line, so a missing
      // view here never reaches the exception.
      id = R.id.onboarding_tour_bottom_end_space;
      Space onboardingTourBottomEndSpace = ViewBindings.findChildViewById(rootView, id);
      id = R.id.onboarding_tour_button;
      SbisButton onboardingTourButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourButton == null) {
        break missingId;
      }

      id = R.id.onboarding_tour_carousel;
      Carousel onboardingTourCarousel = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourCarousel == null) {
        break missingId;
      }

      id = R.id.onboarding_tour_close;
      SbisTextView onboardingTourClose = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourClose == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; the cast throws
      // ClassCastException if the root is not a MotionLayout.
      MotionLayout onboardingTourContainer = (MotionLayout) rootView;

      id = R.id.onboarding_tour_content_0;
      View onboardingTourContent0 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourContent0 == null) {
        break missingId;
      }
      // Each content child is bound as soon as it is found, before the remaining required views
      // are checked, so nested bindings are created even if a later lookup ends in the exception.
      OnboardingTourContentBinding binding_onboardingTourContent0 = OnboardingTourContentBinding.bind(onboardingTourContent0);

      id = R.id.onboarding_tour_content_1;
      View onboardingTourContent1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourContent1 == null) {
        break missingId;
      }
      OnboardingTourContentBinding binding_onboardingTourContent1 = OnboardingTourContentBinding.bind(onboardingTourContent1);

      id = R.id.onboarding_tour_content_2;
      View onboardingTourContent2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourContent2 == null) {
        break missingId;
      }
      OnboardingTourContentBinding binding_onboardingTourContent2 = OnboardingTourContentBinding.bind(onboardingTourContent2);

      id = R.id.onboarding_tour_indicators;
      // Stored locally as indicators and passed on to the onboardingTourIndicators field.
      IndicatorsView indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.onboarding_tour_logo;
      SbisLogoView onboardingTourLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourLogo == null) {
        break missingId;
      }

      // Optional, like the bottom end space: stored even when null.
      id = R.id.onboarding_tour_logo_anchor;
      Space onboardingTourLogoAnchor = ViewBindings.findChildViewById(rootView, id);
      id = R.id.onboarding_tour_terms;
      TextView onboardingTourTerms = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourTerms == null) {
        break missingId;
      }

      // Optional as well; only the top guideline after it is required.
      id = R.id.onboarding_tour_top_end_space;
      Space onboardingTourTopEndSpace = ViewBindings.findChildViewById(rootView, id);
      id = R.id.onboarding_tour_top_guideline;
      Space onboardingTourTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourTopGuideline == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the three optional Space values are
      // passed through as found, possibly null.
      return new OnboardingTourFragmentBinding((MotionLayout) rootView, onboardingTourBottomEndSpace, onboardingTourButton,
          onboardingTourCarousel, onboardingTourClose, onboardingTourContainer,
          binding_onboardingTourContent0, binding_onboardingTourContent1, binding_onboardingTourContent2,
          indicators, onboardingTourLogo, onboardingTourLogoAnchor, onboardingTourTerms,
          onboardingTourTopEndSpace, onboardingTourTopGuideline);
    }
    // Converts the id of the first missing required view into its resource name for the message;
    // optional ids never reach here because their lookups do not break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
