/*
 * Binds the method selection layout, whose views carry no expressions, so its work is to locate
 * the root scroll view, the list and the two included option rows, and to keep those child
 * bindings in step with this one. Invalidation, pending-binding checks, lifecycle owner changes
 * and execution each reach both children after this binding handles its own dirty flags. Dirty
 * state lives in mDirtyFlags and is guarded by synchronizing on this. Bits 0 and 1 mark the two
 * local fields and bit 2 marks a full invalidation.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.BR;
import ru.gardetra.sbis.videocall.R;

public class VideocallMethodSelectionContentBindingImpl extends VideocallMethodSelectionContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the scroll root and slot 1 the list holding the two option includes, which
        // take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes are registered under slot 1, the LinearLayout, so mapBindings inflates both
        // rows as children of that list and stores their bindings in slots 2 and 3.
        sIncludes.setIncludes(1,
            new String[] {"videocall_method_selection_sheet_option_item", "videocall_method_selection_sheet_option_item"},
            new int[] {2, 3},
            new int[] {R.layout.videocall_method_selection_sheet_option_item, R.layout.videocall_method_selection_sheet_option_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public VideocallMethodSelectionContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 and 1 are plain views, and 2 and 3 are the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideocallMethodSelectionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, and onFieldChange below accepts exactly ids 0 and 1.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.videocall.databinding.VideocallMethodSelectionSheetOptionItemBinding) bindings[2]
            , (ru.gardetra.sbis.videocall.databinding.VideocallMethodSelectionSheetOptionItemBinding) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the rows as contained bindings ties them to this binding, so they are driven
        // from its lifecycle rather than rebinding on their own schedule.
        setContainedBinding(this.videocallMenuItemOptionPhoneCall);
        setContainedBinding(this.videocallMenuItemOptionSipCall);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies outside the local-field bits 0x1 and 0x2, so a full
                // invalidation is distinguishable from a single field change.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh of this binding also refreshes both
        // option rows.
        videocallMenuItemOptionPhoneCall.invalidateAll();
        videocallMenuItemOptionSipCall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true if this binding or either row still has work; for example, a dirty
            // SIP row alone makes it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videocallMenuItemOptionPhoneCall.hasPendingBindings()) {
            return true;
        }
        if (videocallMenuItemOptionSipCall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videocallMenuItemOptionPhoneCall.setLifecycleOwner(lifecycleOwner);
        videocallMenuItemOptionSipCall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                // Only a whole-object change counts: a change on local field 1 with BR._all sets
                // mDirtyFlags to 0x2 and returns true, while any other fieldId is ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= (1L << localFieldId);
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags and running the two
            // children's pending bindings is the whole update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(videocallMenuItemOptionPhoneCall);
        executeBindingsOn(videocallMenuItemOptionSipCall);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
