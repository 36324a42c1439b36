/*
 * Keeps the included toolbar binding in step with the month view model for the month host layout.
 * A dirty-flag bitmask records what changed: setViewModel, a change reported by the toolbar
 * binding and invalidateAll each set a bit and request a rebind. executeBindings takes and clears
 * the mask under the object lock. When the view-model or full-invalidate bit is set, it reads the
 * toolbar model from MonthVM and passes it to the toolbar binding. On every pass it then runs the
 * toolbar binding's own pending work. The constructor ends by calling invalidateAll, so the first
 * pass writes every binding.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.R;

public class MotivationFragmentMonthHostBindingImpl extends MotivationFragmentMonthHostBinding  {

    /**
     * Describes include tags: the view at slot 1, the LinearLayout, includes the toolbar layout,
     * whose binding goes into slot 2; the capacity of 5 matches the array size passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"motivation_toolbar_view"},
            new int[] {2},
            new int[] {R.layout.motivation_toolbar_view});
        // Views that have ids but no binding expressions, mapped to their array slots so
        // mapBindings places the pager at 3 and the overlay container at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motivation_month_pager, 3);
        sViewsWithIds.put(R.id.motivation_fragment_month_host_overlay_container, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills a 5-entry array: 0 root FrameLayout, 1
     * LinearLayout, 2 toolbar binding, 3 pager, 4 overlay container.
     */
    public MotivationFragmentMonthHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentMonthHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, id 0, which onFieldChange maps to the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (ru.gardetra.sbis.design.view_ext.viewpager.ViewPagerFixed) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (ru.gardetra.sbis.motivation.databinding.MotivationToolbarViewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings, once mapping is done.
        this.mboundView0.setTag(null);
        this.motivationMonthPagerLl.setTag(null);
        // Registers the toolbar as a child of this binding, so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(this.motivationToolbarRoot);
        // Stores this binding on the root view, so a later bind of the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 lies inside the 0x6 mask that
                // executeBindings tests, so on its own it makes the pass re-read the toolbar
                // model, and the cleared bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so its own views are rewritten and not
        // merely handed a new model.
        motivationToolbarRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True even when only the toolbar has work queued, since executeBindings always forwards
        // to it.
        if (motivationToolbarRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false, which
        // tells a generic caller the value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM ViewModel) {
        // The field is written before the lock is taken; it is the dirty bit set under the lock
        // that makes the next executeBindings read it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit, ORed so a pending full invalidate is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, the toolbar binding; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMotivationToolbarRoot((ru.gardetra.sbis.motivation.databinding.MotivationToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMotivationToolbarRoot(ru.gardetra.sbis.motivation.databinding.MotivationToolbarViewBinding MotivationToolbarRoot, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1, and returning true makes the base class
        // schedule a rebind; executeBindings never tests 0x1, so such a pass only runs the
        // toolbar's pending work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle as this
        // one.
        this.motivationToolbarRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setViewModel during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthToolbarVM androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarVM = null;
        ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM viewModel = mViewModel;

        // 0x6 covers the view-model bit and the full-invalidate bit; after setViewModel alone the
        // mask is 0x2 and 0x2 & 0x6 = 2, so the block runs, while after a toolbar-only change the
        // mask is 0x1 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null MonthVM leaves the toolbar model null, and that null is still passed on,
                // clearing the toolbar's model.
                if (viewModel != null) {
                    // read viewModel.toolbarVM
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarVM = viewModel.getToolbarVM();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.motivationToolbarRoot.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarVM);
        }
        // Outside the mask checks, so pending toolbar work runs on every pass, including one
        // triggered by the 0x1 bit alone.
        executeBindingsOn(motivationToolbarRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motivationToolbarRoot
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
