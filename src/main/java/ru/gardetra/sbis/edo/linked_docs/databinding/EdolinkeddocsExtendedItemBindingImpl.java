/*
 * Pushes a LinkedDocItemData into the extended item's views. setViewModel and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads each needed model value once, and writes text, visibility, photo
 * list, width mode and click action to the views. The model itself is not observed, so changes
 * inside an already set model show only after setViewModel or invalidateAll runs again.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.linked_docs.BR;

public class EdolinkeddocsExtendedItemBindingImpl extends EdolinkeddocsExtendedItemBinding {

    /**
     * Both static tables are null: the layout has no included layouts and no views found by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdolinkeddocsExtendedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree. The private constructor unpacks
        // that array by slot index, not by field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EdolinkeddocsExtendedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by index: 0 root, 1 date, 2 regulations, 3 person name, 4 photo, 5 header, 6
        // comment. The zero means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were only needed to locate views during mapBindings. They are cleared once the
        // fields are assigned.
        this.edolinkeddocsComment.setTag(null);
        this.edolinkeddocsDate.setTag(null);
        this.edolinkeddocsHeader.setTag(null);
        this.edolinkeddocsPersonName.setTag(null);
        this.edolinkeddocsPersonPhoto.setTag(null);
        this.edolinkeddocsRegulations.setTag(null);
        this.edolinkeddocsRoot.setTag(null);
        // Links root to this binding, so a later bind on the same view returns this object rather
        // than building a new one.
        setRootTag(root);
        // Forces a first full bind. If no model is set yet, the views receive the default values:
        // null texts and false visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced. The 0x2 bit alone still
                // passes the 0x3 test in executeBindings, because 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still due, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised, and any other id returns false. The value is
        // cast without a check, so a non-LinkedDocItemData throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData ViewModel) {
        // The field is written before the flag is set. The next executeBindings, which reads
        // mViewModel after taking the flags, therefore sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings. Several
        // calls before the rebind runs lead to one bind pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setViewModel that arrives during the bind
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        boolean viewModelIsCommentVisible = false;
        java.lang.String viewModelDate = null;
        boolean viewModelIsRegulationsVisible = false;
        java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPersonPhotoDataList = null;
        boolean viewModelIsDateVisible = false;
        boolean viewModelIsHeaderVisible = false;
        // Read once into a local, so every value below comes from the same model object.
        ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData viewModel = mViewModel;
        java.lang.String viewModelPersonName = null;
        java.lang.String viewModelHeader1 = null;
        boolean viewModelIsPersonDataVisible = false;
        java.lang.String viewModelValidRegulations = null;
        boolean personPhotoViewVisibilityInverse = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;

        // The 0x3 mask covers both the model bit and the full-rebind bit. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: texts, photo list and click
                // action stay null, and all visibility flags stay false.
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.isCommentVisible()
                    viewModelIsCommentVisible = viewModel.isCommentVisible();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.isRegulationsVisible()
                    viewModelIsRegulationsVisible = viewModel.isRegulationsVisible();
                    // read viewModel.personPhotoDataList
                    viewModelPersonPhotoDataList = viewModel.getPersonPhotoDataList();
                    // read viewModel.isDateVisible()
                    viewModelIsDateVisible = viewModel.isDateVisible();
                    // read viewModel.isHeaderVisible()
                    viewModelIsHeaderVisible = viewModel.isHeaderVisible();
                    // read viewModel.personName
                    viewModelPersonName = viewModel.getPersonName();
                    // read viewModel.header
                    viewModelHeader1 = viewModel.getHeader();
                    // read viewModel.isPersonDataVisible()
                    viewModelIsPersonDataVisible = viewModel.isPersonDataVisible();
                    // read viewModel.validRegulations
                    viewModelValidRegulations = viewModel.getValidRegulations();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }


                // read !(viewModel.isPersonDataVisible())
                personPhotoViewVisibilityInverse = !(viewModelIsPersonDataVisible);
        }
        // Uses the same mask as the read block, so views are written only when fresh values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.edolinkeddocsComment.setText(viewModelComment);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.edolinkeddocsComment, viewModelIsCommentVisible);
            this.edolinkeddocsDate.setText(viewModelDate);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.edolinkeddocsDate, viewModelIsDateVisible);
            this.edolinkeddocsHeader.setText(viewModelHeader1);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.edolinkeddocsHeader, viewModelIsHeaderVisible);
            this.edolinkeddocsPersonName.setText(viewModelPersonName);
            // Person name and photo share one flag, so they are shown or hidden together.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.edolinkeddocsPersonName, viewModelIsPersonDataVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.edolinkeddocsPersonPhoto, viewModelIsPersonDataVisible);
            this.edolinkeddocsPersonPhoto.setDataList(viewModelPersonPhotoDataList);
            this.edolinkeddocsRegulations.setText(viewModelValidRegulations);
            // Gets the inverse of the person-data flag. For example, isPersonDataVisible false
            // passes true here, so regulations takes the max-width mode only when the photo and
            // name are hidden.
            ru.gardetra.sbis.edo.linked_docs.screen.presentation.BindingUtilsKt.isNeedMaxWidthSize(this.edolinkeddocsRegulations, personPhotoViewVisibilityInverse);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.edolinkeddocsRegulations, viewModelIsRegulationsVisible);
            // The action goes on the root, so the whole item responds to clicks. A null model
            // passes a null action.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.edolinkeddocsRoot, viewModelOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
