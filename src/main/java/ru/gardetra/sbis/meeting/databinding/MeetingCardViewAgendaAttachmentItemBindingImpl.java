/*
 * Binds one agenda attachment row: a document icon and a title text inside a container.
 * setViewModel records a dirty bit and requests a rebind. executeBindings then reads the extension
 * and title from the model. The title feeds both the text view and the icon's content description,
 * and the extension feeds the icon.
 */
package ru.gardetra.sbis.meeting.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;

public class MeetingCardViewAgendaAttachmentItemBindingImpl extends MeetingCardViewAgendaAttachmentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so all three views are found through
        // mapBindings' three slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // runtime
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Dirty flag field
    private long mDirtyFlags = -1L;

    public MeetingCardViewAgendaAttachmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetingCardViewAgendaAttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the icon and slot 2 the title.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.document.icon.DocumentIconView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.meetingAgendaAttachmentIcon.setTag(null);
        this.meetingAgendaAttachmentItemContainer.setTag(null);
        this.meetingAgendaAttachmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-invalidation bit.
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
        // Only the lower-case viewModel id is accepted here. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaAttachmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaAttachmentItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes made during this pass
            // land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaAttachmentItem viewModel = mViewModel;
        java.lang.String viewModelExtension = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves extension and title null, and those nulls are still
                // written to both views below.
                if (viewModel != null) {
                    // read viewModel.extension
                    viewModelExtension = viewModel.getExtension();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription exists only from API level 4, so the icon's description is
            // guarded by the build SDK level.
            if (getBuildSdkInt() >= 4) {
                this.meetingAgendaAttachmentIcon.setContentDescription(viewModelTitle);
            }
            this.meetingAgendaAttachmentIcon.setDocumentExtension(viewModelExtension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingAgendaAttachmentTitle, viewModelTitle);
        }
    }
}
