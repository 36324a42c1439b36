/*
 * Binds one work-shift notification list item. setButtonActionHandler and setBaseWorkShiftVM store
 * a value, set a bit in a dirty mask that is shared under the object's lock, and request a rebind.
 * executeBindings later takes that mask and copies the view-model's header, day manager, shift
 * type, button text and status into the views. The day manager, shift type, button text and status
 * also set view visibility: VISIBLE when the getter returns non-null, GONE when it returns null.
 * The included status layout binding is invalidated, given the lifecycle owner and executed
 * together with this binding. A button click reaches the handler only when both the handler and
 * the view-model are set.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemWorkShiftBindingImpl extends NotificationUiListItemWorkShiftBinding implements ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 is the number of view slots, bindings[0] through bindings[6], and matches the
        // count the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Registers the status layout included inside the view at index 1, so its binding is
        // placed in slot 6, which the private constructor casts to
        // NotificationUiStatusLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"notification_ui_status_layout"},
            new int[] {6},
            new int[] {ru.gardetra.sbis.notification_ui.R.layout.notification_ui_status_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the included status layout. executeBindings sets its visibility and
     * status, and any pending work it has also makes hasPendingBindings report true.
     */
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 7-slot array, which the private constructor then
     * unpacks into typed fields.
     */
    public NotificationUiListItemWorkShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemWorkShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 2 and 3 hold the attachments list, the button, the header and the shift-type
        // text. A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.workshiftlistview.WorkShiftListView) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBinding) bindings[6];
        // Registers the included status binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.notificationAttachments.setTag(null);
        this.notificationButton.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationWorkShiftType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback3 is created, because the mask it sets makes the next
        // executeBindings attach that listener to the button.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x4, which passes both the 0x6 test (every view-model driven view) and the
     * 0x4 test (the click listener), so the next pass redoes all bindings. It also invalidates the
     * child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are replaced. 0x4
                // already triggers everything those bits would.
                mDirtyFlags = 4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if the included status
     * binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id. It returns false for any id other than the two variables this
     * layout declares, so the caller can tell the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler) variable);
        }
        else if (BR.BaseWorkShiftVM == variableId) {
            setBaseWorkShiftVM((ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.BaseWorkShiftNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. executeBindings tests only 0x6 and 0x4, so this bit alone changes no view. The
     * handler is read at click time in _internalCallbackOnClick instead.
     */
    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads every view-model
     * getter and reapplies every view.
     */
    @Override
    public void setBaseWorkShiftVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.BaseWorkShiftNotificationVM BaseWorkShiftVM) {
        this.mBaseWorkShiftVM = BaseWorkShiftVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.BaseWorkShiftVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included status binding gets the same owner, so both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (count 0), so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because only one callback, id 1, is created. The handler and
     * view-model are read from the fields at click time, so values set after the last bind are
     * still used. If either is null, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // BaseWorkShiftVM != null
        boolean baseWorkShiftVMJavaLangObjectNull = false;
        // ButtonActionHandler != null
        boolean buttonActionHandlerJavaLangObjectNull = false;
        // BaseWorkShiftVM
        ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.BaseWorkShiftNotificationVM baseWorkShiftVM = null;
        // ButtonActionHandler
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = null;



        buttonActionHandler    = mButtonActionHandler;
        baseWorkShiftVM    = mBaseWorkShiftVM;

        buttonActionHandlerJavaLangObjectNull = (buttonActionHandler) != (null);
        if (buttonActionHandlerJavaLangObjectNull) {



            baseWorkShiftVMJavaLangObjectNull = (baseWorkShiftVM) != (null);
            if (baseWorkShiftVMJavaLangObjectNull) {


                // The view-model is passed together with its own button, so the handler can tell
                // which item's button was pressed.
                buttonActionHandler.onButtonClick(baseWorkShiftVM, baseWorkShiftVM.getButton());
            }
        }
    }

    /**
     * The mask is copied and cleared inside the lock. A setter that runs during this pass sets
     * fresh bits for the following pass rather than having them lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.BaseWorkShiftNotificationVM baseWorkShiftVM = mBaseWorkShiftVM;
        // getter result
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM baseWorkShiftVMHeaderModel = null;
        // getter result
        java.lang.String baseWorkShiftVMButtonText = null;
        // getter result
        ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewManager baseWorkShiftVMDayManager = null;
        // getter result
        java.lang.String baseWorkShiftVMWorkShiftType = null;
        // getter result
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus baseWorkShiftVMStatus = null;
        int baseWorkShiftVMDayManagerJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int baseWorkShiftVMWorkShiftTypeJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int baseWorkShiftVMButtonTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int baseWorkShiftVMStatusJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x6 means the view-model changed (0x2) or everything was invalidated (0x4). If only the
        // handler changed (0x1), no getter is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view-model, every getter result stays null. The four optional views
                // become GONE and the header receives null.
                if (baseWorkShiftVM != null) {
                    // read baseWorkShiftVM.headerModel
                    baseWorkShiftVMHeaderModel = baseWorkShiftVM.getHeaderModel();
                    // read baseWorkShiftVM.dayManager
                    baseWorkShiftVMDayManager = baseWorkShiftVM.getDayManager();
                    // read baseWorkShiftVM.workShiftType
                    baseWorkShiftVMWorkShiftType = baseWorkShiftVM.getWorkShiftType();
                    // read baseWorkShiftVM.buttonText
                    baseWorkShiftVMButtonText = baseWorkShiftVM.getButtonText();
                    // read baseWorkShiftVM.status
                    baseWorkShiftVMStatus = baseWorkShiftVM.getStatus();
                }


                // read (baseWorkShiftVM.dayManager) != (null)
                boolean baseWorkShiftVMDayManagerJavaLangObjectNull = (baseWorkShiftVMDayManager) != (null);
                // read (baseWorkShiftVM.workShiftType) != (null)
                boolean baseWorkShiftVMWorkShiftTypeJavaLangObjectNull = (baseWorkShiftVMWorkShiftType) != (null);
                // read (baseWorkShiftVM.buttonText) != (null)
                boolean baseWorkShiftVMButtonTextJavaLangObjectNull = (baseWorkShiftVMButtonText) != (null);
                // read (baseWorkShiftVM.status) != (null)
                boolean baseWorkShiftVMStatusJavaLangObjectNull = (baseWorkShiftVMStatus) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(baseWorkShiftVMDayManagerJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseWorkShiftVMWorkShiftTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseWorkShiftVMButtonTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseWorkShiftVMStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (baseWorkShiftVM.dayManager) != (null) ? View.VISIBLE : View.GONE
                baseWorkShiftVMDayManagerJavaLangObjectNullViewVISIBLEViewGONE = ((baseWorkShiftVMDayManagerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (baseWorkShiftVM.workShiftType) != (null) ? View.VISIBLE : View.GONE
                baseWorkShiftVMWorkShiftTypeJavaLangObjectNullViewVISIBLEViewGONE = ((baseWorkShiftVMWorkShiftTypeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (baseWorkShiftVM.buttonText) != (null) ? View.VISIBLE : View.GONE
                baseWorkShiftVMButtonTextJavaLangObjectNullViewVISIBLEViewGONE = ((baseWorkShiftVMButtonTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (baseWorkShiftVM.status) != (null) ? View.VISIBLE : View.GONE
                baseWorkShiftVMStatusJavaLangObjectNullViewVISIBLEViewGONE = ((baseWorkShiftVMStatusJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the values computed above. Example: with mask 0x2, buttonText "Accept" and
        // status null, the button is VISIBLE with that title and the status layout root is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // The status layout is hidden through its root view, yet setStatusVM still receives
            // the null status.
            this.mboundView11.getRoot().setVisibility(baseWorkShiftVMStatusJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView11.setStatusVM(baseWorkShiftVMStatus);
            this.notificationAttachments.setVisibility(baseWorkShiftVMDayManagerJavaLangObjectNullViewVISIBLEViewGONE);
            this.notificationAttachments.setManager(baseWorkShiftVMDayManager);
            this.notificationButton.setVisibility(baseWorkShiftVMButtonTextJavaLangObjectNullViewVISIBLEViewGONE);
            this.notificationButton.setTitle(baseWorkShiftVMButtonText);
            // The header has no visibility rule, so a null header model is passed straight to
            // setHeaderVM.
            this.notificationHeader.setHeaderVM(baseWorkShiftVMHeaderModel);
            this.notificationWorkShiftType.setText(baseWorkShiftVMWorkShiftType);
            this.notificationWorkShiftType.setVisibility(baseWorkShiftVMWorkShiftTypeJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full invalidate (0x4). Because it reads the handler
        // and view-model at click time, it never needs to be reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.notificationButton.setOnClickListener(mCallback3);
        }
        // Runs the included binding's pending work after its status was set above, so the child
        // shows the new value in this same pass.
        executeBindingsOn(mboundView11);
    }
}
