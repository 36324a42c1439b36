/*
 * Binds a DatePeriodCell to its layout by recording which inputs changed in a bit mask and, in
 * executeBindings, pushing the cell's padding, date-click action and period field into the three
 * views. Setting a cell marks one bit and asks for a rebind. A change inside the cell's period
 * ObservableField arrives through onFieldChange and marks another bit, so the two kinds of change
 * refresh different views. Flags are read and cleared under the object's lock, while view updates
 * happen outside it.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DatePeriodCell;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

public class CadresDocumentsCellDatePeriodBindingImpl extends CadresDocumentsCellDatePeriodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0: viewModel.period, bit 1: viewModel, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public CadresDocumentsCellDatePeriodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Looks up the three layout views at indexes 0 to 2, which the private constructor casts to
    // container, input and frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CadresDocumentsCellDatePeriodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable slot, index 0, reserved for the cell's period field.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (TextInputView) bindings[1]
        , (FrameLayout) bindings[2]
        );
    // Clearing the tags drops the markers used to find these views, so no view keeps a lookup tag.
    this.daysPeriodContainer.setTag(null);
    this.daysPeriodInput.setTag(null);
    this.daysPeriodInputFrame.setTag(null);
    setRootTag(root);
    // Forces a full first bind, so every view gets a value even before a cell is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: bit 2 alone already passes both the 0x6 and 0x7 checks in
        // executeBindings, so every view is refreshed.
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
    // Only the viewModel variable is known; any other id returns false and leaves the binding
    // untouched.
    if (BR.viewModel == variableId) {
      setViewModel((DatePeriodCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DatePeriodCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 makes the next pass re-read padding, click action and period from the new cell.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriod, int fieldId) {
    // Only a whole-field notification marks the period dirty; other field ids return false and
    // trigger nothing.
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
      // Taking and clearing the mask in one locked step means a change that lands during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DatePeriodCell viewModel = mViewModel;
    java.lang.String viewModelPeriodGet = null;
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelGetPadding = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPeriod = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // Padding and click action are read only for a new cell or a full rebind. Example: a period
      // change alone gives mask 0x1, and 0x1 & 0x6 is 0, so these stay null and the later branch
      // that would apply them is skipped as well.
      if (((dirtyFlags & 0x6L) != 0)) {
        if (viewModel != null) {
          // read viewModel.padding
          viewModelGetPadding = viewModel.getPadding();
          // read viewModel.onDateClick
          viewModelOnDateClick = viewModel.getOnDateClick();
        }
      }
      if (viewModel != null) {
        // read viewModel.period
        viewModelPeriod = viewModel.getPeriod();
      }
      // Re-registers slot 0 on every pass, so a cell with a different period field, or with none,
      // is watched in place of the old one.
      updateRegistration(0, viewModelPeriod);


      if (viewModelPeriod != null) {
        // read viewModel.period.get()
        viewModelPeriodGet = viewModelPeriod.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.daysPeriodContainer, viewModelGetPadding);
      // With a null cell, both adapters receive null.
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.daysPeriodInputFrame, viewModelOnDateClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Passes the ObservableField itself, not a string, to the input adapter.
      ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.observableField(this.daysPeriodInput, viewModelPeriod);
    }
  }
}
