/*
 * Concrete binding for the security screen. It owns the root LinearLayout and drives four child
 * row bindings. When the model changes, it pushes the model into every row, sets the toolbar's
 * back click, and then runs each row's pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach the rows as well, so the screen and its rows
 * refresh, report and observe together. Its own dirty state uses two bits, and the rows keep their
 * own.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.auth_devices.BR;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesChangePasswordPreferenceSwitchBinding;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesDeleteAccountPreferenceSwitchBinding;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesEntrancePreferenceSwitchBinding;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesLockPreferenceBinding;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;

public class AuthDevicesFragmentListDevicesBindingImpl extends AuthDevicesFragmentListDevicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total. The four included layouts sit under the root (slot 0) and fill slots 1
    // to 4 in the order listed, each with its layout resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"auth_devices_entrance_preference_switch", "auth_devices_lock_preference", "auth_devices_change_password_preference_switch", "auth_devices_delete_account_preference_switch"},
        new int[] {1, 2, 3, 4},
        new int[] {ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_entrance_preference_switch, ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_lock_preference, ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_change_password_preference_switch, ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_delete_account_preference_switch});
    sViewsWithIds = new SparseIntArray();
    // Container in slot 5 and toolbar in slot 6, completing the seven slots mapped below.
    sViewsWithIds.put(ru.gardetra.sbis.login.auth_devices.R.id.auth_devices_list_container, 5);
    sViewsWithIds.put(ru.gardetra.sbis.login.auth_devices.R.id.toolbar, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private ActionClickListenerImpl mActionClickListener;

  /**
   * Bit 0x1 means the model was set and 0x2 means a full invalidation; the initial -1 is replaced
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public AuthDevicesFragmentListDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AuthDevicesFragmentListDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the screen observes no fields itself; each row tracks its
    // own, as the entrance row does.
    super(bindingComponent, root, 0, (AuthDevicesEntrancePreferenceSwitchBinding) bindings[1], (AuthDevicesLockPreferenceBinding) bindings[2], (AuthDevicesChangePasswordPreferenceSwitchBinding) bindings[3], (AuthDevicesDeleteAccountPreferenceSwitchBinding) bindings[4], (FrameLayout) bindings[5], (Toolbar) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each row as contained in this binding, which the executeBindingsOn calls below
    // rely on.
    setContainedBinding(this.authDevicesEntrance);
    setContainedBinding(this.authDevicesLock);
    setContainedBinding(this.authDevicesChangePassword);
    setContainedBinding(this.authDevicesDeleteAccount);
    setRootTag(root);
    // The first pass sends the current model, possibly null, into every row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Rows are invalidated too, so a full refresh also redraws their views, not only the parent's.
    authDevicesEntrance.invalidateAll();
    authDevicesLock.invalidateAll();
    authDevicesChangePassword.invalidateAll();
    authDevicesDeleteAccount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own bits are checked first. Any row with pending work also makes the whole screen report
    // pending.
    if (authDevicesEntrance.hasPendingBindings()) {
      return true;
    }
    if (authDevicesLock.hasPendingBindings()) {
      return true;
    }
    if (authDevicesChangePassword.hasPendingBindings()) {
      return true;
    }
    if (authDevicesDeleteAccount.hasPendingBindings()) {
      return true;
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
      // Uses |=, so a pending full invalidation is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each row receives the same lifecycle owner as the screen.
    authDevicesEntrance.setLifecycleOwner(lifecycleOwner);
    authDevicesLock.setLifecycleOwner(lifecycleOwner);
    authDevicesChangePassword.setLifecycleOwner(lifecycleOwner);
    authDevicesDeleteAccount.setLifecycleOwner(lifecycleOwner);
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
      // Flags are swapped out under the lock; bits set during this pass trigger another one.
      mDirtyFlags = 0;
    }
    SecurityViewModel viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelNavigateBackAction = null;
    ActionClickListenerImpl clickListener = null;

    // Either bit makes this true, so a new model or an invalidation resends the model to all rows.
    // A null model sends null to each row and leaves clickListener null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelNavigateBackAction = viewModel.getNavigateBackAction();
        clickListener = (mActionClickListener == null ? (mActionClickListener = new ActionClickListenerImpl()) : mActionClickListener).setValue(viewModelNavigateBackAction);
      }
      // Setting a row's model marks that row dirty, so the executeBindingsOn calls below apply it
      // in this same pass.
      this.authDevicesEntrance.setViewModel(viewModel);
      this.authDevicesLock.setViewModel(viewModel);
      this.authDevicesChangePassword.setViewModel(viewModel);
      this.authDevicesDeleteAccount.setViewModel(viewModel);
      // A null listener, from a null model or a null back action, removes any earlier click on the
      // left panel.
      this.toolbar.getLeftPanel().setOnClickListener(clickListener);
    }
    // Runs on every parent pass, even when none of the parent's bits were set, such as when only
    // the entrance row's observable changed.
    executeBindingsOn(authDevicesEntrance);
    executeBindingsOn(authDevicesLock);
    executeBindingsOn(authDevicesChangePassword);
    executeBindingsOn(authDevicesDeleteAccount);
  }

  /**
   * Вызывает действие модели по нажатию.
   */
  public static class ActionClickListenerImpl implements View.OnClickListener {
    private kotlin.jvm.functions.Function0<kotlin.Unit> value;

    public ActionClickListenerImpl setValue(kotlin.jvm.functions.Function0<kotlin.Unit> value) {
      this.value = value;
      // Returning null when no action is given keeps onClick from ever being installed with a null
      // value.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.invoke();
    }
  }
}
