/*
 * View binding for the conversation information fragment. inflate creates the layout and hands its
 * root to bind. bind looks up every required view by id and stops at the first missing one,
 * throwing a NullPointerException that names it. Only after all lookups succeed does bind call the
 * private constructor, so every field of an instance is set. The included buttons row is not a
 * plain view: its own binding wraps it. The root is exposed twice, through getRoot and through
 * communicatorConversationInformationRoot.
 */
package ru.gardetra.sbis.communicator.communicator_files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.communicator.communicator_files.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.tabs.view.SbisTabsView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

/**
 * Binding for communicator_fragment_conversation_information. The root must be a FrameLayout; the
 * group buttons are an included communicator_files_conversation_information_buttons_layout.
 */
public final class CommunicatorFragmentConversationInformationBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot. The public communicatorConversationInformationRoot field
   * holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every view field here, it is non-null on any instance, because bind throws instead of
   * passing a missing view.
   */
  @NonNull
  public final AppBarLayout communicatorConversationInformationAppBar;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationButtonAdd;

  @NonNull
  public final CoordinatorLayout communicatorConversationInformationCoordinatorLayout;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationFilter;

  @NonNull
  public final FrameLayout communicatorConversationInformationOverlayContainer;

  @NonNull
  public final SbisTabsView communicatorConversationInformationTabs;

  @NonNull
  public final FragmentContainerView communicatorConversationInformationTabsContentContainer;

  /**
   * Holds the nested binding of the included buttons layout, not a view. Its four buttons are
   * reached through it.
   */
  @NonNull
  public final CommunicatorFilesConversationInformationButtonsLayoutBinding communicatorFilesConversationInformationGroupButtons;

  /**
   * The MotionLayout that contains the header views found below.
   */
  @NonNull
  public final MotionLayout communicatorFilesConversationInformationMotionLayout;

  @NonNull
  public final SbisTextView communicatorFilesConversationInformationPersonName;

  @NonNull
  public final PersonView communicatorFilesConversationInformationPersonView;

  @NonNull
  public final SbisRoundButton communicatorFilesConversationInformationSearchToolbarBtn;

  @NonNull
  public final SbisTopNavigationView communicatorFilesConversationInformationToolbar;

  /** The root view itself, which carries this id. */
  @NonNull
  public final FrameLayout communicatorConversationInformationRoot;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private CommunicatorFragmentConversationInformationBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout communicatorConversationInformationAppBar,
      @NonNull SbisRoundButton communicatorConversationInformationButtonAdd,
      @NonNull CoordinatorLayout communicatorConversationInformationCoordinatorLayout,
      @NonNull SbisRoundButton communicatorConversationInformationFilter,
      @NonNull FrameLayout communicatorConversationInformationOverlayContainer,
      @NonNull SbisTabsView communicatorConversationInformationTabs,
      @NonNull FragmentContainerView communicatorConversationInformationTabsContentContainer,
      @NonNull CommunicatorFilesConversationInformationButtonsLayoutBinding communicatorFilesConversationInformationGroupButtons,
      @NonNull MotionLayout communicatorFilesConversationInformationMotionLayout,
      @NonNull SbisTextView communicatorFilesConversationInformationPersonName,
      @NonNull PersonView communicatorFilesConversationInformationPersonView,
      @NonNull SbisRoundButton communicatorFilesConversationInformationSearchToolbarBtn,
      @NonNull SbisTopNavigationView communicatorFilesConversationInformationToolbar) {
    this.rootView = rootView;
    this.communicatorConversationInformationAppBar = communicatorConversationInformationAppBar;
    this.communicatorConversationInformationButtonAdd = communicatorConversationInformationButtonAdd;
    this.communicatorConversationInformationCoordinatorLayout = communicatorConversationInformationCoordinatorLayout;
    this.communicatorConversationInformationFilter = communicatorConversationInformationFilter;
    this.communicatorConversationInformationOverlayContainer = communicatorConversationInformationOverlayContainer;
    this.communicatorConversationInformationTabs = communicatorConversationInformationTabs;
    this.communicatorConversationInformationTabsContentContainer = communicatorConversationInformationTabsContentContainer;
    this.communicatorFilesConversationInformationGroupButtons = communicatorFilesConversationInformationGroupButtons;
    this.communicatorFilesConversationInformationMotionLayout = communicatorFilesConversationInformationMotionLayout;
    this.communicatorFilesConversationInformationPersonName = communicatorFilesConversationInformationPersonName;
    this.communicatorFilesConversationInformationPersonView = communicatorFilesConversationInformationPersonView;
    this.communicatorFilesConversationInformationSearchToolbarBtn = communicatorFilesConversationInformationSearchToolbarBtn;
    this.communicatorFilesConversationInformationToolbar = communicatorFilesConversationInformationToolbar;
    // The root is not looked up by id, because findChildViewById searches only the root's
    // descendants and would never match the root itself.
    this.communicatorConversationInformationRoot = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which the fragment adds to its hierarchy.
    return rootView;
  }

  @NonNull
  public static CommunicatorFragmentConversationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets matching layout params. With false the
    // inflater returns the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.communicator_fragment_conversation_information, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      // Adds the root as the parent's last child.
      parent.addView(root);
    }
    // Throws the missing-id NullPointerException if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static CommunicatorFragmentConversationInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Any break leaves this block and skips the return, so control reaches the throw at the end.
    missingId: {
      id = R.id.communicator_conversation_information_app_bar;
      // The view's type comes from the assignment. A view of another class under this id fails
      // with ClassCastException, not the missing-id exception.
      AppBarLayout communicatorConversationInformationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationInformationAppBar == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_button_add;
      SbisRoundButton communicatorConversationInformationButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationInformationButtonAdd == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_coordinator_layout;
      CoordinatorLayout communicatorConversationInformationCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationInformationCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_filter;
      SbisRoundButton communicatorConversationInformationFilter = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationInformationFilter == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_overlay_container;
      FrameLayout communicatorConversationInformationOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationInformationOverlayContainer == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_tabs;
      SbisTabsView communicatorConversationInformationTabs = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationInformationTabs == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_information_tabs_content_container;
      FragmentContainerView communicatorConversationInformationTabsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationInformationTabsContentContainer == null) {
        break missingId;
      }

      id = R.id.communicator_files_conversation_information_group_buttons;
      // Looked up as a plain View, because the included layout's binding decides its type.
      View communicatorFilesConversationInformationGroupButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesConversationInformationGroupButtonsView == null) {
        break missingId;
      }
      // Errors inside the included layout come from its own binding, not from the missing-id
      // exception here.
      CommunicatorFilesConversationInformationButtonsLayoutBinding communicatorFilesConversationInformationGroupButtons = CommunicatorFilesConversationInformationButtonsLayoutBinding.bind(communicatorFilesConversationInformationGroupButtonsView);

      id = R.id.communicator_files_conversation_information_motion_layout;
      MotionLayout communicatorFilesConversationInformationMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesConversationInformationMotionLayout == null) {
        break missingId;
      }

      id = R.id.communicator_files_conversation_information_person_name;
      SbisTextView communicatorFilesConversationInformationPersonName = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesConversationInformationPersonName == null) {
        break missingId;
      }

      id = R.id.communicator_files_conversation_information_person_view;
      PersonView communicatorFilesConversationInformationPersonView = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesConversationInformationPersonView == null) {
        break missingId;
      }

      id = R.id.communicator_files_conversation_information_search_toolbar_btn;
      SbisRoundButton communicatorFilesConversationInformationSearchToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesConversationInformationSearchToolbarBtn == null) {
        break missingId;
      }

      id = R.id.communicator_files_conversation_information_toolbar;
      // The toolbar is the last check. Reaching the return means all thirteen lookups found a
      // view.
      SbisTopNavigationView communicatorFilesConversationInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (communicatorFilesConversationInformationToolbar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Another root type fails here with
      // ClassCastException, even though every child was found.
      return new CommunicatorFragmentConversationInformationBinding((FrameLayout) rootView, communicatorConversationInformationAppBar, communicatorConversationInformationButtonAdd, communicatorConversationInformationCoordinatorLayout, communicatorConversationInformationFilter, communicatorConversationInformationOverlayContainer, communicatorConversationInformationTabs, communicatorConversationInformationTabsContentContainer, communicatorFilesConversationInformationGroupButtons, communicatorFilesConversationInformationMotionLayout, communicatorFilesConversationInformationPersonName, communicatorFilesConversationInformationPersonView, communicatorFilesConversationInformationSearchToolbarBtn, communicatorFilesConversationInformationToolbar);
    }
    // getResourceName gives the full resource name, ending for example in
    // id/communicator_conversation_information_tabs, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
