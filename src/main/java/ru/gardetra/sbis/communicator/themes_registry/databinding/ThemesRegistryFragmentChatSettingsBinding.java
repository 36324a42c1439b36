/*
 * Holds the views of a chat settings screen: a ConstraintLayout root that also serves as the
 * content container, a top navigation view, and a list view of participants. inflate creates the
 * layout and passes its root to bind. bind takes the container from the root, then finds the
 * toolbar and the list by id, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.design.list_utils.SbisListView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class ThemesRegistryFragmentChatSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout themesRegistryChatSettingsContentContainer;

  @NonNull
  public final SbisTopNavigationView themesRegistryChatSettingsToolbar;

  @NonNull
  public final SbisListView themesRegistryParticipantList;

  private ThemesRegistryFragmentChatSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout themesRegistryChatSettingsContentContainer,
      @NonNull SbisTopNavigationView themesRegistryChatSettingsToolbar,
      @NonNull SbisListView themesRegistryParticipantList) {
    this.rootView = rootView;
    this.themesRegistryChatSettingsContentContainer = themesRegistryChatSettingsContentContainer;
    this.themesRegistryChatSettingsToolbar = themesRegistryChatSettingsToolbar;
    this.themesRegistryParticipantList = themesRegistryParticipantList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesRegistryFragmentChatSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryFragmentChatSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the screen root is returned; adding it to parent by hand when
    // attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.themes_registry_fragment_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesRegistryFragmentChatSettingsBinding bind(@NonNull View rootView) {
    // The content container is the root itself, so it needs no id lookup and is the same object as
    // rootView; a root that is not a ConstraintLayout fails at this cast before any search.
    ConstraintLayout themesRegistryChatSettingsContentContainer = (ConstraintLayout) rootView;
    int id;
    // id is set before each search, so a break leaves it holding the id of the missing view; a
    // missing toolbar stops the search before the participant list is looked up.
    missingId: {
      id = R.id.themes_registry_chat_settings_toolbar;
      SbisTopNavigationView themesRegistryChatSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryChatSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.themes_registry_participant_list;
      SbisListView themesRegistryParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryParticipantList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView and the content container are passed as
      // the same object.
      return new ThemesRegistryFragmentChatSettingsBinding((ConstraintLayout) rootView,
          themesRegistryChatSettingsContentContainer, themesRegistryChatSettingsToolbar,
          themesRegistryParticipantList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
