/*
 * Binds the hidden node row to a RegulationsHiddenNodeVM and a RegulationsHiddenNodeClickHandler.
 * Each setter stores its value, raises its own dirty bit under the object lock, notifies property
 * listeners and requests a rebind. executeBindings takes and clears the bits. It then rewrites the
 * title when the view model changed, and it rewires both click listeners when either value
 * changed, so the setters may be called in any order. Listeners stay attached only while both
 * values are non-null.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.regulations.BR;

/**
 * The root [0] is tagged layout/edoregls_regulations_hidden_node_item_0; the other views are looked up by id.
 */
public class EdoreglsRegulationsHiddenNodeItemBindingImpl extends EdoreglsRegulationsHiddenNodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these ids fill slots 1 to 3, which is why mapBindings is asked
        // for four entries.
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_hidden_node_folder_icon, 1);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_hidden_node_title, 2);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_hidden_node_plus_btn, 3);
    }

    public EdoreglsRegulationsHiddenNodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdoreglsRegulationsHiddenNodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the all-bit 0x8. The first pass therefore writes the title and, with both values
        // still null, removes the listeners until view model and handler are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM) variable);
            return true;
        }
        // Both known ids route to their setter and return true; any other id returns false and
        // changes nothing.
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.edo.regulations.impl.view.RegulationsHiddenNodeClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only 0x2 is raised, which lies in both masks, so the next pass refreshes the title
            // and the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.edo.regulations.impl.view.RegulationsHiddenNodeClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Only 0x4 is raised, so the next pass rewires the listeners but leaves the title
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM viewModel = mViewModel;
        ru.gardetra.sbis.edo.regulations.impl.view.RegulationsHiddenNodeClickHandler clickHandler = mClickHandler;
        // 0xa is 0x2 | 0x8, so a view model change or full invalidation rewrites the title,
        // passing null when the view model is null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.edoreglsHiddenNodeTitle.setText(viewModel != null ? viewModel.getTitle() : null);
        }
        // 0xe is 0x2 | 0x4 | 0x8. For example, after setClickHandler alone the bits are 0x4: 0x4 &
        // 0xa = 0 skips the title, but 0x4 & 0xe = 0x4 rebuilds the listeners.
        if ((dirtyFlags & 0xeL) != 0) {
            // Final locals fix the pair current at this pass inside the lambdas; later setter
            // calls reach the listeners only after the next pass replaces them.
            final ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM item = viewModel;
            final ru.gardetra.sbis.edo.regulations.impl.view.RegulationsHiddenNodeClickHandler handler = clickHandler;
            if (item != null && handler != null) {
                // A tap on the row root calls onClick, while the plus button has its own listener
                // that calls onAddButtonClick with the same item.
                getRoot().setOnClickListener(v -> handler.onClick(item));
                this.edoreglsHiddenNodePlusBtn.setOnClickListener(v -> handler.onAddButtonClick(item));
            } else {
                // With either value missing, both listeners are removed, so taps do nothing rather
                // than reaching an earlier handler or item.
                getRoot().setOnClickListener(null);
                this.edoreglsHiddenNodePlusBtn.setOnClickListener(null);
            }
        }
    }

    // dirty flags: 0x1 a flow changed, 0x2 viewModel, 0x4 clickHandler, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
