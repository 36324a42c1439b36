/*
 * Binds a Filter.Clickable view model to the clickable filter row. The current value of its title
 * LiveData fills the name text, and its clickAction is attached to the root RelativeLayout. The
 * title LiveData is watched in local field slot 0: a new title sets dirty bit 0x1 and refreshes
 * only the text. A new view model (0x2) or a full refresh (0x4) also attaches the click action
 * again. The arrow view is mapped, but no refresh writes to it.
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.clients_filters.BR;
import ru.gardetra.sbis.clients_filters.R;
import ru.gardetra.sbis.clients_filters.view_model.Filter;
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils.BindingUtilsKt;

public class ClientsFiltersClickableItemBindingImpl extends ClientsFiltersClickableItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clients_impl_more_arrow, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Dirty bits: 0x1 means the title LiveData changed, 0x2 means the view model was replaced, and
   * 0x4 means a full refresh. The field starts at -1 and the constructor's invalidateAll sets it
   * to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ClientsFiltersClickableItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ClientsFiltersClickableItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.clientsImplFilterName.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORs, so pending bits collapse into 0x4, which both refresh masks cover.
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
    // Any id other than viewModel returns false without changing anything.
    if (BR.viewModel == variableId) {
      setViewModel((Filter.Clickable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Filter.Clickable ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle,
      int fieldId) {
    // Only a whole-object change (BR._all) marks the title dirty; any other field id returns
    // false.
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
    synchronized(this) {
      // Copying and clearing under one lock keeps a change made mid-pass as pending bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Filter.Clickable viewModel = mViewModel;
    String viewModelTitle = null;
    Function0<Unit> viewModelClickAction = null;
    LiveData<String> viewModelTitleLiveData = null;

    if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitleLiveData = viewModel.getTitle();
          }
          // Registered even when null, so a null view model leaves no LiveData watched in slot 0.
          updateLiveDataRegistration(0, viewModelTitleLiveData);

          if (viewModelTitleLiveData != null) {
            // read viewModel.title.getValue()
            viewModelTitle = viewModelTitleLiveData.getValue();
          }
      // clickAction depends only on the view model, so a title-only change (0x1) keeps the click
      // action already on the root.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.clickAction
          viewModelClickAction = viewModel.getClickAction();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.clientsImplFilterName, viewModelTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingUtilsKt.setActionOnClick(this.mboundView0, viewModelClickAction);
    }
  }
}
