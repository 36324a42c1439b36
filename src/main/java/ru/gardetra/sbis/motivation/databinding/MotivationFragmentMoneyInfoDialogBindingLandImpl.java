/*
 * Fills a dialog layout of two text views, an image view and a button from an
 * InfoDialogViewModel's first and second comments. Each comment becomes both a text and a flag
 * that is true unless the string is empty, and a change to either comment, to the view model or a
 * full invalidation is recorded as a bit in mDirtyFlags. executeBindings consumes those bits in
 * one pass: it re-reads only the comments whose bits are set, re-attaches their change listeners,
 * then updates the matching text view. Here each view's shown-or-not flag is applied before its
 * text.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.R;

public class MotivationFragmentMoneyInfoDialogBindingLandImpl extends MotivationFragmentMoneyInfoDialogBinding  {

    /**
     * This layout has no included layouts, hence null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view and the see button have no binding tags, so they are located by id into
        // slots 3 and 4; slots 0 to 2 hold the tagged root and two text views.
        sViewsWithIds.put(R.id.motivation_fragment_info_icon, 3);
        sViewsWithIds.put(R.id.motivation_info_dialog_see_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MotivationFragmentMoneyInfoDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array: three tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentMoneyInfoDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots, matching updateRegistration ids 0 and 1, then the image view
        // from slot 3 and the see button from slot 4 to the base class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the tag keeps the marker used by mapBindings off the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the rebind it requests writes into these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits collapse to 0x8, which every update mask
                // below contains, so everything is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel so the caller can tell the variable was
        // not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both 0xd and 0xe, so a new or null view model refreshes both
            // comments.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration: 0 is the second comment, 1 the first.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondComment((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelFirstComment((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondComment(ru.gardetra.sbis.common.util.ObservableString ViewModelSecondComment, int fieldId) {
        // A change reported with a specific property id is ignored; only BR._all sets bit 0x1 and
        // returns true, which triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstComment(ru.gardetra.sbis.common.util.ObservableString ViewModelFirstComment, int fieldId) {
        // Sets bit 0x2, which lies only in the 0xe mask, so only the first comment's view is
        // redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock the setters use, so no bit set concurrently is
        // lost between the read and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFirstCommentIsEmptyBooleanFalse = false;
        boolean viewModelFirstCommentIsEmpty = false;
        java.lang.String viewModelSecondCommentGet = null;
        java.lang.String viewModelFirstCommentGet = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelSecondComment = null;
        boolean viewModelSecondCommentIsEmpty = false;
        ru.gardetra.sbis.common.util.ObservableString viewModelFirstComment = null;
        boolean viewModelSecondCommentIsEmptyBooleanFalse = false;
        ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after invalidateAll the value is 0x8 and 0x8 & 0xd = 0x8, so this block
            // runs; after only a first-comment change it is 0x2 and the block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondComment
                    viewModelSecondComment = viewModel.getSecondComment();
                }
                // Re-registers slot 0 on the current observable, or clears it when the view model
                // or comment is null.
                updateRegistration(0, viewModelSecondComment);


                if (viewModelSecondComment != null) {
                    // read viewModel.secondComment.get()
                    viewModelSecondCommentGet = viewModelSecondComment.get();
                }
                // When the string is null the emptiness flag stays false, so the negated flag
                // below is true even though there is no text.
                if (viewModelSecondCommentGet != null) {
                    // read viewModel.secondComment.get().isEmpty()
                    viewModelSecondCommentIsEmpty = viewModelSecondCommentGet.isEmpty();
                }
                // read !(viewModel.secondComment.get() != null ? viewModel.secondComment.get().isEmpty() : false)
                viewModelSecondCommentIsEmptyBooleanFalse = !(viewModelSecondCommentIsEmpty);
            }
            // 0xe = 0x8|0x4|0x2 selects a full invalidation, a new view model or a first-comment
            // change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstComment
                    viewModelFirstComment = viewModel.getFirstComment();
                }
                updateRegistration(1, viewModelFirstComment);


                if (viewModelFirstComment != null) {
                    // read viewModel.firstComment.get()
                    viewModelFirstCommentGet = viewModelFirstComment.get();
                }
                if (viewModelFirstCommentGet != null) {
                    // read viewModel.firstComment.get().isEmpty()
                    viewModelFirstCommentIsEmpty = viewModelFirstCommentGet.isEmpty();
                }
                // read !(viewModel.firstComment.get() != null ? viewModel.firstComment.get().isEmpty() : false)
                viewModelFirstCommentIsEmptyBooleanFalse = !(viewModelFirstCommentIsEmpty);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The flag passed is true unless the first comment is a non-null empty string.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView1, viewModelFirstCommentIsEmptyBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstCommentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView2, viewModelSecondCommentIsEmptyBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondCommentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondComment
        flag 1 (0x2L): viewModel.firstComment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
