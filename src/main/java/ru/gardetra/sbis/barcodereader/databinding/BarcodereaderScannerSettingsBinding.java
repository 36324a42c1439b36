/*
 * Data-binding class for the barcodereader_scanner_settings layout. It holds sixteen view fields
 * (radio buttons and their groups, a toolbar, a scroll view, a switch and text views) plus one
 * bindable ScannerSettingsViewState variable. The class is abstract: setSettings is left to a
 * concrete subclass, while this class keeps the variable in mSettings and returns it through
 * getSettings. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and bind goes through ViewDataBinding.bind. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState;

import ru.gardetra.sbis.barcodereader.R;

/**
 * Binding for barcodereader_scanner_settings.
 */
public abstract class BarcodereaderScannerSettingsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RadioButton rbAfCompat;

  @NonNull
  public final android.widget.RadioButton rbAfContinuous;

  @NonNull
  public final android.widget.RadioButton rbMlkit;

  @NonNull
  public final android.widget.RadioButton rbZxing;

  @NonNull
  public final android.widget.RadioGroup rgAf;

  @NonNull
  public final android.widget.RadioGroup rgLib;

  @NonNull
  public final androidx.appcompat.widget.Toolbar settingsToolbar;

  @NonNull
  public final android.widget.ScrollView svSettings;

  @NonNull
  public final ru.gardetra.sbis.sbis_switch.Switch swAutoFlash;

  @NonNull
  public final android.widget.TextView tvAfContinuousHint;

  @NonNull
  public final android.widget.TextView tvAfHint;

  @NonNull
  public final android.widget.TextView tvAfTitle;

  @NonNull
  public final android.widget.TextView tvAutoFlashTitle;

  @NonNull
  public final android.widget.TextView tvLibTitle;

  @NonNull
  public final android.widget.TextView tvMlkitHint;

  @NonNull
  public final android.widget.TextView tvZxingHint;

  @Bindable
  protected ScannerSettingsViewState mSettings;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable local
   * fields are tracked; the view arguments are only stored.
   */
  protected BarcodereaderScannerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rbAfCompat, android.widget.RadioButton rbAfContinuous, android.widget.RadioButton rbMlkit, android.widget.RadioButton rbZxing, android.widget.RadioGroup rgAf, android.widget.RadioGroup rgLib, androidx.appcompat.widget.Toolbar settingsToolbar, android.widget.ScrollView svSettings, ru.gardetra.sbis.sbis_switch.Switch swAutoFlash, android.widget.TextView tvAfContinuousHint, android.widget.TextView tvAfHint, android.widget.TextView tvAfTitle, android.widget.TextView tvAutoFlashTitle, android.widget.TextView tvLibTitle, android.widget.TextView tvMlkitHint, android.widget.TextView tvZxingHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAfCompat = rbAfCompat;
    this.rbAfContinuous = rbAfContinuous;
    this.rbMlkit = rbMlkit;
    this.rbZxing = rbZxing;
    this.rgAf = rgAf;
    this.rgLib = rgLib;
    this.settingsToolbar = settingsToolbar;
    this.svSettings = svSettings;
    this.swAutoFlash = swAutoFlash;
    this.tvAfContinuousHint = tvAfContinuousHint;
    this.tvAfHint = tvAfHint;
    this.tvAfTitle = tvAfTitle;
    this.tvAutoFlashTitle = tvAutoFlashTitle;
    this.tvLibTitle = tvLibTitle;
    this.tvMlkitHint = tvMlkitHint;
    this.tvZxingHint = tvZxingHint;
  }

  public abstract void setSettings(@Nullable ScannerSettingsViewState settings);

  @Nullable
  public ScannerSettingsViewState getSettings() {
    return mSettings;
  }

  @NonNull
  public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, so whatever was set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given component and returns its binding. When
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<BarcodereaderScannerSettingsBinding>inflateInternal(inflater, R.layout.barcodereader_scanner_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarcodereaderScannerSettingsBinding>inflateInternal(inflater, R.layout.barcodereader_scanner_settings, null, false, component);
  }

  public static BarcodereaderScannerSettingsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodereaderScannerSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from barcodereader_scanner_settings. The
    // layout id passed with it lets data binding pick the matching binding class.
    return (BarcodereaderScannerSettingsBinding)bind(component, view, R.layout.barcodereader_scanner_settings);
  }
}
