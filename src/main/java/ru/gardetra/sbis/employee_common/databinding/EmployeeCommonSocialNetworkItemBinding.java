/*
 * Inflates or binds the social network item layout, whose LinearLayout root holds icon and name
 * TextViews. Both inflate overloads end in bind, which looks up each required view by id and
 * throws if one is missing. The one-argument form inflates without a parent and does not attach.
 */
package ru.gardetra.sbis.employee_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.employee_common.R;

/**
 * View binding for employee_common_social_network_item.
 */
public final class EmployeeCommonSocialNetworkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView employeeCommonSocialNetworkIcon;

  @NonNull
  public final TextView employeeCommonSocialNetworkName;

  private EmployeeCommonSocialNetworkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView employeeCommonSocialNetworkIcon, @NonNull TextView employeeCommonSocialNetworkName) {
    this.rootView = rootView;
    this.employeeCommonSocialNetworkIcon = employeeCommonSocialNetworkIcon;
    this.employeeCommonSocialNetworkName = employeeCommonSocialNetworkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeCommonSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeCommonSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.employee_common_social_network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeCommonSocialNetworkItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id, so the exception
    // can name it; a missing name view yields a message naming
    // employee_common_social_network_name.
    missingId: {
      id = R.id.employee_common_social_network_icon;
      TextView employeeCommonSocialNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonSocialNetworkIcon == null) {
        break missingId;
      }

      id = R.id.employee_common_social_network_name;
      TextView employeeCommonSocialNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonSocialNetworkName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other view passed to bind fails
      // here with ClassCastException.
      return new EmployeeCommonSocialNetworkItemBinding((LinearLayout) rootView, employeeCommonSocialNetworkIcon, employeeCommonSocialNetworkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

