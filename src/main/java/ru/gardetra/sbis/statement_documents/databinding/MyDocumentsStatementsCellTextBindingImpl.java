/*
 * Binds a TextCell to one SbisTextView through a dirty bitmask: bit 0x1 marks a new model and 0x2
 * a full rebind. setViewModel and invalidateAll set bits and call requestRebind, which schedules
 * executeBindings. executeBindings takes and clears the mask under the lock, reads text and config
 * from the model, then applies text size, color, text and paddings. The layout has no observable
 * fields, so onFieldChange never marks anything and the view changes only when the model is
 * replaced or everything is invalidated.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellTextBindingImpl extends MyDocumentsStatementsCellTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;
  public MyDocumentsStatementsCellTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps exactly one view, and bindings[0] is cast to the SbisTextView below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MyDocumentsStatementsCellTextBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local field slots, so no ObservableField listeners exist for this binding.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
        );
    // Clears the tag mapBindings used to locate the view.
    this.myDocumentsStatementsCellTextText.setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
    setRootTag(root);
    // Makes the first executeBindings apply every value even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone already passes every 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from setViewModel or invalidateAll, means executeBindings still has work
        // left.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is ignored and reported back as not set.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x3 mask. notifyPropertyChanged then tells listeners on this
      // binding that viewModel changed.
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
      // Copying and clearing under the lock means a setViewModel during this pass sets a fresh bit
      // for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    int viewModelConfigTextSize = 0;
    int viewModelConfigTextColor = 0;
    ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell viewModel = mViewModel;
    ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
    ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell.Config viewModelConfig = null;

    // With a null model or a null config, the defaults stay in place: null text, size 0, color 0
    // and null paddings.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }

                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.textSize
                    viewModelConfigTextSize = viewModelConfig.getTextSize();
                    // read viewModel.config.textColor
                    viewModelConfigTextColor = viewModelConfig.getTextColor();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs on either bit even when the reads above were skipped, so clearing the model pushes
        // those defaults onto the view.
        ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.myDocumentsStatementsCellTextText, viewModelConfigTextSize);
        ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.myDocumentsStatementsCellTextText, viewModelConfigTextColor);
        this.myDocumentsStatementsCellTextText.setText(viewModelText);
        ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellTextText, viewModelConfigPaddings);
    }
  }
}
