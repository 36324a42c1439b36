/*
 * Wraps the views of the onboarding_gradient_wrapper layout in typed fields, so callers reach the
 * blur-shapes image, the content frame and the gradient view without repeated lookups. inflate
 * creates the view tree and hands it to bind. bind finds each child by id and fails fast if any is
 * missing. Otherwise it builds the binding around the root, which must be a FrameLayout.
 */
package ru.gardetra.sbis.onboarding_tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.onboarding_tour.R;

/**
 * The binding class for onboarding_gradient_wrapper.xml layout.
 */
public final class OnboardingGradientWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView onboardingTourBlurShapes;

  @NonNull
  public final FrameLayout onboardingTourContent;

  @NonNull
  public final View onboardingTourGradient;

  private OnboardingGradientWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView onboardingTourBlurShapes, @NonNull FrameLayout onboardingTourContent,
      @NonNull View onboardingTourGradient) {
    this.rootView = rootView;
    this.onboardingTourBlurShapes = onboardingTourBlurShapes;
    this.onboardingTourContent = onboardingTourContent;
    this.onboardingTourGradient = onboardingTourGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGradientWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGradientWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params; the
    // root is attached below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_gradient_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGradientWrapperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.onboarding_tour_blur_shapes;
      ImageView onboardingTourBlurShapes = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourBlurShapes == null) {
        break missingId;
      }

      id = R.id.onboarding_tour_content;
      FrameLayout onboardingTourContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourContent == null) {
        break missingId;
      }

      id = R.id.onboarding_tour_gradient;
      View onboardingTourGradient = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourGradient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new OnboardingGradientWrapperBinding((FrameLayout) rootView, onboardingTourBlurShapes,
          onboardingTourContent, onboardingTourGradient);
    }
    // Turns the numeric id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
