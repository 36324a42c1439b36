/*
 * Gives typed access to the views of the my_profile_fragment_new layout, using the same inflate,
 * bind and private-constructor flow. Unlike the older binding, every referenced view is required,
 * so no field can be null. The root must be a FrameLayout: it is returned from getRoot with that
 * type and is also exposed as myProfileFragmentRoot. The first missing view stops bind with a
 * NullPointerException that names its id.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView;
import ru.gardetra.sbis.my_profile.R;

public final class MyProfileFragmentNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub myProfileAboutMeViewStub;

  @NonNull
  public final View myProfileBottomSpace;

  @NonNull
  public final ViewStub myProfileBusinessCardItemStub;

  @NonNull
  public final ViewStub myProfileContactsListStub;

  @NonNull
  public final MyProfileEditableNameMviBinding myProfileCredentials;

  @NonNull
  public final LinearLayout myProfileDataContainer;

  @NonNull
  public final NestedScrollView myProfileDataList;

  @NonNull
  public final FabButtonsCustomView myProfileFabButtonsView;

  /**
   * Is the same object as rootView; it is taken from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout myProfileFragmentRoot;

  @NonNull
  public final ViewStub myProfileMotivationItemStub;

  /**
   * Required here, unlike in the older layout's binding, so callers need no null check before
   * using it.
   */
  @NonNull
  public final CoordinatorLayout myProfileResizeContainer;

  @NonNull
  public final ViewStub myProfileSalaryItemStub;

  @NonNull
  public final ViewStub myProfileSocialNetworksStub;

  @NonNull
  public final SbisTopNavigationView myProfileTopNavigation;

  @NonNull
  public final ViewStub myProfileViolationItemStub;

  @NonNull
  public final ViewStub workInfoContainerStub;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private MyProfileFragmentNewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub myProfileAboutMeViewStub, @NonNull View myProfileBottomSpace,
      @NonNull ViewStub myProfileBusinessCardItemStub, @NonNull ViewStub myProfileContactsListStub,
      @NonNull MyProfileEditableNameMviBinding myProfileCredentials,
      @NonNull LinearLayout myProfileDataContainer, @NonNull NestedScrollView myProfileDataList,
      @NonNull FabButtonsCustomView myProfileFabButtonsView,
      @NonNull FrameLayout myProfileFragmentRoot, @NonNull ViewStub myProfileMotivationItemStub,
      @NonNull CoordinatorLayout myProfileResizeContainer,
      @NonNull ViewStub myProfileSalaryItemStub, @NonNull ViewStub myProfileSocialNetworksStub,
      @NonNull SbisTopNavigationView myProfileTopNavigation,
      @NonNull ViewStub myProfileViolationItemStub, @NonNull ViewStub workInfoContainerStub) {
    this.rootView = rootView;
    this.myProfileAboutMeViewStub = myProfileAboutMeViewStub;
    this.myProfileBottomSpace = myProfileBottomSpace;
    this.myProfileBusinessCardItemStub = myProfileBusinessCardItemStub;
    this.myProfileContactsListStub = myProfileContactsListStub;
    this.myProfileCredentials = myProfileCredentials;
    this.myProfileDataContainer = myProfileDataContainer;
    this.myProfileDataList = myProfileDataList;
    this.myProfileFabButtonsView = myProfileFabButtonsView;
    this.myProfileFragmentRoot = myProfileFragmentRoot;
    this.myProfileMotivationItemStub = myProfileMotivationItemStub;
    this.myProfileResizeContainer = myProfileResizeContainer;
    this.myProfileSalaryItemStub = myProfileSalaryItemStub;
    this.myProfileSocialNetworksStub = myProfileSocialNetworksStub;
    this.myProfileTopNavigation = myProfileTopNavigation;
    this.myProfileViolationItemStub = myProfileViolationItemStub;
    this.workInfoContainerStub = workInfoContainerStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the older binding: inflate against the parent for layout params, attach by
    // hand, then bind. A null parent together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.my_profile_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileFragmentNewBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up; it is reported when that view is missing.
    int id;
    // A break jumps to the throw below, while the id variable still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.my_profile_about_me_view_stub;
      ViewStub myProfileAboutMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileAboutMeViewStub == null) {
        break missingId;
      }

      id = R.id.my_profile_bottom_space;
      View myProfileBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBottomSpace == null) {
        break missingId;
      }

      id = R.id.my_profile_business_card_item_stub;
      ViewStub myProfileBusinessCardItemStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBusinessCardItemStub == null) {
        break missingId;
      }

      id = R.id.my_profile_contacts_list_stub;
      ViewStub myProfileContactsListStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileContactsListStub == null) {
        break missingId;
      }

      id = R.id.my_profile_credentials;
      View myProfileCredentials = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCredentials == null) {
        break missingId;
      }
      // This nested bind may throw on its own if the credentials sub-layout lacks one of its
      // required views.
      MyProfileEditableNameMviBinding binding_myProfileCredentials = MyProfileEditableNameMviBinding.bind(myProfileCredentials);

      id = R.id.my_profile_data_container;
      LinearLayout myProfileDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDataContainer == null) {
        break missingId;
      }

      id = R.id.my_profile_data_list;
      NestedScrollView myProfileDataList = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDataList == null) {
        break missingId;
      }

      id = R.id.my_profile_fab_buttons_view;
      FabButtonsCustomView myProfileFabButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFabButtonsView == null) {
        break missingId;
      }

      // A plain cast with no id check: if the root is not a FrameLayout this throws
      // ClassCastException, not the NullPointerException used for missing views.
      FrameLayout myProfileFragmentRoot = (FrameLayout) rootView;

      id = R.id.my_profile_motivation_item_stub;
      ViewStub myProfileMotivationItemStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMotivationItemStub == null) {
        break missingId;
      }

      id = R.id.my_profile_resize_container;
      CoordinatorLayout myProfileResizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (myProfileResizeContainer == null) {
        break missingId;
      }

      id = R.id.my_profile_salary_item_stub;
      ViewStub myProfileSalaryItemStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSalaryItemStub == null) {
        break missingId;
      }

      id = R.id.my_profile_social_networks_stub;
      ViewStub myProfileSocialNetworksStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSocialNetworksStub == null) {
        break missingId;
      }

      id = R.id.my_profile_top_navigation;
      SbisTopNavigationView myProfileTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTopNavigation == null) {
        break missingId;
      }

      id = R.id.my_profile_violation_item_stub;
      ViewStub myProfileViolationItemStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileViolationItemStub == null) {
        break missingId;
      }

      id = R.id.work_info_container_stub;
      ViewStub workInfoContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (workInfoContainerStub == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, because the cast above already succeeded
      // for the same object.
      return new MyProfileFragmentNewBinding((FrameLayout) rootView, myProfileAboutMeViewStub,
          myProfileBottomSpace, myProfileBusinessCardItemStub, myProfileContactsListStub,
          binding_myProfileCredentials, myProfileDataContainer, myProfileDataList,
          myProfileFabButtonsView, myProfileFragmentRoot, myProfileMotivationItemStub,
          myProfileResizeContainer, myProfileSalaryItemStub, myProfileSocialNetworksStub,
          myProfileTopNavigation, myProfileViolationItemStub, workInfoContainerStub);
    }
    // Only reached through a break, so id always names the first required view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
