/*
 * Concrete binding for the change-password row. It shows or hides the root LinearLayout and wires
 * its click to the model's change-password action. Setting the model or invalidating sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under the instance
 * lock and applies the model to the root view.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.login.auth_devices.BR;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;

public class AuthDevicesChangePasswordPreferenceSwitchBindingImpl extends AuthDevicesChangePasswordPreferenceSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts the title id in slot 1 of the bindings array; slot 0 is the root, which gives the size
    // of 2 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ru.gardetra.sbis.login.auth_devices.R.id.auth_devices_title, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private ActionClickListenerImpl mActionClickListener;

  /**
   * Bit 0x1 means the model changed and 0x2 means a full invalidation. The -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public AuthDevicesChangePasswordPreferenceSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AuthDevicesChangePasswordPreferenceSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass applies the current model or the null-model
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SecurityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SecurityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Uses |=, so a model change keeps a full invalidation that is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock, so a change that arrives during binding
      // sets new bits and causes another pass.
      mDirtyFlags = 0;
    }
    SecurityViewModel viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelChangepasswordaction = null;
    ActionClickListenerImpl clickListener = null;
    // 0 is View.VISIBLE, so with a null model the row stays visible and has no click listener.
    int visibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        viewModelChangepasswordaction = viewModel.getChangePasswordAction();
        // For example, getWithPassword() returning false gives View.GONE and hides the whole row,
        // title included.
        visibility = viewModel.getWithPassword() ? View.VISIBLE : View.GONE;
        // One listener instance is reused across passes. setValue returns null when the action is
        // null, which clears the click listener instead of installing one that would invoke null.
        clickListener = (mActionClickListener == null ? (mActionClickListener = new ActionClickListenerImpl()) : mActionClickListener).setValue(viewModelChangepasswordaction);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
      this.mboundView0.setVisibility(visibility);
    }
  }

  /**
   * Вызывает действие модели по нажатию.
   */
  public static class ActionClickListenerImpl implements View.OnClickListener {
    private kotlin.jvm.functions.Function0<kotlin.Unit> value;

    public ActionClickListenerImpl setValue(kotlin.jvm.functions.Function0<kotlin.Unit> value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Reached only when setValue returned this, so value was non-null when the listener was
      // installed.
      this.value.invoke();
    }
  }
}
