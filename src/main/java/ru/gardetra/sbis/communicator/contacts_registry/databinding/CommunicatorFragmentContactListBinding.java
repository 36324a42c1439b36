/*
 * Gives typed access to the views of the contact list screen layout, which holds the top
 * navigation toolbar, search panel, collapsing app bar, folder title, contact list, floating
 * action button and bottom check panel. Callers get an instance in one of two ways: they inflate
 * the layout through one of the inflate overloads, or they wrap an already inflated root view with
 * bind. Both paths go through the data binding library, which creates the concrete subclass and
 * passes each located view to the constructor. The view fields are final and set once, so they
 * keep pointing at the same views for the life of the binding.
 */
package ru.gardetra.sbis.communicator.contacts_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.communicator.contacts_registry.R;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactsListView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public abstract class CommunicatorFragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout communicatorAppBar;

  @NonNull
  public final LinearLayout communicatorCollapsingToolbarInnerContainer;

  @NonNull
  public final CollapsingToolbarLayout communicatorCollapsingToolbarLayout;

  @NonNull
  public final SbisBottomButtonsView communicatorContactCheckPanel;

  @NonNull
  public final CurrentFolderView communicatorContactListFolderTitleLayout;

  @NonNull
  public final SbisRoundButton communicatorContactNavigationFab;

  @NonNull
  public final ContactsListView communicatorContactsList;

  @NonNull
  public final CoordinatorLayout communicatorFoldersParentFragmentId;

  @NonNull
  public final SbisTopNavigationView communicatorSbisToolbar;

  @NonNull
  public final SearchInput searchFilterPanel;

  /**
   * Receives views already located by the concrete subclass and stores them unchanged;
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding.
   */
  public CommunicatorFragmentContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout communicatorAppBar,
      LinearLayout communicatorCollapsingToolbarInnerContainer,
      CollapsingToolbarLayout communicatorCollapsingToolbarLayout,
      SbisBottomButtonsView communicatorContactCheckPanel,
      CurrentFolderView communicatorContactListFolderTitleLayout,
      SbisRoundButton communicatorContactNavigationFab, ContactsListView communicatorContactsList,
      CoordinatorLayout communicatorFoldersParentFragmentId,
      SbisTopNavigationView communicatorSbisToolbar, SearchInput searchFilterPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicatorAppBar = communicatorAppBar;
    this.communicatorCollapsingToolbarInnerContainer = communicatorCollapsingToolbarInnerContainer;
    this.communicatorCollapsingToolbarLayout = communicatorCollapsingToolbarLayout;
    this.communicatorContactCheckPanel = communicatorContactCheckPanel;
    this.communicatorContactListFolderTitleLayout = communicatorContactListFolderTitleLayout;
    this.communicatorContactNavigationFab = communicatorContactNavigationFab;
    this.communicatorContactsList = communicatorContactsList;
    this.communicatorFoldersParentFragmentId = communicatorFoldersParentFragmentId;
    this.communicatorSbisToolbar = communicatorSbisToolbar;
    this.searchFilterPanel = searchFilterPanel;
  }

  @NonNull
  public static CommunicatorFragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorFragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates communicator_fragment_contact_list into a new binding; parent supplies layout
    // parameters and, when attachToParent is true, also receives the inflated root.
    return ViewDataBinding.<CommunicatorFragmentContactListBinding>inflateInternal(
        inflater, R.layout.communicator_fragment_contact_list, parent, attachToParent, component);
  }

  @NonNull
  public static CommunicatorFragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root is inflated detached and without parent layout parameters, so
    // the caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorFragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicatorFragmentContactListBinding>inflateInternal(inflater, R.layout.communicator_fragment_contact_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated communicator_fragment_contact_list, because the
   * layout id passed below is what the library uses to pick the concrete binding.
   */
  public static CommunicatorFragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorFragmentContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (CommunicatorFragmentContactListBinding)bind(component, view, R.layout.communicator_fragment_contact_list);
  }
}
