/*
 * Binds the files picker layout to its view model. Views are mapped into a 12-slot array, five
 * Boolean LiveData visibility flags are observed, and three view-model actions are wired as click
 * handlers. The mDirtyFlags bitmask is shared state: bits 0–4 mark each LiveData, bit 5 a new view
 * model, and bit 6 a full invalidation. Setters and LiveData callbacks set bits under the object
 * lock and request a rebind. executeBindings then snapshots and clears the mask, and updates only
 * the views whose bits are set.
 */
package ru.gardetra.sbis.design.files_picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.files_picker.BR;
import ru.gardetra.sbis.design.files_picker.R;
import ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel;

public class FilesPickerFragmentBindingImpl extends FilesPickerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views listed here are found by id and stored at the given index of the bindings array. Slots
    // 0–7 are the tagged views that the constructor reads by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 8);
    sViewsWithIds.put(R.id.content_tabs, 9);
    sViewsWithIds.put(R.id.footer_shadow, 10);
    sViewsWithIds.put(R.id.footer_container, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootContainer;

  /**
   * Has no field in the base class because only this subclass uses it, as the target of the
   * add-button visibility binding.
   */
  @NonNull
  private final FrameLayout addUnitsContainer;

  // variables
  private FilesPickerFragmentBindingImpl.Function0Impl addUnitsActionFunction;
  /**
   * These click wrappers are created lazily once and reused across rebinds; each rebind only
   * retargets them to the current view model through setValue.
   */
  private FilesPickerFragmentBindingImpl.Function0Impl1 cancelActionFunction;
  private FilesPickerFragmentBindingImpl.Function0Impl2 moreActionFunction;

  // Dirty Flags
  private long mDirtyFlags = -1L;

  public FilesPickerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the number of slots, indices 0 to 11, covering both the tagged views and the ones
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FilesPickerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observed LiveData fields, matching localFieldId 0–4 in onFieldChange and
    // the indices passed to updateLiveDataRegistration.
    super(bindingComponent, root, 5
        , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (ru.gardetra.sbis.design.buttons.SbisLinkButton) bindings[2]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.View) bindings[10]
        , (ru.gardetra.sbis.design.files_picker.view.picker_panel.TabPanelView) bindings[5]
        );
    // Clearing the tags that were used to locate views during mapping frees them for other code.
    this.addUnitsButton.setTag(null);
    this.contentHeader.setTag(null);
    this.contentHeaderCancelButton.setTag(null);
    this.contentHeaderMoreButton.setTag(null);
    this.contentHeaderSelectedFiles.setTag(null);
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.addUnitsContainer = (android.widget.FrameLayout) bindings[6];
    this.addUnitsContainer.setTag(null);
    this.tabPanel.setTag(null);
    // Associates this binding with the root view, so later bind calls on the same view can find
    // it.
    setRootTag(root);
    // Replaces the initial -1 mask with the full-invalidation bit, so the first executeBindings
    // applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40 (flag 6). Every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68,
        // 0x70, 0x7f) contains 0x40, so a full invalidation runs every branch.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including bits for LiveData changes not yet applied, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognized; any other id returns false so the caller knows it
    // was not handled.
    if (BR.viewModel == variableId) {
      setViewModel((SbisFilesPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SbisFilesPickerViewModel ViewModel) {
    // The field is assigned before the flag is set, so the next executeBindings reads the new
    // model. Bit 0x20 is in every branch mask, so all LiveData are re-read and re-registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId equals the index used in updateLiveDataRegistration; returning true tells the
    // base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHeaderTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTabPanelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelAddBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelMoreBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelHeaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeaderTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeaderTitleVisible, int fieldId) {
    // A LiveData change arrives with BR._all. Bit 0x1 is matched only by the 0x61 branches, so
    // only the selected-files title is refreshed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTabPanelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabPanelVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddBtnVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMoreBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreBtnVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeaderVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask under one lock means a change that arrives during binding sets
    // fresh bits and triggers another pass, instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHeaderTitleVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTabPanelVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddBtnVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoreBtnVisible = null;
    ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHeaderVisible = null;
    boolean viewModelHeaderTitleVisibleGetValue = false;
    boolean viewModelTabPanelVisibleGetValue = false;
    boolean viewModelAddBtnVisibleGetValue = false;
    Function0Impl addUnitsActionFunction = null;
    Function0Impl1 cancelActionFunction = null;
    boolean viewModelMoreBtnVisibleGetValue = false;
    boolean viewModelHeaderVisibleGetValue = false;
    Function0Impl2 moreActionFunction = null;

    // 0x7f covers all seven flags, so the block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Runs on a new model or a full invalidation. When viewModel is null the three locals stay
      // null, and the click setters below receive null.
      if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
        // read viewModel::addUnitsAction
        addUnitsActionFunction = (((this.addUnitsActionFunction == null) ? (this.addUnitsActionFunction = new Function0Impl()) : this.addUnitsActionFunction).setValue(viewModel));
        // read viewModel::cancelAction
        cancelActionFunction = (((this.cancelActionFunction == null) ? (this.cancelActionFunction = new Function0Impl1()) : this.cancelActionFunction).setValue(viewModel));
        // read viewModel::moreAction
        moreActionFunction = (((this.moreActionFunction == null) ? (this.moreActionFunction = new Function0Impl2()) : this.moreActionFunction).setValue(viewModel));
      }
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.headerTitleVisible
            viewModelHeaderTitleVisible = viewModel.getHeaderTitleVisible();
          }
        // Passing null drops any previous observer in slot 0. Passing a new LiveData moves the
        // subscription over, so switching models stops listening to the old one.
        updateLiveDataRegistration(0, viewModelHeaderTitleVisible);


        if (viewModelHeaderTitleVisible != null) {
          // read viewModel.headerTitleVisible.getValue()
          viewModelHeaderTitleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelHeaderTitleVisible.getValue());
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.tabPanelVisible
            viewModelTabPanelVisible = viewModel.getTabPanelVisible();
          }
        updateLiveDataRegistration(1, viewModelTabPanelVisible);


        if (viewModelTabPanelVisible != null) {
          // read viewModel.tabPanelVisible.getValue()
          viewModelTabPanelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTabPanelVisible.getValue());
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.addBtnVisible
            viewModelAddBtnVisible = viewModel.getAddBtnVisible();
          }
        updateLiveDataRegistration(2, viewModelAddBtnVisible);


        if (viewModelAddBtnVisible != null) {
          // read viewModel.addBtnVisible.getValue()
          viewModelAddBtnVisibleGetValue = ViewDataBinding.safeUnbox(viewModelAddBtnVisible.getValue());
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.moreBtnVisible
            viewModelMoreBtnVisible = viewModel.getMoreBtnVisible();
          }
        updateLiveDataRegistration(3, viewModelMoreBtnVisible);


        if (viewModelMoreBtnVisible != null) {
          // read viewModel.moreBtnVisible.getValue()
          viewModelMoreBtnVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMoreBtnVisible.getValue());
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.headerVisible
            viewModelHeaderVisible = viewModel.getHeaderVisible();
          }
        updateLiveDataRegistration(4, viewModelHeaderVisible);


        if (viewModelHeaderVisible != null) {
          // read viewModel.headerVisible.getValue()
          viewModelHeaderVisibleGetValue = ViewDataBinding.safeUnbox(viewModelHeaderVisible.getValue());
        }
      }
    }
    // Entered even when viewModel is null, and then passes null functions to the click setters.
    if ((dirtyFlags & 0x60L) != 0) {

      BindingUtilsKtKt.setActionOnClick(this.addUnitsButton, addUnitsActionFunction);
      BindingUtilsKtKt.setActionOnClick(this.contentHeaderCancelButton, cancelActionFunction);
      BindingUtilsKtKt.setActionOnClick(this.contentHeaderMoreButton, moreActionFunction);
    }
    // Worked example: if only moreBtnVisible changed, the snapshot is 0x8. Only 0x8 & 0x68 is
    // non-zero, so only contentHeaderMoreButton is updated and the other views are left untouched.
    if ((dirtyFlags & 0x70L) != 0) {

      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.contentHeader, viewModelHeaderVisibleGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.contentHeaderMoreButton, viewModelMoreBtnVisibleGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.contentHeaderSelectedFiles, viewModelHeaderTitleVisibleGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The visibility is applied to the wrapping container, not to addUnitsButton itself.
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.addUnitsContainer, viewModelAddBtnVisibleGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tabPanel, viewModelTabPanelVisibleGetValue);
    }
  }
  // Listener Stub Implementations
  public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
    private ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel value;
    /**
     * Returns null for a null model, so callers get no handler rather than a wrapper whose invoke
     * would dereference null.
     */
    public Function0Impl setValue(ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public kotlin.Unit invoke() {
      // Delegates to whichever model was last passed to setValue; returning null stands in for
      // Unit.
      value.addUnitsAction();
      return null;
    }
  }
  /**
   * Same pattern as Function0Impl, bound to the cancel button and forwarding to cancelAction.
   */
  public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
    private ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel value;
    public Function0Impl1 setValue(ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public kotlin.Unit invoke() {
      value.cancelAction();
      return null;
    }
  }
  /**
   * Same pattern as Function0Impl, bound to the more button and forwarding to moreAction.
   */
  public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
    private ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel value;
    public Function0Impl2 setValue(ru.gardetra.sbis.design.files_picker.view.SbisFilesPickerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public kotlin.Unit invoke() {
      value.moreAction();
      return null;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.headerTitleVisible
      flag 1 (0x2L): viewModel.tabPanelVisible
      flag 2 (0x4L): viewModel.addBtnVisible
      flag 3 (0x8L): viewModel.moreBtnVisible
      flag 4 (0x10L): viewModel.headerVisible
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
