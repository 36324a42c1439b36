/*
 * Binds the record book fragment layout, a root LinearLayout with a toolbar and an included
 * refreshable list screen, and passes its ListViewModel down to the list binding. setViewModel and
 * invalidateAll set dirty bits and schedule a rebind; executeBindings clears them under the lock,
 * forwards the view model if any bit was set and then runs the included binding.
 */
package ru.gardetra.sbis.cadres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres.BR;
import ru.gardetra.sbis.list.R;

public class CadresEmploymentRecordbookFragmentBindingImpl extends CadresEmploymentRecordbookFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root layout in slot 0 includes the list screen layout into slot 1, and
        // the toolbar is found by id into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_refreshable_list_screen"},
            new int[] {1},
            new int[] {R.layout.list_refreshable_list_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.cadres.R.id.cadres_recordbook_sbis_toolbar, 2);
    }
    @Nullable
    private final ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding listScreenBinding;

    public CadresEmploymentRecordbookFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CadresEmploymentRecordbookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            );
        this.cadresRecordbookRoot.setTag(null);
        this.listScreenBinding = (ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding) bindings[1];
        setContainedBinding(this.listScreenBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and overwrites earlier bits, including the
                // all-ones start value; bit 0x1 marks a changed view model.
                mDirtyFlags = 0x2L;
        }
        listScreenBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list binding also counts as pending here.
        if (listScreenBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel ViewModel) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listScreenBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel racing with this pass sets a fresh bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits: after the constructor the flags are 0x2 and after
        // setViewModel they are 0x1, and either way the view model, possibly still null, is passed
        // on.
        if ((dirtyFlags & 0x3L) != 0) {

            this.listScreenBinding.setViewModel(viewModel);
        }
        executeBindingsOn(listScreenBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
