/*
 * Implements the text cell binding with two dirty bits: 0x1 marks a new view model and 0x2 marks a
 * full invalidation. setViewModel and invalidateAll set their bit and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, reads the text and the
 * Config's size, color and paddings, and applies all four to the TextView. No model field is
 * observed, so changes made inside an existing TextCell reach the view only on a pass where bit
 * 0x1 or 0x2 is set.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsStatementsCellTextBindingImpl extends MyDocumentsStatementsCellTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // special flag to save state of views
  private long mDirtyFlags = -1L;

  public MyDocumentsStatementsCellTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One binding slot is allocated because only the TextView is tracked; with no includes and no
    // id map, views are located by their binding tags alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MyDocumentsStatementsCellTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Clears the tag used to locate the view during mapping, leaving the view's tag free once the
    // binding holds the reference.
    this.myDocumentsStatementsCellTextText.setTag(null);
    setRootTag(root);
    // Guarantees the first executeBindings applies model state even if no view model is ever set;
    // it replaces the initial -1 with the single invalidation bit 0x2.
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
    // Returns true only for the viewModel id; any other id is ignored and reported as false. A
    // value that is not a TextCell fails the cast with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable field is registered, so no field notification can reach
    // this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setViewModel arriving during this
    // pass re-marks the binding dirty instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textCellText = null;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell viewModel = mViewModel;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell.Config textCellConfig = null;
    int textCellConfigTextSize = 0;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings textCellConfigPaddings = null;
    int textCellConfigTextColor = 0;

    // 0x3 covers both the model bit and the invalidation bit, so either one triggers a full
    // refresh of all four properties. With a null model the TextView receives null text, size 0,
    // color 0 and null paddings.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.text
          textCellText = viewModel.getText();
          // read viewModel.config
          textCellConfig = viewModel.getConfig();
        }


        if (textCellConfig != null) {
          // read viewModel.config.paddings
          textCellConfigPaddings = textCellConfig.getPaddings();
          // read viewModel.config.textSize
          textCellConfigTextSize = textCellConfig.getTextSize();
          // read viewModel.config.textColor
          textCellConfigTextColor = textCellConfig.getTextColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.myDocumentsStatementsCellTextText, textCellConfigTextSize);
      ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.myDocumentsStatementsCellTextText, textCellConfigTextColor);
      this.myDocumentsStatementsCellTextText.setText(textCellText);
      ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTextText, textCellConfigPaddings);
    }
  }
}
