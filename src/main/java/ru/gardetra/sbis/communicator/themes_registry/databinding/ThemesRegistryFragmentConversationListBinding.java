/*
 * Binds the conversation list screen's layout to typed view references: inflate loads the layout
 * resource and hands its root to bind, which looks up each required child by id in a fixed order.
 * bind builds an instance only if every child is found. The resulting object keeps the root plus
 * twelve public view fields, and none of them is null. A missing child stops the lookups and
 * raises an exception naming that child's id, so bind never returns a partly filled binding.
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
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.person_suggest.suggest.PersonSuggestView;
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class ThemesRegistryFragmentConversationListBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the given view to RelativeLayout, so a layout
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchInput searchFilterPanel;

  @NonNull
  public final AppBarLayout themesRegistryAppBar;

  @NonNull
  public final CollapsingToolbarLayout themesRegistryCollapsingToolbarLayout;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View themesRegistryConversationFilterContainer;

  @NonNull
  public final SbisBottomButtonsView themesRegistryDialogCheckPanel;

  @NonNull
  public final CoordinatorLayout themesRegistryDialogListCoordinator;

  @NonNull
  public final CurrentFolderView themesRegistryDialogListFolderTitleLayout;

  @NonNull
  public final HeaderDateView themesRegistryDialogListHeaderDate;

  @NonNull
  public final ConversationListView themesRegistryDialogListListView;

  /**
   * Not found by id: bind assigns the same root object that rootView holds, so both fields refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout themesRegistryDialogListRootView;

  @NonNull
  public final PersonSuggestView themesRegistryPersonSuggestView;

  @NonNull
  public final SbisTopNavigationView themesRegistrySbisToolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ThemesRegistryFragmentConversationListBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchInput searchFilterPanel, @NonNull AppBarLayout themesRegistryAppBar,
      @NonNull CollapsingToolbarLayout themesRegistryCollapsingToolbarLayout,
      @NonNull View themesRegistryConversationFilterContainer,
      @NonNull SbisBottomButtonsView themesRegistryDialogCheckPanel,
      @NonNull CoordinatorLayout themesRegistryDialogListCoordinator,
      @NonNull CurrentFolderView themesRegistryDialogListFolderTitleLayout,
      @NonNull HeaderDateView themesRegistryDialogListHeaderDate,
      @NonNull ConversationListView themesRegistryDialogListListView,
      @NonNull RelativeLayout themesRegistryDialogListRootView,
      @NonNull PersonSuggestView themesRegistryPersonSuggestView,
      @NonNull SbisTopNavigationView themesRegistrySbisToolbar) {
    this.rootView = rootView;
    this.searchFilterPanel = searchFilterPanel;
    this.themesRegistryAppBar = themesRegistryAppBar;
    this.themesRegistryCollapsingToolbarLayout = themesRegistryCollapsingToolbarLayout;
    this.themesRegistryConversationFilterContainer = themesRegistryConversationFilterContainer;
    this.themesRegistryDialogCheckPanel = themesRegistryDialogCheckPanel;
    this.themesRegistryDialogListCoordinator = themesRegistryDialogListCoordinator;
    this.themesRegistryDialogListFolderTitleLayout = themesRegistryDialogListFolderTitleLayout;
    this.themesRegistryDialogListHeaderDate = themesRegistryDialogListHeaderDate;
    this.themesRegistryDialogListListView = themesRegistryDialogListListView;
    this.themesRegistryDialogListRootView = themesRegistryDialogListRootView;
    this.themesRegistryPersonSuggestView = themesRegistryPersonSuggestView;
    this.themesRegistrySbisToolbar = themesRegistrySbisToolbar;
  }

  /**
   * Returns the same RelativeLayout that was passed to the constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to resolve against
   * and the root is attached to nothing.
   */
  @NonNull
  public static ThemesRegistryFragmentConversationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryFragmentConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // the parent; when attaching is requested, addView below does it instead. parent must be
    // non-null whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.themes_registry_fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh view tree, so a layout that lacks a required id fails here rather than
    // on the view's first use.
    return bind(root);
  }

  /**
   * Looks up each required child among rootView's descendants in turn. Each lookup sets id first,
   * so leaving the labelled block early carries the failing id out to the exception below.
   */
  @NonNull
  public static ThemesRegistryFragmentConversationListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.search_filter_panel;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException, not the missing-view error.
      SearchInput searchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterPanel == null) {
        break missingId;
      }

      id = R.id.themes_registry_app_bar;
      AppBarLayout themesRegistryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryAppBar == null) {
        break missingId;
      }

      id = R.id.themes_registry_collapsing_toolbar_layout;
      CollapsingToolbarLayout themesRegistryCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.themes_registry_conversation_filter_container;
      View themesRegistryConversationFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryConversationFilterContainer == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_check_panel;
      SbisBottomButtonsView themesRegistryDialogCheckPanel = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogCheckPanel == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_list_coordinator;
      CoordinatorLayout themesRegistryDialogListCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogListCoordinator == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_list_folder_title_layout;
      CurrentFolderView themesRegistryDialogListFolderTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogListFolderTitleLayout == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_list_header_date;
      HeaderDateView themesRegistryDialogListHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogListHeaderDate == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_list_list_view;
      ConversationListView themesRegistryDialogListListView = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogListListView == null) {
        break missingId;
      }

      // The root is reused here, not looked up, so id is left unchanged. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout themesRegistryDialogListRootView = (RelativeLayout) rootView;

      id = R.id.themes_registry_person_suggest_view;
      PersonSuggestView themesRegistryPersonSuggestView = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryPersonSuggestView == null) {
        break missingId;
      }

      id = R.id.themes_registry_sbis_toolbar;
      SbisTopNavigationView themesRegistrySbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistrySbisToolbar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument passed here is non-null.
      return new ThemesRegistryFragmentConversationListBinding((RelativeLayout) rootView,
          searchFilterPanel, themesRegistryAppBar, themesRegistryCollapsingToolbarLayout,
          themesRegistryConversationFilterContainer, themesRegistryDialogCheckPanel,
          themesRegistryDialogListCoordinator, themesRegistryDialogListFolderTitleLayout,
          themesRegistryDialogListHeaderDate, themesRegistryDialogListListView,
          themesRegistryDialogListRootView, themesRegistryPersonSuggestView,
          themesRegistrySbisToolbar);
    }
    // Only the first missing view is reported. For example, if the search panel is found but the
    // app bar is absent, id still holds R.id.themes_registry_app_bar, and the message ends with
    // that id's full resource name in package:id/themes_registry_app_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
