/*
 * Ties the settings screen's installation date layout to an AppInstallationDateVm and exposes two
 * SbisTextView fields, one holding the date and one its title. The inflate overloads build the
 * view from that layout, with or without a parent, and the bind overloads wrap a view that is
 * already inflated. The shorter overloads fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads that take a component. setViewModel is abstract, so a subclass decides
 * how a model is stored and shown, while getViewModel just returns the stored field.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm;

public abstract class SettingsScreenInstallationDateBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView settingsScreenInstallationDate;

  @NonNull
  public final SbisTextView settingsScreenInstallationDateTitle;

  /**
   * This holds the model a subclass's setViewModel assigned, and it stays null until one is set.
   */
  @Bindable
  public AppInstallationDateVm mViewModel;

  public SettingsScreenInstallationDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView settingsScreenInstallationDate,
      SbisTextView settingsScreenInstallationDateTitle) {
    // The base constructor must run first and takes the count of local observable fields, before
    // the two text views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenInstallationDate = settingsScreenInstallationDate;
    this.settingsScreenInstallationDateTitle = settingsScreenInstallationDateTitle;
  }

  public abstract void setViewModel(@Nullable AppInstallationDateVm viewModel);

  @Nullable
  public AppInstallationDateVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the current default component keeps this overload the same as the four-argument one
    // used without an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<SettingsScreenInstallationDateBinding>inflateInternal(inflater, R.layout.settings_screen_installation_date, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<SettingsScreenInstallationDateBinding>inflateInternal(inflater, R.layout.settings_screen_installation_date, null, false, component);
  }

  public static SettingsScreenInstallationDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsScreenInstallationDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout to this binding type.
    return (SettingsScreenInstallationDateBinding)bind(component, view, R.layout.settings_screen_installation_date);
  }
}
