/*
 * Fills one list row's views from a PhaseExecutorVM: an avatar, the executor name, a passage name,
 * an arrow, an end executor name, a date, a rich-text comment and an attachments list.
 * setViewModel, or setVariable with BR.viewModel, stores the model, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock, reads every getter
 * once and pushes the values to the views. The arrow, end name, comment and attachments each get a
 * visibility value from a boolean getter. Nothing inside the model is observed, so changes to it
 * show only after setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;
import ru.gardetra.sbis.edo.timeline.R;

public class EdotimelinePhaseExecutorListItemBindingImpl extends EdotimelinePhaseExecutorListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expression, with their slots in the bindings
        // array: executionInfoLayout goes to slot 9 and passageChain to slot 10, which the
        // constructor reads as bindings[9] and bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.executionInfoLayout, 9);
        sViewsWithIds.put(R.id.passageChain, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EdotimelinePhaseExecutorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 11 slots, indices 0
        // to 10, which the private constructor reads by position, so the size must cover the
        // highest index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EdotimelinePhaseExecutorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the position the superclass constructor expects, or a view
        // of the wrong type raises ClassCastException.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[8]
            , (ru.gardetra.sbis.edo.common.ExpandableRichTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        // mapBindings has already located these views, so their tags are cleared here and are not
        // left on the views.
        this.arrow.setTag(null);
        this.attachmentsView.setTag(null);
        this.comment.setTag(null);
        this.date.setTag(null);
        this.endExecutorName.setTag(null);
        this.executorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pasageName.setTag(null);
        this.personView.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Schedules a first bind at once, so the views are filled even before a model is set; with
        // a null model they get null text and false visibility values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces all pending bits rather than adding to them, but it lies inside the
                // 0x3 mask that executeBindings checks, so the next pass is still a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM ViewModel) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a model change and is added to any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and no rebind starts from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a setViewModel that runs during
        // this pass sets a fresh bit and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM viewModel = mViewModel;
        // Both bits fall inside 0x3: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1 is
        // nonzero, so every getter is read; after invalidateAll, 0x2 & 0x3 = 0x2 does the same.
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> attachmentsView_attachments = null;
        boolean attachmentsViewViewModelHasAttachments = false;
        android.text.Spannable commentViewModelComment = null;
        java.lang.CharSequence endExecutorNameViewModelEndExecutorName = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData personViewViewModelPhotoData = null;
        boolean hasComment = false;
        ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener attachmentsViewActionListener = null;
        java.lang.CharSequence executorNameViewModelExecutorName = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon arrowViewModelArrowText = null;
        java.lang.CharSequence dateViewModelDate = null;
        boolean arrowViewModelHasArrowWithEndExecutorName = false;
        java.lang.CharSequence pasageNameViewModelPassageName = null;

        if ((dirtyFlagsAny != 0)) {
            // With a null model every local keeps its default, so the views below get null text, a
            // null photo, a null list and false for each visibility value.
            if (viewModel != null) {
                // read viewModel.getPhotoData()
                personViewViewModelPhotoData = viewModel.getPhotoData();
                // read viewModel.getArrowText()
                arrowViewModelArrowText = viewModel.getArrowText();
                // read viewModel.getAttachmentsActionListener()
                attachmentsViewActionListener = viewModel.getAttachmentsActionListener();
                // read viewModel.getHasArrowWithEndExecutorName()
                arrowViewModelHasArrowWithEndExecutorName = viewModel.getHasArrowWithEndExecutorName();
                // read viewModel.getComment()
                commentViewModelComment = viewModel.getComment();
                // read viewModel.getDate()
                dateViewModelDate = viewModel.getDate();
                // read viewModel.getExecutorName()
                executorNameViewModelExecutorName = viewModel.getExecutorName();
                // read viewModel.getHasAttachments()
                attachmentsViewViewModelHasAttachments = viewModel.getHasAttachments();
                // read viewModel.getAttachments()
                attachmentsView_attachments = viewModel.getAttachments();
                // read viewModel.getEndExecutorName()
                endExecutorNameViewModelEndExecutorName = viewModel.getEndExecutorName();
                // read viewModel.getPassageName()
                pasageNameViewModelPassageName = viewModel.getPassageName();
                // read viewModel.getHasComment()
                hasComment = viewModel.getHasComment();
            }
        }
        // Every view is set together on any dirty bit; there is no per-property bit that would
        // update only one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.arrow, arrowViewModelArrowText);
            // The arrow and endExecutorName both take their visibility from
            // getHasArrowWithEndExecutorName, so they always get the same value.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.arrow, arrowViewModelHasArrowWithEndExecutorName);
            this.attachmentsView.setActionListener(attachmentsViewActionListener);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.attachmentsView, attachmentsViewViewModelHasAttachments);
            // The list is handed over again on every pass, even when only another property
            // changed.
            this.attachmentsView.submitList(attachmentsView_attachments);
            this.comment.setRichText(commentViewModelComment);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.comment, hasComment);
            this.date.setText(dateViewModelDate);
            this.endExecutorName.setText(endExecutorNameViewModelEndExecutorName);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.endExecutorName, arrowViewModelHasArrowWithEndExecutorName);
            this.executorName.setText(executorNameViewModelExecutorName);
            this.pasageName.setText(pasageNameViewModelPassageName);
            this.personView.setData(personViewViewModelPhotoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
