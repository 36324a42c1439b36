/*
 * Fills one employee row from an EmployeeModelUI. setViewModel stores the model and sets a dirty
 * bit, and requestRebind schedules executeBindings, which copies photo, icon, icon colour, name
 * and position into the row's views. Dirty bits are shared under a lock on the binding: 0x1 means
 * the model changed, and 0x2 means invalidateAll ran. setVariable routes the viewModel id to the
 * typed setter.
 */
package ru.gardetra.sbis.employees_movable_view_selector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.employees_movable_view_selector.BR;
import ru.gardetra.sbis.employees_movable_view_selector.R;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;

public class EmployeesMovableViewSelectorItemBindingImpl extends EmployeesMovableViewSelectorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is registered by id, in slot 5; slots 0 to 4 hold the container, photo,
        // name, icon and position views, found by mapBindings through their binding tags, which
        // gives 6 slots in all.
        sViewsWithIds.put(R.id.employees_movable_view_selector_item_bottom_divider, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true and any dirty mask matches until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public EmployeesMovableViewSelectorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmployeesMovableViewSelectorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model is a plain variable. Changes made inside an
        // already set model are not seen until setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        // Clears the layout tags on the bound views once mapBindings has located them.
        this.employeesMovableViewSelectorItemContainer.setTag(null);
        this.employeesMovableViewSelectorItemIcon.setTag(null);
        this.employeesMovableViewSelectorItemName.setTag(null);
        this.employeesMovableViewSelectorItemPosition.setTag(null);
        this.myDocumentsEmployeesListItemImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; like 0x1 it falls inside the 0x3 mask, so it
                // forces a full update.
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
        // Any other id returns false and leaves the model untouched. A value that is not an
        // EmployeeModelUI fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView.EmployeeModelUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView.EmployeeModelUI ViewModel) {
        // The field is written before the dirty bit is set, so the pass the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing the flags under the lock means a setViewModel call made during
            // this pass sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all five values from the same model, even if setViewModel
        // replaces it mid-pass.
        EmployeesListView.EmployeeModelUI viewModel = mViewModel;
        PhotoData photo = null;
        int iconColor = 0;
        SabyFontIcon icon = null;
        String name = null;
        String position = null;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views
        // update; with flags 0 nothing is touched. With a null model the defaults stay, so the
        // texts, icon and photo are set to null and iconColor to 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPhoto()
                    photo = viewModel.getPhoto();
                    // read viewModel.getIconColor()
                    iconColor = viewModel.getIconColor();
                    // read viewModel.getIcon()
                    icon = viewModel.getIcon();
                    // read viewModel.getName()
                    name = viewModel.getName();
                    // read viewModel.getPosition()
                    position = viewModel.getPosition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either dirty bit leads to the same update of all five views; no single field is
            // updated on its own.
            BindingAdapters.bindSabyIcon(this.employeesMovableViewSelectorItemIcon, icon);
            BindingAdapters.setTextColorAttr(this.employeesMovableViewSelectorItemIcon, iconColor);
            this.employeesMovableViewSelectorItemName.setText(name);
            this.employeesMovableViewSelectorItemPosition.setText(position);
            this.myDocumentsEmployeesListItemImage.setData(photo);
        }
    }
}
