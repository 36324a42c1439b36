/*
 * Binds the invite merge screen layout, whose root is a ScrollView, to typed fields. bind checks
 * the required children in a fixed order. At the first one not found it leaves the labeled block,
 * so the code after the block can name that id in the exception. When all are present it builds
 * the binding, and the two inflate overloads inflate the layout and then hand the root to bind.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.R;

/**
 * A view binding class for the layout R.layout.auth_invite_merge_fragment.
 * <p>
 * There is a property for each of the {@code <View>}es with an id in the layout.
 */
public final class AuthInviteMergeFragmentBinding implements ViewBinding {
  /**
   * Same object as authFieldsScrollView; both come from the root passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A view with a {@link ru.gardetra.sbis.list.view.SbisList} type.
   */
  @NonNull
  public final SbisList authAccountsList;

  /**
   * Resolved from ru.gardetra.sbis.login.common.R, not this module's R.
   */
  @NonNull
  public final SbisLogoView authCommonLogoId;

  @NonNull
  public final ScrollView authFieldsScrollView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisTextView authMergeBottomHint;

  @NonNull
  public final SbisTextView authMergeTopHint;

  /**
   * Null when the inflated layout has no view with this id, since bind does not require it.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthInviteMergeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull SbisList authAccountsList, @NonNull SbisLogoView authCommonLogoId,
      @NonNull ScrollView authFieldsScrollView, @NonNull View authGradient,
      @NonNull SbisTextView authMergeBottomHint, @NonNull SbisTextView authMergeTopHint,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authAccountsList = authAccountsList;
    this.authCommonLogoId = authCommonLogoId;
    this.authFieldsScrollView = authFieldsScrollView;
    this.authGradient = authGradient;
    this.authMergeBottomHint = authMergeBottomHint;
    this.authMergeTopHint = authMergeTopHint;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteMergeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteMergeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only the layout params; the root is
    // then added by hand. Because addView is called on parent, attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.auth_invite_merge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteMergeFragmentBinding bind(@NonNull View rootView) {
    // Required views fail with the id of the first missing one; the tablet guides are optional.
    int id;
    missingId: {
      id = R.id.auth_accounts_list;
      SbisList authAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (authAccountsList == null) {
        break missingId;
      }

      id = ru.gardetra.sbis.login.common.R.id.auth_common_logo_id;
      SbisLogoView authCommonLogoId = ViewBindings.findChildViewById(rootView, id);
      if (authCommonLogoId == null) {
        break missingId;
      }

      // The root itself doubles as the scroll view field. A root of another type fails this cast
      // with ClassCastException rather than the missing-view exception.
      ScrollView authFieldsScrollView = (ScrollView) rootView;

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_merge_bottom_hint;
      SbisTextView authMergeBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (authMergeBottomHint == null) {
        break missingId;
      }

      id = R.id.auth_merge_top_hint;
      SbisTextView authMergeTopHint = ViewBindings.findChildViewById(rootView, id);
      if (authMergeTopHint == null) {
        break missingId;
      }

      // No null check here, so a missing guide leaves the field null instead of throwing.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthInviteMergeFragmentBinding((ScrollView) rootView, authAccountsList,
          authCommonLogoId, authFieldsScrollView, authGradient, authMergeBottomHint,
          authMergeTopHint, authTabletLeftGuide, authTabletRightGuide);
    }
    // Reached only through a break, when id still holds the last id looked up, which is the
    // missing one. For example, a layout without auth_gradient reports that name after the list
    // and logo were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
