/*
 * Gives typed access to the views of the my_profile_fragment layout. Both inflate methods build
 * the layout and pass its root to bind, which finds each child by id and hands the results to the
 * private constructor. If a required view is absent, bind stops at it and throws a
 * NullPointerException that names it. Views looked up without a check (the collapsing toolbar, app
 * bar, gradient, title view, guideline and others) are stored as null when the inflated layout
 * lacks them, so callers must test those fields first. The credentials child is wrapped in its own
 * nested binding instead of being kept as a raw view.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout;
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView;
import ru.gardetra.sbis.my_profile.R;

/**
 * Every field is final and set only by the constructor, so a binding always points at the views
 * found when bind ran, even if the hierarchy changes later.
 */
public final class MyProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nullable because bind looks this view up without a null check; it is null whenever the layout
   * has no collapsing_toolbar.
   */
  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewStub myProfileAboutMeViewStub;

  @Nullable
  public final SbisAppBarLayout myProfileAppBar;

  @NonNull
  public final View myProfileBottomSpace;

  @NonNull
  public final ViewStub myProfileBusinessCardItemStub;

  @NonNull
  public final ViewStub myProfileContactsListStub;

  /**
   * Holds a nested binding built from the my_profile_credentials view, not the view itself; its
   * own fields give access to that sub-layout.
   */
  @NonNull
  public final MyProfileEditableNameMviBinding myProfileCredentials;

  @NonNull
  public final LinearLayout myProfileDataContainer;

  @NonNull
  public final NestedScrollView myProfileDataList;

  @NonNull
  public final SbisRoundButton myProfileEditDoneBtn;

  @NonNull
  public final FabButtonsCustomView myProfileFabButtonsView;

  @Nullable
  public final View myProfileGradientView;

  @NonNull
  public final ViewStub myProfileMotivationItemStub;

  @Nullable
  public final View myProfileNameStubForClick;

  @NonNull
  public final SimpleDraweeView myProfilePhotoView;

  @Nullable
  public final View myProfilePhotoViewContainer;

  @Nullable
  public final CoordinatorLayout myProfileResizeContainer;

  @NonNull
  public final ViewStub myProfileSalaryItemStub;

  @NonNull
  public final ViewStub myProfileSocialNetworksStub;

  @NonNull
  public final Toolbar myProfileToolbar;

  @NonNull
  public final ViewStub myProfileViolationItemStub;

  @Nullable
  public final SbisTitleView profileTitleView;

  @Nullable
  public final Guideline separatorBetweenPhotoAndInformation;

  @NonNull
  public final ViewStub workInfoContainerStub;

  private MyProfileFragmentBinding(@NonNull View rootView,
      @Nullable CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewStub myProfileAboutMeViewStub, @Nullable SbisAppBarLayout myProfileAppBar,
      @NonNull View myProfileBottomSpace, @NonNull ViewStub myProfileBusinessCardItemStub,
      @NonNull ViewStub myProfileContactsListStub,
      @NonNull MyProfileEditableNameMviBinding myProfileCredentials,
      @NonNull LinearLayout myProfileDataContainer, @NonNull NestedScrollView myProfileDataList,
      @NonNull SbisRoundButton myProfileEditDoneBtn,
      @NonNull FabButtonsCustomView myProfileFabButtonsView, @Nullable View myProfileGradientView,
      @NonNull ViewStub myProfileMotivationItemStub, @Nullable View myProfileNameStubForClick,
      @NonNull SimpleDraweeView myProfilePhotoView, @Nullable View myProfilePhotoViewContainer,
      @Nullable CoordinatorLayout myProfileResizeContainer,
      @NonNull ViewStub myProfileSalaryItemStub,
      @NonNull ViewStub myProfileSocialNetworksStub, @NonNull Toolbar myProfileToolbar,
      @NonNull ViewStub myProfileViolationItemStub, @Nullable SbisTitleView profileTitleView,
      @Nullable Guideline separatorBetweenPhotoAndInformation,
      @NonNull ViewStub workInfoContainerStub) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.myProfileAboutMeViewStub = myProfileAboutMeViewStub;
    this.myProfileAppBar = myProfileAppBar;
    this.myProfileBottomSpace = myProfileBottomSpace;
    this.myProfileBusinessCardItemStub = myProfileBusinessCardItemStub;
    this.myProfileContactsListStub = myProfileContactsListStub;
    this.myProfileCredentials = myProfileCredentials;
    this.myProfileDataContainer = myProfileDataContainer;
    this.myProfileDataList = myProfileDataList;
    this.myProfileEditDoneBtn = myProfileEditDoneBtn;
    this.myProfileFabButtonsView = myProfileFabButtonsView;
    this.myProfileGradientView = myProfileGradientView;
    this.myProfileMotivationItemStub = myProfileMotivationItemStub;
    this.myProfileNameStubForClick = myProfileNameStubForClick;
    this.myProfilePhotoView = myProfilePhotoView;
    this.myProfilePhotoViewContainer = myProfilePhotoViewContainer;
    this.myProfileResizeContainer = myProfileResizeContainer;
    this.myProfileSalaryItemStub = myProfileSalaryItemStub;
    this.myProfileSocialNetworksStub = myProfileSocialNetworksStub;
    this.myProfileToolbar = myProfileToolbar;
    this.myProfileViolationItemStub = myProfileViolationItemStub;
    this.profileTitleView = profileTitleView;
    this.separatorBetweenPhotoAndInformation = separatorBetweenPhotoAndInformation;
    this.workInfoContainerStub = workInfoContainerStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_* attributes
    // on the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; the parent is
    // still passed so the root gets layout params that match it. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.my_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView call, so the returned object refers to a hierarchy that is
    // already attached when the caller asked for that.
    return bind(root);
  }

  @NonNull
  public static MyProfileFragmentBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up; it is reported when that view is missing.
    int id;
    // Any break jumps straight to the lookup and throw after this block, so the return at its end
    // is reached only when every required view was found.
    missingId: {
      // Optional lookups pass the id constant directly instead of writing it to id, so a missing
      // optional view never changes which id is reported.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      id = R.id.my_profile_about_me_view_stub;
      ViewStub myProfileAboutMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileAboutMeViewStub == null) {
        break missingId;
      }

      SbisAppBarLayout myProfileAppBar = ViewBindings.findChildViewById(rootView, R.id.my_profile_app_bar);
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
      // The credentials view is first found as a plain View so that its presence can be checked
      // like any other required view.
      View myProfileCredentials = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCredentials == null) {
        break missingId;
      }
      // The nested bind can throw for that sub-layout's own required views even after this lookup
      // succeeded.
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

      id = R.id.my_profile_edit_done_btn;
      SbisRoundButton myProfileEditDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEditDoneBtn == null) {
        break missingId;
      }

      id = R.id.my_profile_fab_buttons_view;
      FabButtonsCustomView myProfileFabButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFabButtonsView == null) {
        break missingId;
      }

      // Gradient, name click target, photo container and resize container are all optional, so
      // they may be null in the constructed binding.
      View myProfileGradientView = ViewBindings.findChildViewById(rootView, R.id.my_profile_gradient_view);
      id = R.id.my_profile_motivation_item_stub;
      ViewStub myProfileMotivationItemStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMotivationItemStub == null) {
        break missingId;
      }

      View myProfileNameStubForClick = ViewBindings.findChildViewById(rootView, R.id.my_profile_name_stub_for_click);
      id = R.id.my_profile_photo_view;
      SimpleDraweeView myProfilePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (myProfilePhotoView == null) {
        break missingId;
      }

      View myProfilePhotoViewContainer = ViewBindings.findChildViewById(rootView, R.id.my_profile_photo_view_container);
      CoordinatorLayout myProfileResizeContainer = ViewBindings.findChildViewById(rootView, R.id.my_profile_resize_container);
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

      id = R.id.my_profile_toolbar;
      Toolbar myProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myProfileToolbar == null) {
        break missingId;
      }

      id = R.id.my_profile_violation_item_stub;
      ViewStub myProfileViolationItemStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileViolationItemStub == null) {
        break missingId;
      }

      SbisTitleView profileTitleView = ViewBindings.findChildViewById(rootView, R.id.profile_title_view);
      // The guideline's resource id keeps camelCase while the others use snake_case; the id
      // constant must match the layout exactly or this lookup returns null.
      Guideline separatorBetweenPhotoAndInformation = ViewBindings.findChildViewById(rootView, R.id.separatorBetweenPhotoAndInformation);
      id = R.id.work_info_container_stub;
      ViewStub workInfoContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (workInfoContainerStub == null) {
        break missingId;
      }

      // Arguments are matched by position, and many of them share the ViewStub type, so a swap
      // here would compile and silently bind the wrong stub to a field.
      return new MyProfileFragmentBinding(rootView, collapsingToolbar, myProfileAboutMeViewStub,
          myProfileAppBar, myProfileBottomSpace, myProfileBusinessCardItemStub,
          myProfileContactsListStub, binding_myProfileCredentials, myProfileDataContainer,
          myProfileDataList, myProfileEditDoneBtn, myProfileFabButtonsView, myProfileGradientView,
          myProfileMotivationItemStub, myProfileNameStubForClick, myProfilePhotoView,
          myProfilePhotoViewContainer, myProfileResizeContainer, myProfileSalaryItemStub,
          myProfileSocialNetworksStub, myProfileToolbar, myProfileViolationItemStub,
          profileTitleView, separatorBetweenPhotoAndInformation, workInfoContainerStub);
    }
    // Turns the numeric id into its full resource name, for example package:id/my_profile_toolbar
    // if the toolbar was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
