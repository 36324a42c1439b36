/*
 * Concrete binding for the amount-level-icon cell, covering two views: the root FrameLayout and an
 * ImageView. The constructor finds both views, clears their tags and calls invalidateAll, so the
 * first pass does a full bind. All pending work lives in one dirty-flag word: setViewModel sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears that word under the
 * instance lock, reads the cell's icon and config, and pushes them to the views. The cell exposes
 * no observables here, so onFieldChange marks nothing and only a new view model or a full
 * invalidation causes a rebind.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.BR;

public class AchievementsCellAmountLevelIconBindingImpl extends AchievementsCellAmountLevelIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ImageView mboundView1;

  public AchievementsCellAmountLevelIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 2 bound views in layout order; with no included layouts and no
    // id-only views, both static tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AchievementsCellAmountLevelIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.achievementsCellCommentRoot.setTag(null);
    // bindings[1] must be the ImageView and bindings[0] the root, matching the order mapBindings
    // produced; a layout change that reorders views breaks these casts.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of OR-ing, because the invalidate-all bit alone satisfies the 0x3 mask
      // in executeBindings.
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
    // Only the viewModel variable id is handled; any other id returns false so the caller knows
    // the value was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AmountLevelIconCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AmountLevelIconCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting the view-model bit before requestRebind makes the scheduled executeBindings
      // re-read icon and config from the new cell.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      // Copying then zeroing under the lock means a change made while this pass runs sets fresh
      // bits and triggers another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AmountLevelIconCell viewModel = mViewModel;
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
    android.graphics.drawable.Drawable viewModelIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null cell leaves config and icon null, and those nulls are still passed to
            // applyConfig and setImageDrawable, clearing what the previous cell showed.
            if (viewModel != null) {
              // read viewModel.icon
              viewModelIcon = viewModel.getIcon();
              // read viewModel.config
              viewModelConfig = viewModel.getConfig();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.achievementsCellCommentRoot, viewModelConfig);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
