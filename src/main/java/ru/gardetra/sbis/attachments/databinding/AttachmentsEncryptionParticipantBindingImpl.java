/*
 * Shows one encryption participant: the view model's full name and department go into two
 * auto-scrolling text views, and its photo data goes into a PersonView. The only variable is the
 * view model. Setting it raises bit 0x1, invalidateAll sets the flags to 0x2, and executeBindings
 * applies all three values whenever either bit is set. No observable fields are registered, so the
 * views show the view model as of the last set or invalidate.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;

public class AttachmentsEncryptionParticipantBindingImpl extends AttachmentsEncryptionParticipantBinding {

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

    public AttachmentsEncryptionParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at index 0, the photo at 1, the name at 2 and the
        // department at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttachmentsEncryptionParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes department, name and photo in that order, which is why the indices
        // run 3, 2, 1.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[3]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        this.attachmentsParticipantDepartment.setTag(null);
        this.attachmentsParticipantName.setTag(null);
        this.attachmentsParticipantPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one variable, the full-refresh flag here is bit 1 (0x2) rather than
                // the 0x4 used by the two-variable bindings.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM ViewModel) {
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
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM viewModel = mViewModel;
        java.lang.CharSequence viewModelFullName = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoData = null;
        java.lang.CharSequence viewModelDepartment = null;

        // Mask 0x3 covers both the view model bit and the full-refresh bit, so either one triggers
        // a complete re-read. With a null view model, all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.photoData
                    viewModelPhotoData = viewModel.getPhotoData();
                    // read viewModel.department
                    viewModelDepartment = viewModel.getDepartment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // TextViewBindingAdapter.setText leaves a view unchanged when the new text equals
                // its current text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsParticipantDepartment, viewModelDepartment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsParticipantName, viewModelFullName);
                // The photo view receives whatever PhotoData the view model returns, including
                // null when no view model is set.
                this.attachmentsParticipantPhoto.setData(viewModelPhotoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
