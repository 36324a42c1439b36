/*
 * Binds a layout of nine identified views under a root ConstraintLayout to typed fields, with no
 * variables or observable fields to track. The static table gives each view id a slot in the array
 * that mapBindings fills, and slot 0 holds the root. The private constructor then casts those
 * slots into the superclass fields. A single dirty-flag word, guarded by the instance lock,
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_settings.R;

public class NotificationSettingsNotifyIntervalSelectorBindingImpl extends NotificationSettingsNotifyIntervalSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices cast in the private constructor; for example
        // end_minute_picker is put at 9 and read back as bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notify_interval_accent_block, 1);
        sViewsWithIds.put(R.id.notify_interval_gradient, 2);
        sViewsWithIds.put(R.id.start_time_prefix, 3);
        sViewsWithIds.put(R.id.start_hours_picker, 4);
        sViewsWithIds.put(R.id.start_minutes_picker, 5);
        sViewsWithIds.put(R.id.notify_interval_selection_center_guideline, 6);
        sViewsWithIds.put(R.id.end_time_prefix, 7);
        sViewsWithIds.put(R.id.end_hours_picker, 8);
        sViewsWithIds.put(R.id.end_minute_picker, 9);
    }

    public NotificationSettingsNotifyIntervalSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at index 0 plus the nine ids registered above, which run
        // up to index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsNotifyIntervalSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker) bindings[8]
            , (ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker) bindings[4]
            , (ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // The root container's tag is cleared before setRootTag stores this binding on the root
        // view.
        this.selectorContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables, so only the dirty state is reset
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
