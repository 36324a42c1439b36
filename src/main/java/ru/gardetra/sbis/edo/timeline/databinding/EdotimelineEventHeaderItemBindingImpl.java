/*
 * Binds an event header row, a ConstraintLayout root with three SbisTextView children, to an
 * EventHeaderItemVM.Default. The constructor maps the four views out of the root, resets their
 * tags and marks everything dirty. setViewModel stores the model and sets a dirty bit, and both it
 * and invalidateAll request a rebind. executeBindings later takes and clears the dirty bits under
 * the object's lock, reads icon, title, start time and click handler from the model, and writes
 * them into the views. No observable fields are registered, so a change made inside the model
 * shows only after setViewModel or invalidateAll runs again.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;

public class EdotimelineEventHeaderItemBindingImpl extends EdotimelineEventHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EdotimelineEventHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four slots: index 0 is the root layout and indexes 1 to 3 are
        // the text views cast below. Both lookup tables are null, so there are no included layouts
        // and no extra ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdotimelineEventHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Tags are reset to null once the views have been mapped.
        this.eventDatetime.setTag(null);
        this.eventIcon.setTag(null);
        this.eventTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings write all four values, even
        // while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit, and it replaces rather than ORs the
                // all-ones start value; it lies inside the 0x3 mask, so executeBindings applies
                // every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is ORed in so that a pending full-refresh bit is kept.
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
            // Taking and clearing the bits in one locked step means a setViewModel that runs
            // during this pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default viewModel = mViewModel;
        // local variable declarations
        java.lang.CharSequence viewModelIcon = null;
        java.lang.CharSequence viewModelTitle = null;
        java.lang.String viewModelStartDatetime = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;

        // isDirty check
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals stay null, so the views get null text and a
                // null click handler.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.startDatetime
                    viewModelStartDatetime = viewModel.getStartDatetime();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }
        }
        // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the views
        // update; after invalidateAll it is 0x2, and 0x2 & 0x3 is non-zero too.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility( this.eventDatetime, viewModelStartDatetime);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility( this.eventIcon, viewModelIcon);
            // The title gets plain setText, while date and icon go through setTextAndVisibility.
            this.eventTitle.setText(viewModelTitle);
            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setClickHandler(this.eventTitle, viewModelOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
