/*
 * Concrete binding for the outdated header: it maps the root LinearLayout, the icon in slot 1 and
 * the label in slot 2, and shows the view model's header icon in the icon view. setViewModel sets
 * flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2. executeBindings takes and
 * clears the flags under the lock, then, if either flag is set, reads getHeaderIcon and applies it
 * with BindingAdapters.bindSabyIcon. No value is ever bound to the label; it is only exposed as a
 * field.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class EsignsItemOutdatedHeaderBindingImpl extends EsignsItemOutdatedHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label has an id but no binding tag, so this map tells mapBindings to put it in slot
        // 2; the root and icon are found by their tags.
        sViewsWithIds.put(R.id.esignsOutdatedHeaderLabel, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public EsignsItemOutdatedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 icon, 2 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EsignsItemOutdatedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; the label, found by id, is left alone.
        this.esignsOutdatedHeaderIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only, which still matches the 0x3 mask in executeBindings, so a full
                // pass runs even with no view model.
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
        if (BR.viewModel == variableId) {
            setViewModel((RegistryItemData.OutdatedHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegistryItemData.OutdatedHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 full-rebind flag rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.viewModel are told first, then requestRebind schedules executeBindings.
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
            // Copying and zeroing under the same lock means a flag set by another thread after
            // this point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistryItemData.OutdatedHeader viewModel = mViewModel;
        SabyIcon.Icon viewModelHeaderIcon = null;

        // Example: right after construction the flags are 0x2, 0x2 & 0x3 = 0x2, so this block
        // runs; with a null view model the icon stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerIcon
                    viewModelHeaderIcon = viewModel.getHeaderIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model therefore passes a null icon to the adapter.
            BindingAdapters.bindSabyIcon(this.esignsOutdatedHeaderIcon, viewModelHeaderIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
