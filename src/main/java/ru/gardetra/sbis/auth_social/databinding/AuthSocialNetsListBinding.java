package ru.gardetra.sbis.auth_social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.auth_social.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding without variables for auth_social_nets_list. The root is the list itself.
 */
public final class AuthSocialNetsListBinding implements ViewBinding {
  @NonNull
  private final SbisList rootView;

  @NonNull
  public final SbisList authSocialList;

  private AuthSocialNetsListBinding(@NonNull SbisList rootView, @NonNull SbisList authSocialList) {
    this.rootView = rootView;
    this.authSocialList = authSocialList;
  }

  @Override
  @NonNull
  public SbisList getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSocialNetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSocialNetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.auth_social_nets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSocialNetsListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if rootView is not a SbisList.
    SbisList rootList = (SbisList) rootView;
    return new AuthSocialNetsListBinding(rootList, rootList);
  }
}
