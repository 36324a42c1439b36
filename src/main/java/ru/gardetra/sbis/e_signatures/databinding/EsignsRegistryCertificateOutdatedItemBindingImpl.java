/*
 * Implements the outdated-certificate row binding with two dirty bits: setViewModel sets 0x1 and
 * invalidateAll resets the mask to 0x2. executeBindings snapshots and clears the mask under the
 * lock. When either bit is set, it reads every model field once and writes them to the labels,
 * icon, swipe view model and anchor visibility. The fixed corner radius is applied only on a pass
 * that carries 0x2. No observable is registered, so onFieldChange always returns false and the row
 * changes only when a new model is set or everything is invalidated.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

public class EsignsRegistryCertificateOutdatedItemBindingImpl extends EsignsRegistryCertificateOutdatedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id into slots 8 to 11; slots 0 to 7 hold the
        // views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.esignsLimiterStart, 8);
        sViewsWithIds.put(R.id.esignsLimiterEnd, 9);
        sViewsWithIds.put(R.id.esignsOutdatedCertificateValidityBarrier, 10);
        sViewsWithIds.put(R.id.esignsOutdatedCertificateTypeBackground, 11);
    }

    /**
     * Starts all ones, so bindings count as pending before the constructor's invalidateAll narrows
     * the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EsignsRegistryCertificateOutdatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 child views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EsignsRegistryCertificateOutdatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since nothing is observed. The slots are not in sequence, because the
        // arguments follow the parent's field order; for example, esignsLimiterEnd is bindings[9]
        // and esignsLimiterStart is bindings[8].
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the mapping tags on the eight views found by tag: the root and slots 1 to 7.
        this.esignsCertificateSwipeableLayout.setTag(null);
        this.esignsOutdatedCertificateContractorLabel.setTag(null);
        this.esignsOutdatedCertificateStorageLabel.setTag(null);
        this.esignsOutdatedCertificateTypeIcon.setTag(null);
        this.esignsOutdatedCertificateTypeLabel.setTag(null);
        this.esignsOutdatedCertificateUsageLabel.setTag(null);
        this.esignsOutdatedCertificateValidityLabel.setTag(null);
        this.esignsStorageStartAnchor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches both the 0x2 and the 0x3 masks, so the first pass also sets
                // the corner radius.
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
        // Accepts only BR.viewModel; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Certificate.Outdated) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Certificate.Outdated ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns every model-derived setter but skips setCornerRadius, which needs
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observable can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so updates made during binding mark
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetTypeFieldNotNull = false;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelGetIconField = null;
        java.lang.CharSequence viewModelGetContractorField = null;
        java.lang.CharSequence viewModelGetUsageField = null;
        java.lang.CharSequence viewModelGetTypeField = null;
        java.lang.CharSequence viewModelGetValidityField = null;
        ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData.Certificate.Outdated viewModel = mViewModel;
        java.lang.CharSequence viewModelGetStorageField = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelGetSwipeableVm = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the labels get null, textOrGone
                // gets null and the anchor flag stays false.
                if (viewModel != null) {
                    // read viewModel.getUsageField()
                    viewModelGetUsageField = viewModel.getUsageField();
                    // read viewModel.getTypeField()
                    viewModelGetTypeField = viewModel.getTypeField();
                    // read viewModel.getStorageField()
                    viewModelGetStorageField = viewModel.getStorageField();
                    // read viewModel.getValidityField()
                    viewModelGetValidityField = viewModel.getValidityField();
                    // read viewModel.getSwipeableVm()
                    viewModelGetSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.getContractorField()
                    viewModelGetContractorField = viewModel.getContractorField();
                    // read viewModel.getIconField()
                    viewModelGetIconField = viewModel.getIconField();
                }


                // read viewModel.getTypeField() != null
                viewModelGetTypeFieldNotNull = (viewModelGetTypeField) != (null);
        }
        // Runs only on passes carrying 0x2, for example 0x2 or 0x3, and never for 0x1 alone; the
        // radius does not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.esignsCertificateSwipeableLayout.setCornerRadius(ru.gardetra.sbis.design.theme.global_variables.BorderRadius.XS);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model or a null getSwipeableVm() passes null here.
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.esignsCertificateSwipeableLayout, viewModelGetSwipeableVm);
            // Contractor and usage go through textOrGone, while storage, type and validity receive
            // plain setText.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsOutdatedCertificateContractorLabel, viewModelGetContractorField);
            this.esignsOutdatedCertificateStorageLabel.setText(viewModelGetStorageField);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsOutdatedCertificateTypeIcon, viewModelGetIconField);
            this.esignsOutdatedCertificateTypeLabel.setText(viewModelGetTypeField);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.esignsOutdatedCertificateUsageLabel, viewModelGetUsageField);
            this.esignsOutdatedCertificateValidityLabel.setText(viewModelGetValidityField);
            // The flag comes from getTypeField() being non-null. For example, a model whose type
            // field is null but whose storage text is set still passes false.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.esignsStorageStartAnchor, viewModelGetTypeFieldNotNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
