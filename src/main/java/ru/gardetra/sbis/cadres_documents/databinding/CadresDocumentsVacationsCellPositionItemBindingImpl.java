/*
 * Concrete binding that copies a PositionCell into the FrameLayout root and its four text views.
 * Only isProvideVisible is observed, in slot 0, and its changes set bit 0x1. setViewModel sets 0x2
 * and invalidateAll sets 0x4, and each then requests a rebind. executeBindings clears the flags
 * under the lock and reads the plain getters only for 0x2 or 0x4. It re-reads isProvideVisible for
 * any bit and shows either the provide text or the value and value type, never both at once.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class CadresDocumentsVacationsCellPositionItemBindingImpl extends CadresDocumentsVacationsCellPositionItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The barrier is the only view found by id and lands at bindings[5]. The other views come from
    // their binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.position_barrier, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with all bits set, but the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public CadresDocumentsVacationsCellPositionItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the bindings array size: the root, position, value, valueType, provide and the
    // barrier.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CadresDocumentsVacationsCellPositionItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field matches the single observer slot for isProvideVisible. The array indices map
    // as bindings[1] to position, [5] to the barrier, [4] to provide, [2] to value and [3] to
    // valueType.
    super(bindingComponent, root, 1
      , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
      , (androidx.constraintlayout.widget.Barrier) bindings[5]
      , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
      , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
      , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.position.setTag(null);
    this.provide.setTag(null);
    this.value.setTag(null);
    this.valueType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside both masks (0x6 and 0x7), so a full invalidate rewrites every view.
        mDirtyFlags = 0x4L;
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
    // Only the viewModel id is accepted. Any other id returns false so the caller knows it was
    // ignored.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is in both masks, so a new or null model re-reads both the text values and the
      // visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsProvideVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsProvideVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsProvideVisible, int fieldId) {
    // ObservableField reports a set as BR._all. Returning true makes ViewDataBinding schedule a
    // rebind.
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
    // Taking and clearing the flags under the lock leaves changes made during this pass as bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPosition = null;
    ru.gardetra.sbis.design.theme.res.SbisString viewModelValueType = null;
    java.lang.String viewModelProvideText = null;
    ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell.Config viewModelConfig = null;
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelConfigPadding = null;
    java.lang.String viewModelValue = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsProvideVisible = null;
    boolean viewModelIsProvideVisibleGet = false;
    ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell viewModel = mViewModel;
    boolean viewModelIsValueVisible = false;

    if ((dirtyFlags & 0x7L) != 0) {


      // 0x6 leaves out 0x1, so a change to isProvideVisible alone does not re-read the texts or
      // the padding.
      if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.config
          viewModelConfig = viewModel.getConfig();
          // read viewModel.valueType
          viewModelValueType = viewModel.getValueType();
          // read viewModel.provideText
          viewModelProvideText = viewModel.getProvideText();
          // read viewModel.position
          viewModelPosition = viewModel.getPosition();
          // read viewModel.value
          viewModelValue = viewModel.getValue();
        }


        // A null config leaves the padding null, and that null is what applyPaddings receives.
        if (viewModelConfig != null) {
          // read viewModel.config.padding
          viewModelConfigPadding = viewModelConfig.getPadding();
        }
      }

      if (viewModel != null) {
        // read viewModel.isProvideVisible
        viewModelIsProvideVisible = viewModel.isProvideVisible();
      }
      // Points observer slot 0 at the model's current field, or clears it when that is null, so
      // future set calls trigger onFieldChange.
      updateRegistration(0, viewModelIsProvideVisible);


      // read viewModel.isProvideVisible.get()
      viewModelIsProvideVisibleGet = safeUnbox(viewModelIsProvideVisible != null ? viewModelIsProvideVisible.get() : null);

      // For example, when isProvideVisible holds true, provide gets true while value and valueType
      // get false. With no model or a null value, safeUnbox gives false and the reverse applies.
      viewModelIsValueVisible = !(viewModelIsProvideVisibleGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelConfigPadding);
      this.position.setText(viewModelPosition);
      this.provide.setText(viewModelProvideText);
      this.value.setText(viewModelValue);
      this.valueType.setText(viewModelValueType);
    }
    // Visibility is rewritten for any set bit, because the value is re-read whenever 0x7 matches.
    if ((dirtyFlags & 0x7L) != 0) {

      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.provide, viewModelIsProvideVisibleGet);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.value, viewModelIsValueVisible);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.valueType, viewModelIsValueVisible);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isProvideVisible
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
