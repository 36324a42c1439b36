/*
 * Concrete binding for one executor row: it copies an ExecutorItem's title, subtitle and photo
 * data list into two text views and a PersonCollageView. setViewModel stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the flags under the lock, then reads the item. It writes all three views whenever either
 * bit is set, and it writes nulls when no item is set.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.card.BR;
import ru.gardetra.sbis.document.card.executors.items.ExecutorItem;

public class DocumentCardExecutorsListItemBindingImpl extends DocumentCardExecutorsListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, the four slots read below are the views the layout marks for binding, with
    // the root container at slot 0.
    sViewsWithIds = null;
  }

  public DocumentCardExecutorsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DocumentCardExecutorsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, so the subtitle comes from slot 3 and the
    // title from slot 2.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (PersonCollageView) bindings[1]
        , (SbisTextView) bindings[3]
        , (SbisTextView) bindings[2]
        );
    // The binding tags left by inflation are cleared now that the views are held in fields.
    this.documentCardExecutorsListItemContainer.setTag(null);
    this.documentCardExecutorsListItemPersonPhoto.setTag(null);
    this.documentCardExecutorsListItemSubtitle.setTag(null);
    this.documentCardExecutorsListItemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag for no variable; on its own it still matches executeBindings' 0x3 mask,
        // so every view is refreshed on the next pass.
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
    boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and a value for viewModel that is not an ExecutorItem throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
      setViewModel((ExecutorItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExecutorItem viewModel) {
    // The field is written before the flag is set, so the rebind this method requests reads the
    // new item.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that viewModel changed, then schedules executeBindings.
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
    // Flags are copied and zeroed under the lock, so a setViewModel that arrives during this pass
    // sets a fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelSubtitle = null;
    List<PhotoData> viewModelDataList = null;
    String viewModelTitle = null;
    ExecutorItem viewModel = mViewModel;

    // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero; after
    // invalidateAll alone, 0x2 also passes. Both checks use the same mask, so reading the item and
    // writing the views always happen together.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no item the three locals stay null, so the views below are cleared.
        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getSubtitle();
          // read viewModel.dataList
          viewModelDataList = viewModel.getDataList();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.documentCardExecutorsListItemPersonPhoto.setDataList(viewModelDataList);
      this.documentCardExecutorsListItemSubtitle.setText(viewModelSubtitle);
      this.documentCardExecutorsListItemTitle.setText(viewModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
