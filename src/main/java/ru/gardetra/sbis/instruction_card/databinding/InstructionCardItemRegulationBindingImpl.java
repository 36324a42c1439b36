/*
 * Concrete binding that copies five values from a RegulationItem into its four views. Two dirty
 * bits drive it: setViewModel sets 0x1, and invalidateAll sets 0x2. The constructor calls
 * invalidateAll, so the first pass sets every view. executeBindings snapshots and clears the bits
 * under the lock, reads the item only when a bit is set and the item is non-null, and then writes
 * the text, colour, visibility and icons.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.instruction_card.BR;

public class InstructionCardItemRegulationBindingImpl extends InstructionCardItemRegulationBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings locates all five views, the root included, by their layout
    // binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InstructionCardItemRegulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InstructionCardItemRegulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 down to 1 are passed in the order of the base constructor's fields: date, important
    // icon, state icon, title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.documentImplCreationDate.setTag(null);
    this.documentImplImportantIcon.setTag(null);
    this.documentImplStateIcon.setTag(null);
    this.documentImplTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, but the 0x3 mask in executeBindings includes it, so a full invalidate
        // also reapplies every view model field.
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
    // Only BR.viewModel is recognised, and any other id returns false so the caller can tell the
    // variable was not applied. A non-RegulationItem value for that id throws a ClassCastException
    // at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.instruction_card_edo.ui.RegulationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.instruction_card_edo.ui.RegulationItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting the bit under the lock keeps it from being lost while executeBindings copies and
      // clears the flags.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told viewModel changed, and requestRebind then schedules
    // executeBindings.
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
    int viewModelStateIconColorValue = 0;
    ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelStateIconValue = null;
    java.lang.String viewModelCreationDateValue = null;
    java.lang.String viewModelRegulationsTitleValue = null;
    boolean viewModelIsImportantValue = false;
    synchronized(this) {
      // Copying and then zeroing the flags in one locked step means a setter call made during the
      // rest of this pass marks a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.instruction_card_edo.ui.RegulationItem viewModel = mViewModel;
    // Example: setViewModel(null) leaves the flags at 0x1, so the 0x3 test passes but the getters
    // are skipped. The defaults, null texts, colour 0, a null icon and false, are then written to
    // the views.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // read viewModel.stateIconColor
      viewModelStateIconColorValue = viewModel.getStateIconColor();
      // read viewModel.stateIcon
      viewModelStateIconValue = viewModel.getStateIcon();
      // read viewModel.creationDate
      viewModelCreationDateValue = viewModel.getCreationDate();
      // read viewModel.regulationsTitle
      viewModelRegulationsTitleValue = viewModel.getRegulationsTitle();
      // read viewModel.isImportant
      viewModelIsImportantValue = viewModel.isImportant();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplCreationDate, viewModelCreationDateValue);
      ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImplImportantIcon, viewModelIsImportantValue);
      // The state icon's colour and glyph both come from the same item, so they are always updated
      // in the same pass.
      this.documentImplStateIcon.setTextColor(viewModelStateIconColorValue);
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.documentImplStateIcon, viewModelStateIconValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplTitle, viewModelRegulationsTitleValue);
    }
    // Bit 0x2 is set only through invalidateAll, so the fixed flag glyph is bound at construction
    // and on full invalidation, never on setViewModel alone.
    if ((dirtyFlags & 0x2L) != 0) {
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.documentImplImportantIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.flag);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
