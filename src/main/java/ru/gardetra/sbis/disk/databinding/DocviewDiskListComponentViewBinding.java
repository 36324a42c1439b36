/*
 * Binds the docview_disk_list_component_view layout, which is inflated straight into a
 * caller-supplied parent, to a typed field for its ListComponentView. inflate adds the layout's
 * views to parent and then binds parent itself, so getRoot returns that parent rather than a
 * separately inflated root. bind throws with the resource name when diskListCollectionView cannot
 * be found.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.disk.R;

/**
 * A view binding class for the docview_disk_list_component_view.xml layout file.
 */
public final class DocviewDiskListComponentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListComponentView diskListCollectionView;

  private DocviewDiskListComponentViewBinding(@NonNull View rootView,
      @NonNull ListComponentView diskListCollectionView) {
    this.rootView = rootView;
    this.diskListCollectionView = diskListCollectionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocviewDiskListComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {

    // The check runs before inflating, so a null parent fails here with the message "parent"
    // rather than inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null parent, which is why parent, and
    // not the returned view, is passed to bind.
    inflater.inflate(R.layout.docview_disk_list_component_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DocviewDiskListComponentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diskListCollectionView;
      ListComponentView diskListCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (diskListCollectionView == null) {
        break missingId;
      }

      return new DocviewDiskListComponentViewBinding(rootView, diskListCollectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
