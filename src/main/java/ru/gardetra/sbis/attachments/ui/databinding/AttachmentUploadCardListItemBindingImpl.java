/*
 * Binds a list item whose only view is an AttachmentUploadCardView to four layout variables: an
 * upload-action click handler, an observable holder of card view params, a click handler and an
 * upload view model. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. Whole-value changes inside the params holder come back through onFieldChange and set the
 * same bit as its setter. executeBindings takes and clears the bits, then forwards to the card
 * view only the values whose bit, or the invalidate-all bit 0x10, is set. Apart from its
 * initializer, every read and write of mDirtyFlags happens inside synchronized(this), so bits set
 * from another thread are not lost.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.ui.BR;

public class AttachmentUploadCardListItemBindingImpl extends AttachmentUploadCardListItemBinding  {

    /**
     * Both stay null, which tells mapBindings there are no included layouts and no views to
     * collect by id alone.
     */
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
    private final ru.gardetra.sbis.attachments.ui.view.card.AttachmentUploadCardView mboundView0;

    /**
     * mapBindings fills a one-slot array, the 1 being the number of bound views, and the private
     * constructor reads slot 0 from it.
     */
    public AttachmentUploadCardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentUploadCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots: slot 0 is the one setViewParams
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.AttachmentUploadCardView) bindings[0];
        // Clears the tag the view carried from the layout, now that mboundView0 holds the
        // reference.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit alone, so
        // the first executeBindings pushes every variable to the view, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every test in executeBindings
                // includes 0x10, which makes any bits set earlier redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the invalidate-all bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. A value of the wrong type fails at the cast
     * with ClassCastException, and an id this layout does not use returns false without touching
     * any state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uploadActionClickHandler == variableId) {
            setUploadActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler) variable);
        }
        else if (BR.viewParams == variableId) {
            setViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler UploadActionClickHandler) {
        this.mUploadActionClickHandler = UploadActionClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uploadActionClickHandler);
        super.requestRebind();
    }
    public void setViewParams(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams) {
        // Moves observable slot 0 to the new holder before storing it, so set() calls on the new
        // field reach onFieldChange and the old field stops triggering rebinds; passing null
        // leaves the slot empty.
        updateRegistration(0, ViewParams);
        this.mViewParams = ViewParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewParams);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewParams(androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams, int fieldId) {
        // Only a whole-value change (BR._all) dirties the params bit. Returning true lets
        // ViewDataBinding schedule a rebind, while other field ids return false and schedule
        // nothing.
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
        // Copying and zeroing the flags under the lock means bits set by a setter while the view
        // updates below are running survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler androidViewModelUploadActionClickHandler = mUploadActionClickHandler;
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> androidxDatabindingObservableFieldViewParams = mViewParams;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler androidViewModelClickHandler = mClickHandler;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM androidViewModelViewModel = mViewModel;
        ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams androidViewModelViewParamsGet = null;

        // Each mask joins one variable's bit with the invalidate-all bit 0x10. For example, after
        // only setClickHandler the flags are 0x4, so only the 0x14 test passes and the card view
        // receives just the click handler.
        long dirtyFlagsAndViewParams = dirtyFlags & 0x11L;
        long dirtyFlagsAndUploadActionClickHandler = dirtyFlags & 0x12L;
        long dirtyFlagsAndViewModel = dirtyFlags & 0x18L;

        // The holder is unwrapped only when its bit is dirty; a null holder gives null params
        // instead of failing.
        if (dirtyFlagsAndViewParams != 0) {



                    // read androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>.get()
                    androidViewModelViewParamsGet = (androidxDatabindingObservableFieldViewParams != null) ? androidxDatabindingObservableFieldViewParams.get() : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setClickHandler(androidViewModelClickHandler);
        }
        if (dirtyFlagsAndUploadActionClickHandler != 0) {

            this.mboundView0.setUploadActionClickHandler(androidViewModelUploadActionClickHandler);
        }
        if (dirtyFlagsAndViewModel != 0) {

            this.mboundView0.setViewModel(androidViewModelViewModel);
        }
        if (dirtyFlagsAndViewParams != 0) {

            this.mboundView0.setViewParams(androidViewModelViewParamsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewParams
        flag 1 (0x2L): uploadActionClickHandler
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
