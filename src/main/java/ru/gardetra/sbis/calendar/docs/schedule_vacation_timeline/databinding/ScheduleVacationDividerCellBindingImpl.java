/*
 * Concrete binding for the divider cell, whose layout has no variables and no bound expressions,
 * so only the root view is tracked. The constructor maps the layout's views, tags the root and
 * calls invalidateAll. That call sets the single dirty bit and asks for a rebind, and
 * executeBindings then only clears that bit.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScheduleVacationDividerCellBindingImpl extends ScheduleVacationDividerCellBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = null;
        }
        // views
        @NonNull
        private final View mboundView0;

        public ScheduleVacationDividerCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Asks mapBindings for one slot, which holds the root view at index 0.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
        private ScheduleVacationDividerCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // With zero local fields nothing observable is watched, so onFieldChange never reports
            // a change.
            super(bindingComponent, root, 0
            );
            this.mboundView0 = (View) bindings[0];
            // Clears the layout's marker tag on the root, then setRootTag records this binding on
            // that view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
            // Returns true for any variable id, even though nothing is stored.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
