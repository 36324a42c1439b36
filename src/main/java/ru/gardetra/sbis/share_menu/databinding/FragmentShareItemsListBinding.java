/*
 * Wraps the inflated share list layout, whose root view is itself the RecyclerView, so the root
 * and shareMenuList fields hold the same object. Both inflate overloads end in bind, which only
 * casts the root, so a layout whose root is not a RecyclerView fails there with
 * ClassCastException.
 */
package ru.gardetra.sbis.share_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.share_menu.R;

/**
 * View binding for fragment_share_items_list: the RecyclerView share_menu_list is the root.
 */
public final class FragmentShareItemsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView shareMenuList;

  private FragmentShareItemsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView shareMenuList) {
    this.rootView = rootView;
    this.shareMenuList = shareMenuList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself; attaching
    // afterwards with addView keeps that, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareItemsListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view, so no child lookup is needed.
    RecyclerView shareMenuList = (RecyclerView) rootView;

    return new FragmentShareItemsListBinding((RecyclerView) rootView, shareMenuList);
  }
}
