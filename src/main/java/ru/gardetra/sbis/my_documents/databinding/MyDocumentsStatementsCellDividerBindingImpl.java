/*
 * Keeps a divider view in step with a DividerCell. Setting a cell sets a dirty bit and schedules a
 * rebind; executeBindings then passes the cell's height id and its config's paddings to two
 * helpers that act on the single root view. The dirty state is one long guarded by this binding's
 * monitor. Setters and invalidateAll only set bits, while executeBindings takes and clears them in
 * one step before touching the view. No observables are registered, so a refresh follows only from
 * a new cell or from invalidateAll.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DividerCell;

public class MyDocumentsStatementsCellDividerBindingImpl extends MyDocumentsStatementsCellDividerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      sViewsWithIds = null;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public MyDocumentsStatementsCellDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // mapBindings fills one slot with the tagged root view; there are no includes and no id-only
      // views, so both static tables are null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MyDocumentsStatementsCellDividerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // The 0 reserves no observable slots, which is why onFieldChange never asks for a rebind.
      super(bindingComponent, root, 0
          , (android.view.View) bindings[0]
          );
      // The tag was needed only to find the view during mapping; setRootTag then links the root
      // view to this binding.
      this.myDocumentsStatementsCellDividerView.setTag(null);
      setRootTag(root);
      // Queues the first pass, so the helpers run with empty-cell defaults even before a cell is
      // set.
      invalidateAll();
  }

  public void invalidateAll() {
      synchronized(this) {
              // Assigning rather than OR-ing loses nothing, because the 0x3 mask in
              // executeBindings covers 0x2 as well as the cell bit 0x1.
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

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
      // Only BR.viewModel is recognised; other ids return false and the value is ignored.
      if (BR.viewModel == variableId) {
          setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DividerCell) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable DividerCell ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // OR keeps a pending full pass: for example, flags 0x2 become 0x3 and still pass the 0x3
          // test.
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
      // Snapshot and clear under the lock: a setViewModel that lands while the view is being
      // updated sets a fresh bit and gets its own pass.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfPaddings = null;
      ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DividerCell viewModel = mViewModel;
      int viewModelHeightId = 0;
      ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig viewModelConf = null;

      if ((dirtyFlags & 0x3L) != 0) {



              // With a null cell, the height id stays 0 and the paddings stay null, and both
              // defaults are still passed to the helpers rather than skipped.
              if (viewModel != null) {
                  // read viewModel.heightId
                  viewModelHeightId = viewModel.getHeightId();
                  // read viewModel.config
                  viewModelConf = viewModel.getConfig();
              }


              if (viewModelConf != null) {
                  // read viewModel.config.paddings
                  viewModelConfPaddings = viewModelConf.getPaddings();
              }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.attrLayoutHeight(this.myDocumentsStatementsCellDividerView, viewModelHeightId);
          ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellDividerView, viewModelConfPaddings);
      }
  }
}
