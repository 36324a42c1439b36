/*
 * Binds five variables onto the single AttachmentCardListView at the layout root: an upload-action
 * click handler, an observable holder of card view params, a click handler, an action click
 * handler and a view model that supplies the list items. Each setter stores its value in an
 * inherited field, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes to the view only the values whose bit, or
 * the invalidate-all bit 0x20, is set. The params holder is also observed through listener slot 0,
 * so a new value set inside it marks bit 0x1 through onFieldChange without any setter call.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;

public class AttachmentHorizontalListItemsBindingImpl extends AttachmentHorizontalListItemsBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup table, and
     * the one-slot array it returns carries only the card list view at index 0.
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
    private final AttachmentCardListView attachmentCardListView;

    /**
     * Bit map: 0x1 view params, 0x2 upload-action handler, 0x4 click handler, 0x8 action handler,
     * 0x10 view model, 0x20 invalidate-all. Starting at -1 sets every bit, so hasPendingBindings
     * reports true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AttachmentHorizontalListItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentHorizontalListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields; the one slot, index 0, is
        // used by setViewParams for the params holder.
        super(bindingComponent, root, 1
            );
        this.attachmentCardListView = (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0];
        // The view is already captured in the field, so the tag that mapBindings used to find it
        // is no longer needed and is cleared.
        this.attachmentCardListView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
                // executeBindings includes 0x20, so all five view setters run on the next pass.
                mDirtyFlags = 0x20L;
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
        // Ids are BR constants. An unknown id leaves everything unchanged and returns false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.uploadActionClickHandler == variableId) {
            // A value of the wrong type throws ClassCastException at this cast. A null value
            // passes and clears the variable.
            setUploadActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler) variable);
        }
        else if (BR.viewParams == variableId) {
            setViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler) variable);
        }
        else if (BR.actionClickHandler == variableId) {
            setActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems) variable);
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
        // Moves the slot 0 listener from the previous holder to the new one, or drops it when the
        // argument is null. Only a holder registered this way reports later changes to
        // onFieldChange.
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
    public void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler ActionClickHandler) {
        this.mActionClickHandler = ActionClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionClickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewParams(androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams, int fieldId) {
        // ObservableField reports a set() as a change to BR._all. That case marks bit 0x1 and
        // returns true, which makes the library schedule a rebind. Any other field id is ignored.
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets fresh bits for the next pass, and those bits are not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the checks and the view setters below all see
        // the same value even if a setter runs meanwhile.
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler uploadActionClickHandler = mUploadActionClickHandler;
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams = mViewParams;
        ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams viewParamsGet = null;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler = mClickHandler;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler = mActionClickHandler;
        ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems viewModel = mViewModel;
        java.util.List<ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem> viewModelItems = null;

        // Mask 0x21 is the params bit or invalidate-all. For example, dirtyFlags 0x1 gives 0x21 &
        // 0x1 = 1, so get() reads the current params. A null holder leaves viewParamsGet null, and
        // the view then receives null.
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewParams != null) {
                    // read viewParams.get()
                    viewParamsGet = viewParams.get();
                }
        }
        // Mask 0x30 is the view model bit or invalidate-all. A null view model leaves
        // viewModelItems null.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            this.attachmentCardListView.setViewParams(viewParamsGet);
        }
        // For example, after only setClickHandler the flags are 0x4. Of the five masks, only 0x24
        // matches, so this is the only view call made on that pass.
        if ((dirtyFlags & 0x24L) != 0) {
            this.attachmentCardListView.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.attachmentCardListView.setActionClickHandler(actionClickHandler);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.attachmentCardListView.setUploadActionClickHandler(uploadActionClickHandler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The view receives the list object returned by getItems(), or null when no view model
            // is set.
            this.attachmentCardListView.setViewModels(viewModelItems);
        }
    }
}
