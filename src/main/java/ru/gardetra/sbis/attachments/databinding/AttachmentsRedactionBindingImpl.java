/*
 * Data-binding implementation for one redaction row, filling a date-time text, a size text, the
 * responsible person's department and name, and a person photo view from a RedactionVM. Calling
 * setViewModel, or setVariable with BR.viewModel, stores the model, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings runs its work when either
 * bit is set, reads all five values from the model in one pass and writes them to the views. A
 * null model clears every view.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

public class AttachmentsRedactionBindingImpl extends AttachmentsRedactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because mapBindings fills all six slots itself, with slot 0 being
        // the root.
        sViewsWithIds = null;
    }

    public AttachmentsRedactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttachmentsRedactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (SbisTextView) bindings[5]
            , (AutoScrollSingleLineTextView) bindings[3]
            , (AutoScrollSingleLineTextView) bindings[2]
            , (PersonView) bindings[1]
            );
        // The six tags used for mapping are cleared once the views are held in fields.
        this.attachmentsRedactionDateTime.setTag(null);
        this.attachmentsRedactionRoot.setTag(null);
        this.attachmentsRedactionSize.setTag(null);
        this.attachmentsResponsibleDepartment.setTag(null);
        this.attachmentsResponsibleName.setTag(null);
        this.attachmentsResponsiblePhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((RedactionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RedactionVM viewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false for every field change, so nothing inside the model is observed. Changes
     * within an existing RedactionVM show only after setViewModel or invalidateAll.
     */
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
        RedactionVM vm = mViewModel;
        String vmResponsibleDepartment = null;
        String vmResponsibleFullName = null;
        String vmSize = null;
        PhotoData vmResponsiblePhotoData = null;
        String vmDateTime = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. For example, after
        // construction the flags are 0x2, so the first pass reads the model even if none was set,
        // and every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.responsiblePhotoData
                    vmResponsiblePhotoData = vm.getResponsiblePhotoData();
                    // read vm.size
                    vmSize = vm.getSize();
                    // read vm.dateTime
                    vmDateTime = vm.getDateTime();
                    // read vm.responsibleFullName
                    vmResponsibleFullName = vm.getResponsibleFullName();
                    // read vm.responsibleDepartment
                    vmResponsibleDepartment = vm.getResponsibleDepartment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.attachmentsRedactionDateTime.setText(vmDateTime);
            this.attachmentsRedactionSize.setText(vmSize);
            // Department and name go through TextViewBindingAdapter.setText, which skips setText
            // when the text is unchanged, while date-time and size call setText directly on every
            // pass.
            TextViewBindingAdapter.setText(this.attachmentsResponsibleDepartment, vmResponsibleDepartment);
            TextViewBindingAdapter.setText(this.attachmentsResponsibleName, vmResponsibleFullName);
            this.attachmentsResponsiblePhoto.setData(vmResponsiblePhotoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
