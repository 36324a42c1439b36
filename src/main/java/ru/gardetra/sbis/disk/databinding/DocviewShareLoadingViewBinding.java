/*
 * Binds the docview_share_loading_view layout, which is inflated into a caller's parent, to its
 * icon and title text views. inflate attaches the layout to parent and binds parent, so getRoot
 * returns that parent. bind requires both views, checks the icon before the title, and throws with
 * the resource name of the first one missing.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.disk.R;

/**
 * A view binding class for the docview_share_loading_view.xml layout file.
 */
public final class DocviewShareLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SbisTextView iconView;

  @NonNull
  public final SbisTextView titleView;

  private DocviewShareLoadingViewBinding(@NonNull View rootView, @NonNull SbisTextView iconView,
      @NonNull SbisTextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocviewShareLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {

    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the views to parent, which is why bind
    // receives parent rather than the returned view.
    inflater.inflate(R.layout.docview_share_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DocviewShareLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the shared throw below report exactly which view was
      // absent. For example, it reports R.id.titleView when only the icon is found.
      id = R.id.iconView;
      SbisTextView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      SbisTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DocviewShareLoadingViewBinding(rootView, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
