/*
 * Wraps the share menu row layout, whose root is the single TextView, so rootView and
 * shareMenuItemText refer to the same view. inflate builds the view unattached, optionally adds it
 * to the parent, then hands it to bind for the cast.
 */
package ru.gardetra.sbis.share_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.share_menu.R;

/**
 * View binding for share_menu_item: the TextView share_menu_item_text is the root.
 */
public final class ShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shareMenuItemText;

  private ShareMenuItemBinding(@NonNull TextView rootView, @NonNull TextView shareMenuItemText) {
    this.rootView = rootView;
    this.shareMenuItemText = shareMenuItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMenuItemBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null view is rejected here with an
    // explicit NullPointerException naming rootView instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView shareMenuItemText = (TextView) rootView;

    return new ShareMenuItemBinding((TextView) rootView, shareMenuItemText);
  }
}
