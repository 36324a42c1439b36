/*
 * Binds a dialog layout of two text views and a button to an InfoDialogViewModel, showing its
 * first and second comment strings and passing a shown-or-not flag for each. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and
 * clears the bits and updates only the views whose bits are set. Bit 0x1 tracks the second
 * comment, 0x2 the first, 0x4 the view model and 0x8 a full invalidation. A view model swap
 * therefore redraws both text views, while a change inside one comment redraws only its own view.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.R;

public class MotivationFragmentMoneyInfoDialogBindingImpl extends MotivationFragmentMoneyInfoDialogBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The see button carries no binding tag, so it is found by id and placed in slot 3 of the
        // bindings array; slots 0 to 2 hold the tagged root and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motivation_info_dialog_see_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the first comment and is refreshed when bit 0x8, 0x4 or 0x2 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the second comment and is refreshed when bit 0x8, 0x4 or 0x1 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public MotivationFragmentMoneyInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array mapBindings fills: three tagged views plus the button
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentMoneyInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class tracks, matching
        // updateRegistration slots 0 and 1 in executeBindings; null goes to the first view
        // argument and the slot 3 button to the second.
        super(bindingComponent, root, 2
            , null
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because the rebind it schedules writes into
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-invalidation bit 0x8, which both the
                // 0xd and 0xe masks contain, so the next pass rebinds both text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left from the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and an
        // object of the wrong type fails the cast.
        boolean variableSet = true;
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
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model, or null, re-reads
            // both comments and re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the second comment and 1 the
        // first; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondComment((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelFirstComment((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondComment(ru.gardetra.sbis.common.util.ObservableString ViewModelSecondComment, int fieldId) {
        // Only a whole-object change (BR._all) marks the second comment dirty and returns true to
        // request a rebind; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstComment(ru.gardetra.sbis.common.util.ObservableString ViewModelFirstComment, int fieldId) {
        // Same rule as for the second comment, but sets bit 0x2 so only the first comment's view
        // is redrawn.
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
        // Reads and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped out.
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


            // 0xd is 0x8|0x4|0x1; for example a dirty value of 0x2 gives 0x2 & 0xd = 0 and skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondComment
                    viewModelSecondComment = viewModel.getSecondComment();
                }
                // Moves slot 0's listener to the current ObservableString; with a null view model
                // null is registered, which drops the listener on any earlier object.
                updateRegistration(0, viewModelSecondComment);


                if (viewModelSecondComment != null) {
                    // read viewModel.secondComment.get()
                    viewModelSecondCommentGet = viewModelSecondComment.get();
                }
                // A null string leaves the emptiness flag false, so its negation is true and a
                // null comment counts as non-empty; only a non-null empty string yields false.
                if (viewModelSecondCommentGet != null) {
                    // read viewModel.secondComment.get().isEmpty()
                    viewModelSecondCommentIsEmpty = viewModelSecondCommentGet.isEmpty();
                }
                // read !(viewModel.secondComment.get() != null ? viewModel.secondComment.get().isEmpty() : false)
                viewModelSecondCommentIsEmptyBooleanFalse = !(viewModelSecondCommentIsEmpty);
            }
            // 0xe is 0x8|0x4|0x2, the first-comment counterpart of 0xd.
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
        // Same mask as the matching read block, so the values written here were all computed in
        // this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstCommentGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView1, viewModelFirstCommentIsEmptyBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondCommentGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView2, viewModelSecondCommentIsEmptyBooleanFalse);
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
