/*
 * View binding for the layout of one tour page. inflate builds the view tree and hands it to bind.
 * bind looks up the image, message and title views by id and keeps them in final fields. It checks
 * the ids in a fixed order and stops at the first absent one, reporting that id's resource name.
 */
package ru.gardetra.sbis.onboarding_tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.onboarding_tour.R;

/**
 * The binding class for onboarding_tour_content.xml layout: one page of the tour.
 */
public final class OnboardingTourContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onboardingTourMainImage;

  @NonNull
  public final TextView onboardingTourMessage;

  @NonNull
  public final TextView onboardingTourTitle;

  private OnboardingTourContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onboardingTourMainImage, @NonNull TextView onboardingTourMessage,
      @NonNull TextView onboardingTourTitle) {
    this.rootView = rootView;
    this.onboardingTourMainImage = onboardingTourMainImage;
    this.onboardingTourMessage = onboardingTourMessage;
    this.onboardingTourTitle = onboardingTourTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTourContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so layout params come from parent while the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.onboarding_tour_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTourContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break jumps past the constructor call, with id still holding the view
    // that was not found.
    missingId: {
      id = R.id.onboarding_tour_main_image;
      ImageView onboardingTourMainImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourMainImage == null) {
        break missingId;
      }

      id = R.id.onboarding_tour_message;
      TextView onboardingTourMessage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourMessage == null) {
        break missingId;
      }

      id = R.id.onboarding_tour_title;
      TextView onboardingTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTourTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new OnboardingTourContentBinding((LinearLayout) rootView, onboardingTourMainImage,
          onboardingTourMessage, onboardingTourTitle);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
