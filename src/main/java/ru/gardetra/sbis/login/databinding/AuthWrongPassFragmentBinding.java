/*
 * View binding for the wrong-password fragment layout, holding its root LinearLayout, its title
 * and description text views and two buttons. inflate always inflates detached and then attaches
 * by hand when asked, and bind looks up the four required children by id in a fixed order. A
 * missing child stops the lookup and causes a NullPointerException naming the resource of the
 * first id that failed, so a valid layout must define all four.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

public final class AuthWrongPassFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView authDesc;

  @NonNull
  public final SbisButton authForgotBtn;

  @NonNull
  public final SbisButton authNewUserBtn;

  @NonNull
  public final SbisTextView authTitle;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private AuthWrongPassFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView authDesc, @NonNull SbisButton authForgotBtn,
      @NonNull SbisButton authNewUserBtn, @NonNull SbisTextView authTitle) {
    this.rootView = rootView;
    this.authDesc = authDesc;
    this.authForgotBtn = authForgotBtn;
    this.authNewUserBtn = authNewUserBtn;
    this.authTitle = authTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthWrongPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthWrongPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply; if
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.auth_wrong_pass_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root runs the same required-view checks as an external bind call.
    return bind(root);
  }

  @NonNull
  public static AuthWrongPassFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.auth_desc;
      // findChildViewById yields null when the root has no descendant with this id, which triggers
      // the break.
      SbisTextView authDesc = ViewBindings.findChildViewById(rootView, id);
      if (authDesc == null) {
        break missingId;
      }

      id = R.id.auth_forgot_btn;
      SbisButton authForgotBtn = ViewBindings.findChildViewById(rootView, id);
      if (authForgotBtn == null) {
        break missingId;
      }

      id = R.id.auth_new_user_btn;
      SbisButton authNewUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (authNewUserBtn == null) {
        break missingId;
      }

      id = R.id.auth_title;
      SbisTextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new AuthWrongPassFragmentBinding((LinearLayout) rootView, authDesc, authForgotBtn,
          authNewUserBtn, authTitle);
    }
    // getResourceName gives the full resource name for the failing id, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
