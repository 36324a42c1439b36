/*
 * Binds the conversation files layout: a CoordinatorLayout root holding an app bar, a
 * current-folder title view and a list component. inflate builds the layout and hands it to bind.
 * bind looks up the three children in a fixed order and stops at the first one missing, throwing
 * with that view's resource name. A returned binding therefore has every field non-null, and the
 * root is reachable both through getRoot and as communicatorFilesRoot.
 */
package ru.gardetra.sbis.communicator.communicator_files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.communicator.communicator_files.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;

public final class ConversationFilesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout communicatorFilesAppBar;

  @NonNull
  public final CurrentFolderView communicatorFilesFolderTitleLayout;

  @NonNull
  public final ListComponentView communicatorFilesList;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root argument.
   */
  @NonNull
  public final CoordinatorLayout communicatorFilesRoot;

  private ConversationFilesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout communicatorFilesAppBar,
      @NonNull CurrentFolderView communicatorFilesFolderTitleLayout,
      @NonNull ListComponentView communicatorFilesList,
      @NonNull CoordinatorLayout communicatorFilesRoot) {
    this.rootView = rootView;
    this.communicatorFilesAppBar = communicatorFilesAppBar;
    this.communicatorFilesFolderTitleLayout = communicatorFilesFolderTitleLayout;
    this.communicatorFilesList = communicatorFilesList;
    this.communicatorFilesRoot = communicatorFilesRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind works on the layout root and
    // not on the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.conversation_files_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFilesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if the app bar is found but the folder title is not, the message carries
    // the folder title's resource name and the list is never looked up.
    missingId: {
      id = R.id.communicator_files_app_bar;
      AppBarLayout communicatorFilesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesAppBar == null) {
        break missingId;
      }

      id = R.id.communicator_files_folder_title_layout;
      CurrentFolderView communicatorFilesFolderTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesFolderTitleLayout == null) {
        break missingId;
      }

      id = R.id.communicator_files_list;
      ListComponentView communicatorFilesList = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesList == null) {
        break missingId;
      }

      // The root is not found by id; it is the passed view cast to CoordinatorLayout, so a root of
      // any other type throws ClassCastException.
      CoordinatorLayout communicatorFilesRoot = (CoordinatorLayout) rootView;

      return new ConversationFilesFragmentBinding((CoordinatorLayout) rootView,
          communicatorFilesAppBar, communicatorFilesFolderTitleLayout, communicatorFilesList,
          communicatorFilesRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // NullPointerException is thrown instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
