/*
 * Implements the DepartmentCell binding, whose root view is the department TextView itself. The
 * view model's max line count and text are ObservableInt and ObservableField values registered in
 * local slots 0 and 1, so a change to either dirties only its own bit. The view model itself sets
 * bit 0x4, and invalidateAll sets 0x8. executeBindings masks the snapshot so each property is read
 * and applied only when one of its inputs changed. The click listener and padding have no
 * observable of their own and are refreshed only when the view model is set or everything is
 * invalidated.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsDetailCellDepartmentBindingImpl extends MyDocumentsDetailCellDepartmentBinding {

    /**
     * Both tables are null, so mapBindings finds the single view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyDocumentsDetailCellDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reflects that the root is the only mapped view, and it is the TextView
        // stored at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, slot 0 for observeMaxLineCount and slot 1 for
        // observableText, matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.documentCadresEdoDepartment.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so text, click listener, padding and max lines are all applied
        // even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 satisfies all three masks, 0xd, 0xe and 0xc, so every property is reread.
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
        // Only the viewModel id is handled, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DepartmentCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DepartmentCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask, so replacing the cell refreshes all four view
            // properties on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls, so slot 0 is treated as the max-line
        // observable and slot 1 as the text observable.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelObserveMaxLineCount((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveMaxLineCount(androidx.databinding.ObservableInt ViewModelObserveMaxLineCount, int fieldId) {
        // Only notifications carrying BR._all set the bit and return true, and any other field id
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only within mask 0xd, so a max-line change reapplies
                    // setMaxLines and leaves the text, listener and padding alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only within mask 0xe, so a text change does nothing more than
                    // call setText again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so an observable change during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DepartmentCell viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelObserveMaxLineCount = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        int viewModelObserveMaxLineCountGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelObservableText = null;
        java.lang.CharSequence viewModelObservableTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, so the max line count is reread after invalidation, a new
            // view model or its own observable change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeMaxLineCount
                        viewModelObserveMaxLineCount = viewModel.getObserveMaxLineCount();
                    }
                    // Re-registering on every read moves the slot 0 listener to the current
                    // observable, so the old cell's observable stops dirtying this binding, and a
                    // null value clears the slot.
                    updateRegistration(0, viewModelObserveMaxLineCount);


                    // With no view model or no observable, the count stays 0, and that 0 is passed
                    // to setMaxLines.
                    if (viewModelObserveMaxLineCount != null) {
                        // read viewModel.observeMaxLineCount.get()
                        viewModelObserveMaxLineCountGet = viewModelObserveMaxLineCount.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, so after only a text change, for example flags 0x2, this
            // block runs and the max-line block is skipped because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableText
                        viewModelObservableText = viewModel.getObservableText();
                    }
                    // Slot 1 follows the current observableText, so the listener always tracks the
                    // live cell.
                    updateRegistration(1, viewModelObservableText);


                    if (viewModelObservableText != null) {
                        // read viewModel.observableText.get()
                        viewModelObservableTextGet = viewModelObservableText.get();
                    }
            }
            // 0xc holds only the invalidate and view-model bits, because the listener and padding
            // have no observable that could change on its own.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                        // read viewModel.padding
                        viewModelPadding = viewModel.getPadding();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model or its observable is null, the text is set to null.
            this.documentCadresEdoDepartment.setText(viewModelObservableTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.documentCadresEdoDepartment.setOnClickListener(viewModelClickListener);
            // Padding is applied directly to the TextView, because that view is the root here.
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.documentCadresEdoDepartment, viewModelPadding);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied last, and the value is 0 when no observable count was available.
            this.documentCadresEdoDepartment.setMaxLines(viewModelObserveMaxLineCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeMaxLineCount
        flag 1 (0x2L): viewModel.observableText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
