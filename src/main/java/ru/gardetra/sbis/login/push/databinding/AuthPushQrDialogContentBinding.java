/*
 * Inflates the QR push dialog layout and binds its eight TextViews, four title and value pairs for
 * browser, device, IP and location, to final fields. Both inflate overloads end in bind. bind
 * looks each id up under the root in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id's resource. The root must be a LinearLayout,
 * since bind casts it; callers read the views through the fields and the root through getRoot.
 */
package ru.gardetra.sbis.login.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.push.R;

public final class AuthPushQrDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authCommonBrowserTitle;

  @NonNull
  public final TextView authCommonBrowserValue;

  @NonNull
  public final TextView authCommonDeviceTitle;

  @NonNull
  public final TextView authCommonDeviceValue;

  @NonNull
  public final TextView authCommonIpTitle;

  @NonNull
  public final TextView authCommonIpValue;

  @NonNull
  public final TextView authCommonLocationTitle;

  @NonNull
  public final TextView authCommonLocationValue;

  private AuthPushQrDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authCommonBrowserTitle, @NonNull TextView authCommonBrowserValue,
      @NonNull TextView authCommonDeviceTitle, @NonNull TextView authCommonDeviceValue,
      @NonNull TextView authCommonIpTitle, @NonNull TextView authCommonIpValue,
      @NonNull TextView authCommonLocationTitle, @NonNull TextView authCommonLocationValue) {
    this.rootView = rootView;
    this.authCommonBrowserTitle = authCommonBrowserTitle;
    this.authCommonBrowserValue = authCommonBrowserValue;
    this.authCommonDeviceTitle = authCommonDeviceTitle;
    this.authCommonDeviceValue = authCommonDeviceValue;
    this.authCommonIpTitle = authCommonIpTitle;
    this.authCommonIpValue = authCommonIpValue;
    this.authCommonLocationTitle = authCommonLocationTitle;
    this.authCommonLocationValue = authCommonLocationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPushQrDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPushQrDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below with addView. The
    // parent is only touched when attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.auth_push_qr_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPushQrDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break id still holds the id that
    // was not found. For example, if only the device value view is missing, the first three
    // lookups succeed, the fourth breaks, and the message names the device value id.
    int id;
    missingId: {
      id = R.id.auth_common_browser_title;
      TextView authCommonBrowserTitle = ViewBindings.findChildViewById(rootView, id);
      if (authCommonBrowserTitle == null) {
        break missingId;
      }

      id = R.id.auth_common_browser_value;
      TextView authCommonBrowserValue = ViewBindings.findChildViewById(rootView, id);
      if (authCommonBrowserValue == null) {
        break missingId;
      }

      id = R.id.auth_common_device_title;
      TextView authCommonDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (authCommonDeviceTitle == null) {
        break missingId;
      }

      id = R.id.auth_common_device_value;
      TextView authCommonDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (authCommonDeviceValue == null) {
        break missingId;
      }

      id = R.id.auth_common_ip_title;
      TextView authCommonIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (authCommonIpTitle == null) {
        break missingId;
      }

      id = R.id.auth_common_ip_value;
      TextView authCommonIpValue = ViewBindings.findChildViewById(rootView, id);
      if (authCommonIpValue == null) {
        break missingId;
      }

      id = R.id.auth_common_location_title;
      TextView authCommonLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (authCommonLocationTitle == null) {
        break missingId;
      }

      id = R.id.auth_common_location_value;
      TextView authCommonLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (authCommonLocationValue == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AuthPushQrDialogContentBinding((LinearLayout) rootView, authCommonBrowserTitle,
          authCommonBrowserValue, authCommonDeviceTitle, authCommonDeviceValue, authCommonIpTitle,
          authCommonIpValue, authCommonLocationTitle, authCommonLocationValue);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
