/*
 * Binds the settings master container layout, a LinearLayout root holding a FrameLayout and a
 * Toolbar, to typed fields. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each child by id and builds the binding, or throws naming the first missing id.
 */
package ru.gardetra.sbis.base_app_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.base_app_components.R;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public final class FragmentSettingsMasterContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingsFragmentContainer;

  @NonNull
  public final Toolbar settingsToolbar;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentSettingsMasterContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingsFragmentContainer, @NonNull Toolbar settingsToolbar) {
    this.rootView = rootView;
    this.settingsFragmentContainer = settingsFragmentContainer;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMasterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMasterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_master_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMasterContainerBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each failed lookup breaks out past the return, leaving id on that view; if the container is
    // found but the toolbar is not, the message names settings_toolbar.
    missingId: {
      id = R.id.settings_fragment_container;
      FrameLayout settingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      return new FragmentSettingsMasterContainerBinding((LinearLayout) rootView,
          settingsFragmentContainer, settingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
