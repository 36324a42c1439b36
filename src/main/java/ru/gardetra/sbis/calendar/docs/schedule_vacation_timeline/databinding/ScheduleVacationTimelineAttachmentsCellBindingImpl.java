/*
 * Concrete binding for the attachments cell: it keeps the FrameLayout root and the
 * AttachmentCardListView inside it, and pushes the view model's viewer into that list view.
 * setViewModel or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock, reads the viewer from the view model
 * and calls BindingAdaptersKt.bindAttachments. Only setVariable with the viewModel id and
 * setViewModel change what is shown.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.BR;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.AttachmentsCell;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.BindingAdaptersKt;

public class ScheduleVacationTimelineAttachmentsCellBindingImpl extends ScheduleVacationTimelineAttachmentsCellBinding  {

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
        private final FrameLayout mboundView0;
        @NonNull
        private final AttachmentCardListView mboundView1;

        public ScheduleVacationTimelineAttachmentsCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Asks mapBindings for two slots: index 0 is the FrameLayout root and index 1 is the
            // attachment card list.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private ScheduleVacationTimelineAttachmentsCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            );
            this.mboundView0 = (FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (AttachmentCardListView) bindings[1];
            this.mboundView1.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets flag 1 (0x2), the bit that stands for a full refresh; it falls inside
                    // the 0x3 mask, so the next executeBindings rebinds the list.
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
            // Only the viewModel id is accepted; any other id leaves the state untouched and
            // returns false.
            if (BR.viewModel == variableId) {
                setViewModel((AttachmentsCell) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable AttachmentsCell ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Marks flag 0 so the next executeBindings reads the new view model.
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
                // Copying and zeroing the flags together under the lock means a setViewModel made
                // during binding sets its bit again and gets its own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                AttachmentsCell viewModel = mViewModel;
                AttachmentCardListViewer androidxDatabindingViewDataBindingSafeUnboxViewModelViewer = null;

                // Mask 0x3 covers both the view-model bit and the refresh bit. For example, right
                // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the list is bound.
                if ((dirtyFlags & 0x3L) != 0) {



                        // With no view model the viewer stays null, and bindAttachments receives
                        // null.
                        if (viewModel != null) {
                            // read viewModel.viewer
                            androidxDatabindingViewDataBindingSafeUnboxViewModelViewer = viewModel.getViewer();
                        }
                }
            if ((dirtyFlags & 0x3L) != 0) {

                BindingAdaptersKt.bindAttachments(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelViewer);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
