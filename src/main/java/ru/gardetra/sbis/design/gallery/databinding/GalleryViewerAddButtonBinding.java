/*
 * Binds the viewer add-button layout, whose FrameLayout root holds one required button. inflate
 * always ends in bind, which looks the button up by id and throws with its resource name if it is
 * absent. The root is exposed twice, through getRoot and as the container field, because the
 * layout's container is the root itself.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.gallery.R;

public final class GalleryViewerAddButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisButton galleryViewerAddButton;

  @NonNull
  public final FrameLayout galleryViewerAddButtonContainer;

  private GalleryViewerAddButtonBinding(@NonNull FrameLayout rootView,
      @NonNull SbisButton galleryViewerAddButton,
      @NonNull FrameLayout galleryViewerAddButtonContainer) {
    this.rootView = rootView;
    this.galleryViewerAddButton = galleryViewerAddButton;
    this.galleryViewerAddButtonContainer = galleryViewerAddButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewerAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewerAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.gallery_viewer_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewerAddButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gallery_viewer_add_button;
      SbisButton galleryViewerAddButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewerAddButton == null) {
        break missingId;
      }

      // The root view itself serves as the button container.
      FrameLayout galleryViewerAddButtonContainer = (FrameLayout) rootView;

      return new GalleryViewerAddButtonBinding((FrameLayout) rootView, galleryViewerAddButton,
          galleryViewerAddButtonContainer);
    }
    // Reached only when the button lookup broke out of the block; id still holds
    // R.id.gallery_viewer_add_button, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
