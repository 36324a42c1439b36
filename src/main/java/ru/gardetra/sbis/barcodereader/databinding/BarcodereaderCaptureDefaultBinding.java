/*
 * Declares the data-binding type for the barcodereader_capture_default screen: typed final
 * references to its views, two nested content bindings and a bindable settings variable. A
 * concrete subclass fills the fields through the protected constructor and implements setSettings.
 * inflate and bind look the subclass up through DataBindingUtil's default component by layout
 * resource, so callers never name the implementation.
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

import ru.gardetra.sbis.barcodereader.R;

/**
 * Binding for barcodereader_capture_default: the scanner screen with its buttons, stub and QR overlay.
 */
public abstract class BarcodereaderCaptureDefaultBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView barcodeReaderClose;

  /**
   * Nested binding for the included default content layout, bound from its root view.
   */
  @NonNull
  public final BarcodereaderCaptureDefaultContentBinding barcodeReaderDefaultContent;

  @NonNull
  public final android.view.View barcodeReaderFinish;

  @NonNull
  public final android.widget.TextView barcodeReaderFlash;

  @NonNull
  public final android.widget.TextView barcodeReaderGallery;

  @NonNull
  public final android.view.View barcodeReaderManualInput;

  @NonNull
  public final android.widget.TextView barcodeReaderManualInputTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout barcodeReaderParentContainer;

  /**
   * Nested binding for the included QR content layout, bound from its root view.
   */
  @NonNull
  public final BarcodereaderCaptureQrContentBinding barcodeReaderQrContent;

  @NonNull
  public final android.widget.TextView barcodeReaderSettings;

  @NonNull
  public final android.widget.TextView barcodeReaderSettingsDebugTitle;

  @NonNull
  public final android.view.View barcodeReaderStubAccessContainer;

  @NonNull
  public final ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView barcodeReaderStubAccessView;

  @NonNull
  public final android.view.View barcodeReaderStubContainer;

  @NonNull
  public final android.view.View barcodeReaderToolbar;

  @NonNull
  public final android.widget.TextView barcodeReaderToolbarTitle;

  @NonNull
  public final android.widget.TextView barcodeReaderTopMessage;

  /**
   * Written by the subclass's setSettings; may be null until a value is set.
   */
  @Bindable
  protected ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState mSettings;

  /**
   * _localFieldCount is how many observable fields the binding watches. Many parameters share a
   * type, so a swapped pair of arguments still compiles; the order here must match the order of
   * the subclass's casts.
   */
  protected BarcodereaderCaptureDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView barcodeReaderClose,
      BarcodereaderCaptureDefaultContentBinding barcodeReaderDefaultContent,
      android.view.View barcodeReaderFinish,
      android.widget.TextView barcodeReaderFlash,
      android.widget.TextView barcodeReaderGallery,
      android.view.View barcodeReaderManualInput,
      android.widget.TextView barcodeReaderManualInputTitle,
      androidx.constraintlayout.widget.ConstraintLayout barcodeReaderParentContainer,
      BarcodereaderCaptureQrContentBinding barcodeReaderQrContent,
      android.widget.TextView barcodeReaderSettings,
      android.widget.TextView barcodeReaderSettingsDebugTitle,
      android.view.View barcodeReaderStubAccessContainer,
      ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView barcodeReaderStubAccessView,
      android.view.View barcodeReaderStubContainer,
      android.view.View barcodeReaderToolbar,
      android.widget.TextView barcodeReaderToolbarTitle,
      android.widget.TextView barcodeReaderTopMessage) {
    // ViewDataBinding keeps the component, the root view and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeReaderClose = barcodeReaderClose;
    this.barcodeReaderDefaultContent = barcodeReaderDefaultContent;
    this.barcodeReaderFinish = barcodeReaderFinish;
    this.barcodeReaderFlash = barcodeReaderFlash;
    this.barcodeReaderGallery = barcodeReaderGallery;
    this.barcodeReaderManualInput = barcodeReaderManualInput;
    this.barcodeReaderManualInputTitle = barcodeReaderManualInputTitle;
    this.barcodeReaderParentContainer = barcodeReaderParentContainer;
    this.barcodeReaderQrContent = barcodeReaderQrContent;
    this.barcodeReaderSettings = barcodeReaderSettings;
    this.barcodeReaderSettingsDebugTitle = barcodeReaderSettingsDebugTitle;
    this.barcodeReaderStubAccessContainer = barcodeReaderStubAccessContainer;
    this.barcodeReaderStubAccessView = barcodeReaderStubAccessView;
    this.barcodeReaderStubContainer = barcodeReaderStubContainer;
    this.barcodeReaderToolbar = barcodeReaderToolbar;
    this.barcodeReaderToolbarTitle = barcodeReaderToolbarTitle;
    this.barcodeReaderTopMessage = barcodeReaderTopMessage;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and schedule a rebind when the value
   * changes.
   */
  public abstract void setSettings(@Nullable ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState settings);

  @Nullable
  public ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState getSettings() {
    // Returns the last stored value without triggering a rebind.
    return mSettings;
  }

  @NonNull
  public static BarcodereaderCaptureDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class mapped to this layout id; with attachToRoot true the
    // view is added to root.
    return ViewDataBinding.<BarcodereaderCaptureDefaultBinding>inflateInternal(inflater, R.layout.barcodereader_capture_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BarcodereaderCaptureDefaultBinding bind(@NonNull View view) {
    // DataBindingUtil resolves the binding from the layout id; the cast holds because the
    // implementation extends this class.
    return (BarcodereaderCaptureDefaultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.barcodereader_capture_default);
  }
}
