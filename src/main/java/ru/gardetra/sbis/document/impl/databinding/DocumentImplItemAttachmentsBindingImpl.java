/*
 * Binds a DocumentItem.Attachments view model to a FrameLayout root that holds one
 * AttachmentCardListView, redoing only the parts whose inputs changed. setViewModel and the
 * listeners on two ObservableField<Boolean> values set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock, reads the view model, and
 * re-registers listeners on its observable fields. It calls a binding adapter only for each view
 * whose bits are set. invalidateAll sets the 0x8 bit, which every checked mask includes, so all
 * values are bound again.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;

public class DocumentImplItemAttachmentsBindingImpl extends DocumentImplItemAttachmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootView;


    public DocumentImplItemAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, the root FrameLayout at index 0 and the attachment list
        // at index 1; both lookup tables are null because the layout has no included layouts and
        // no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the two listener slots, ids 0 and 1, that
        // executeBindings fills through updateRegistration.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view.
        this.documentImplItemAttachmentList.setTag(null);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings binds all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed. Bit 0x8 is in every mask tested later (0xf, 0xd, 0xc,
            // 0xe), so this bit alone makes all branches run.
            mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.card.items.DocumentItem.Attachments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Attachments ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new view model causes all three values to
            // be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for hasAdditionalFields, 1 for
        // attachmentsVisibility; any other slot requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAdditionalFields((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentsVisibility((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAdditionalFields(ObservableField<Boolean> ViewModelHasAdditionalFields, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentsVisibility(ObservableField<Boolean> ViewModelAttachmentsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelHasAdditionalFields = null;
        boolean viewModelHasAdditionalFieldsGet = false;
        ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelAttachmentsAttachmentCardListViewer = null;
        boolean viewModelAttachmentsVisibilityGet = false;
        ru.gardetra.sbis.document.impl.card.items.DocumentItem.Attachments viewModel = mViewModel;
        ObservableField<Boolean> viewModelAttachmentsVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1|0x4|0x8, so hasAdditionalFields is read again only when it changed,
                // the view model was replaced, or everything was invalidated. A change to
                // attachmentsVisibility alone sets 0x2, and 0x2 & 0xd is 0, so this branch is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasAdditionalFields
                            viewModelHasAdditionalFields = viewModel.getHasAdditionalFields();
                        }
                        // Moves listener slot 0 to the current field, or drops it when the view
                        // model or field is null.
                        updateRegistration(0, viewModelHasAdditionalFields);


                        if (viewModelHasAdditionalFields != null) {
                            // read viewModel.hasAdditionalFields.get()
                            viewModelHasAdditionalFieldsGet = ViewDataBinding.safeUnbox(viewModelHasAdditionalFields.get());
                        }
                }
                // 0xc leaves out 0x1 and 0x2 because the viewer is a plain getter with no
                // listener, so only a new view model or a full invalidate reads it again.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.attachmentCardListViewer
                            viewModelAttachmentsAttachmentCardListViewer = viewModel.getAttachmentCardListViewer();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.attachmentsVisibility
                            viewModelAttachmentsVisibility = viewModel.getAttachmentsVisibility();
                        }
                        // Moves listener slot 1 to the current visibility field.
                        updateRegistration(1, viewModelAttachmentsVisibility);


                        if (viewModelAttachmentsVisibility != null) {
                            // read viewModel.attachmentsVisibility.get()
                            viewModelAttachmentsVisibilityGet = ViewDataBinding.safeUnbox(viewModelAttachmentsVisibility.get());
                        }
                }
        }
        // These tests use the same masks as the reads above, so a view is updated only when its
        // input was just read. With a null view model, the adapters receive a null viewer and
        // false for both flags.
        if ((dirtyFlags & 0xcL) != 0) {

            ru.gardetra.sbis.document.impl.utils.BindingUtilsKt.setAttachmentListView(this.documentImplItemAttachmentList, viewModelAttachmentsAttachmentCardListViewer);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gardetra.sbis.document.impl.utils.BindingUtilsKt.visibleOrGone(this.documentImplItemAttachmentList, viewModelAttachmentsVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.document.impl.utils.BindingUtilsKt.setHasAdditionalFields(this.rootView, viewModelHasAdditionalFieldsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasAdditionalFields
        flag 1 (0x2L): viewModel.attachmentsVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
