/*
 * Binds the docview_fragment_share_disk layout, which is inflated directly into a caller's parent,
 * to typed fields for its loading view and select-target view. inflate attaches the layout to
 * parent and binds parent itself, so the binding's root is the parent passed in. bind checks the
 * loading view first and then the select-target view, and throws with the resource name of
 * whichever is missing first.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.disk.R;
import ru.gardetra.sbis.disk.select_target.ui.views.DiskListSelectTargetView;
import ru.gardetra.sbis.disk.share.ui.views.DiskShareLoadingView;

/**
 * A view binding class for the docview_fragment_share_disk.xml layout file.
 */
public final class DocviewFragmentShareDiskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DiskShareLoadingView loadingView;

  @NonNull
  public final DiskListSelectTargetView selectTargetView;

  private DocviewFragmentShareDiskBinding(@NonNull View rootView,
      @NonNull DiskShareLoadingView loadingView,
      @NonNull DiskListSelectTargetView selectTargetView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.selectTargetView = selectTargetView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocviewFragmentShareDiskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {

    // The explicit check runs before inflating, so a null parent fails with the message "parent"
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.docview_fragment_share_disk, parent);
    return bind(parent);
  }

  @NonNull
  public static DocviewFragmentShareDiskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingView;
      DiskShareLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.selectTargetView;
      DiskListSelectTargetView selectTargetView = ViewBindings.findChildViewById(rootView, id);
      if (selectTargetView == null) {
        break missingId;
      }

      return new DocviewFragmentShareDiskBinding(rootView, loadingView, selectTargetView);
    }
    // This line is reached only through a break, so id still holds the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
