/*
 * Holds the views of a list divider item: a LinearLayout root with one text view inside. inflate
 * builds the layout and hands it to bind, which looks up the child by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class ThemesRegistryDialogListSegmentDividerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView communicatorItemListSegmentDivider;

  private ThemesRegistryDialogListSegmentDividerItemBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView communicatorItemListSegmentDivider) {
    this.rootView = rootView;
    this.communicatorItemListSegmentDivider = communicatorItemListSegmentDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesRegistryDialogListSegmentDividerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the item root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryDialogListSegmentDividerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item's own root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.themes_registry_dialog_list_segment_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesRegistryDialogListSegmentDividerItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block while id still holds the id that failed, so
    // the message below names exactly that view.
    missingId: {
      id = R.id.communicator_item_list_segment_divider;
      SbisTextView communicatorItemListSegmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (communicatorItemListSegmentDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ThemesRegistryDialogListSegmentDividerItemBinding((LinearLayout) rootView,
          communicatorItemListSegmentDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
