/*
 * Binds the views of the legacy goskey confirmation layout to two data-binding variables, a
 * LegacyConfirmationUi and an ActivationUiEventListener. The public constructor maps the inflated
 * tree into a 13-slot array and hands the typed views to the base binding. After that, setVariable
 * or the typed setters store a value, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock. Of all the mapped views,
 * only the resend button is updated from them.
 */
package ru.gardetra.sbis.certificate_activation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_activation.BR;
import ru.gardetra.sbis.certificate_activation.R;

public class CertactLegacyGoskeyConfirmationContentBindingImpl extends CertactLegacyGoskeyConfirmationContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the twelve ids
   * fill slots 1 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.certact_goskey_cancel_button, 1);
    sViewsWithIds.put(R.id.certact_goskey_confirmation_description, 2);
    sViewsWithIds.put(R.id.certact_goskey_confirmation_expiration_info, 3);
    sViewsWithIds.put(R.id.certact_goskey_open_app_button, 4);
    sViewsWithIds.put(R.id.certact_goskey_open_app_waiting_button, 5);
    sViewsWithIds.put(R.id.certact_goskey_qr_content, 6);
    sViewsWithIds.put(R.id.certact_goskey_qr_layout, 7);
    sViewsWithIds.put(R.id.certact_goskey_resend_button, 8);
    sViewsWithIds.put(R.id.certact_goskey_retry_button, 9);
    sViewsWithIds.put(R.id.certact_goskey_spoiler_icon, 10);
    sViewsWithIds.put(R.id.certact_goskey_spoiler_label, 11);
    sViewsWithIds.put(R.id.certact_goskey_spoiler_layout, 12);
  }

  public CertactLegacyGoskeyConfirmationContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CertactLegacyGoskeyConfirmationContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[8]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[9]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    // After mapping, the root's tag is cleared and the root is tagged with this binding.
    // invalidateAll then marks every bit dirty, so the first executeBindings applies the current
    // variables even if no setter ran.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x7 is bit 0x1 for confirmationUi, bit 0x2 for clickListener and 0x4, a bit that only
        // invalidateAll sets.
        mDirtyFlags = 0x7L;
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
    if (BR.confirmationUi == variableId) {
      setConfirmationUi((ru.gardetra.sbis.certificate_activation.presentation.confirmation.LegacyConfirmationUi) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setConfirmationUi(@Nullable ru.gardetra.sbis.certificate_activation.presentation.confirmation.LegacyConfirmationUi confirmationUi) {
    this.mConfirmationUi = confirmationUi;
    synchronized(this) {
      // The field is written before the bit is set, so a pass that sees the bit reads the new
      // value. executeBindings never tests 0x1, so setting confirmationUi alone changes no view
      // here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.confirmationUi);
    super.requestRebind();
  }

  public void setClickListener(@Nullable ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed in one locked step; a setter that runs after this sets its bit
    // again and stays pending for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener clickListener = mClickListener;
    // 0x6 tests the clickListener bit and the invalidateAll bit. Example: after only
    // setClickListener, dirty is 0x2 and 0x2 & 0x6 = 0x2, so the handler is rebuilt; after only
    // setConfirmationUi, 0x1 & 0x6 = 0 and nothing runs.
    if ((dirtyFlags & 0x6L) != 0) {
      // The lambda captures the local listener, not the field, so a later setter takes effect only
      // after the next rebind; a null listener removes the button's click handler.
      this.certactGoskeyResendButton.setOnClickListener(clickListener == null ? null : v -> clickListener.onResendConfirmationClicked());
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
