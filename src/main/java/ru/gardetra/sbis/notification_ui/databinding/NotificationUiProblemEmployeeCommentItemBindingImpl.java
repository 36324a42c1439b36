/*
 * Fills the comment text view from a ProblemEmployeeCommentVM. The setter stores the view-model,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask under the lock and, if either bit is set, reads getComment() and writes it to the view.
 * When no view-model is set, it writes null.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM;

public class NotificationUiProblemEmployeeCommentItemBindingImpl extends NotificationUiProblemEmployeeCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so the only mapped slot is the root view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public NotificationUiProblemEmployeeCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot is bindings[0], the root, which is itself the comment text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiProblemEmployeeCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[0]
            );
        this.notificationUiComment.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text even before a
        // view-model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment: 0x2 replaces any pending bits, and it already passes the 0x3 test
                // in executeBindings.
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
        // Only the ProblemEmployeeCommentVM id is accepted. For any other id, setVariable returns
        // false and leaves the binding unchanged.
        if (BR.ProblemEmployeeCommentVM == variableId) {
            setProblemEmployeeCommentVM((ProblemEmployeeCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblemEmployeeCommentVM(@Nullable ProblemEmployeeCommentVM ProblemEmployeeCommentVM) {
        this.mProblemEmployeeCommentVM = ProblemEmployeeCommentVM;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass rereads the comment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeCommentVM);
        super.requestRebind();
    }

    /**
     * With zero local fields registered, no observable change ever reaches this method.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter running during the pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        ProblemEmployeeCommentVM problemEmployeeCommentVM = mProblemEmployeeCommentVM;
        // getter result
        java.lang.CharSequence problemEmployeeCommentVMComment = null;

        // 0x3 combines a view-model change (0x1) and a full invalidate (0x2). Example: right after
        // construction the mask is 0x2, 0x2 & 0x3 = 2, and the text is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (problemEmployeeCommentVM != null) {
                    // read problemEmployeeCommentVM.comment
                    problemEmployeeCommentVMComment = problemEmployeeCommentVM.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view-model, problemEmployeeCommentVMComment stays null and null is
            // passed to setText.
            this.notificationUiComment.setText(problemEmployeeCommentVMComment);
        }
    }
}
