/*
 * Concrete binding for the document card layout. It keeps three views in step with a
 * DocumentViewModel: the progress indicator follows isInitialLoading, the toolbar follows
 * getToolbarTitle, and the message button gets a fixed chat icon. Changes are recorded as bits in
 * mDirtyFlags. setViewModel and invalidateAll request a rebind directly, and the two LiveData
 * change callbacks return true so the base class schedules one. executeBindings then takes the
 * bits and refreshes only the views those bits touch. The two LiveData objects are observed
 * through registration slots 0 and 1, which are registered again on each pass that reads them.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.card.DocumentViewModel;
import ru.gardetra.sbis.document.impl.card.toolbar.ToolbarTitle;
import ru.gardetra.sbis.document.impl.utils.BindingUtilsKt;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.message_panel.view.MessagePanel;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class DocumentImplCardFragmentBindingImpl extends DocumentImplCardFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to indexes in the bindings array built by mapBindings. Indexes 0 to 3 are
    // not listed here; the constructor reads them as the root, toolbar, progress indicator and
    // message button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.document_impl_refresh, 4);
    sViewsWithIds.put(R.id.document_impl_details, 5);
    sViewsWithIds.put(R.id.document_impl_error, 6);
    sViewsWithIds.put(R.id.document_impl_operation_button, 7);
    sViewsWithIds.put(R.id.document_impl_phase_button, 8);
    sViewsWithIds.put(R.id.document_impl_message_panel, 9);
    sViewsWithIds.put(R.id.document_impl_dialogs_container, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set so nothing looks clean before the constructor's invalidateAll
   * narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public DocumentImplCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array, one entry for each index 0 to 10 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DocumentImplCardFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots, matching the two cases handled in onFieldChange.
    super(bindingComponent, root, 2
        , (SbisList) bindings[5]
        , (FrameLayout) bindings[10]
        , (StubView) bindings[6]
        , (SbisButton) bindings[3]
        , (MessagePanel) bindings[9]
        , (SbisButtonGroup) bindings[7]
        , (SbisButton) bindings[8]
        , (SbisLoadingIndicator) bindings[2]
        , (SbisPullToRefresh) bindings[4]
        , (SbisTopNavigationView) bindings[1]
        );
    this.documentImplMessageButton.setTag(null);
    this.documentImplProgress.setTag(null);
    this.documentImplToolbar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh flag so the first executeBindings updates every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough for a full refresh: 0x8 & 0xd and 0x8 & 0xe are both non-zero, so
        // the loading state, the title and the icon are all rebound.
        mDirtyFlags = 0x8L;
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
    // Only the viewModel variable is known here; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((DocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes both LiveData values be read again, since 0x4 & 0xd and 0x4 & 0xe are
      // non-zero. It does not reapply the icon, because 0x4 & 0x8 is 0.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the loading flag and 1
    // for the title. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsInitialLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelToolbarTitle((LiveData<ToolbarTitle>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsInitialLoading(LiveData<Boolean> ViewModelIsInitialLoading, int fieldId) {
    // Only a whole-object change counts. Bit 0x1 selects just the progress update, because 0x1 &
    // 0xd is non-zero while 0x1 & 0xe is 0.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolbarTitle(LiveData<ToolbarTitle> ViewModelToolbarTitle, int fieldId) {
    // Bit 0x2 selects just the toolbar update, because 0x2 & 0xe is non-zero while 0x2 & 0xd is 0.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelIsInitialLoading = null;
    DocumentViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelIsInitialLoading1 = null;
    ToolbarTitle viewModelToolbarTitle = null;
    LiveData<ToolbarTitle> viewModelToolbarTitle1 = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isInitialLoading()
          viewModelIsInitialLoading1 = viewModel.isInitialLoading();
        }
        // Registers slot 0 against the current model's LiveData. With a null model it passes null,
        // which stops observing the previous LiveData.
        updateLiveDataRegistration(0, viewModelIsInitialLoading1);


        // If the model, its LiveData or the value is null, safeUnbox below turns the result into
        // false, so visibleOrGone never receives null.
        if (viewModelIsInitialLoading1 != null) {
          // read viewModel.isInitialLoading().getValue()
          viewModelIsInitialLoading = viewModelIsInitialLoading1.getValue();
        }
        // read safeUnbox(viewModel.isInitialLoading().getValue())
        viewModelIsInitialLoading = ViewDataBinding.safeUnbox(viewModelIsInitialLoading);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.getToolbarTitle()
          viewModelToolbarTitle1 = viewModel.getToolbarTitle();
        }
        // Same registration as slot 0, here for the title LiveData, so a model swap moves the
        // observer to the new object.
        updateLiveDataRegistration(1, viewModelToolbarTitle1);


        // The title is not unboxed, so a null model, LiveData or value passes null on to
        // setToolbarTitle.
        if (viewModelToolbarTitle1 != null) {
          // read viewModel.getToolbarTitle().getValue()
          viewModelToolbarTitle = viewModelToolbarTitle1.getValue();
        }
      }
    }
    // The chat icon is applied only on full invalidation (bit 0x8), never on model or LiveData
    // changes.
    if ((dirtyFlags & 0x8L) != 0) {

      ButtonsBindingAdapters.setSabyIcon(this.documentImplMessageButton, SabyIcon.Icon.chat);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      BindingKt.visibleOrGone(this.documentImplProgress, viewModelIsInitialLoading);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      BindingUtilsKt.setToolbarTitle(this.documentImplToolbar, viewModelToolbarTitle);
    }
  }
 /* flag mapping
    flag 0 (0x1L): viewModel.isInitialLoading
    flag 1 (0x2L): viewModel.toolbarTitle
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
    flag mapping end*/
}
