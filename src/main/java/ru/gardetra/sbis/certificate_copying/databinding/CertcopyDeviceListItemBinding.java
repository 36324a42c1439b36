/*
 * Holds typed references to the views of one device list row, plus the DeviceItemData shown in it,
 * so callers reach the row's views without lookups by id. The static inflate and bind methods pass
 * the row layout to the data binding library, using the default binding component unless one is
 * given. The library returns the concrete subclass, which receives the views through this
 * constructor. Callers inflate or bind first, then hand over the item through setViewModel so the
 * subclass can push it into the views.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.R;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceItemData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CertcopyDeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView certcopyAppName;

  @NonNull
  public final SbisTextView certcopyDeviceIcon;

  @NonNull
  public final FrameLayout certcopyDeviceIconFrame;

  @NonNull
  public final TextView certcopyDeviceLastUsageDate;

  @NonNull
  public final TextView certcopyDeviceLocation;

  @NonNull
  public final TextView certcopyDeviceName;

  @NonNull
  public final SbisTextView certcopyDeviceStatusIcon;

  @NonNull
  public final TextView certcopyDeviceUnavailabilityCause;

  /**
   * Last item given to setViewModel, and null until one is set; the concrete subclass reads it
   * during each binding pass.
   */
  @Bindable
  protected DeviceItemData mViewModel;

  /**
   * The subclass passes the views in this parameter order. Several parameters share the TextView
   * type, so swapping two of them would still compile but bind the wrong view.
   */
  public CertcopyDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView certcopyAppName, SbisTextView certcopyDeviceIcon, FrameLayout certcopyDeviceIconFrame,
      TextView certcopyDeviceLastUsageDate, TextView certcopyDeviceLocation, TextView certcopyDeviceName,
      SbisTextView certcopyDeviceStatusIcon, TextView certcopyDeviceUnavailabilityCause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certcopyAppName = certcopyAppName;
    this.certcopyDeviceIcon = certcopyDeviceIcon;
    this.certcopyDeviceIconFrame = certcopyDeviceIconFrame;
    this.certcopyDeviceLastUsageDate = certcopyDeviceLastUsageDate;
    this.certcopyDeviceLocation = certcopyDeviceLocation;
    this.certcopyDeviceName = certcopyDeviceName;
    this.certcopyDeviceStatusIcon = certcopyDeviceStatusIcon;
    this.certcopyDeviceUnavailabilityCause = certcopyDeviceUnavailabilityCause;
  }

  /**
   * Implemented by the concrete subclass, which stores the item and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DeviceItemData viewModel);

  @Nullable
  public DeviceItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertcopyDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertcopyDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument bind assumes the view came
   * from the device row layout.
   */
  public static CertcopyDeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertcopyDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertcopyDeviceListItemBinding>inflateInternal(inflater, R.layout.certcopy_device_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertcopyDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertcopyDeviceListItemBinding>inflateInternal(inflater, R.layout.certcopy_device_list_item, null, false, component);
  }

  @Deprecated
  public static CertcopyDeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CertcopyDeviceListItemBinding)bind(component, view, R.layout.certcopy_device_list_item);
  }
}
