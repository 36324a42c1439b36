/*
 * Binds an ItemListCell view model to a RecyclerView that forms the whole item-list cell layout.
 * Three dirty bits drive it: 0x1 for the observable isVertical field, 0x2 for a new view model and
 * 0x4 for invalidate all. executeBindings snapshots and clears the bits under the object lock,
 * then applies paddings and adapter on 0x2 or 0x4, and orientation on any bit. setViewModel and
 * the isVertical listener only set bits and request a rebind.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellItemListBindingImpl extends MyDocumentsStatementsCellItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /* flag mapping
        flag 0 (0x1L): viewModel.isVertical
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is tagged in this layout, so mapBindings returns a one-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, isVertical, registered with id 0;
        // bindings[0] is the RecyclerView, which is also the root.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.myDocumentsStatementsCellItemListRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, replacing the initial -1. Bit 0x4 falls
                // within both the 0x6 and 0x7 masks, so it refreshes paddings, adapter and
                // orientation.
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
        // Only BR.viewModel is accepted, and other ids return false. A non-null value that is not
        // an ItemListCell fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read config, paddings and adapter, and move the
            // isVertical listener to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVertical((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks isVertical dirty as bit 0x1; other property ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModelIsVertical(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVertical, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means changes during this pass set new
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell viewModel = mViewModel;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell.Config viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVertical = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementChipsAdapter viewModelConfigAdapter = null;
        boolean viewModelIsVerticalGet = false;

        // Here isVertical is re-read whenever any bit is set, not only 0x1, so a new view model
        // also re-registers it.
        if ((dirtyFlags & 0x7L) != 0) {
            // Config is a plain property with no listener, so it is read only for a new view model
            // or full invalidation (0x6), never for an isVertical change alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }

                // A null config, or a null view model, leaves both paddings and adapter null, and
                // those nulls are what the adapters receive.
                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.adapter
                    viewModelConfigAdapter = viewModelConfig.getAdapter();
                }
            }

            if (viewModel != null) {
                // read viewModel.isVertical
                viewModelIsVertical = viewModel.isVertical();
            }
            // Registration id 0 ties later isVertical changes to onChangeViewModelIsVertical.
            // safeUnbox maps a null Boolean to false, so orientation falls back to the false case.
            updateRegistration(0, viewModelIsVertical);
            // read viewModel.isVertical.get()
            viewModelIsVerticalGet = ViewDataBinding.safeUnbox(viewModelIsVertical != null ? viewModelIsVertical.get() : null);
        }
        // The 0x6 mask matches the read block, so paddings and adapter are written only after
        // being re-read, never as unread null defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellItemListRecyclerView, viewModelConfigPaddings);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.bindAdapter(this.myDocumentsStatementsCellItemListRecyclerView, viewModelConfigAdapter);
        }
        // Orientation is applied on any dirty bit, matching the broader read condition for
        // isVertical above.
        if ((dirtyFlags & 0x7L) != 0) {
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.bindOrientation(this.myDocumentsStatementsCellItemListRecyclerView, viewModelIsVerticalGet);
        }
    }
}
