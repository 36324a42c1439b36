/*
 * Fills in CertactLegacyEgovConfirmationContentBinding by mapping the layout's view ids to slots
 * and passing the found views to the base constructor. The root LinearLayout comes from slot 0
 * rather than from the id table, and the other six views come from slots 1 to 6. There are no
 * variables, so a single flag word tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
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

public class CertactLegacyEgovConfirmationContentBindingImpl extends CertactLegacyEgovConfirmationContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table has no entry for certact_egov_layout because that view is the root and always sits
    // in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.certact_egov_business_app_button, 1);
    sViewsWithIds.put(R.id.certact_egov_mobile_app_button, 2);
    sViewsWithIds.put(R.id.certact_egov_qr_content, 3);
    sViewsWithIds.put(R.id.certact_egov_qr_layout, 4);
    sViewsWithIds.put(R.id.certact_egov_spoiler_icon, 5);
    sViewsWithIds.put(R.id.certact_egov_spoiler_layout, 6);
  }

  public CertactLegacyEgovConfirmationContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 7 is the root plus six mapped views, one more than the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CertactLegacyEgovConfirmationContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root and becomes certactEgovLayout. Slots 1 to 6 follow the id table, for
    // example slot 2 is the mobile app button.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This sets the flag word to 1, so the first hasPendingBindings call returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock is shared with hasPendingBindings and executeBindings, so a reset cannot
        // interleave with a read.
        mDirtyFlags = 0x1L;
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
    // With no variables declared, any variableId is rejected and the result is always false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed under the lock. Nothing is applied to the views, so the only
      // effect is to end the pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * This starts fully set and is replaced by 1 in the constructor's invalidateAll call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
