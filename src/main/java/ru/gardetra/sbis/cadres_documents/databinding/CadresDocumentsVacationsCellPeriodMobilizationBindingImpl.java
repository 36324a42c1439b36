/*
 * Concrete binding that copies a MobilizationPeriodCell into the ConstraintLayout root and its
 * three text views. Pending work is recorded as bits in mDirtyFlags, and every path that sets a
 * bit then requests a rebind: onFieldChange sets 0x1, 0x2 or 0x4 when one of the three observed
 * ObservableFields changes, setViewModel sets 0x8, and invalidateAll sets 0x10. executeBindings
 * takes and clears the flags under the object lock. It re-reads only the model parts whose masks
 * overlap those flags and re-registers observers on the current fields. It then writes each group
 * of views whose mask matches.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class CadresDocumentsVacationsCellPeriodMobilizationBindingImpl extends CadresDocumentsVacationsCellPeriodMobilizationBinding {

  /**
   * There are no included layouts, so null goes to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only the guideline is found by id and placed at bindings[4]. The other bound views are
    // located by mapBindings through their binding tags, which the constructor clears afterwards.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
   * any bind runs.
   */
  private long mDirtyFlags = -1L;

  public CadresDocumentsVacationsCellPeriodMobilizationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the size of the bindings array: indices 0 to 4 for the root, period, pencil, days
    // and guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CadresDocumentsVacationsCellPeriodMobilizationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields match the observer slots 0, 1 and 2 used for days, isPencilVisible and
    // period. The array indices map as bindings[3] to days, [4] to guideline, [2] to pencil and
    // [1] to period.
    super(bindingComponent, root, 3
      , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
      , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
      );
    this.days.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pencil.setTag(null);
    this.period.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views are filled once a model is set or the binding
    // executes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the value rather than OR-ing it. 0x10 lies inside every view mask (0x19,
        // 0x18, 0x1a, 0x1c), so a full invalidate rewrites all views, including the pencil icon
        // that only this bit triggers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here. Any other id returns false so the caller can see
    // it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.MobilizationPeriodCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.MobilizationPeriodCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in all four data masks, so a new model, including null, makes every
      // model-dependent view re-read.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The localFieldId is the slot passed to updateRegistration in executeBindings. The casts rely
    // on slot 0 holding days, slot 1 isPencilVisible and slot 2 period.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsPencilVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDays(androidx.databinding.ObservableField<java.lang.String> ViewModelDays, int fieldId) {
    // ObservableField reports a set as BR._all. Returning true tells ViewDataBinding the change
    // counts and a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPencilVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPencilVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriod, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.MobilizationPeriodCell viewModel = mViewModel;
    java.lang.String viewModelDaysGet = null;
    boolean viewModelIsPencilVisibleGet = false;
    android.view.View.OnClickListener viewModelOnPencilClickListener = null;
    ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPaddings = null;
    java.lang.String viewModelPeriodGet = null;

    // 0x1f covers all five bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {


      // The paddings and the click listener are plain getters with no observer. They are re-read
      // only on a new model (0x8) or a full invalidate (0x10).
      if ((dirtyFlags & 0x18L) != 0) {
        // read viewModel.paddings
        viewModelPaddings = (viewModel != null) ? viewModel.getPaddings() : null;
        // read viewModel.onPencilClickListener
        viewModelOnPencilClickListener = (viewModel != null) ? viewModel.getOnPencilClickListener() : null;
      }
      // For example, if only period changed, the flags are 0x4. Then 0x4 & 0x19 is zero and days
      // is skipped, while 0x4 & 0x1c is non-zero and period is re-read.
      if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelDays = null;

        if (viewModel != null) {
          // read viewModel.days
          viewModelDays = viewModel.getDays();
        }
        // Moves observer slot 0 to the field currently on the model, or drops it when that is
        // null, so later set calls on it reach onFieldChange.
        updateRegistration(0, viewModelDays);


        if (viewModelDays != null) {
          // read viewModel.days.get()
          viewModelDaysGet = viewModelDays.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPencilVisible = null;

        if (viewModel != null) {
          // read viewModel.isPencilVisible
          viewModelIsPencilVisible = viewModel.isPencilVisible();
        }
        updateRegistration(1, viewModelIsPencilVisible);


        // read viewModel.isPencilVisible.get()
        viewModelIsPencilVisibleGet = safeUnbox(viewModelIsPencilVisible != null ? viewModelIsPencilVisible.get() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelPeriod = null;

        if (viewModel != null) {
          // read viewModel.period
          viewModelPeriod = viewModel.getPeriod();
        }
        updateRegistration(2, viewModelPeriod);


        if (viewModelPeriod != null) {
          // read viewModel.period.get()
          viewModelPeriodGet = viewModelPeriod.get();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // With no model or an empty field, the text is set to null.
      this.days.setText(viewModelDaysGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The root's padding and the pencil's listener change together, because both come from the
      // non-observed model getters.
      ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPaddings);
      this.pencil.setOnClickListener(viewModelOnPencilClickListener);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The icon does not depend on the model, so only a full invalidate sets it.
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.pencil, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.pencil);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Passes the unboxed flag to visibleOrGone, which gives false when the model or field is
      // missing.
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.pencil, viewModelIsPencilVisibleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.period.setText(viewModelPeriodGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.days
      flag 1 (0x2L): viewModel.isPencilVisible
      flag 2 (0x4L): viewModel.period
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
