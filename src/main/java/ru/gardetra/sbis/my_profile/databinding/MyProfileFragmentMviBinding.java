/*
 * Holds typed references to the views of the my_profile_fragment_mvi layout, so callers reach them
 * without repeated id lookups. Either inflate overload inflates that layout and hands the root to
 * bind. Bind resolves every id once and builds the immutable instance through the private
 * constructor. The stubs, toolbar, photo, data container, edit-done button, FAB view and
 * credentials block are required, and bind throws if any is absent. The @Nullable views are stored
 * as found and may be null, and the credentials view is wrapped in its own nested binding.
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

@SuppressWarnings("ALL")
public final class MyProfileFragmentMviBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; it is exactly the view passed to
   * bind, so it is typed as plain View rather than a particular layout class.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The ViewStub fields keep pointing at the stubs themselves, and this binding holds no reference
   * to whatever a caller later inflates from them.
   */
  @NonNull
  public final ViewStub myProfileAboutMeViewStub;

  @Nullable
  public final SbisAppBarLayout myProfileAppBar;

  @NonNull
  public final ViewStub myProfileContactsListStub;

  /**
   * Exposes the credentials block as a nested binding: bind finds the raw view and passes it to
   * MyProfileEditableNameMviBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final MyProfileEditableNameMviBinding myProfileCredentials;

  @NonNull
  public final LinearLayout myProfileDataContainer;

  @Nullable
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
  public final ViewStub myProfileSocialNetworksStub;

  @NonNull
  public final Toolbar myProfileToolbar;

  @Nullable
  public final SbisTitleView profileTitleView;

  @Nullable
  public final Guideline separatorBetweenPhotoAndInformation;

  @NonNull
  public final ViewStub workInfoContainerStub;

  private MyProfileFragmentMviBinding(@NonNull View rootView,
      @Nullable CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewStub myProfileAboutMeViewStub, @Nullable SbisAppBarLayout myProfileAppBar,
      @NonNull ViewStub myProfileContactsListStub,
      @NonNull MyProfileEditableNameMviBinding myProfileCredentials,
      @NonNull LinearLayout myProfileDataContainer, @Nullable NestedScrollView myProfileDataList,
      @NonNull SbisRoundButton myProfileEditDoneBtn,
      @NonNull FabButtonsCustomView myProfileFabButtonsView, @Nullable View myProfileGradientView,
      @NonNull ViewStub myProfileMotivationItemStub, @Nullable View myProfileNameStubForClick,
      @NonNull SimpleDraweeView myProfilePhotoView, @Nullable View myProfilePhotoViewContainer,
      @Nullable CoordinatorLayout myProfileResizeContainer,
      @NonNull ViewStub myProfileSocialNetworksStub, @NonNull Toolbar myProfileToolbar,
      @Nullable SbisTitleView profileTitleView,
      @Nullable Guideline separatorBetweenPhotoAndInformation,
      @NonNull ViewStub workInfoContainerStub) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.myProfileAboutMeViewStub = myProfileAboutMeViewStub;
    this.myProfileAppBar = myProfileAppBar;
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
    this.myProfileSocialNetworksStub = myProfileSocialNetworksStub;
    this.myProfileToolbar = myProfileToolbar;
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
  public static MyProfileFragmentMviBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileFragmentMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater because inflating attached would return the parent instead
    // of the layout root, and bind needs the root. The parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.my_profile_fragment_mvi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileFragmentMviBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    // Id is set just before each required lookup and never by the optional ones, which pass R.id
    // inline, so after a break it names the view that failed. For example, if the about-me stub is
    // found but the contacts stub is not, id holds my_profile_contacts_list_stub.
    missingId: {
      // Optional view, kept even when null; it does not touch id, so an earlier required id is not
      // overwritten.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      id = R.id.my_profile_about_me_view_stub;
      ViewStub myProfileAboutMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (myProfileAboutMeViewStub == null) {
        break missingId;
      }

      SbisAppBarLayout myProfileAppBar = ViewBindings.findChildViewById(rootView, R.id.my_profile_app_bar);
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
      // Runs only after the null check, so the nested bind never receives null.
      MyProfileEditableNameMviBinding binding_myProfileCredentials = MyProfileEditableNameMviBinding.bind(myProfileCredentials);

      id = R.id.my_profile_data_container;
      LinearLayout myProfileDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDataContainer == null) {
        break missingId;
      }

      NestedScrollView myProfileDataList = ViewBindings.findChildViewById(rootView, R.id.my_profile_data_list);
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

      SbisTitleView profileTitleView = ViewBindings.findChildViewById(rootView, R.id.profile_title_view);
      Guideline separatorBetweenPhotoAndInformation = ViewBindings.findChildViewById(rootView, R.id.separatorBetweenPhotoAndInformation);
      id = R.id.work_info_container_stub;
      ViewStub workInfoContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (workInfoContainerStub == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the optional references are passed
      // through exactly as found.
      return new MyProfileFragmentMviBinding((View) rootView, collapsingToolbar,
          myProfileAboutMeViewStub, myProfileAppBar, myProfileContactsListStub,
          binding_myProfileCredentials, myProfileDataContainer, myProfileDataList,
          myProfileEditDoneBtn, myProfileFabButtonsView, myProfileGradientView,
          myProfileMotivationItemStub, myProfileNameStubForClick, myProfilePhotoView,
          myProfilePhotoViewContainer, myProfileResizeContainer, myProfileSocialNetworksStub,
          myProfileToolbar, profileTitleView, separatorBetweenPhotoAndInformation,
          workInfoContainerStub);
    }
    // GetResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/my_profile_toolbar, so the exception text names the missing view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
