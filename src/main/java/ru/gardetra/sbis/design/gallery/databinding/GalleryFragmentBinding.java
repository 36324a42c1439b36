/*
 * Binds the gallery fragment layout: it inflates that layout or takes an existing root view, looks
 * up nine required child views by id, and exposes them as final fields beside the root. Callers go
 * through inflate, which always ends in bind, or call bind directly on a view already inflated
 * from the same layout. bind either returns a binding with every field filled or throws, naming
 * the first id it could not find, so a holder of an instance never sees a missing view.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.gallery.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;

public final class GalleryFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given root to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton galleryAddButton;

  @NonNull
  public final SbisTextView galleryBackArrow;

  @NonNull
  public final LinearLayout galleryBar;

  @NonNull
  public final LinearLayout galleryButtons;

  @NonNull
  public final SbisButton galleryCancelButton;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final StubView galleryStub;

  @NonNull
  public final SbisButton galleryStubButton;

  @NonNull
  public final SbisTextView galleryTitle;

  private GalleryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisButton galleryAddButton, @NonNull SbisTextView galleryBackArrow,
      @NonNull LinearLayout galleryBar, @NonNull LinearLayout galleryButtons,
      @NonNull SbisButton galleryCancelButton, @NonNull RecyclerView galleryList,
      @NonNull StubView galleryStub, @NonNull SbisButton galleryStubButton,
      @NonNull SbisTextView galleryTitle) {
    this.rootView = rootView;
    this.galleryAddButton = galleryAddButton;
    this.galleryBackArrow = galleryBackArrow;
    this.galleryBar = galleryBar;
    this.galleryButtons = galleryButtons;
    this.galleryCancelButton = galleryCancelButton;
    this.galleryList = galleryList;
    this.galleryStub = galleryStub;
    this.galleryStubButton = galleryStubButton;
    this.galleryTitle = galleryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so parent only supplies layout
    // parameters and attaching is done below by hand. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's id, while
    // success returns from inside, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.gallery_add_button;
      SbisButton galleryAddButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryAddButton == null) {
        break missingId;
      }

      id = R.id.gallery_back_arrow;
      SbisTextView galleryBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (galleryBackArrow == null) {
        break missingId;
      }

      id = R.id.gallery_bar;
      LinearLayout galleryBar = ViewBindings.findChildViewById(rootView, id);
      if (galleryBar == null) {
        break missingId;
      }

      id = R.id.gallery_buttons;
      LinearLayout galleryButtons = ViewBindings.findChildViewById(rootView, id);
      if (galleryButtons == null) {
        break missingId;
      }

      id = R.id.gallery_cancel_button;
      SbisButton galleryCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryCancelButton == null) {
        break missingId;
      }

      id = R.id.gallery_list;
      RecyclerView galleryList = ViewBindings.findChildViewById(rootView, id);
      if (galleryList == null) {
        break missingId;
      }

      id = R.id.gallery_stub;
      StubView galleryStub = ViewBindings.findChildViewById(rootView, id);
      if (galleryStub == null) {
        break missingId;
      }

      id = R.id.gallery_stub_button;
      SbisButton galleryStubButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryStubButton == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      SbisTextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new GalleryFragmentBinding((ConstraintLayout) rootView, galleryAddButton,
          galleryBackArrow, galleryBar, galleryButtons, galleryCancelButton, galleryList,
          galleryStub, galleryStubButton, galleryTitle);
    }
    // Turns the saved id into its resource name for the message. For example, if gallery_bar is
    // absent, id was last set to R.id.gallery_bar, the lookups after it never run, and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
