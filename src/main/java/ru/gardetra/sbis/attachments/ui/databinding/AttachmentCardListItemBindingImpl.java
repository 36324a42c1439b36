/*
 * Feeds a list item's card view with its view parameters, click handlers and view model through
 * bit flags that record which value changed. A setter marks its bit and requests a rebind.
 * executeBindings then clears all bits at once and calls only the card setters whose bit, or the
 * full-refresh bit 0x10, is set. Only the parameters holder is observed, through local field 0, so
 * a change made inside it also leads to a rebind, while replacing a handler requires calling its
 * setter again.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

public class AttachmentCardListItemBindingImpl extends AttachmentCardListItemBinding  {

    /**
     * Both tables are null, so mapBindings has no includes or id'd children to look for and
     * returns just the tagged card view.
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
    private final ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView cardView;

    public AttachmentCardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 1 here and the index 0 read in the private constructor must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentCardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setViewParams uses its only index, 0.
        super(bindingComponent, root, 1
        );
        this.cardView = (ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView) bindings[0];
        // Removes the marker tag, attaches this binding to the root through setRootTag, and then
        // marks everything dirty for the first bind.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are discarded and replaced by 0x10, which executeBindings
                // treats as "update all four card properties".
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means some setter or observed change has not reached the card view yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setters; an id not listed leaves variableSet
        // false for the caller.
        boolean variableSet = true;
        if (BR.viewParams == variableId) {
            setViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM) variable);
        }
        else if (BR.actionClickHandler == variableId) {
            setActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewParams(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams) {
        // Registration happens before the field is stored, so the listener always follows the
        // holder that is now bound.
        updateRegistration(0, ViewParams);
        this.mViewParams = ViewParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewParams);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler ClickHandler) {
        // Stores the handler and sets bit 0x2; executeBindings passes it to the card only when 0x2
        // or 0x10 is set.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM ViewModel) {
        // Bit 0x4 marks the view model; the card receives it under mask 0x14.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler ActionClickHandler) {
        // Bit 0x8 marks the action click handler; the card receives it under mask 0x18.
        this.mActionClickHandler = ActionClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the viewParams holder is registered, at id 0, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewParams(androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams, int fieldId) {
        // Returning true for a whole-object change sets bit 0x1, which makes the next pass read
        // the holder's current value again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out for 0 in one locked step, and any bit set afterwards survives
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams = mViewParams;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler = mClickHandler;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM viewModel = mViewModel;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler = mActionClickHandler;
        // Stays null unless bit 0x1 or 0x10 is set and the holder is not null.
        ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams viewParamsGet = null;

        // For a full refresh, 0x10 & 0x11 is nonzero, so the holder's value is read even though
        // bit 0x1 itself is clear.
        if ((dirtyFlags & 0x11L) != 0) {

                if (viewParams != null) {
                    // read viewParams.get()
                    viewParamsGet = viewParams.get();
                }
        }
        // The four card setter calls are independent. For example, flags of 0x6 match masks 0x12
        // and 0x14 but not 0x18 or 0x11, so only the click handler and the view model are passed
        // on.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardView.setActionClickHandler(actionClickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.cardView.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.cardView.setViewModel(viewModel);
        }
        // Uses the same mask as the read above, so the card never receives a viewParamsGet that
        // was not read during this pass.
        if ((dirtyFlags & 0x11L) != 0) {

            this.cardView.setViewParams(viewParamsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewParams
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): actionClickHandler
        flag 4 (0x10L): null
    flag mapping end
    */
}
