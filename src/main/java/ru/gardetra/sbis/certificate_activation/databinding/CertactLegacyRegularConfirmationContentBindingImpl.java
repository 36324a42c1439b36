/*
 * Binds a ConfirmationService to the description text and image of the regular confirmation
 * layout. The constructor maps the tree into three slots (root, description, image) and marks
 * everything dirty. setService stores the service, sets bit 0x1 and requests a rebind.
 * executeBindings then takes the flags under the lock and passes each view, together with the
 * service, to a binding adapter.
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

public class CertactLegacyRegularConfirmationContentBindingImpl extends CertactLegacyRegularConfirmationContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.certact_regular_confirmation_description, 1);
    sViewsWithIds.put(R.id.certact_regular_confirmation_image, 2);
  }

  public CertactLegacyRegularConfirmationContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CertactLegacyRegularConfirmationContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x3 is bit 0x1 for service plus 0x2, which only invalidateAll sets.
        mDirtyFlags = 0x3L;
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
    if (BR.service == variableId) {
      setService((ru.gardetra.sbis.certificate_activation.domain.ConfirmationService) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setService(@Nullable ru.gardetra.sbis.certificate_activation.domain.ConfirmationService service) {
    this.mService = service;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.service);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are swapped for zero in one locked step, so a setService that runs after this keeps
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.certificate_activation.domain.ConfirmationService service = mService;
    // A null service skips both adapters, so the views keep what they last showed. Example:
    // setService(null) leaves dirty at 0x1, and 0x1 & 0x3 is non-zero, but service is null, so
    // nothing is applied.
    if ((dirtyFlags & 0x3L) != 0 && service != null) {
      ru.gardetra.sbis.certificate_activation.utils.BindingAdaptersKt.description(this.certactRegularConfirmationDescription, service);
      ru.gardetra.sbis.certificate_activation.utils.BindingAdaptersKt.imageSource(this.certactRegularConfirmationImage, service);
    }
  }

  /**
   * Replaced by 0x3 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
