/*
 * Binds the empty payments banner layout but pushes no data into it. The constructor maps the two
 * views: the root linear layout is found at index 0, and the nearest payment date text is found by
 * its id at index 1. setViewModel only stores the value. executeBindings only clears the dirty
 * flags, so after the first pass hasPendingBindings returns false until invalidateAll runs again.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.R;

public class MotivationSalaryItemPaymentsEmptyBannerViewBindingImpl extends MotivationSalaryItemPaymentsEmptyBannerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The date text is looked up by its resource id and not by a binding marker, so it goes
        // into this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the date view's id to slot 1 of the bindings array.
        sViewsWithIds.put(R.id.motivation_salary_item_payments_banner_view_nearest_payment_date, 1);
    }
    // variables
    private long mDirtyFlags = -1L;

    public MotivationSalaryItemPaymentsEmptyBannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MotivationSalaryItemPaymentsEmptyBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the root's marker tag is cleared, because the date view was found by id and so has
        // no marker tag.
        this.motivationSalaryItemPaymentsBannerViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and executeBindings clears it
                // without any other effect.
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
            setViewModel((Unit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Unit ViewModel) {
        // No dirty bit is set and no rebind is requested, because nothing in the layout depends on
        // this value.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
