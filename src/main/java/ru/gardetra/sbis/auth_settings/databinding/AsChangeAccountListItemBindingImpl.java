/*
 * Keeps one account row's views in step with its ChangeAccountItem using two dirty bits: 0x1 marks
 * a new view model and 0x2 marks a full redraw. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings later reads and clears the bits under the lock, copies the
 * name into one text view, shows or hides the mark from the current flag, and sets the mark's icon
 * only on a full redraw.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_settings.BR;

public class AsChangeAccountListItemBindingImpl extends AsChangeAccountListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AsChangeAccountListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array in the order the next
        // constructor expects: index 0 is the root, 1 the name and 2 the mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AsChangeAccountListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.asAccountCurrentMark.setTag(null);
        this.asAccountName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, but this call replaces it with 0x2 before any
        // binding runs. Because the 0x3 tests also match 0x2, the first pass applies both the icon
        // and the view model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any pending bits, which is harmless since 0x2
                // triggers everything 0x1 would.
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
        // Only the viewModel variable is recognised; any other ID changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore.ChangeAccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore.ChangeAccountItem ViewModel) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock. A change that arrives
            // during the pass sets fresh bits and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelCurrent = false;
        java.lang.String viewModelName = null;
        ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore.ChangeAccountItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the name stays null and current stays false, so the name
                // is cleared and the mark hidden.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.current
                    viewModelCurrent = viewModel.isCurrent();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The icon never depends on the view model, so it is set only when bit 0x2 asks for a
            // full redraw.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.asAccountCurrentMark, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.isVisibilityOrGone(this.asAccountCurrentMark, viewModelCurrent);
            this.asAccountName.setText(viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
