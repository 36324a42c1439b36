/*
 * Shows the value string of an AuthorityPeriodData in a row that also holds a period title. The
 * title view is found by its id and is never written here. The dirty mask uses bit 0x1 for a new
 * view model and bit 0x2 for a full invalidate, and both lead to the same single text update. No
 * observable fields are registered, so the text changes only when setViewModel or invalidateAll is
 * called.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;
import ru.gardetra.sbis.signature.authority.R;

public class SignauthAuthorityPeriodItemBindingImpl extends SignauthAuthorityPeriodItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.signauthPeriodTitle to slot 2. mapBindings can then place the title, which
        // carries no binding expression, by its id rather than by a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signauthPeriodTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignauthAuthorityPeriodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root ConstraintLayout, 1 is the value TextView and 2 is the title
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SignauthAuthorityPeriodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The base class has no field for the root layout, so this subclass keeps its own
        // reference in mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tags of views found through binding tags are reset. The title was located by id
        // and is left as it is.
        this.signauthPeriodValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. Assigning it drops any other pending bits,
                // but they would lead to the same rebind anyway.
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
            setViewModel((ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData ViewModel) {
        // Stored before the bit is raised so the rebind reads this object. A null model leaves the
        // period value text null.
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
            // The mask is taken and cleared atomically, so a change that arrives during this pass
            // sets bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, viewModelValue stays null and the value TextView is given null
                // text.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the only view write in the class, and it runs for either dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthPeriodValue, viewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
