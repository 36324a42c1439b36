/*
 * Binds one image cell to its ImageCellVM with the same dirty-flag scheme as the icon-and-text
 * cell. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears
 * the flags, applies the view-model values when either bit is set, and applies the fixed checkmark
 * icon only on a full invalidation. The image view receives the model's image request. The marker
 * view gets the data's personal-image icon and is shown only when the data's type reports
 * isPersonal. The checkmark is shown only for a selected cell.
 */
package ru.gardetra.sbis.videocall.virtual_background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType;
import ru.gardetra.sbis.videocall.virtual_background.BR;
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData;
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CollectionCellData;
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.ImageCellVM;
import ru.gardetra.sbis.videocall.virtual_background.ui.views.BackgroundSelectionItemContainer;

public class VideocallVirtualBackgroundImageItemBindingImpl extends VideocallVirtualBackgroundImageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view here is looked up by id; all four views are found through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final BackgroundSelectionItemContainer itemContainer;

  private long mDirtyFlags = -1L;

  public VideocallVirtualBackgroundImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root container, 1 the image view, 2 the selection button and 3 the
    // personal marker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VideocallVirtualBackgroundImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SbisTextView) bindings[3], (SbisRoundButton) bindings[2],
        (SimpleDraweeView) bindings[1]);
    this.itemContainer = (BackgroundSelectionItemContainer) bindings[0];
    this.itemContainer.setTag(null);
    this.videocallVirtualBackgroundIsPersonal.setTag(null);
    this.videocallVirtualBackgroundIsSelected.setTag(null);
    this.videocallVirtualBackgroundItem.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first pass also sets the checkmark icon.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    VirtualBackgroundType viewModelCellDataType = null;
    boolean viewModelCellDataTypeIsPersonal = false;
    ImageRequest viewModelImageRequest = null;
    SabyFontIcon viewModelCellDataPersonalImageIcon = null;
    boolean viewModelCellIsSelected = false;
    CollectionCellData<CellData.Image> viewModelCell = null;
    CellData.Image viewModelCellData = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageCellVM viewModel = mViewModel;

    // Each step of the chain viewModel, cell, data, type is read only if the previous one is
    // non-null. Any null leaves the later values at their defaults of null and false.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.cell
        viewModelCell = viewModel.getCell();
        // read viewModel.imageRequest
        viewModelImageRequest = viewModel.getImageRequest();
      }

      if (viewModelCell != null) {
        // read viewModel.cell.isSelected
        viewModelCellIsSelected = viewModelCell.isSelected();
        // read viewModel.cell.data
        viewModelCellData = viewModelCell.getData();
      }

      if (viewModelCellData != null) {
        // read viewModel.cell.data.type
        viewModelCellDataType = viewModelCellData.getType();
        // read viewModel.cell.data.personalImageIcon
        viewModelCellDataPersonalImageIcon = viewModelCellData.getPersonalImageIcon();
      }

      // Example: data of a non-personal type gives isPersonal false, so the marker view below is
      // set gone even though its icon is still bound.
      if (viewModelCellDataType != null) {
        // read viewModel.cell.data.type.isPersonal
        viewModelCellDataTypeIsPersonal = viewModelCellDataType.isPersonal();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon is bound before the visibility is set, so a hidden marker still carries the
      // current icon.
      BindingAdapters.bindSabyIcon(this.videocallVirtualBackgroundIsPersonal, viewModelCellDataPersonalImageIcon);
      ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVirtualBackgroundIsPersonal, viewModelCellDataTypeIsPersonal);
      ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallVirtualBackgroundIsSelected, viewModelCellIsSelected);
      this.videocallVirtualBackgroundItem.setImageRequest(viewModelImageRequest);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ButtonsBindingAdapters.setSabyIcon(this.videocallVirtualBackgroundIsSelected, SabyIcon.Icon.yes);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including right after construction before the first pass.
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
    // Returns false for any variable id other than viewModel and leaves the binding untouched.
    if (BR.viewModel == variableId) {
      setViewModel((ImageCellVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

      @Override
      public void setViewModel(@Nullable ImageCellVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
      }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false. No observable fields are registered, so edits inside the view model do not
    // mark anything dirty.
    return false;
  }
}
