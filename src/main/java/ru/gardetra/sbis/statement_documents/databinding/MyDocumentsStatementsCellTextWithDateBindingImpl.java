/*
 * Keeps the date cell views in sync with a TextAndDateInputCell through a five-bit dirty mask and
 * three listener slots. Setting the model raises 0x8 and invalidateAll raises 0x10. The model's
 * ObservableFields, registered in slots 0 (validation status), 1 (read-only) and 2 (date), raise
 * 0x1, 0x2 and 0x4 through onFieldChange. executeBindings takes and clears the mask, re-reads and
 * re-registers only the parts whose bits are set, then writes read-only state, validation status,
 * date, click action, paddings and label text.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellTextWithDateBindingImpl extends MyDocumentsStatementsCellTextWithDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Replaced by 0x10 in the constructor's invalidateAll before the first pass.
   */
  private long mDirtyFlags = -1L;
  public MyDocumentsStatementsCellTextWithDateBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps four views: index 0 is the layout, 1 the text, 2 the date input and 3 the click frame.
    // The casts below depend on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyDocumentsStatementsCellTextWithDateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Three local field slots, one per ObservableField that executeBindings registers.
    super(bindingComponent, root, 3
        , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        );
    // Clears the tags mapBindings used to find each view.
    this.myDocumentsStatementsCellTextWithDateDate.setTag(null);
    this.myDocumentsStatementsCellTextWithDateDateClick.setTag(null);
    this.myDocumentsStatementsCellTextWithDateLayout.setTag(null);
    this.myDocumentsStatementsCellTextWithDateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is contained in every mask executeBindings checks, so this bit alone triggers a
        // full rebind.
        mDirtyFlags = 0x10L;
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
      setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextAndDateInputCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextAndDateInputCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also in every mask, so a new model refreshes all views and re-registers all three
      // fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot returns
    // false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
      case 1 :
        return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
    // Only the BR._all id marks the bit. Returning true lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Picked up only by the 0x1a block, so a change to readOnly alone rewrites just the
        // read-only state.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Picked up only by the 0x1c block, so the date value is the only thing rewritten.
        mDirtyFlags |= 0x4L;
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
      // Copying and clearing under the lock lets a field change during this pass set a fresh bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
    androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
    java.lang.Boolean viewModelReadOnlyGet = null;
    java.lang.String viewModelConfigText = null;
    ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextAndDateInputCell viewModel = mViewModel;
    java.lang.String viewModelDateGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
    ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
    ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextAndDateInputCell.Config viewModelConfig = null;

    // 0x1f is the union of all five bits, so this is true whenever any bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 combines the validation slot 0x1, the model 0x8 and the full rebind 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.dateValidationStatus
                viewModelDateValidationStatus = viewModel.getDateValidationStatus();
            }
            // Runs every time this block does, so a new model's field replaces the old listener in
            // slot 0. With a null model, null is registered.
            updateRegistration(0, viewModelDateValidationStatus);

            if (viewModelDateValidationStatus != null) {
                viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
            }
        }
        // 0x18 has no field bit, so config and onDateClick are plain reads, refreshed only when
        // the model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.config
                viewModelConfig = viewModel.getConfig();
                // read viewModel.onDateClick
                viewModelOnDateClick = viewModel.getOnDateClick();
            }

            if (viewModelConfig != null) {
                // read viewModel.config.text
                viewModelConfigText = viewModelConfig.getText();
                // read viewModel.config.paddings
                viewModelConfigPaddings = viewModelConfig.getPaddings();
            }
        }
        // 0x1a adds the read-only slot bit 0x2 to the model and full-rebind bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.readOnly
                viewModelReadOnly = viewModel.getReadOnly();
            }
            updateRegistration(1, viewModelReadOnly);

            if (viewModelReadOnly != null) {
                viewModelReadOnlyGet = viewModelReadOnly.get();
            }
        }
        // 0x1c adds the date slot bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.date
                viewModelDate = viewModel.getDate();
            }
            updateRegistration(2, viewModelDate);

            if (viewModelDate != null) {
                viewModelDateGet = viewModelDate.get();
            }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // safeUnbox turns a null Boolean, for example from a null model or an empty field, into
        // false, so the input is not read-only.
        this.myDocumentsStatementsCellTextWithDateDate.setReadOnly(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet));
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // May pass null when the model or its field holds none.
        this.myDocumentsStatementsCellTextWithDateDate.setValidationStatus(viewModelDateValidationStatusGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Example: after the date field changes, only bit 0x4 is set. 0x1c matches here while
        // 0x1a, 0x19 and 0x18 do not, so only the value is pushed.
        ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTextWithDateDate, viewModelDateGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // With a null model or config, the click action, paddings and text are all set to null.
        ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTextWithDateDateClick, viewModelOnDateClick);
        ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellTextWithDateLayout, viewModelConfigPaddings);
        this.myDocumentsStatementsCellTextWithDateText.setText(viewModelConfigText);
    }
  }
}
