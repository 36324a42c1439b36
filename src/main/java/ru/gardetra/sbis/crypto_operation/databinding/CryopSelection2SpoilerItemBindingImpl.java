/*
 * Binds one spoiler item. The ListItemData.Spoiler view model supplies a font icon, a text and a
 * collapsed flag, which drive the icon glyph, the icon's visibility and the caption. setViewModel
 * raises flag 0x1 and invalidateAll sets 0x2. executeBindings takes and clears mDirtyFlags under
 * the lock and, when either bit is set, reads the three values and applies them all.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.BR;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;

public class CryopSelection2SpoilerItemBindingImpl extends CryopSelection2SpoilerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CryopSelection2SpoilerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the container, 1 the caption text and 2 the icon. The
        // super call reorders them into field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CryopSelection2SpoilerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SbisTextView) bindings[2]
            , (SbisTextView) bindings[1]
            );
        this.cryopSelection2Spoiler.setTag(null);
        this.cryopSelection2SpoilerIcon.setTag(null);
        this.cryopSelection2SpoilerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, and 0x2 alone is enough because
                // the 0x3 mask in executeBindings covers it.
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
        // Any other id is reported as not handled by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((ListItemData.Spoiler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListItemData.Spoiler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both flags survive until the next
            // pass.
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
            // The flags are snapshotted and cleared under the lock, so a flag set after this point
            // starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemData.Spoiler viewModel = mViewModel;
        boolean viewModelIsCollapsed = false;
        String viewModelText = null;
        SabyFontIcon viewModelIcon = null;

        // After construction plus setViewModel the flags are 0x3, and after a later setViewModel
        // alone they are 0x1. Both pass this mask, so every change rebinds all three view updates.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, icon and text stay null and isCollapsed stays false, and
                // those defaults are applied below.
                if (viewModel != null) {
                    // read viewModel.isCollapsed
                    viewModelIsCollapsed = viewModel.isCollapsed();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindSabyIcon(this.cryopSelection2SpoilerIcon, viewModelIcon);
            // The collapsed flag goes to visibleOrGone for the icon view, while the text goes
            // straight to setText.
            BindingKt.visibleOrGone(this.cryopSelection2SpoilerIcon, viewModelIsCollapsed);
            this.cryopSelection2SpoilerText.setText(viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
