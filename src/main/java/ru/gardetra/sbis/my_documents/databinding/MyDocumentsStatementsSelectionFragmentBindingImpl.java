/*
 * Implements the fragment binding with a bit mask of dirty flags. Each setter stores its value,
 * sets its own bit, notifies property observers and requests a rebind. executeBindings later takes
 * and clears the mask, then pushes only the affected values into the RecyclerView through two
 * binding-adapter functions. invalidateAll sets bit 0x8, which both adapter masks include, so the
 * pass after construction applies every variable. No observable fields are registered, which is
 * why onFieldChange returns false for any input.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsStatementsSelectionFragmentBindingImpl extends MyDocumentsStatementsSelectionFragmentBinding  {

    /**
     * No included layouts and no views looked up by id. mapBindings therefore fills its single
     * slot only from the bound view, which the private constructor casts to the RecyclerView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyDocumentsStatementsSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable objects.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The view's tag is cleared once mapping has used it. setRootTag then records this binding
        // on the root.
        this.myDocumentsStatementsSelectionFragmentRecyclerView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        if (BR.closeAction == variableId) {
            setCloseAction((kotlin.jvm.functions.Function0) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The three setters follow the same order: store the value, set the bit under the lock, notify
     * listeners of that BR id, then ask for a rebind.
     */
    public void setCloseAction(@Nullable kotlin.jvm.functions.Function0 CloseAction) {
        this.mCloseAction = CloseAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeAction);
        super.requestRebind();
    }
    public void setAdapter(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Reading and zeroing the mask under the same lock means a setter running during the pass
        // sets a fresh bit, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // closeAction
        kotlin.jvm.functions.Function0 closeAction = mCloseAction;
        // adapter
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter adapter = mAdapter;
        // viewModel
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel viewModel = mViewModel;

        // 0xa is adapter (0x2) or invalidate (0x8). For example, calling only setCloseAction gives
        // 0x1, and 0x1 & 0xa is 0, so the adapter is not reattached.
        if ((dirtyFlags & 0xaL) != 0) {
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.bindAdapter(this.myDocumentsStatementsSelectionFragmentRecyclerView, adapter);
        }
        // 0xd is closeAction, viewModel or invalidate. Either value changing re-runs the call with
        // both current values, and nulls are passed through as they stand.
        if ((dirtyFlags & 0xdL) != 0) {
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.bindCreateAppSelectionItems(this.myDocumentsStatementsSelectionFragmentRecyclerView, viewModel, closeAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeAction
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
