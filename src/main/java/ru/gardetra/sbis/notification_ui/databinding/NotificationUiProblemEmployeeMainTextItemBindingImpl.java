/*
 * Binds a ProblemEmployeeMainTextVM to a single SbisTextView, which is also the layout's root, by
 * copying the model's text into it. Setting the model or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock. If either bit was set, it pushes the current text to the view. No observable
 * fields are watched, so a change made inside the model shows only after the model is set again or
 * the binding is invalidated.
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
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeMainTextVM;

public class NotificationUiProblemEmployeeMainTextItemBindingImpl extends NotificationUiProblemEmployeeMainTextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public NotificationUiProblemEmployeeMainTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 makes mapBindings collect one view: the root text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationUiProblemEmployeeMainTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed on is the number of observed local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[0]
            );
        this.notificationMainText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the view even if no model is ever set;
        // with a null model the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced; both bits lead to
                // the same writes, so nothing is lost.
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
        if (BR.ProblemEmployeeMainTextVM == variableId) {
            setProblemEmployeeMainTextVM((ProblemEmployeeMainTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemEmployeeMainTextVM(@Nullable ProblemEmployeeMainTextVM ProblemEmployeeMainTextVM) {
        this.mProblemEmployeeMainTextVM = ProblemEmployeeMainTextVM;
        synchronized(this) {
            // Only flags the change; the view is updated when the scheduled rebind runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeMainTextVM);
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
            // Copying and then clearing under the lock means a setter called during this pass sets
            // fresh bits and gets its own rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMainTextVMText = null;
        ProblemEmployeeMainTextVM problemEmployeeMainTextVM = mProblemEmployeeMainTextVM;

        if ((dirtyFlags & 0x3L) != 0) {

                if (problemEmployeeMainTextVM != null) {
                    // read problemEmployeeMainTextVM.text
                    androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMainTextVMText = problemEmployeeMainTextVM.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationMainText.setText(androidxDatabindingViewDataBindingSafeUnboxProblemEmployeeMainTextVMText);
        }
    }
}
