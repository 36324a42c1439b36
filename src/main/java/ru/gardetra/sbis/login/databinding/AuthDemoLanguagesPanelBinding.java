/*
 * Binds the auth_demo_languages_panel layout, whose root view is itself the list, so no child
 * lookup happens. inflate makes the root unattached and adds it to the parent if asked, and bind
 * casts that same view into both fields.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.R;

/**
 * Разметка панели со списком языков для демо-режима.
 */
public final class AuthDemoLanguagesPanelBinding implements ViewBinding {

  @NonNull
  private final SbisList rootView;

  /**
   * Same object as rootView, exposed under the list's own name.
   */
  @NonNull
  public final SbisList demoLanguagesList;

  private AuthDemoLanguagesPanelBinding(@NonNull SbisList rootView,
      @NonNull SbisList demoLanguagesList) {
    this.rootView = rootView;
    this.demoLanguagesList = demoLanguagesList;
  }

  @Override
  @NonNull
  public SbisList getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDemoLanguagesPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthDemoLanguagesPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_demo_languages_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDemoLanguagesPanelBinding bind(@NonNull View rootView) {
    // This guard makes a null argument fail at once with the message rootView; a root of another
    // type fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SbisList demoLanguagesList = (SbisList) rootView;

    return new AuthDemoLanguagesPanelBinding((SbisList) rootView, demoLanguagesList);
  }
}
