/*
 * Binds one icon-and-text cell to its view model. Each change is recorded as a bit in mDirtyFlags,
 * and executeBindings later reads and clears those bits and pushes values into the views.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. The view-model values are applied when
 * either bit is set, while the fixed checkmark icon is applied only on a full invalidation. A null
 * model, cell or data leaves the icon and title null and the checkmark hidden. Changes made inside
 * the view model after it is set are not observed; only a new setViewModel call triggers a rebind.
 */
package ru.gardetra.sbis.videocall.virtual_background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.videocall.virtual_background.BR;
import ru.gardetra.sbis.videocall.virtual_background.R;
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData;
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CollectionCellData;
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.IconAndTextCellVM;
import ru.gardetra.sbis.videocall.virtual_background.ui.views.BackgroundSelectionItemContainer;

public class VideocallVirtualBackgroundIconAndTextItemBindingImpl extends VideocallVirtualBackgroundIconAndTextItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the guideline is looked up by resource id, and it goes into slot 4. The other views are
    // placed in slots 0 to 3 through the binding tags the layout gives them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videocall_virtual_background_icon_and_text_item_guideline, 4);
  }
  // views
  @NonNull
  private final BackgroundSelectionItemContainer itemContainer;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public VideocallVirtualBackgroundIconAndTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root container, 1 the icon, 2 the title, 3 the selection button and 4
    // the guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VideocallVirtualBackgroundIconAndTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SbisTextView) bindings[1], (Guideline) bindings[4],
        (SbisRoundButton) bindings[3], (SbisTextView) bindings[2]);
    this.itemContainer = (BackgroundSelectionItemContainer) bindings[0];
    // Clears the lookup tags left on the views once they have been mapped into the slots.
    this.itemContainer.setTag(null);
    this.videocallVirtualBackgroundIcon.setTag(null);
    this.videocallVirtualBackgroundIsSelected.setTag(null);
    this.videocallVirtualBackgroundText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String viewModelCellDataTitle = null;
    // The flags are read and cleared under the lock. A setViewModel that arrives during this pass
    // sets its bit again, so the next pass picks it up instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IconAndTextCellVM viewModel = mViewModel;
    boolean viewModelCellIsSelected = false;
    CollectionCellData<CellData.IconAndText> viewModelCell = null;
    CellData.IconAndText viewModelCellData = null;
    SabyFontIcon viewModelCellDataIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.cell
        viewModelCell = viewModel.getCell();
      }

      if (viewModelCell != null) {
        // read viewModel.cell.isSelected
        viewModelCellIsSelected = viewModelCell.isSelected();
        // read viewModel.cell.data
        viewModelCellData = viewModelCell.getData();
      }

      if (viewModelCellData != null) {
        // read viewModel.cell.data.icon
        viewModelCellDataIcon = viewModelCellData.getIcon();
        // read viewModel.cell.data.title
        viewModelCellDataTitle = viewModelCellData.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindSabyIcon(this.videocallVirtualBackgroundIcon, viewModelCellDataIcon);
      ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVirtualBackgroundIsSelected, viewModelCellIsSelected);
      this.videocallVirtualBackgroundText.setText(viewModelCellDataTitle);
    }
    // Example: after setViewModel alone the flags are 0x1, so 0x1 & 0x2 is zero and the checkmark
    // icon is not set again. After invalidateAll the flags are 0x2, so both this block and the 0x3
    // block run.
    if ((dirtyFlags & 0x2L) != 0) {
      ButtonsBindingAdapters.setSabyIcon(this.videocallVirtualBackgroundIsSelected, SabyIcon.Icon.yes);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((IconAndTextCellVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

      @Override
      public void setViewModel(@Nullable IconAndTextCellVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
      }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
