/*
 * Binds one DeviceItemData to the views of a device list row. The constructor maps nine views out
 * of the inflated root, passes them to the base class and marks everything dirty. setViewModel
 * records the item and sets a dirty bit, and the next executeBindings copies the item's texts into
 * the views. A synchronized dirty-flag word is the only state the setters share with the binding
 * pass.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.BR;
import ru.gardetra.sbis.certificate_copying.R;
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceItemData;

public class CertcopyDeviceListItemBindingImpl extends CertcopyDeviceListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The icon frame carries no bound value, so it is found by its id and stored at slot 8; the
    // other eight slots come from binding tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.certcopy_device_icon_frame, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public CertcopyDeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CertcopyDeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable object is watched. Array slots must match the base
    // constructor's parameter order; for example slot 4 becomes certcopyAppName and slot 1 becomes
    // certcopyDeviceIcon.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.certcopyAppName.setTag(null);
    this.certcopyDeviceIcon.setTag(null);
    this.certcopyDeviceLastUsageDate.setTag(null);
    this.certcopyDeviceLocation.setTag(null);
    this.certcopyDeviceName.setTag(null);
    this.certcopyDeviceStatusIcon.setTag(null);
    this.certcopyDeviceUnavailabilityCause.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass to fill every view, including the fixed status icon, which is set only
    // on a full invalidation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full refresh. The assignment drops a pending 0x1, but the 0x3 mask in
        // executeBindings covers both bits anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is recognised. A value that is not a DeviceItemData throws
    // ClassCastException, and any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((DeviceItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DeviceItemData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the item as replaced, so the next pass rereads every field of it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes made inside an existing DeviceItemData do not refresh the
    // row; call setViewModel again to show them.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a setter that runs during this pass sets
    // a fresh bit and requests another rebind, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    java.lang.CharSequence viewModelIcon = null;
    java.lang.String viewModelLastUsageField = null;
    java.lang.String viewModelLocationField = null;
    java.lang.String viewModelUnavailabilityCauseField = null;
    ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceItemData viewModel = mViewModel;

    // Either bit (mask 0x3) rereads the item. With a null item every value stays null and is
    // passed to the views as null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
          // read viewModel.lastUsageField
          viewModelLastUsageField = viewModel.getLastUsageField();
          // read viewModel.locationField
          viewModelLocationField = viewModel.getLocationField();
          // read viewModel.unavailabilityCauseField
          viewModelUnavailabilityCauseField = viewModel.getUnavailabilityCauseField();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.certcopyDeviceIcon.setText(viewModelIcon);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextWithVisibility(this.certcopyDeviceLastUsageDate, viewModelLastUsageField);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextWithVisibility(this.certcopyDeviceLocation, viewModelLocationField);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certcopyDeviceName, viewModelName);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextWithVisibility(this.certcopyDeviceUnavailabilityCause, viewModelUnavailabilityCauseField);
    }
    // The status icon does not depend on the item, so it is set only under bit 0x2 and not after
    // each setViewModel.
    if ((dirtyFlags & 0x2L) != 0) {

      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.certcopyDeviceStatusIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.bigRemark);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
