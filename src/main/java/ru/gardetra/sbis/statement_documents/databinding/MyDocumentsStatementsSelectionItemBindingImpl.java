/*
 * Binds a SelectionItem to a row holding a title, a comment, a check-mark glyph and a click action
 * on the whole layout. The item exposes no observable fields, so there are only two dirty bits:
 * 0x1 when the model is replaced and 0x2 for a full rebind. Either bit re-reads every item value
 * and rewrites those views, while the check-mark glyph is set only on a full rebind. The dirty
 * mask is read and written only while synchronized on the binding.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;

public class MyDocumentsStatementsSelectionItemBindingImpl extends MyDocumentsStatementsSelectionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places the divider at slot 4 by id; the four views whose tags are cleared fill slots 0
        // to 3.
        sViewsWithIds.put(R.id.my_documents_statements_selection_item_bottom_divider, 4);
    }
    // Dirty flags
    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, since no field of the item is observed. Slots: 4 divider, 3
        // check mark, 2 comment, 0 layout, 1 title.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.myDocumentsStatementsSelectionItemCheck.setTag(null);
        this.myDocumentsStatementsSelectionItemComment.setTag(null);
        this.myDocumentsStatementsSelectionItemLayout.setTag(null);
        this.myDocumentsStatementsSelectionItemText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the item values and also sets the check-mark glyph.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full rebind also re-reads every item value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setViewModel or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionItem ViewModel) {
        // Stored before the bit is set so the rebind reads the new item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under one lock so changes arriving mid-bind trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        boolean viewModelIsCommentVisible = false;
        boolean viewModelIsChecked = false;
        java.lang.String viewModelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedViewVISIBLEViewGONE = 0;
        ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionItem viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, texts stay null, both booleans false and the click action
                // null, so the check mark is GONE and the comment is passed false for visibility.
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isCommentVisible
                    viewModelIsCommentVisible = viewModel.isCommentVisible();
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // viewModel.isChecked ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedViewVISIBLEViewGONE = ((viewModelIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isChecked true gives View.VISIBLE for the check mark, false gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.myDocumentsStatementsSelectionItemCheck.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedViewVISIBLEViewGONE);
            this.myDocumentsStatementsSelectionItemComment.setText(viewModelComment);
            // Comment visibility follows isCommentVisible alone, even when the comment text is
            // null or empty.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsSelectionItemComment, viewModelIsCommentVisible);
            // The whole row layout receives the item's onClick action.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsSelectionItemLayout, viewModelOnClick);
            this.myDocumentsStatementsSelectionItemText.setText(viewModelTitle);
        }
        // Only the full-rebind bit reaches here, so swapping items changes the check mark's
        // visibility but never its glyph.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsSelectionItemCheck, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
