/*
 * Binds the conversation participants screen's layout to typed view references. inflate loads the
 * layout and passes its root to bind, which finds seven required children by id, one after
 * another. bind builds the binding only when all seven are present; otherwise it throws, naming
 * the first id not found. The root and the seven public view fields are set once at construction
 * and are never null afterwards.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.ParticipantsListView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class ThemesRegistryFragmentConversationParticipantsListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held as a RelativeLayout. bind casts the given view only when
   * constructing, so a differently typed root fails with ClassCastException after all the lookups
   * have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the id name search_filter_panel, the same as the conversation list layout's panel; R.id
   * holds one constant per name, so both bindings look up the same id value.
   */
  @NonNull
  public final SearchInput searchFilterPanel;

  @NonNull
  public final AppBarLayout themesRegistryDialogParticipantsAppbar;

  @NonNull
  public final CollapsingToolbarLayout themesRegistryDialogParticipantsCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout themesRegistryDialogParticipantsCoordinatorLayout;

  @NonNull
  public final CurrentFolderView themesRegistryDialogParticipantsFolder;

  @NonNull
  public final ParticipantsListView themesRegistryDialogParticipantsList;

  @NonNull
  public final SbisTopNavigationView themesRegistryDialogParticipantsToolbar;

  /**
   * Only bind calls this; the constructor stores the views as given and does no checks of its own.
   */
  private ThemesRegistryFragmentConversationParticipantsListBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchInput searchFilterPanel, @NonNull AppBarLayout themesRegistryDialogParticipantsAppbar,
      @NonNull CollapsingToolbarLayout themesRegistryDialogParticipantsCollapsingToolbarLayout,
      @NonNull CoordinatorLayout themesRegistryDialogParticipantsCoordinatorLayout,
      @NonNull CurrentFolderView themesRegistryDialogParticipantsFolder,
      @NonNull ParticipantsListView themesRegistryDialogParticipantsList,
      @NonNull SbisTopNavigationView themesRegistryDialogParticipantsToolbar) {
    this.rootView = rootView;
    this.searchFilterPanel = searchFilterPanel;
    this.themesRegistryDialogParticipantsAppbar = themesRegistryDialogParticipantsAppbar;
    this.themesRegistryDialogParticipantsCollapsingToolbarLayout = themesRegistryDialogParticipantsCollapsingToolbarLayout;
    this.themesRegistryDialogParticipantsCoordinatorLayout = themesRegistryDialogParticipantsCoordinatorLayout;
    this.themesRegistryDialogParticipantsFolder = themesRegistryDialogParticipantsFolder;
    this.themesRegistryDialogParticipantsList = themesRegistryDialogParticipantsList;
    this.themesRegistryDialogParticipantsToolbar = themesRegistryDialogParticipantsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ThemesRegistryFragmentConversationParticipantsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryFragmentConversationParticipantsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent instead of the
    // layout root that bind needs. The parent, if given, only lets the root's layout attributes
    // resolve. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.themes_registry_fragment_conversation_participants_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in declaration order. The first lookup that returns null breaks out with
   * id still set to that id.
   */
  @NonNull
  public static ThemesRegistryFragmentConversationParticipantsListBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.search_filter_panel;
      // The lookup searches rootView's descendants. A view of the wrong class found under this id
      // fails with ClassCastException at this assignment.
      SearchInput searchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterPanel == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_participants_appbar;
      AppBarLayout themesRegistryDialogParticipantsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogParticipantsAppbar == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_participants_collapsing_toolbar_layout;
      CollapsingToolbarLayout themesRegistryDialogParticipantsCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogParticipantsCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_participants_coordinator_layout;
      CoordinatorLayout themesRegistryDialogParticipantsCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogParticipantsCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_participants_folder;
      CurrentFolderView themesRegistryDialogParticipantsFolder = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogParticipantsFolder == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_participants_list;
      ParticipantsListView themesRegistryDialogParticipantsList = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogParticipantsList == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_participants_toolbar;
      SbisTopNavigationView themesRegistryDialogParticipantsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogParticipantsToolbar == null) {
        break missingId;
      }

      // Only reachable when all seven lookups found a view.
      return new ThemesRegistryFragmentConversationParticipantsListBinding((RelativeLayout) rootView,
          searchFilterPanel, themesRegistryDialogParticipantsAppbar,
          themesRegistryDialogParticipantsCollapsingToolbarLayout,
          themesRegistryDialogParticipantsCoordinatorLayout,
          themesRegistryDialogParticipantsFolder, themesRegistryDialogParticipantsList,
          themesRegistryDialogParticipantsToolbar);
    }
    // getResourceName turns the int id into a readable name. For example, a missing toolbar puts a
    // name ending in :id/themes_registry_dialog_participants_toolbar into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
