/*
 * Concrete binding for the toolbar settings layout that maps the root LinearLayout, the arrow and
 * the title into a three-slot array and sets a Saby icon on the arrow. A single dirty bit, 0x1, is
 * set by invalidateAll, and executeBindings snapshots and clears it under the object lock before
 * acting on it. The layout has no variables or observed fields, so setVariable and onFieldChange
 * change nothing. Construction ends with invalidateAll, so the icon is applied on the first
 * binding pass.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.R;

public class AuthToolbarSettingsCustomViewBindingImpl extends AuthToolbarSettingsCustomViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is placed by id, into slot 2; slots 0 and 1 are not listed in this table.
        sViewsWithIds.put(R.id.auth_settings_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AuthToolbarSettingsCustomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: slot 0 is the root LinearLayout, slot 1 the arrow
        // and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthToolbarSettingsCustomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the mapped views once mapBindings has read them.
        this.authSettingsSwitchAccountArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind so executeBindings applies the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, for example after construction
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives after the
            // snapshot sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The icon is set only when bit 0x1 was dirty; a later executeBindings with no new
        // invalidation skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.authSettingsSwitchAccountArrow, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.markExpandBold);
        }
    }
    /**
     * Starts nonzero, so hasPendingBindings is true even before the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
