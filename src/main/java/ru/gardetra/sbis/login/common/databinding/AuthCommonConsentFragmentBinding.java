/*
 * Inflates or wraps the consent screen layout and gives typed access to its nine child views plus
 * the LinearLayout root. Both inflate overloads end in bind. bind looks up each view by ID in a
 * fixed order and builds the binding only when all nine are found. The first absent ID stops the
 * lookup and is reported by resource name in a NullPointerException. getRoot returns the view
 * given to bind, cast to LinearLayout.
 */
package ru.gardetra.sbis.login.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.common.R;

/**
 * Holds the views of auth_common_consent_fragment.
 */
public final class AuthCommonConsentFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the accessor that the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final CheckBox consentAdvertCheckbox;
  @NonNull
  public final LinearLayout consentAdvertRow;
  @NonNull
  public final TextView consentAdvertText;
  @NonNull
  public final SbisButton consentAgreeButton;
  @NonNull
  public final CheckBox consentPoliciesCheckbox;
  @NonNull
  public final LinearLayout consentPoliciesRow;
  @NonNull
  public final TextView consentPoliciesText;
  @NonNull
  public final TextView consentThirdButton;
  @NonNull
  public final SbisTextView consentTitle;
  private AuthCommonConsentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox consentAdvertCheckbox,
      @NonNull LinearLayout consentAdvertRow,
      @NonNull TextView consentAdvertText,
      @NonNull SbisButton consentAgreeButton,
      @NonNull CheckBox consentPoliciesCheckbox,
      @NonNull LinearLayout consentPoliciesRow,
      @NonNull TextView consentPoliciesText,
      @NonNull TextView consentThirdButton,
      @NonNull SbisTextView consentTitle) {
    this.rootView = rootView;
    this.consentAdvertCheckbox = consentAdvertCheckbox;
    this.consentAdvertRow = consentAdvertRow;
    this.consentAdvertText = consentAdvertText;
    this.consentAgreeButton = consentAgreeButton;
    this.consentPoliciesCheckbox = consentPoliciesCheckbox;
    this.consentPoliciesRow = consentPoliciesRow;
    this.consentPoliciesText = consentPoliciesText;
    this.consentThirdButton = consentThirdButton;
    this.consentTitle = consentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCommonConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is inflated without parent
    // LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCommonConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // LayoutParams, and the addView below does the attaching, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.auth_common_consent_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, and adds the view as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCommonConsentFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // The labeled block gives every failed lookup one exit. Each break skips the remaining lookups
    // and the constructor call and falls through to the error below.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. For example, with both
      // the advert checkbox and the title absent, only consent_advert_checkbox is named.
      id = R.id.consent_advert_checkbox;
      CheckBox consentAdvertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentAdvertCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_advert_row;
      LinearLayout consentAdvertRow = ViewBindings.findChildViewById(rootView, id);
      if (consentAdvertRow == null) {
        break missingId;
      }

      id = R.id.consent_advert_text;
      TextView consentAdvertText = ViewBindings.findChildViewById(rootView, id);
      if (consentAdvertText == null) {
        break missingId;
      }

      id = R.id.consent_agree_button;
      SbisButton consentAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (consentAgreeButton == null) {
        break missingId;
      }

      id = R.id.consent_policies_checkbox;
      CheckBox consentPoliciesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentPoliciesCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_policies_row;
      LinearLayout consentPoliciesRow = ViewBindings.findChildViewById(rootView, id);
      if (consentPoliciesRow == null) {
        break missingId;
      }

      id = R.id.consent_policies_text;
      TextView consentPoliciesText = ViewBindings.findChildViewById(rootView, id);
      if (consentPoliciesText == null) {
        break missingId;
      }

      id = R.id.consent_third_button;
      TextView consentThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (consentThirdButton == null) {
        break missingId;
      }

      id = R.id.consent_title;
      SbisTextView consentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new AuthCommonConsentFragmentBinding((LinearLayout) rootView, consentAdvertCheckbox, consentAdvertRow, consentAdvertText, consentAgreeButton, consentPoliciesCheckbox, consentPoliciesRow, consentPoliciesText, consentThirdButton, consentTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // so a missing title gives a message ending in id/consent_title. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
