/*
 * Concrete binding for the pinned messages list screen. A static table maps the three view ids to
 * slots 1 to 3 of the array that mapBindings fills, with the root in slot 0. The constructor hands
 * those views to the base fields. Binding keeps a single dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it. No variable or observable is accepted, so
 * a binding pass writes nothing to the views.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.gardetra.sbis.communicator.sbis_conversation.R;

/**
 * The pinned messages list screen, with no variables: binding never writes anything to the view.
 */
public class CommunicatorSbisConversationSpecialMessagesFragmentBindingImpl extends CommunicatorSbisConversationSpecialMessagesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the array indexes the constructor casts: 1 is the top navigation,
        // 2 the list, 3 the button.
        sViewsWithIds.put(R.id.conversation_pinned_messages_top_navigation, 1);
        sViewsWithIds.put(R.id.conversation_pinned_messages_list, 2);
        sViewsWithIds.put(R.id.conversation_pinned_messages_button, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public CommunicatorSbisConversationSpecialMessagesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root in slot 0 plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommunicatorSbisConversationSpecialMessagesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[3]
            , (ru.gardetra.sbis.crud4.ListComponentView) bindings[2]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared once mapping is done. setRootTag then tags the root
        // with this binding, so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, since the layout has nothing else to track.
                mDirtyFlags = 0x1L;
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
            // Always returns false: with no variables in the layout, every id is rejected.
            return variableSet = false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. After it, hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
