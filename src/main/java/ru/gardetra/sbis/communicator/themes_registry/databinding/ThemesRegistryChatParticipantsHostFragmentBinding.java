/*
 * Gives typed access to the chat participants host layout. inflate expands the layout and passes
 * its root to bind. bind finds the FragmentContainerView by ID and exposes the root FrameLayout
 * twice: once through getRoot and once as the main container field. If the content container is
 * absent, bind throws NullPointerException with its resource name, and a root that is not a
 * FrameLayout fails the cast.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.themes_registry.R;

public final class ThemesRegistryChatParticipantsHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView themesRegistryChatParticipantsContentContainer;

  @NonNull
  public final FrameLayout themesRegistryChatParticipantsMainContainer;

  private ThemesRegistryChatParticipantsHostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView themesRegistryChatParticipantsContentContainer,
      @NonNull FrameLayout themesRegistryChatParticipantsMainContainer) {
    this.rootView = rootView;
    this.themesRegistryChatParticipantsContentContainer = themesRegistryChatParticipantsContentContainer;
    this.themesRegistryChatParticipantsMainContainer = themesRegistryChatParticipantsMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesRegistryChatParticipantsHostFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryChatParticipantsHostFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout parameters. Attachment happens
    // through addView below, so bind receives the new root, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.themes_registry_chat_participants_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesRegistryChatParticipantsHostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and reaches the exception, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.themes_registry_chat_participants_content_container;
      FragmentContainerView themesRegistryChatParticipantsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryChatParticipantsContentContainer == null) {
        break missingId;
      }

      // The main container is not looked up by ID; it is the root view itself, so this field and
      // getRoot return the same FrameLayout.
      FrameLayout themesRegistryChatParticipantsMainContainer = (FrameLayout) rootView;

      // Only the content container is checked for presence, because the root is always available
      // here.
      return new ThemesRegistryChatParticipantsHostFragmentBinding((FrameLayout) rootView,
          themesRegistryChatParticipantsContentContainer, themesRegistryChatParticipantsMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
