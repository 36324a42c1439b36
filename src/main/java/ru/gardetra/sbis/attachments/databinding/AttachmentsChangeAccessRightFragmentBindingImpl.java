/*
 * Binds the access-right selection screen: a root LinearLayout holding four included copies of the
 * item layout, each backed by its own item binding. The three variables set here (the current
 * type, the type being changed to, and the click handler) are stored and flagged in mDirtyFlags.
 * executeBindings then pushes them unchanged into all four item bindings. A full rebind also gives
 * each item its fixed type, title and description, in the order write plus, write, read, forbid.
 * The items are executed in the same pass, and invalidation, pending checks and the lifecycle
 * owner are forwarded to them so parent and children stay in step.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType;

@SuppressWarnings("unchecked")
public class AttachmentsChangeAccessRightFragmentBindingImpl extends AttachmentsChangeAccessRightFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four includes sit inside view index 0 (the root) and fill binding slots 1 to 4 of
        // the five-slot array that mapBindings returns; each is inflated from the item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"attachments_change_access_right_item", "attachments_change_access_right_item", "attachments_change_access_right_item", "attachments_change_access_right_item"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.attachments_change_access_right_item, R.layout.attachments_change_access_right_item, R.layout.attachments_change_access_right_item, R.layout.attachments_change_access_right_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBinding mboundView0;
    @Nullable
    private final ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBinding mboundView02;
    @Nullable
    private final ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBinding mboundView03;
    @Nullable
    private final ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBinding mboundView04;

    /**
     * mapBindings walks the root and returns five slots: slot 0 is the root LinearLayout and slots
     * 1 to 4 are the included item bindings, which the private constructor unpacks.
     */
    public AttachmentsChangeAccessRightFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttachmentsChangeAccessRightFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields; nothing here is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        // Slot 1 is the first include (the write-plus item), despite the field name.
        // setContainedBinding registers each child with the base class as part of this binding.
        this.mboundView0 = (ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used for binding lookup, now that the
        // view is held in a field.
        this.mboundView01.setTag(null);
        this.mboundView02 = (ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the items would stay empty until a variable
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet every mask in executeBindings (0xa, 0xc, 0x9, 0x8)
                // includes 0x8. A full rebind therefore re-pushes all three variables and the
                // constant item texts.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own fixed parts (the mark icon and the click
        // listener) are rebound.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the four includes still has work queued; the checks
            // run in that order and stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated variable id. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.currentAccessRightType == variableId) {
            setCurrentAccessRightType((AccessRightType) variable);
        }
        else if (BR.changingAccessRightType == variableId) {
            setChangingAccessRightType((AccessRightType) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((AccessRightTypeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentAccessRightType(@Nullable AccessRightType CurrentAccessRightType) {
        // Each setter stores the value, marks its own bit, notifies property observers and asks
        // for a rebind; the value reaches the items only at the next executeBindings.
        this.mCurrentAccessRightType = CurrentAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentAccessRightType);
        super.requestRebind();
    }
    public void setChangingAccessRightType(@Nullable AccessRightType ChangingAccessRightType) {
        this.mChangingAccessRightType = ChangingAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changingAccessRightType);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable AccessRightTypeClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so their bindings follow this one's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding marks
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so all four items receive the same values in this
        // pass.
        AccessRightType currentAccessRightType = mCurrentAccessRightType;
        AccessRightType changingAccessRightType = mChangingAccessRightType;
        AccessRightTypeClickHandler clickHandler = mClickHandler;

        // 0xa means changing (0x2) or full rebind (0x8). Example: if only
        // setChangingAccessRightType was called, dirtyFlags is 0x2. Only this block runs, and the
        // click handler and current type are not re-sent.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setChangingAccessRightType(changingAccessRightType);
            this.mboundView02.setChangingAccessRightType(changingAccessRightType);
            this.mboundView03.setChangingAccessRightType(changingAccessRightType);
            this.mboundView04.setChangingAccessRightType(changingAccessRightType);
        }
        // 0xc means click handler (0x4) or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setClickHandler(clickHandler);
            this.mboundView02.setClickHandler(clickHandler);
            this.mboundView03.setClickHandler(clickHandler);
            this.mboundView04.setClickHandler(clickHandler);
        }
        // 0x9 means current type (0x1) or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setCurrentAccessRightType(currentAccessRightType);
            this.mboundView02.setCurrentAccessRightType(currentAccessRightType);
            this.mboundView03.setCurrentAccessRightType(currentAccessRightType);
            this.mboundView04.setCurrentAccessRightType(currentAccessRightType);
        }
        // No setter sets 0x8, so this runs only after invalidateAll. Each item receives its fixed
        // type and strings read from the root's resources.
        if ((dirtyFlags & 0x8L) != 0) {
            // constant items: write plus, write, read, forbid
            this.mboundView0.setDescription(getRoot().getResources().getString(R.string.attachments_access_right_change_plus_desc));
            this.mboundView0.setThisAccessRightType(AccessRightType.WRITE_PLUS);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.attachments_access_right_change_plus));
            this.mboundView02.setDescription(getRoot().getResources().getString(R.string.attachments_access_right_change_desc));
            this.mboundView02.setThisAccessRightType(AccessRightType.WRITE);
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.attachments_access_right_change));
            this.mboundView03.setDescription(getRoot().getResources().getString(R.string.attachments_access_right_view_desc));
            this.mboundView03.setThisAccessRightType(AccessRightType.READ);
            this.mboundView03.setTitle(getRoot().getResources().getString(R.string.attachments_access_right_view));
            this.mboundView04.setDescription(getRoot().getResources().getString(R.string.attachments_access_right_denied_desc));
            this.mboundView04.setThisAccessRightType(AccessRightType.FORBID);
            this.mboundView04.setTitle(getRoot().getResources().getString(R.string.attachments_access_right_denied));
        }
        // Binds the included items now, in the same pass, so they show the values just pushed
        // without waiting for their own scheduled rebind.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentAccessRightType
        flag 1 (0x2L): changingAccessRightType
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
