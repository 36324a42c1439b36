/*
 * Wraps a layout whose root FrameLayout is itself the fragment container, so bind performs no
 * child lookup and both fields refer to the same view.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.communicator.themes_registry.R;

public final class ThemesRegistryFragmentChatCreationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout themesRegistryFragmentContainer;

  private ThemesRegistryFragmentChatCreationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout themesRegistryFragmentContainer) {
    this.rootView = rootView;
    this.themesRegistryFragmentContainer = themesRegistryFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesRegistryFragmentChatCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryFragmentChatCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; adding it when attachToParent is true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.themes_registry_fragment_chat_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesRegistryFragmentChatCreationBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of by-id lookups; it throws a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout themesRegistryFragmentContainer = (FrameLayout) rootView;

    return new ThemesRegistryFragmentChatCreationBinding((FrameLayout) rootView,
        themesRegistryFragmentContainer);
  }
}
