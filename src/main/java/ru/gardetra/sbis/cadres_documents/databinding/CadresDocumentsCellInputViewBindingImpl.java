/*
 * Binds an InputViewCell to a FrameLayout root, which receives the cell's padding, and a
 * TextInputView, which is tied to the cell's value ObservableField. A bit mask records what
 * changed: setViewModel or a change inside the value field sets bits and requests a rebind.
 * executeBindings reads and clears the mask, then refreshes only the affected views. The two views
 * are kept as private fields because the base class exposes none.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.InputViewCell;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

public class CadresDocumentsCellInputViewBindingImpl extends CadresDocumentsCellInputViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root of the layout, bindings[0]; the cell's padding is applied here.
   */
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Text input, bindings[1], handed the cell's value field.
   */
  @NonNull
  private final TextInputView mboundView1;

  // bit 0: viewModel.value, bit 1: viewModel, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public CadresDocumentsCellInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are looked up: the root frame and the text input.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CadresDocumentsCellInputViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, for the cell's value field.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone passes both the 0x6 and 0x7 checks, so a full rebind refreshes padding and
        // value.
        mDirtyFlags = 4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable other than viewModel, so the caller can tell it was ignored.
    if (BR.viewModel == variableId) {
      setViewModel((InputViewCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable InputViewCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 covers padding and value together; a new cell is rebound in full even if it shares
      // the old value field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
    // Returns true only for a whole-field change, and the base class takes that as the cue to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a change that arrives mid-pass set bits for the next pass.
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.InputViewCell viewModel = mViewModel;
    java.lang.String viewModelValueGet = null;
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelGetPadding = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // Padding is re-read only for a new cell or a full rebind. With mask 0x1 from a value
      // change, 0x1 & 0x6 is 0, so the padding adapter is not called.
      if (((dirtyFlags & 0x6L) != 0)) {
        if (viewModel != null) {
          // read viewModel.padding
          viewModelGetPadding = viewModel.getPadding();
        }
      }
      if (viewModel != null) {
        // read viewModel.value
        viewModelValue = viewModel.getValue();
      }
      // Keeps slot 0 pointed at the current value field, so a replaced or missing field stops
      // being watched.
      updateRegistration(0, viewModelValue);


      if (viewModelValue != null) {
        // read viewModel.value.get()
        viewModelValueGet = viewModelValue.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelGetPadding);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Passes the ObservableField itself, or null, to the input adapter on every pass that has
      // any bit set.
      ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.observableField(this.mboundView1, viewModelValue);
    }
  }
}
