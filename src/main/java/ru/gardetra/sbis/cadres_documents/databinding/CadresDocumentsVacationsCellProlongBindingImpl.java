/*
 * Binds a ProlongCell to the prolong cell layout: a container LinearLayout with a checkbox and two
 * text views. No field of the view model is observable, so the view model reference is the only
 * trigger. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and executeBindings then reads
 * the checked state, both texts and the padding, and applies them all at once.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;

/**
 * Биндинг для [ProlongCell].
 */
public class CadresDocumentsVacationsCellProlongBindingImpl extends CadresDocumentsVacationsCellProlongBinding  {

    /**
     * Both tables are null: there are no included layouts, and every view is found by its binding
     * marker rather than by id.
     */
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
    private final ru.gardetra.sbis.design.checkbox.SbisCheckboxView mboundView1;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView3;

    /**
     * mapBindings fills four slots: 0 is the container, and 1 to 3 are the checkbox and the two
     * text views.
     */
    public CadresDocumentsVacationsCellProlongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observable is registered, which is why onFieldChange
     * never has anything to handle.
     */
    private CadresDocumentsVacationsCellProlongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The checkbox and text views have no public fields, so they are kept here for
        // executeBindings alone.
        this.mboundView1 = (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags that served only to locate views are cleared, and setRootTag links the root back to
        // this binding.
        this.prolongContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so the first pass reads and applies
                // everything.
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
        // Accepts only BR.viewModel; any other id returns false without changing state.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.ProlongCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.ProlongCell ViewModel) {
        // The reference is stored before bit 0x1 is set, so the rebind reads the new object; the
        // view model is read only then, so later changes inside the same object appear only after
        // another setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable slot is ever registered.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock so that a change arriving during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getPadding()
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        // viewModel
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.ProlongCell viewModel = mViewModel;
        // viewModel.isChecked()
        boolean viewModelIsChecked = false;
        // viewModel.getProlongText()
        ru.gardetra.sbis.design.theme.res.SbisString viewModelProlongText = null;
        // viewModel.getProlongTypeText()
        ru.gardetra.sbis.design.theme.res.SbisString viewModelProlongTypeText = null;

        // 0x3 is the union of the view model bit and the invalidation bit, so any pending work
        // rereads every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the checkbox gets false, both texts and the padding get
                // null.
                if (viewModel != null) {
                    // read viewModel.getPadding()
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.getProlongText()
                    viewModelProlongText = viewModel.getProlongText();
                    // read viewModel.getProlongTypeText()
                    viewModelProlongTypeText = viewModel.getProlongTypeText();
                }
        }
        // The same 0x3 mask as the read block: every value is reapplied together, never one view
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox value comes from isChecked and not from the checkbox's own state.
            ru.gardetra.sbis.design.checkbox.utils.BindingKt.setValue(this.mboundView1, viewModelIsChecked);
            this.mboundView2.setText(viewModelProlongTypeText);
            // The second text goes through a binding adapter rather than setText, unlike the
            // prolong type text just above.
            ru.gardetra.sbis.edo.doc.card.extension.BindingAdaptersKt.setSbisText(this.mboundView3, viewModelProlongText);
            // Padding is applied to the container root rather than to the child views.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.prolongContainer, viewModelPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
