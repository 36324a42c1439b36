/*
 * Implements the notify-interval content binding, whose layout includes the selector layout as a
 * child binding. Static tables tell mapBindings where the include sits and which id-only views to
 * capture. The constructor then registers the child, so the child's changes reach onFieldChange.
 * With no variables, executeBindings only clears its flags and runs the child's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the child.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.design.chips.SbisChipsView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_settings.BR;
import ru.gardetra.sbis.notification_settings.R;

public class NotificationSettingsNotifyIntervalContentBindingImpl extends NotificationSettingsNotifyIntervalContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the include inside slot 1, the container, fills slot 2
        // with the selector binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"notification_settings_notify_interval_selector"},
            new int[] {2},
            new int[] {R.layout.notification_settings_notify_interval_selector});
        sViewsWithIds = new SparseIntArray();
        // These untagged views are found by id and placed in slots 3 and 4; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.notify_interval_header, 3);
        sViewsWithIds.put(R.id.notify_intervals_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NotificationSettingsNotifyIntervalContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsNotifyIntervalContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; slot 0 observes the child binding, which is the case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (SbisTopNavigationView) bindings[3]
            , (NotificationSettingsNotifyIntervalSelectorBinding) bindings[2]
            , (SbisChipsView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifyIntervalContainer.setTag(null);
        // Ties the child to this binding so its updates run as part of this binding's passes.
        setContainedBinding(this.notifyIntervalSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation; no code reads individual bits, because
                // executeBindings only clears them.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        notifyIntervalSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child bindings count as pending here even when this binding's own flags are
        // clear.
        if (notifyIntervalSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so this returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle owner.
        notifyIntervalSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotifyIntervalSelector((NotificationSettingsNotifyIntervalSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotifyIntervalSelector(NotificationSettingsNotifyIntervalSelectorBinding NotificationSettingsNotifyIntervalSelector, int fieldId) {
        // Only a BR._all change sets flag 0x1 and counts as handled; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass as this one.
        executeBindingsOn(notifyIntervalSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifyIntervalSelector
        flag 1 (0x2L): null
    flag mapping end*/
}
