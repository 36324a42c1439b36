/*
 * Copies a HeuristicListItem's proposed class, name, meta and enabled flag into the row's three
 * text views and its switch. A long dirty-flag word records what needs redrawing: setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings runs after requestRebind, and it
 * takes and clears that word under the object's lock before touching any view. Nothing inside the
 * item is observed, so later changes to the same HeuristicListItem reach the views only after
 * setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.perf.classifier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.perf.classifier.BR;
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.HeuristicListItem;
import ru.gardetra.sbis.sbis_switch.Switch;

public class PerfClassifierItemBindingImpl extends PerfClassifierItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public PerfClassifierItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a five-slot array. Each view's slot is
        // fixed by its binding tag in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the title, 2 the meta, 3 the result text and 4
     * the switch. That is why the super call passes them out of index order.
     */
    private PerfClassifierItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[2]
            , (SbisTextView) bindings[3]
            , (Switch) bindings[4]
            , (SbisTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate views; setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.perfMeta.setTag(null);
        this.perfResult.setTag(null);
        this.perfSwitch.setTag(null);
        this.perfTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x2, so the first pass redraws even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((HeuristicListItem) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not a variable of this layout, so the value
            // was ignored.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeuristicListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the word is 0x2. OR-ing in 0x1 gives 0x3, and the
            // next executeBindings sees both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout tracks no observable fields; the local field count
        // passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock. A setViewModel arriving on
            // another thread during the pass therefore sets a fresh bit for the next pass instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        String viewModelGetProposedClass = null;
        String viewModelGetName = null;
        String viewModelGetMeta = null;
        boolean viewModelIsEnabled = false;
        HeuristicListItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: all three texts are set to null and
                // the switch to false.
                if (viewModel != null) {
                    // read viewModel.proposedClass
                    viewModelGetProposedClass = viewModel.getProposedClass();
                    // read viewModel.name
                    viewModelGetName = viewModel.getName();
                    // read viewModel.meta
                    viewModelGetMeta = viewModel.getMeta();
                    // read viewModel.enabled
                    viewModelIsEnabled = viewModel.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.perfMeta.setText(viewModelGetMeta);
            this.perfResult.setText(viewModelGetProposedClass);
            this.perfSwitch.setValue(viewModelIsEnabled);
            this.perfTitle.setText(viewModelGetName);
        }
    }
}
