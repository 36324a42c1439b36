/*
 * Connects one BaseChangeTenderNotificationVM to the change item. It binds the subject text
 * directly and forwards the same VM to the included base content and details bindings. Bit 0x1
 * tracks the VM and 0x2 marks a full pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the included bindings, so the item and its parts refresh, report pending work and
 * observe together. executeBindings updates this layout first and then runs the included bindings,
 * so the values just passed to them are applied in the same pass.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;

public class NotificationUiListItemTenderChangeBindingImpl extends NotificationUiListItemTenderChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; both includes sit inside the view at index 1 and take slots 3 and 4,
        // in the order of their layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"notification_ui_list_item_tender_base_content", "notification_ui_list_item_tender_details_content"},
                new int[]{3, 4},
                new int[]{R.layout.notification_ui_list_item_tender_base_content, R.layout.notification_ui_list_item_tender_details_content});
        sViewsWithIds = null;
    }

    /**
     * The root (slot 0) and the container of the includes (slot 1) are kept as fields only to
     * clear their tags.
     */
    @androidx.annotation.NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderBaseContentBinding mboundView11;
    @androidx.annotation.Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderDetailsContentBinding mboundView12;
    private long mDirtyFlags = -1L;
    public NotificationUiListItemTenderChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the slots: 0 root, 1 container, 2 subject, 3 base content binding, 4
        // details binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemTenderChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderBaseContentBinding) bindings[3];
        // Marks the included binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderDetailsContentBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.notificationTenderSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Included bindings are invalidated too; otherwise a full refresh would not redo their own
        // views.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding counts as well, because it runs only inside this
        // binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.TenderChangeVM == variableId) {
            setTenderChangeVM((ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so all parts observe on one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTenderChangeVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM TenderChangeVM) {
        this.mTenderChangeVM = TenderChangeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TenderChangeVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field reports here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM tenderChangeVM = mTenderChangeVM;
        java.lang.String tenderChangeVMSubject = null;
        boolean tenderChangeVMSubjectIsNotNull = false;
        java.lang.String tenderChangeVMDescription = null;
        int notificationTenderSubjectVISIBLEViewGONE = 0;

        // 0x3 means the VM changed or this is a full pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null VM leaves description and subject null, which clears the subject text and
            // hides it.
            if (tenderChangeVM != null) {
                // read TenderChangeVM.description
                tenderChangeVMDescription = tenderChangeVM.getDescription();
                // read TenderChangeVM.subject
                tenderChangeVMSubject = tenderChangeVM.getSubject();
            }


            // read (TenderChangeVM.subject) != (null)
            tenderChangeVMSubjectIsNotNull = (tenderChangeVMSubject) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (tenderChangeVMSubjectIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (TenderChangeVM.subject) != (null) ? 0 : 8
            notificationTenderSubjectVISIBLEViewGONE = ((tenderChangeVMSubjectIsNotNull) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same VM serves as the base VM, and its description becomes the base main text.
            // WithTitle is never set here, so the base content keeps null and shows its header.
            this.mboundView11.setBaseTenderVM(tenderChangeVM);
            this.mboundView11.setMainText(tenderChangeVMDescription);
            this.mboundView12.setTenderChangeVM(tenderChangeVM);
            this.notificationTenderSubject.setText(tenderChangeVMSubject);
            this.notificationTenderSubject.setVisibility(notificationTenderSubjectVISIBLEViewGONE);
        }
        // Included bindings run on every pass, after their inputs were set above, so their updates
        // land in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
