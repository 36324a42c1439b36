/*
 * Gives typed access to the six views of the device-selection layout: two buttons, an instruction
 * text, a list, a progress bar and a stub. The abstract class only stores the references its
 * subclass passes to the constructor. inflate creates the layout and its binding in one step,
 * while bind wraps a view tree already inflated from the same layout. Callers read the public
 * fields directly, and because they are final they are set once, in the constructor.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Holds the views of the certcopy_device_list_fragment layout.
 */
public abstract class CertcopyDeviceListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button certcopyDevselectCancelButton;

  @NonNull
  public final Button certcopyDevselectRefreshButton;

  @NonNull
  public final TextView certcopyDevselectInstruction;

  @NonNull
  public final SbisList certcopyDevselectList;

  @NonNull
  public final ProgressBar certcopyDevselectProgress;

  @NonNull
  public final StubView certcopyDevselectStub;

  /**
   * View arguments must arrive in this order, because the subclass fills them from the array that
   * mapBindings builds by id.
   */
  protected CertcopyDeviceListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button certcopyDevselectCancelButton, Button certcopyDevselectRefreshButton, TextView certcopyDevselectInstruction, SbisList certcopyDevselectList, ProgressBar certcopyDevselectProgress, StubView certcopyDevselectStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certcopyDevselectCancelButton = certcopyDevselectCancelButton;
    this.certcopyDevselectRefreshButton = certcopyDevselectRefreshButton;
    this.certcopyDevselectInstruction = certcopyDevselectInstruction;
    this.certcopyDevselectList = certcopyDevselectList;
    this.certcopyDevselectProgress = certcopyDevselectProgress;
    this.certcopyDevselectStub = certcopyDevselectStub;
  }

  /**
   * Uses the default binding component for the process; with attachToRoot false, root only
   * supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static CertcopyDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertcopyDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertcopyDeviceListFragmentBinding>inflateInternal(inflater, R.layout.certcopy_device_list_fragment, root, attachToRoot, component);
  }

  /**
   * Expects the root view of certcopy_device_list_fragment; the cast relies on the library
   * creating this class for that layout id.
   */
  public static CertcopyDeviceListFragmentBinding bind(@NonNull View view) {
    return (CertcopyDeviceListFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.certcopy_device_list_fragment);
  }
}
