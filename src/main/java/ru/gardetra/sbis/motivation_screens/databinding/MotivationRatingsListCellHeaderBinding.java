/*
 * Binds the header cell of the ratings list: a FrameLayout root holding a gradient view, an image,
 * an image container and a title. inflate produces the view tree, and bind then finds each of the
 * four children by ID in turn. Any missing child stops bind with a NullPointerException naming
 * that ID, so a returned binding has no null fields. Each instance only holds the views it found
 * and keeps no other state.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.motivation_screens.R;

public final class MotivationRatingsListCellHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View motivationRatingsListCellHeaderGradient;

  @NonNull
  public final SimpleDraweeView motivationRatingsListCellHeaderImage;

  /**
   * findChildViewById infers its return type from this field's type, so if the view under this ID
   * is not a FrameLayout, bind throws ClassCastException at the assignment instead of the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout motivationRatingsListCellHeaderImageContainer;

  @NonNull
  public final SbisTextView motivationRatingsListCellHeaderTitle;

  private MotivationRatingsListCellHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull View motivationRatingsListCellHeaderGradient,
      @NonNull SimpleDraweeView motivationRatingsListCellHeaderImage,
      @NonNull FrameLayout motivationRatingsListCellHeaderImageContainer,
      @NonNull SbisTextView motivationRatingsListCellHeaderTitle) {
    this.rootView = rootView;
    this.motivationRatingsListCellHeaderGradient = motivationRatingsListCellHeaderGradient;
    this.motivationRatingsListCellHeaderImage = motivationRatingsListCellHeaderImage;
    this.motivationRatingsListCellHeaderImageContainer = motivationRatingsListCellHeaderImageContainer;
    this.motivationRatingsListCellHeaderTitle = motivationRatingsListCellHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationRatingsListCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationRatingsListCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; addView below
    // attaches on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.motivation_ratings_list_cell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationRatingsListCellHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so the failure path can name the first absent view.
    int id;
    missingId: {
      // Lookups run gradient, image, container, then title. With both the image and the title
      // absent, the message names only the image, because the search stops there.
      id = R.id.motivation_ratings_list_cell_header_gradient;
      View motivationRatingsListCellHeaderGradient = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingsListCellHeaderGradient == null) {
        break missingId;
      }

      id = R.id.motivation_ratings_list_cell_header_image;
      SimpleDraweeView motivationRatingsListCellHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingsListCellHeaderImage == null) {
        break missingId;
      }

      id = R.id.motivation_ratings_list_cell_header_image_container;
      FrameLayout motivationRatingsListCellHeaderImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingsListCellHeaderImageContainer == null) {
        break missingId;
      }

      id = R.id.motivation_ratings_list_cell_header_title;
      SbisTextView motivationRatingsListCellHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingsListCellHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, and the arguments follow constructor
      // order; the constructor stores them without any checks.
      return new MotivationRatingsListCellHeaderBinding((FrameLayout) rootView,
          motivationRatingsListCellHeaderGradient, motivationRatingsListCellHeaderImage,
          motivationRatingsListCellHeaderImageContainer, motivationRatingsListCellHeaderTitle);
    }
    // Reached only through a break, with id left at the ID that was not found; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
