/*
 * Binds an EncryptedReportContentVM to a smaller card row holding only a notification header,
 * report name and company name. Setting the model ORs 0x1 into mDirtyFlags and requests a rebind;
 * invalidateAll sets 0x2 so the first pass runs with or without a model. executeBindings takes and
 * clears the flags under the lock, reads three properties once, derives the company visibility and
 * writes all three views. A null model gives null texts and header and hides the company name.
 * Changes inside the model are not observed and show only after the model is set again or the
 * binding is invalidated.
 */
package ru.gardetra.sbis.reporting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.reporting.BR;

public class ReportEncryptedCardContentItemBindingImpl extends ReportEncryptedCardContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root RelativeLayout from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1 so a pending bind is reported before the constructor sets 0x2; only bits 0x1
     * and 0x2 are stored here.
     */
    private long mDirtyFlags = -1L;

    public ReportEncryptedCardContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 4 slots, 0 to 3, cast one by one in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportEncryptedCardContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange returning false; a
        // slot whose view type differs from its parameter fails the cast at construction.
        super(bindingComponent, root
                , 0
                                        , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
                                        , (android.widget.TextView) bindings[3]
                                        , (android.widget.TextView) bindings[2]
            );
        this.dateContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportCompanyName.setTag(null);
        this.reportName.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, since the rebind it requests writes into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 with no loss, as 0x2 alone passes the 0x3 test
                // in executeBindings.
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
        // Only BR.EncryptedReportContentVM is accepted; other ids return false, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (BR.EncryptedReportContentVM == variableId) {
            setEncryptedReportContentVM((ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.EncryptedReportContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEncryptedReportContentVM(@Nullable ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.EncryptedReportContentVM EncryptedReportContentVM) {
        // Stored before the flag is raised so the scheduled pass reads the new model; the pass
        // itself runs later.
        this.mEncryptedReportContentVM = EncryptedReportContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EncryptedReportContentVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so model changes never trigger a rebind on their own.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset in one locked step, so a setter call during binding gets its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String encryptedReportContentVMReportCompany = null;
        int encryptedReportContentVMReportCompanyEmptyJavaLangStringViewGONEViewVISIBLE = 0;
        java.lang.String encryptedReportContentVMReportName = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM encryptedReportContentVMHeaderModel = null;
        // A single read of the model keeps one pass consistent if the setter runs concurrently.
        ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.EncryptedReportContentVM encryptedReportContentVM = mEncryptedReportContentVM;

        // Passes when the model changed (0x1) or all was invalidated (0x2); 0x1 & 0x3 = 1, 0x2 &
        // 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (encryptedReportContentVM != null) {
                    // read EncryptedReportContentVM.reportCompany
                    encryptedReportContentVMReportCompany = encryptedReportContentVM.getReportCompany();
                    // read EncryptedReportContentVM.reportName
                    encryptedReportContentVMReportName = encryptedReportContentVM.getReportName();
                    // read EncryptedReportContentVM.headerModel
                    encryptedReportContentVMHeaderModel = encryptedReportContentVM.getHeaderModel();
                }
            // Company present adds 0x8 to the local flags, absent adds 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(encryptedReportContentVMReportCompany != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read EncryptedReportContentVM.reportCompany == null ? View.GONE : View.VISIBLE
                encryptedReportContentVMReportCompanyEmptyJavaLangStringViewGONEViewVISIBLE = ((encryptedReportContentVMReportCompany == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a null company hides its view; an empty string stays VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dateContainer.setHeaderVM(encryptedReportContentVMHeaderModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportCompanyName, encryptedReportContentVMReportCompany);
            this.reportCompanyName.setVisibility(encryptedReportContentVMReportCompanyEmptyJavaLangStringViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportName, encryptedReportContentVMReportName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): encryptedReportContentVM
        flag 1 (0x2L): null
        flag 2 (0x4L): encryptedReportContentVM.reportCompany == null
        flag 3 (0x8L): encryptedReportContentVM.reportCompany != null
    flag mapping end*/
}
