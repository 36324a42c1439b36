/*
 * Pushes a HeaderCell's company, creation date and document number into three text views, and its
 * padding onto the root ConstraintLayout. The constructor maps the inflated layout into a slot
 * array, keeps the views, and calls invalidateAll so that the first executeBindings fills
 * everything. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and rewrites every
 * view when either bit is set. No observable fields are watched, so the views change only when a
 * model is set or everything is invalidated.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.HeaderCell;

public class MyDocumentsDetailCellHeaderBindingImpl extends MyDocumentsDetailCellHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no binding expressions, each mapped to its slot in the bindings
     * array. Slot 0 is the root and slots 1 to 3 are the text views, so these take 4 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_cadres_edo_barrier_number, 4);
        sViewsWithIds.put(R.id.document_cadres_edo_guideline_min_width_company, 5);
        sViewsWithIds.put(R.id.document_cadres_edo_guideline_min_width_number, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three text views, the barrier and the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers listeners on. None are
        // watched here, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags mapBindings used to find these views, then tags the root so the binding
        // can be looked up from its view.
        this.documentCadresEdoCompanyName.setTag(null);
        this.documentCadresEdoCreationDate.setTag(null);
        this.documentCadresEdoDocNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before a view model arrives; with no model the text views
        // get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. That changes nothing,
                // because executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and any other id returns false; a value of
        // another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HeaderCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take the flags, so a model set
            // during a pass leaves a bit for the next pass.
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
            // Reading and zeroing the flags together means bits set after this point start a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDocNumber = null;
        java.lang.CharSequence viewModelCreationDate = null;
        java.lang.CharSequence viewModelCompany = null;
        HeaderCell viewModel = mViewModel;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;

        // 0x3 covers both bits. For example, after construction plus setViewModel the flags are
        // 0x3, so all four getters run; with a null model every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.docNumber
                    viewModelDocNumber = viewModel.getDocNumber();
                    // read viewModel.creationDate
                    viewModelCreationDate = viewModel.getCreationDate();
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.documentCadresEdoCompanyName.setText(viewModelCompany);
            this.documentCadresEdoCreationDate.setText(viewModelCreationDate);
            this.documentCadresEdoDocNumber.setText(viewModelDocNumber);
            // Padding goes on the root ConstraintLayout, not on a text view, and a null padding is
            // passed through unchanged.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPadding);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
