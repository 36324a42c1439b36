/*
 * Concrete binding for the executors list screen. The constructor maps the inflated tree into an
 * array indexed as in sViewsWithIds and hands the three views with ids to the parent. It then
 * clears the root's tag. The layout has no bound variables, so the dirty-flag cycle only sets and
 * clears one bit and executeBindings writes nothing to the views.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.document.card.R;
import ru.gardetra.sbis.list.view.SbisList;

public class DocumentCardExecutorsListFragmentBindingImpl extends DocumentCardExecutorsListFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes 1 to 3 match the bindings[] slots read in the constructor; slot 0 holds the root,
    // which is why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.document_card_executors_list_toolbar, 1);
    sViewsWithIds.put(R.id.document_card_executors_list_refresh, 2);
    sViewsWithIds.put(R.id.document_card_executors_list_items, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DocumentCardExecutorsListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DocumentCardExecutorsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SbisList) bindings[3]
        , (SbisPullToRefresh) bindings[2]
        , (SbisTopNavigationView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag held the layout tag that the mapper checked; it is cleared here, and
    // setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is this binding's only flag; it stands for no variable, as the mapping at the
        // end of the class shows.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
