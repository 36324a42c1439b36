/*
 * Binds a DiskVerticalControlVM to a FrameLayout root with a title text view and makes the root
 * clickable. setViewModel ORs in 0x1L and requests a rebind, and invalidateAll resets the bits to
 * 0x2L. executeBindings takes and clears the bits under the lock and then updates only what they
 * mark. Clicks reach _internalCallbackOnClick, which calls onClick on whatever model is current at
 * that moment.
 */
package ru.gardetra.sbis.disk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.disk.BR;
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalControlVM;
import ru.gardetra.sbis.disk.generated.callback.OnClickListener;

public class DocviewVerticalControlItemBindingImpl extends DocviewVerticalControlItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public DocviewVerticalControlItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are requested: bindings[0] is the FrameLayout root and bindings[1] is the title
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DocviewVerticalControlItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        );
    // The mapped views' tags are cleared once they have been picked up; the root is then tied to
    // this binding.
    this.controlTitle.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction the bits are 0x2L, so the first pass sets the listener and the title.
        // The title is null if no model has been set yet.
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
    // Returns false for any other id; a value that is not a DiskVerticalControlVM makes the cast
    // throw.
    if (BR.viewModel == variableId) {
      setViewModel((DiskVerticalControlVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiskVerticalControlVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps a pending 0x2L. For example, setting a model right after construction gives
      // 0x3L, so the next pass refreshes both the title and the listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock means a setViewModel that arrives during this pass sets
      // its bit again and is not lost.
      mDirtyFlags = 0;
    }
    CharSequence viewModelTitle = null;
    ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalControlVM viewModel = mViewModel;

    // 0x3L covers both a model change and a full invalidate. With no model, viewModelTitle stays
    // null and the text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.controlTitle.setText(viewModelTitle);
    }
    // The listener is installed only on the 0x2L bit. A later model swap (0x1L only) keeps the
    // existing listener, because it reads mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // sourceId is ignored since there is one callback, and a click with no model does nothing.
    DiskVerticalControlVM viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
