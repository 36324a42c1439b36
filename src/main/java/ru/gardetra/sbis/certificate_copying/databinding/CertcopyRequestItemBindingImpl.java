/*
 * Binds a request row to a RequestItemData model. setViewModel marks bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings masks with 0x3 and, when either bit is
 * set, copies the title and installs both click handlers.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.BR;
import ru.gardetra.sbis.certificate_copying.R;
import ru.gardetra.sbis.certificate_copying_decl.domain.RequestItemData;

/**
 * Binds the copying request field: its title, and its two buttons to the item's negative and
 * positive actions.
 */
public class CertcopyRequestItemBindingImpl extends CertcopyRequestItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4; the row container is the root and so takes slot 0.
    sViewsWithIds.put(R.id.certcopy_request_cancel_button, 1);
    sViewsWithIds.put(R.id.certcopy_request_copy_button, 2);
    sViewsWithIds.put(R.id.certcopy_request_icon, 3);
    sViewsWithIds.put(R.id.certcopy_request_title, 4);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CertcopyRequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CertcopyRequestItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slots above: 1 cancel button, 2 copy button, 3 icon, 0 container, 4 title;
    // changing one side alone breaks them.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    // The container is the root view, so its plain tag is cleared before the binding is
    // registered.
    this.certcopyRequestItemContainer.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; a value that is not a RequestItemData fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((RequestItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RequestItemData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so neither reason is lost before
      // executeBindings.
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
      mDirtyFlags = 0;
    }
    final RequestItemData viewModel = mViewModel;
    // With a null model nothing is written, so the views keep their earlier text and listeners.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // read viewModel.title
      this.certcopyRequestTitle.setText(viewModel.getTitle());
      // The lambdas capture this model, so clicks run its actions until a later rebind installs
      // new listeners.
      this.certcopyRequestCancelButton.setOnClickListener(v -> viewModel.getNegativeAction().invoke());
      this.certcopyRequestCopyButton.setOnClickListener(v -> viewModel.getPositiveAction().invoke());
    }
  }
}
