/*
 * Fills in CertactFragmentDssConfirmationBinding by finding the seven views of its layout and
 * handing them to the base constructor. A static table maps each view id to a slot in the array
 * that mapBindings fills, and slot 0 holds the root. Since the layout has no variables or observed
 * fields, binding state comes down to one dirty-flag word, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears under the same lock.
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

public class CertactFragmentDssConfirmationBindingImpl extends CertactFragmentDssConfirmationBinding {
  /**
   * Because there are no included layouts, mapBindings has nothing to splice into the array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets the slot its view will occupy in the bindings array. The table starts at 1
    // because slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.certact_mydss_confirmation_cancel_area, 1);
    sViewsWithIds.put(R.id.certact_mydss_confirmation_description, 2);
    sViewsWithIds.put(R.id.certact_mydss_confirmation_description_image, 3);
    sViewsWithIds.put(R.id.certact_mydss_confirmation_header, 4);
    sViewsWithIds.put(R.id.certact_mydss_confirmation_header_divider, 5);
    sViewsWithIds.put(R.id.certact_mydss_confirmation_header_icon, 6);
    sViewsWithIds.put(R.id.certact_mydss_confirmation_header_title, 7);
  }

  public CertactFragmentDssConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 counts the root in slot 0 plus the seven views in slots 1 to 7. It must
    // stay one larger than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CertactFragmentDssConfirmationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    // This tags the root so that a later bind on the same view can find this binding.
    setRootTag(root);
    // This runs after the field initializer, so mDirtyFlags goes from all ones to 1 and
    // hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor, the pending check and the clearing step all synchronize on this, so a
        // rebind request cannot slip between a read and a reset.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // After construction this returns true because the flag word is 1. After executeBindings
      // sets it to 0, this returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so this returns false for every variableId and ignores the value.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the method's only effect. No view is written, so the binding just
      // stops reporting pending work.
      mDirtyFlags = 0;
    }
  }

  /**
   * This starts with every bit set but is overwritten by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
