/*
 * Fills the selected-certificate layout from a CertificateItemData.Selected: a type icon, the
 * owner's name and position, certificate info and a fixed arrow icon. setViewModel marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings reads the icon and the certificate, and takes
 * the owner fields from the certificate only when it is present. It writes them through setText,
 * the certificate_selection text view extensions and the SabyIcon binding adapter. The arrow icon
 * never depends on the view model, so it is bound only on the 0x2 pass, which the constructor's
 * invalidateAll starts.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.BR;

public class CertselectSelectedItemBindingImpl extends CertselectSelectedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CertselectSelectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped; index 0 is the ConstraintLayout root, passed to the
        // superclass as certselectSelectedItemContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CertselectSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mDirtyFlags = -1;

        this.certselectSelectedArrowIcon.setTag(null);
        this.certselectSelectedInfo.setTag(null);
        this.certselectSelectedItemContainer.setTag(null);
        this.certselectSelectedPerson.setTag(null);
        this.certselectSelectedPersonPosition.setTag(null);
        this.certselectSelectedTypeIcon.setTag(null);
        setRootTag(root);
        // Binding once at construction draws the arrow icon before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping a pending 0x1; the 0x2 pass also does all view-model
                // updates, so nothing is skipped.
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
            setViewModel((ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Selected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Selected ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields are registered, since the count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setViewModel from being lost,
            // because its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIcon = null;
        ru.gardetra.sbis.cryptography.generated.Certificate viewModelCertificate = null;
        java.lang.String viewModelCertificateOwner = null;
        java.lang.String viewModelCertificateOwnerPosition = null;
        ru.gardetra.sbis.certificate_selection.domain.CertificateItemData.Selected viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.certificate
                    viewModelCertificate = viewModel.getCertificate();
                }

                // Owner and position stay null when the view model or its certificate is null, and
                // both text views then receive null.
                if (viewModelCertificate != null) {
                    // read viewModel.certificate.owner
                    viewModelCertificateOwner = viewModelCertificate.getOwner();
                    // read viewModel.certificate.ownerPosition
                    viewModelCertificateOwnerPosition = viewModelCertificate.getOwnerPosition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.certificateInfo(this.certselectSelectedInfo ,viewModelCertificate);
            this.certselectSelectedPerson.setText(viewModelCertificateOwner);
            this.certselectSelectedPersonPosition.setText(viewModelCertificateOwnerPosition);
            // Called after the plain setText on the same view, so whatever this extension sets on
            // the position view is applied last.
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.certificateOwnerPosition(this.certselectSelectedPersonPosition ,viewModelCertificate);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.certselectSelectedTypeIcon, viewModelIcon);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The icon is a constant, so it is bound only when bit 0x2 is set, not on each
            // setViewModel.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.certselectSelectedArrowIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.markRightBold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
