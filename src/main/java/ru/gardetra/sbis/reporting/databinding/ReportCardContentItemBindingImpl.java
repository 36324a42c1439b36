/*
 * Binds a ReportContentVM to one report card row: a notification header, report name, company
 * name, cost with currency, protocol title and text, and a stages view. Setting the model ORs bit
 * 0x1 into mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, reads each model property once, derives three visibilities and pushes every
 * value into the views. invalidateAll sets bit 0x2, so the first pass binds even with no model;
 * then texts, header and stages get null and the company, protocol and stages views turn GONE. No
 * observable fields are tracked, so changes inside the model show only after the model is set
 * again or the binding is invalidated.
 */
package ru.gardetra.sbis.reporting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.reporting.BR;

public class ReportCardContentItemBindingImpl extends ReportCardContentItemBinding {

    /**
     * Both tables are null: the layout includes no nested binding layouts and maps no extra
     * id-only views, so mapBindings fills its array from the bound views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root RelativeLayout, taken from slot 0 of the mapped array; the constructor clears its tag
     * like the other bound views.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set (-1), so hasPendingBindings is true even before the constructor
     * narrows it to 0x2. Bits 0x1 and 0x2 are kept here; the higher bits in the mapping at the end
     * are set only on a local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ReportCardContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of exactly 8 entries, indices 0 to 7,
        // which the private constructor casts slot by slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReportCardContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Each slot is cast to the view type of its superclass parameter, so a
        // layout view of another type fails here with ClassCastException.
        super(bindingComponent, root
                , 0
                                        , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
                                        , (android.widget.TextView) bindings[7]
                                        , (android.widget.TextView) bindings[6]
                                        , (android.widget.TextView) bindings[3]
                                        , (ru.gardetra.sbis.common_views.notification.MoneyView) bindings[5]
                                        , (android.widget.TextView) bindings[2]
                                        , (ru.gardetra.sbis.reporting.view.ReportStagesView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // attaches this binding to the root.
        this.dateContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protocolText.setTag(null);
        this.protocolTitle.setTag(null);
        this.reportCompanyName.setTag(null);
        this.reportCost.setTag(null);
        this.reportName.setTag(null);
        this.stages.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests only sees fully assigned view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags against setters and executeBindings on other threads.
        // Assigning 0x2 instead of ORing drops a pending 0x1, which loses nothing because 0x2
        // alone passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the initial -1 and bits set by the setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ReportContentVM is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException from the cast, while null passes and
        // clears the model.
        if (BR.ReportContentVM == variableId) {
            setReportContentVM((ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportContentVM(@Nullable ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportContentVM ReportContentVM) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mReportContentVM = ReportContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ReportContentVM);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change inside a model ever triggers a rebind by
        // itself.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen in one locked step; a setter call during binding raises a
        // fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reportContentVMProtocolTextEmptyJavaLangStringViewGONEViewVISIBLE = 0;
        int reportContentVMHasStageListViewVISIBLEViewGONE = 0;
        java.lang.String reportContentVMReportCompany = null;
        java.lang.String reportContentVMProtocolText = null;
        boolean reportContentVMHasStageList = false;
        java.lang.String reportContentVMCost = null;
        int reportContentVMReportCompanyEmptyJavaLangStringViewGONEViewVISIBLE = 0;
        java.lang.String reportContentVMReportName = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM reportContentVMHeaderModel = null;
        // The model is read once into a local so the whole pass works on one object even if the
        // setter runs meanwhile.
        ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportContentVM reportContentVM = mReportContentVM;
        java.lang.String reportContentVMCurrency = null;
        java.util.List<ru.gardetra.sbis.reporting.data.viewmodel.ReportStageVM> reportContentVMStageList = null;

        // Mask 0x3 joins "model changed" and "invalidate all". Example: after setReportContentVM
        // the flags are 0x1 and 0x1 & 0x3 = 1, so the pass binds; after invalidateAll they are 0x2
        // and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings, null header and
                // list, hasStageList false.
                if (reportContentVM != null) {
                    // read ReportContentVM.reportCompany
                    reportContentVMReportCompany = reportContentVM.getReportCompany();
                    // read ReportContentVM.reportName
                    reportContentVMReportName = reportContentVM.getReportName();
                    // read ReportContentVM.currency
                    reportContentVMCurrency = reportContentVM.getCurrency();
                    // read ReportContentVM.cost
                    reportContentVMCost = reportContentVM.getCost();
                    // read ReportContentVM.headerModel
                    reportContentVMHeaderModel = reportContentVM.getHeaderModel();
                    // read ReportContentVM.hasStageList
                    reportContentVMHasStageList = reportContentVM.hasStageList();
                    // read ReportContentVM.protocolText
                    reportContentVMProtocolText = reportContentVM.getProtocolText();
                    // read ReportContentVM.stageList
                    reportContentVMStageList = reportContentVM.getStageList();
                }
            // Records which branch the stage condition took in the local flags: true adds 0x20,
            // false adds 0x10, so 0x1 becomes 0x21 for a model with stages.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportContentVMHasStageList) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Company present adds 0x8, absent adds 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportContentVMReportCompany != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Protocol text present adds 0x80, absent adds 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportContentVMProtocolText != null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ReportContentVM.hasStageList ? View.VISIBLE : View.GONE
                reportContentVMHasStageListViewVISIBLEViewGONE = ((reportContentVMHasStageList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ReportContentVM.protocolText == null ? View.GONE : View.VISIBLE
                reportContentVMProtocolTextEmptyJavaLangStringViewGONEViewVISIBLE = ((reportContentVMProtocolText == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ReportContentVM.reportCompany == null ? View.GONE : View.VISIBLE
                reportContentVMReportCompanyEmptyJavaLangStringViewGONEViewVISIBLE = ((reportContentVMReportCompany == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as above, so reads and writes happen in the same passes. Protocol title and
        // text share one visibility: both show when protocolText is non-null, and an empty string
        // still shows them because only null hides them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The header gets null when there is no model.
            this.dateContainer.setHeaderVM(reportContentVMHeaderModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocolText, reportContentVMProtocolText);
            this.protocolText.setVisibility(reportContentVMProtocolTextEmptyJavaLangStringViewGONEViewVISIBLE);
            this.protocolTitle.setVisibility(reportContentVMProtocolTextEmptyJavaLangStringViewGONEViewVISIBLE);
            // Company name becomes GONE only for null; an empty name stays VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportCompanyName, reportContentVMReportCompany);
            this.reportCompanyName.setVisibility(reportContentVMReportCompanyEmptyJavaLangStringViewGONEViewVISIBLE);
            this.reportCost.setCost(reportContentVMCost);
            this.reportCost.setCurrency(reportContentVMCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportName, reportContentVMReportName);
            // Stage visibility follows hasStageList alone, not whether stageList is null or empty,
            // and the list is passed even when the view is hidden.
            this.stages.setVisibility(reportContentVMHasStageListViewVISIBLEViewGONE);
            this.stages.setStages(reportContentVMStageList);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reportContentVM
        flag 1 (0x2L): null
        flag 2 (0x4L): reportContentVM.reportCompany == null
        flag 3 (0x8L): reportContentVM.reportCompany != null
        flag 4 (0x10L): !reportContentVM.hasStageList
        flag 5 (0x20L): reportContentVM.hasStageList
        flag 6 (0x40L): reportContentVM.protocolText == null
        flag 7 (0x80L): reportContentVM.protocolText != null
    flag mapping end*/
}
