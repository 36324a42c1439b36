/*
 * Holds typed references to the views of the tablet profile screen: a top navigation, a photo with
 * its container, a scrolling data list, a nested binding for the credentials block and eight
 * ViewStub placeholders. inflate builds R.layout.my_profile_fragment_tablet and passes the tree to
 * bind. bind resolves the thirteen ids in a fixed order and returns a binding only when every one
 * is found; the first missing id ends the search and is reported in a NullPointerException.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.my_profile.R;

/**
 * Typed view references for the my_profile_fragment_tablet layout.
 */
public final class MyProfileFragmentTabletBinding implements ViewBinding {
    /**
     * The FrameLayout that bind was given; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each ViewStub field keeps the stub object found at bind time; inflating a stub replaces it
     * in the hierarchy with its layout, and this field still points at the stub.
     */
    @NonNull
    public final ViewStub myProfileAboutMeViewStub;

    @NonNull
    public final ViewStub myProfileBusinessCardItemStub;

    @NonNull
    public final ViewStub myProfileContactsListStub;

    /**
     * Not a View but a second binding built over the credentials block, so its own views are
     * reached through this object.
     */
    @NonNull
    public final MyProfileEditableNameMviBinding myProfileCredentials;

    @NonNull
    public final NestedScrollView myProfileDataList;

    @NonNull
    public final ViewStub myProfileMotivationItemStub;

    @NonNull
    public final SimpleDraweeView myProfilePhotoView;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View myProfilePhotoViewContainer;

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

    private MyProfileFragmentTabletBinding(@NonNull FrameLayout rootView,
            @NonNull ViewStub myProfileAboutMeViewStub,
            @NonNull ViewStub myProfileBusinessCardItemStub,
            @NonNull ViewStub myProfileContactsListStub,
            @NonNull MyProfileEditableNameMviBinding myProfileCredentials,
            @NonNull NestedScrollView myProfileDataList,
            @NonNull ViewStub myProfileMotivationItemStub,
            @NonNull SimpleDraweeView myProfilePhotoView,
            @NonNull View myProfilePhotoViewContainer,
            @NonNull ViewStub myProfileSalaryItemStub,
            @NonNull ViewStub myProfileSocialNetworksStub,
            @NonNull SbisTopNavigationView myProfileTopNavigation,
            @NonNull ViewStub myProfileViolationItemStub,
            @NonNull ViewStub workInfoContainerStub) {
        this.rootView = rootView;
        this.myProfileAboutMeViewStub = myProfileAboutMeViewStub;
        this.myProfileBusinessCardItemStub = myProfileBusinessCardItemStub;
        this.myProfileContactsListStub = myProfileContactsListStub;
        this.myProfileCredentials = myProfileCredentials;
        this.myProfileDataList = myProfileDataList;
        this.myProfileMotivationItemStub = myProfileMotivationItemStub;
        this.myProfilePhotoView = myProfilePhotoView;
        this.myProfilePhotoViewContainer = myProfilePhotoViewContainer;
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
    public static MyProfileFragmentTabletBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProfileFragmentTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attaching is requested, so bind always runs on the new tree
        // and addView below does the attaching.
        View root = inflater.inflate(R.layout.my_profile_fragment_tablet, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProfileFragmentTabletBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block with break skips the return, so control reaches the exception code
        // with id still holding the id that was not found.
        missingId: {
            // Lookups run top to bottom; if both my_profile_photo_view and
            // my_profile_top_navigation are absent, only my_profile_photo_view is reported because
            // it is checked first.
            id = R.id.my_profile_about_me_view_stub;
            ViewStub myProfileAboutMeViewStub = ViewBindings.findChildViewById(rootView, id);
            if (myProfileAboutMeViewStub == null) {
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
            // The credentials block is first found as a plain View so that its own binding class
            // can wrap it.
            View myProfileCredentials_view = ViewBindings.findChildViewById(rootView, id);
            if (myProfileCredentials_view == null) {
                break missingId;
            }
            // Any exception thrown by MyProfileEditableNameMviBinding.bind passes straight out of
            // this method, skipping the missing-id report below.
            MyProfileEditableNameMviBinding myProfileCredentials = MyProfileEditableNameMviBinding.bind(myProfileCredentials_view);

            id = R.id.my_profile_data_list;
            // The scrolling data list is found like the others; a missing one aborts the bind even
            // though every view checked before it was found.
            NestedScrollView myProfileDataList = ViewBindings.findChildViewById(rootView, id);
            if (myProfileDataList == null) {
                break missingId;
            }

            id = R.id.my_profile_motivation_item_stub;
            ViewStub myProfileMotivationItemStub = ViewBindings.findChildViewById(rootView, id);
            if (myProfileMotivationItemStub == null) {
                break missingId;
            }

            id = R.id.my_profile_photo_view;
            // SimpleDraweeView is the Fresco image view; here it is only located, not given an
            // image.
            SimpleDraweeView myProfilePhotoView = ViewBindings.findChildViewById(rootView, id);
            if (myProfilePhotoView == null) {
                break missingId;
            }

            id = R.id.my_profile_photo_view_container;
            View myProfilePhotoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (myProfilePhotoViewContainer == null) {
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

            // Casts the root to FrameLayout; another root type throws ClassCastException after all
            // lookups succeeded.
            return new MyProfileFragmentTabletBinding((FrameLayout) rootView, myProfileAboutMeViewStub, myProfileBusinessCardItemStub, myProfileContactsListStub, myProfileCredentials, myProfileDataList, myProfileMotivationItemStub, myProfilePhotoView, myProfilePhotoViewContainer, myProfileSalaryItemStub, myProfileSocialNetworksStub, myProfileTopNavigation, myProfileViolationItemStub, workInfoContainerStub);
        }
        // Resolves the numeric id to its resource name so the message identifies the view, for
        // example one ending in id/work_info_container_stub when the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
