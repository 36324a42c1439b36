/*
 * Binds the docview_disk_list_collapsing_content layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up the folders view, menu button and search input
 * by ID and stores them with the root. bind requires all three views, and when one is missing it
 * throws with the resource name of the first absent ID instead of returning a partial binding. The
 * root must be a LinearLayout, because bind casts it.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.folders.FoldersView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.disk.R;

/**
 * A view binding class for the docview_disk_list_collapsing_content.xml layout file.
 */
public final class DocviewDiskListCollapsingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoldersView foldersView;

  @NonNull
  public final SbisRoundButton menuButton;

  @NonNull
  public final SearchInput searchInputView;

  private DocviewDiskListCollapsingContentBinding(@NonNull LinearLayout rootView,
      @NonNull FoldersView foldersView, @NonNull SbisRoundButton menuButton,
      @NonNull SearchInput searchInputView) {
    this.rootView = rootView;
    this.foldersView = foldersView;
    this.menuButton = menuButton;
    this.searchInputView = searchInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocviewDiskListCollapsingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocviewDiskListCollapsingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means a given parent only supplies layout parameters. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.docview_disk_list_collapsing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocviewDiskListCollapsingContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the view
    // that was not found. For example, if foldersView is found but menuButton is not, the message
    // reports R.id.menuButton.
    missingId: {
      id = R.id.foldersView;
      // ViewBindings.findChildViewById searches the root's children, so a view with this ID on the
      // root itself would not match.
      FoldersView foldersView = ViewBindings.findChildViewById(rootView, id);
      if (foldersView == null) {
        break missingId;
      }

      id = R.id.menuButton;
      SbisRoundButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      SearchInput searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      return new DocviewDiskListCollapsingContentBinding((LinearLayout) rootView, foldersView,
          menuButton, searchInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
