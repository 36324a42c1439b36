/*
 * Binds the rating details header cell, a FrameLayout root with one required image view. inflate
 * builds the view tree and bind looks up the image. If the image is absent, bind throws a
 * NullPointerException naming the missing ID; otherwise it returns a fixed holder of the root and
 * the image.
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

import ru.gardetra.sbis.motivation_screens.R;

public final class MotivationRatingDetailsHeaderCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView motivationRatingDetailsImageView;

  private MotivationRatingDetailsHeaderCellBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView motivationRatingDetailsImageView) {
    this.rootView = rootView;
    this.motivationRatingDetailsImageView = motivationRatingDetailsImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationRatingDetailsHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationRatingDetailsHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.motivation_rating_details_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationRatingDetailsHeaderCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The older fragment binding also uses this ID but allows it to be absent, while here it is
      // required.
      id = R.id.motivation_rating_details_imageView;
      SimpleDraweeView motivationRatingDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root of any other type throws
      // ClassCastException.
      return new MotivationRatingDetailsHeaderCellBinding((FrameLayout) rootView,
          motivationRatingDetailsImageView);
    }
    // Reached only through the break above, with id still set to the image's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
