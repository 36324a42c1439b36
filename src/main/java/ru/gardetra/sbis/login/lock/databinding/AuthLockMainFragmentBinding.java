/*
 * Holds typed view references for the auth_lock_main_fragment layout, whose root is a ScrollView.
 * Both inflate overloads end in bind, which looks up children by id. Nine of those children are
 * required, and a missing one aborts with an exception. The guideline, pin container, barrier and
 * users-list container are looked up without a check and may be null. The view with id
 * auth_lock_user is wrapped in its own AuthLockSelectedUserBinding, and the scroll field refers to
 * the root itself.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.hello.PersonHelloView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.login.lock_common.views.PinLabelView;
import ru.gardetra.sbis.login.lock_common.views.keyboard.LockKeyboard;

/**
 * Объект с bind-методами view.
 */
public final class AuthLockMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final ConstraintLayout authLockContent;

  @NonNull
  public final SbisTextView authLockForgot;

  /**
   * Nullable because bind stores the lookup result without checking it; callers must handle null.
   */
  @Nullable
  public final Guideline authLockGuideline;

  @NonNull
  public final SbisTopNavigationView authLockHeader;

  @NonNull
  public final LockKeyboard authLockKeyboard;

  /**
   * May be null for the same reason as the guideline: its lookup in bind is unchecked.
   */
  @Nullable
  public final LinearLayout authLockPinContainer;

  @NonNull
  public final PinLabelView authLockPincode;

  /**
   * The same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ScrollView authLockScroll;

  /**
   * Unchecked lookup in bind, so it is null when the layout has no view with this id.
   */
  @Nullable
  public final Barrier authLockSuBar;

  /**
   * A nested binding built from the view with id auth_lock_user; its own children are reached
   * through it.
   */
  @NonNull
  public final AuthLockSelectedUserBinding authLockUser;

  @NonNull
  public final PersonHelloView authLockUserSingle;

  @NonNull
  public final SbisList authLockUsersList;

  /**
   * Looked up last in bind without a check, so it may be null.
   */
  @Nullable
  public final LinearLayout authLockUsersListContainer;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private AuthLockMainFragmentBinding(@NonNull ScrollView rootView, @NonNull View authGradient,
      @NonNull ConstraintLayout authLockContent, @NonNull SbisTextView authLockForgot,
      @Nullable Guideline authLockGuideline, @NonNull SbisTopNavigationView authLockHeader,
      @NonNull LockKeyboard authLockKeyboard, @Nullable LinearLayout authLockPinContainer,
      @NonNull PinLabelView authLockPincode, @NonNull ScrollView authLockScroll,
      @Nullable Barrier authLockSuBar, @NonNull AuthLockSelectedUserBinding authLockUser,
      @NonNull PersonHelloView authLockUserSingle, @NonNull SbisList authLockUsersList,
      @Nullable LinearLayout authLockUsersListContainer) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authLockContent = authLockContent;
    this.authLockForgot = authLockForgot;
    this.authLockGuideline = authLockGuideline;
    this.authLockHeader = authLockHeader;
    this.authLockKeyboard = authLockKeyboard;
    this.authLockPinContainer = authLockPinContainer;
    this.authLockPincode = authLockPincode;
    this.authLockScroll = authLockScroll;
    this.authLockSuBar = authLockSuBar;
    this.authLockUser = authLockUser;
    this.authLockUserSingle = authLockUserSingle;
    this.authLockUsersList = authLockUsersList;
    this.authLockUsersListContainer = authLockUsersListContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLockMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLockMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root; with true it would return the parent,
    // and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.auth_lock_main_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLockMainFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Each required lookup breaks out of this block on null, leaving id set to that view's
    // resource id for the error below.
    missingId: {
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_lock_content;
      ConstraintLayout authLockContent = ViewBindings.findChildViewById(rootView, id);
      if (authLockContent == null) {
        break missingId;
      }

      id = R.id.auth_lock_forgot;
      SbisTextView authLockForgot = ViewBindings.findChildViewById(rootView, id);
      if (authLockForgot == null) {
        break missingId;
      }

      id = R.id.auth_lock_guideline;
      // There is no null check, so a missing guideline does not abort. The next step overwrites
      // id, so this id never reaches the error message.
      Guideline authLockGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_lock_header;
      SbisTopNavigationView authLockHeader = ViewBindings.findChildViewById(rootView, id);
      if (authLockHeader == null) {
        break missingId;
      }

      id = R.id.auth_lock_keyboard;
      LockKeyboard authLockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (authLockKeyboard == null) {
        break missingId;
      }

      id = R.id.auth_lock_pin_container;
      // Optional like the guideline: a null result is kept, and id is replaced by the next
      // assignment.
      LinearLayout authLockPinContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_lock_pincode;
      PinLabelView authLockPincode = ViewBindings.findChildViewById(rootView, id);
      if (authLockPincode == null) {
        break missingId;
      }

      // Takes the root itself. A root that is not a ScrollView throws ClassCastException here,
      // before the remaining lookups run.
      ScrollView authLockScroll = (ScrollView) rootView;

      id = R.id.auth_lock_su_bar;
      // The barrier is optional and is stored as found, even when null.
      Barrier authLockSuBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_lock_user;
      View authLockUser = ViewBindings.findChildViewById(rootView, id);
      if (authLockUser == null) {
        break missingId;
      }
      // Only the included view itself is checked here; its children are resolved by
      // AuthLockSelectedUserBinding.bind.
      AuthLockSelectedUserBinding binding_authLockUser = AuthLockSelectedUserBinding.bind(authLockUser);

      id = R.id.auth_lock_user_single;
      PersonHelloView authLockUserSingle = ViewBindings.findChildViewById(rootView, id);
      if (authLockUserSingle == null) {
        break missingId;
      }

      id = R.id.auth_lock_users_list;
      SbisList authLockUsersList = ViewBindings.findChildViewById(rootView, id);
      if (authLockUsersList == null) {
        break missingId;
      }

      id = R.id.auth_lock_users_list_container;
      // The last optional lookup; a null result is passed straight to the constructor.
      LinearLayout authLockUsersListContainer = ViewBindings.findChildViewById(rootView, id);

      return new AuthLockMainFragmentBinding((ScrollView) rootView, authGradient, authLockContent,
          authLockForgot, authLockGuideline, authLockHeader, authLockKeyboard, authLockPinContainer,
          authLockPincode, authLockScroll, authLockSuBar, binding_authLockUser,
          authLockUserSingle, authLockUsersList, authLockUsersListContainer);
    }
    // Example: if auth_lock_keyboard is missing, id holds R.id.auth_lock_keyboard here, whatever
    // the optional lookups before it returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
