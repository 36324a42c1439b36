/*
 * Binds a CertificateItemData.Listed to a certificate list row: a SwipeableLayout root holding
 * title, storage, expiry and description text views plus a marker view. setViewModel sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2. On either bit, executeBindings copies availability,
 * marker, certificate and swipe state into the views through shared extension functions, after
 * taking and clearing the bits under the lock. The corner radius is applied only on a 0x2 pass.
 * The constructor tags the root and calls invalidateAll, so the first pass covers both branches.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.BR;

public class CertselectListedItemBindingImpl extends CertselectListedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CertselectListedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped; index 0 is the root SwipeableLayout, passed to the superclass
        // as the last constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CertselectListedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.mDirtyFlags = -1;

        this.certselectListItemDescription.setTag(null);
        this.certselectListItemMarker.setTag(null);
        this.certselectListItemStorage.setTag(null);
        this.certselectListItemTitle.setTag(null);
        this.certselectListItemValidTo.setTag(null);
        // Each view's tag is cleared once it has been mapped, and the root is then tagged so this
        // binding can be found again from the root view.
        this.certselectSwipeableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit with 0x2 alone; the 0x2 pass also runs every
                // view-model update, so the whole row is still rebound.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Listed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Listed ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset in one locked step, so a setViewModel during binding
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCauseOfUnavailability = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        boolean viewModelIsAvailable = false;
        boolean viewModelIsNotAvailable = false;
        ru.gardetra.sbis.cryptography.generated.Certificate viewModelCertificate = null;
        boolean viewModelHasMarker = false;
        ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Listed viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every value keeps its default: isNotAvailable becomes
                // true, so the description is made visible with null text, the marker is hidden,
                // and the three text views get textColorConditional(false).
                if (viewModel != null) {
                    // read viewModel.causeOfUnavailability
                    viewModelCauseOfUnavailability = viewModel.getCauseOfUnavailability();
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.isAvailable
                    viewModelIsAvailable = viewModel.isAvailable();
                    // read viewModel.certificate
                    viewModelCertificate = viewModel.getCertificate();
                    // read viewModel.hasMarker
                    viewModelHasMarker = viewModel.getHasMarker();
                }

                // read !viewModel.isAvailable
                viewModelIsNotAvailable = !viewModelIsAvailable;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.certselectListItemDescription.setText(viewModelCauseOfUnavailability);
            // The description is shown only when the item is not available, and in that case it
            // carries the cause text.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.certselectListItemDescription, viewModelIsNotAvailable);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.certselectListItemMarker, viewModelHasMarker);
            // Each text view gets its color from availability before the certificate-derived text
            // is written to it.
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.textColorConditional(this.certselectListItemStorage, viewModelIsAvailable);
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.getStorageField(this.certselectListItemStorage ,viewModelCertificate);
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.textColorConditional(this.certselectListItemTitle, viewModelIsAvailable);
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.setCertificateTitle(this.certselectListItemTitle ,viewModelCertificate);
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.textColorConditional(this.certselectListItemValidTo, viewModelIsAvailable);
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.setExpirationDate(this.certselectListItemValidTo ,viewModelCertificate);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.certselectSwipeableLayout, viewModelSwipeableVm);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a pass with bit 0x2, that is, after invalidateAll. A plain setViewModel
            // sets only 0x1, so the radius is set once per full invalidation, not on each item
            // change.
            this.certselectSwipeableLayout.setCornerRadius(ru.gardetra.sbis.design.theme.global_variables.BorderRadius.XS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
