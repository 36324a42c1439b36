/*
 * Binds a Filter.Checkable view model to the checkable filter row. Its title fills the name text,
 * its onClick becomes the click action of the root RelativeLayout, and the check-mark text is
 * visible only while the selectedType LiveData holds the same object as myFilterType. Setting the
 * view model, or a change in that LiveData, sets dirty bits under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views they cover. The
 * LiveData is watched through local field slot 0 and is registered again on every pass, so it
 * follows the current view model.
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
import ru.gardetra.sbis.clients_filters.view_model.Filter;
import ru.gardetra.sbis.clients_filters_feature.MyFilter;
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils.BindingUtilsKt;
import ru.gardetra.sbis.design.utils.BindingKt;

public class ClientsFiltersCheckableItemBindingImpl extends ClientsFiltersCheckableItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Cached listener that is handed a new view model on each refresh instead of being created
   * again.
   */
  private ClientsFiltersCheckableItemBindingImpl.Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;

  /**
   * Dirty bits: 0x1 means the selectedType LiveData changed, 0x2 means the view model was
   * replaced, and 0x4 means a full refresh. The field starts as -1 with every bit set, and the
   * constructor's invalidateAll resets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ClientsFiltersCheckableItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped from the root: index 0 is the root layout, 1 is the filter name and 2
    // is the check-mark text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ClientsFiltersCheckableItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the selectedType LiveData.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.clientsImplCheckboxText.setTag(null);
    this.clientsImplFilterName.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so all pending bits collapse into 0x4, which both masks in
      // executeBindings include.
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
    // Only the viewModel id is applied; any other id returns false. A value for that id that is
    // not a Filter.Checkable fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((Filter.Checkable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Filter.Checkable ViewModel) {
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
        return onChangeViewModelSelectedType((MutableLiveData<MyFilter>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedType(MutableLiveData<MyFilter> ViewModelSelectedType,
      int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
    // schedule nothing.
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
      // The bits are copied and cleared together under the lock, so a change that arrives during
      // this pass sets new bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    Filter.Checkable viewModel = mViewModel;
    boolean viewModelSelectedTypeEqualsViewModelMyFilterType = false;
    ClientsFiltersCheckableItemBindingImpl.Function0Impl viewModelOnClickKotlinJvmFunctionsFunction0 = null;
    LiveData<MyFilter> viewModelSelectedType = null;
    MyFilter viewModelMyFilterType = null;
    MyFilter viewModelSelectedTypeGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.selectedType
            viewModelSelectedType = viewModel.getSelectedType();
            // read viewModel.myFilterType
            viewModelMyFilterType = viewModel.getMyFilterType();
          }
          // Runs even when viewModel is null, so the watched slot follows the current view model.
          updateLiveDataRegistration(0, viewModelSelectedType);

          // A null LiveData or null value leaves the selected value null. If myFilterType is also
          // null, the reference comparison below gives null == null, true, and the check-mark
          // shows. Two equal but distinct MyFilter objects compare false.
          if (viewModelSelectedType != null) {
            // read viewModel.selectedType.getValue()
            viewModelSelectedTypeGetValue = viewModelSelectedType.getValue();
          }

          // read viewModel.selectedType.getValue() == viewModel.myFilterType
          viewModelSelectedTypeEqualsViewModelMyFilterType = (viewModelSelectedTypeGetValue) == (viewModelMyFilterType);
      // Title and click action depend only on the view model, so a LiveData-only change (0x1)
      // skips them and leaves the name and click action as they were.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel::onClick
          viewModelOnClickKotlinJvmFunctionsFunction0 = (mViewModelOnClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickKotlinJvmFunctionsFunction0 = new ClientsFiltersCheckableItemBindingImpl.Function0Impl()) : mViewModelOnClickKotlinJvmFunctionsFunction0;
          // setValue returns null when the view model is null, so the root then receives a null
          // action.
          viewModelOnClickKotlinJvmFunctionsFunction0 = viewModelOnClickKotlinJvmFunctionsFunction0.setValue(viewModel);
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      BindingKt.visibleOrGone(this.clientsImplCheckboxText, viewModelSelectedTypeEqualsViewModelMyFilterType);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.clientsImplFilterName, viewModelTitle);
      BindingUtilsKt.setActionOnClick(this.mboundView0, viewModelOnClickKotlinJvmFunctionsFunction0);
    }
  }
  // Listener Stub Implementations
  public static class Function0Impl implements Function0<Unit> {
    /**
     * The view model whose onClick runs; it is replaced on every refresh through setValue.
     */
    private Filter.Checkable value;
    public Function0Impl setValue(Filter.Checkable value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public Unit invoke() {
      // Calls onClick on the view model last given to setValue and returns null as the Unit
      // result.
      this.value.onClick();
      return null;
    }
  }
}
