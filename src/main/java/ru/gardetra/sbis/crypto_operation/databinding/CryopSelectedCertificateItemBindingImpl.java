/*
 * Binds a SelectedItemData to a certificate row: it sets the owner text, the info and position
 * text, a type icon worked out from the certificate, a fixed arrow icon, and the placeholder state
 * of the root SkeletonView. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears the bits under the lock and applies
 * only the parts those bits select. Bit 0x1 marks a new view model and bit 0x2 a full refresh, so
 * values taken from the model are applied for either bit, and the arrow icon only on a full
 * refresh.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_common.data_utils.CertificateUtilsKt;
import ru.gardetra.sbis.crypto_operation.BR;
import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData;
import ru.gardetra.sbis.crypto_operation.features.selected.utils.BindingAdaptersKt;
import ru.gardetra.sbis.cryptography.generated.Certificate;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.skeleton_view.SkeletonView;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class CryopSelectedCertificateItemBindingImpl extends CryopSelectedCertificateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, but this entry still gives it slot 6 in the
        // bindings array, which the constructor reads as bindings[6].
        sViewsWithIds.put(R.id.cryop_selected_item_container, 6);
    }
    // views
    @NonNull
    private final SkeletonView mboundView0;

    public CryopSelectedCertificateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root SkeletonView at 0, the five text views at
        // 1 to 5 and the container at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CryopSelectedCertificateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[5]
            , (SbisTextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (SbisTextView) bindings[2]
            , (SbisTextView) bindings[4]
            , (SbisTextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, so the views keep no leftover tag
        // values.
        this.cryopSelectedArrowIcon.setTag(null);
        this.cryopSelectedInfo.setTag(null);
        this.cryopSelectedPerson.setTag(null);
        this.cryopSelectedPersonPosition.setTag(null);
        this.cryopSelectedTypeIcon.setTag(null);
        this.mboundView0 = (SkeletonView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first bind pass finds all views
        // ready and applies every value, the arrow icon included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces the all-ones start value with only
                // 0x2; that bit alone passes both 0x3 checks and the 0x2 check in executeBindings.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SelectedItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectedItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2 full refresh that is still waiting, so setting a model never drops
            // the arrow icon update.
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
            // Copying and clearing under the same lock means a setViewModel call made while
            // binding runs sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectedItemData viewModel = mViewModel;
        Certificate viewModelCertificate = null;
        String viewModelCertificateOwner = null;
        boolean viewModelIsPlaceholder = false;
        // These defaults are what gets bound when the view model is null: no certificate, a null
        // owner, isPlaceholder false and the icon that getIcon returns for a null certificate.
        SabyFontIcon certificateUtilsKtGgetIconViewModelCertificate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlaceholder
                    viewModelIsPlaceholder = viewModel.isPlaceholder();
                    // read viewModel.certificate
                    viewModelCertificate = viewModel.getCertificate();
                }


                // A model whose certificate is null leaves the owner null, and the info, position
                // and icon helpers below are given null as well.
                if (viewModelCertificate != null) {
                    // read viewModel.certificate.owner
                    viewModelCertificateOwner = viewModelCertificate.getOwner();
                }


                    // read certificateUtilsKtGgetIcon(viewModel.certificate)
                    certificateUtilsKtGgetIconViewModelCertificate = CertificateUtilsKt.getIcon(viewModelCertificate);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The arrow icon does not depend on the model, so it is set only when bit 0x2 is
                // present, for example after invalidateAll, and not when only 0x1 is set.
                BindingAdapters.bindSabyIcon(this.cryopSelectedArrowIcon, SabyIcon.Icon.markRightBold);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdaptersKt.certificateInfo(this.cryopSelectedInfo, viewModelCertificate);
                this.cryopSelectedPerson.setText(viewModelCertificateOwner);
                BindingAdaptersKt.certificateOwnerPosition(this.cryopSelectedPersonPosition, viewModelCertificate);
                BindingAdapters.bindSabyIcon(this.cryopSelectedTypeIcon, certificateUtilsKtGgetIconViewModelCertificate);

                // A model with isPlaceholder true calls setIsPlaceholder(root, true). The full
                // package name is needed because another BindingAdaptersKt is already imported.
                ru.gardetra.sbis.crypto_operation.utils.BindingAdaptersKt.setIsPlaceholder(this.mboundView0, viewModelIsPlaceholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
