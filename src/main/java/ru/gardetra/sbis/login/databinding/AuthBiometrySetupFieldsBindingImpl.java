/*
 * Concrete binding for the biometry setup fields layout. It maps the layout's views into the base
 * fields and keeps both buttons' click actions in sync with the view model. setViewModel sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under a lock,
 * reads the skip and use-biometry actions, and attaches them as click handlers.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;

public class AuthBiometrySetupFieldsBindingImpl extends AuthBiometrySetupFieldsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the stub's view id to bindings slot 3. Slots 0 to 2 (root layout, use-biometry button,
    // skip link) are filled by mapBindings without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auth_bio_stub, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AuthBiometrySetupFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AuthBiometrySetupFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisLinkButton) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
            );
    // Clears the tags that mapBindings used to locate these views.
    this.authSkip.setTag(null);
    this.authUseBiometry.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the rebind-all bit, 0x2. The 0x3 mask in executeBindings includes it, so both
        // click actions are reapplied on the next pass.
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
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so field changes never mark
    // this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset together under the lock, so a setViewModel that runs during
    // this pass leaves its bit set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelUseBiometryAction = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelSkipAction = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both actions stay null and are still passed to the click
                // helper below.
                if (viewModel != null) {
                    // read viewModel.skipAction
                    viewModelSkipAction = viewModel.getSkipAction();
                    // read viewModel.useBiometryAction
                    viewModelUseBiometryAction = viewModel.getUseBiometryAction();
                }
    }
    // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, which is nonzero,
    // so both handlers are set again.
    if ((dirtyFlags & 0x3L) != 0) {
        ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authSkip, viewModelSkipAction);
        ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authUseBiometry, viewModelUseBiometryAction);
    }
  }
  // dirty flags: 0x1L viewModel, 0x2L rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
