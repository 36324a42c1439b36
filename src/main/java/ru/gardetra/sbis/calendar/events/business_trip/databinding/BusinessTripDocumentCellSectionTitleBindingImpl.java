/*
 * Concrete binding for the section-title cell: it maps the three tagged views, stores a
 * SectionTitleCell and copies its title, typeface and sub-text into the views. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes every view when any bit is set. No observable
 * fields are tracked, so changes made inside the cell reach the views only after another
 * setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.graphics.Typeface;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.SectionTitleCell;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class BusinessTripDocumentCellSectionTitleBindingImpl extends BusinessTripDocumentCellSectionTitleBinding {

    /**
     * Both tables are null here, so mapBindings collects only the views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 3 slots: 0 is the root ConstraintLayout, 1 the title and 2 the
     * sub-text, which is why the private constructor casts those indexes.
     */
    public BusinessTripDocumentCellSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentCellSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[2]
            , (SbisTextView) bindings[1]
            );
        // The binding tags are not needed once the views are held in fields; setRootTag then ties
        // the root view to this binding.
        this.businessTripDocumentSectionSubText.setTag(null);
        this.businessTripDocumentSectionTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x2, so the first executeBindings writes every view even before a view model arrives.
        invalidateAll();
    }

    /**
     * Bit 0x2 means a full refresh. Plain assignment drops a pending 0x1, which changes nothing
     * because both bits lead to the same writes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((SectionTitleCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SectionTitleCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.viewModel hear of the change before the views are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered (local field count 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock setViewModel uses, so a bit set during
        // the view writes below stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelSubTextNullIsVisible = false;
        Spannable viewModelSubText = null;
        Typeface viewModelTypeface = null;
        SectionTitleCell viewModel = mViewModel;

        // Mask 0x3 covers both bits. For example, after invalidateAll dirtyFlags is 0x2, and 0x2 &
        // 0x3 = 2, so the values are read even when viewModel is null, leaving title, subText and
        // typeface null and the flag false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.typeface
                    viewModelTypeface = viewModel.getTypeface();
                }

                // read viewModel.subText != null
                viewModelSubTextNullIsVisible = (viewModelSubText) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null subText clears the sub-text view and passes false to isVisibilityOrGone;
            // title and typeface are written as they are, null included.
            this.businessTripDocumentSectionSubText.setText(viewModelSubText);
            BindingAdapters.isVisibilityOrGone(this.businessTripDocumentSectionSubText, viewModelSubTextNullIsVisible);
            this.businessTripDocumentSectionTitle.setText(viewModelTitle);
            this.businessTripDocumentSectionTitle.setTypeface(viewModelTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
