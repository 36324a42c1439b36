/*
 * Concrete binding for the buttons row. Its constructor collects the root and the four buttons
 * with mapBindings, driven by the static id table, passes the buttons up to the parent class and
 * marks the root. A single dirty flag tracks whether a rebind is pending. executeBindings only
 * clears that flag, which keeps hasPendingBindings accurate.
 */
package ru.gardetra.sbis.communicator.communicator_files.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The conversation information buttons row, with no variables: binding never writes anything to
 * the views; the screen sets their icons and clicks itself.
 */
public class CommunicatorFilesConversationInformationButtonsLayoutBindingImpl extends CommunicatorFilesConversationInformationButtonsLayoutBinding  {

    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons take slots 1 to 4: call 1, videocall 2, search 3, more 4.
        sViewsWithIds.put(ru.gardetra.sbis.communicator.communicator_files.R.id.communicator_conversation_information_call_btn, 1);
        sViewsWithIds.put(ru.gardetra.sbis.communicator.communicator_files.R.id.communicator_conversation_information_videocall_btn, 2);
        sViewsWithIds.put(ru.gardetra.sbis.communicator.communicator_files.R.id.communicator_conversation_information_search_btn, 3);
        sViewsWithIds.put(ru.gardetra.sbis.communicator.communicator_files.R.id.communicator_conversation_information_more_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array has 5 slots: the root plus the four buttons listed in sViewsWithIds.
     */
    public CommunicatorFilesConversationInformationButtonsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunicatorFilesConversationInformationButtonsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameter order: call is slot 1, more slot 4,
        // search slot 3 and videocall slot 2. Changing either order without the other binds the
        // wrong buttons.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            );
        // Slot 0 holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a pending state, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that guards every write.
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
            // Returns false for every id, because the layout declares no variables.
            return variableSet = false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. Afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
