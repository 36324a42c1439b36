/*
 * Binds an option row in a ConstraintLayout to a CertificateEntityOptionItemData: the title goes
 * to a text view, the description to BindingAdaptersKt.textOrGone, the marker flags to
 * BindingAdaptersKt.setMarkerVisibilityByStatus, and a fixed bigRemark icon is set. setViewModel
 * sets flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2. executeBindings clears the
 * flags under the lock, rebinds the view-model values on either flag, and sets the constant icon
 * only on 0x2.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOptionItemData;
import ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class EsignsOptionItemBindingImpl extends EsignsOptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EsignsOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tags: 0 root, 1 icon, 2 title, 3 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EsignsOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three text views are passed in the base constructor's parameter order, not in slot
        // order, so each slot index must stay paired with its field.
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[3]
            , (SbisTextView) bindings[1]
            , (SbisTextView) bindings[2]
            );
        this.esignsOptionItemDescription.setTag(null);
        this.esignsOptionItemIcon.setTag(null);
        this.esignsOptionItemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone triggers both the view-model block and the fixed-icon block in
                // executeBindings.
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
            setViewModel((CertificateEntityOptionItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CertificateEntityOptionItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 so a queued full rebind still applies the icon.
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
            // Copy and reset under the lock so flags set during this pass are handled on the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificateEntityOptionItemData viewModel = mViewModel;
        String viewModelDescription = null;
        String viewModelTitle = null;
        boolean viewModelAreMarkersEnabled = false;
        boolean viewModelIsMarked = false;

        // A null view model leaves the defaults: null title and description, and both marker flags
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.areMarkersEnabled
                    viewModelAreMarkersEnabled = viewModel.getAreMarkersEnabled();
                    // read viewModel.isMarked
                    viewModelIsMarked = viewModel.isMarked();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three view-model bindings run together whenever either flag is set, using the
            // values read above.
            BindingAdaptersKt.textOrGone(this.esignsOptionItemDescription, viewModelDescription);
            BindingAdaptersKt.setMarkerVisibilityByStatus(this.esignsOptionItemIcon, viewModelAreMarkersEnabled, viewModelIsMarked);
            this.esignsOptionItemTitle.setText(viewModelTitle);
        }
        // The icon glyph is constant, so it is set only on a full rebind; a later setViewModel
        // alone gives flags 0x1, 0x1 & 0x2 = 0, and the icon is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindSabyIcon(this.esignsOptionItemIcon, SabyIcon.Icon.bigRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
