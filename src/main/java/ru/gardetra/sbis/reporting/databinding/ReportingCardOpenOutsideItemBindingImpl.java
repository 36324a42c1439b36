/*
 * Wires a click on the root FrameLayout to an OpenOutsideClickHandler, passing along a
 * ReportingOpenOutsideVM. The two variables take dirty bits 0x1 and 0x2, and invalidateAll uses
 * 0x4. executeBindings acts only on 0x4, attaching the single click listener created in the
 * constructor. On a click the listener calls _internalCallbackOnClick, which reads both fields at
 * that moment, so a new model or handler takes effect without any rebind. No view shows data from
 * the model.
 */
package ru.gardetra.sbis.reporting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.reporting.BR;

public class ReportingCardOpenOutsideItemBindingImpl extends ReportingCardOpenOutsideItemBinding implements ru.gardetra.sbis.reporting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root FrameLayout from slot 0; it is the click target.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Listener built with source id 1 that forwards clicks to _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts at -1 so a bind is pending at once; the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ReportingCardOpenOutsideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReportingCardOpenOutsideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.reporting.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, since the pass it requests attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 here because bits 0x1 and 0x2 belong to the two variables; assigning drops
                // any pending variable bits.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted; any other returns false. The wrong type for either throws
        // ClassCastException from its cast.
        if (BR.ReportingOpenOutsideVM == variableId) {
            setReportingOpenOutsideVM((ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingOpenOutsideVM) variable);
        }
        else if (BR.ReportingOpenOutsideClickHandler == variableId) {
            setReportingOpenOutsideClickHandler((ru.gardetra.sbis.reporting.adapter.basecard.OpenOutsideClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportingOpenOutsideVM(@Nullable ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingOpenOutsideVM ReportingOpenOutsideVM) {
        // The new model is read by the next click, not by executeBindings.
        this.mReportingOpenOutsideVM = ReportingOpenOutsideVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ReportingOpenOutsideVM);
        super.requestRebind();
    }
    @Override
    public void setReportingOpenOutsideClickHandler(@Nullable ru.gardetra.sbis.reporting.adapter.basecard.OpenOutsideClickHandler ReportingOpenOutsideClickHandler) {
        // The new handler is read by the next click; null makes later clicks do nothing.
        this.mReportingOpenOutsideClickHandler = ReportingOpenOutsideClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ReportingOpenOutsideClickHandler);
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
            mDirtyFlags = 0;
        }
        // Only 0x4 is tested, so a pass started by a setter (0x1 or 0x2) changes no view. Example:
        // after setReportingOpenOutsideVM the flags are 0x1 and 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // ReportingOpenOutsideVM
        ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingOpenOutsideVM reportingOpenOutsideVM = mReportingOpenOutsideVM;
        // ReportingOpenOutsideClickHandler
        ru.gardetra.sbis.reporting.adapter.basecard.OpenOutsideClickHandler reportingOpenOutsideClickHandler = mReportingOpenOutsideClickHandler;
        // ReportingOpenOutsideClickHandler != null
        boolean reportingOpenOutsideClickHandlerJavaLangObjectNull = false;



        // A null handler ends the click here. A null model is still passed through when a handler
        // is present.
        reportingOpenOutsideClickHandlerJavaLangObjectNull = (reportingOpenOutsideClickHandler) != (null);
        if (reportingOpenOutsideClickHandlerJavaLangObjectNull) {



            reportingOpenOutsideClickHandler.onOpenOutsideClick(reportingOpenOutsideVM);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reportingOpenOutsideVM
        flag 1 (0x2L): reportingOpenOutsideClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
