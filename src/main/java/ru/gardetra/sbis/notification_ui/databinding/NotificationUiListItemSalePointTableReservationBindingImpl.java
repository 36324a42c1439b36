/*
 * Binds a table-reservation notification view model and an action handler to a swipeable list item
 * through AndroidX data binding. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits and pushes only the
 * affected values into the header, text views, button and three included layouts (client info,
 * comment and status). The included bindings share this item's lifecycle owner, invalidation and
 * pending-binding checks, and run after this item's own values are set. Clicks on the button come
 * back through _internalCallbackOnClick, which reads the handler and view model current at click
 * time.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click callback built in the constructor can call
 * back into this binding.
 */
public class NotificationUiListItemSalePointTableReservationBindingImpl extends NotificationUiListItemSalePointTableReservationBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts that mapBindings must inflate and wire in place of their
     * include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The whole layout maps into 9 binding slots, indices 0 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All three includes sit inside the view at slot 1, the LinearLayout, and they land in
        // slots 6, 7 and 8 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"notification_ui_list_item_sale_point_client_info_container", "notification_ui_comment_layout", "notification_ui_status_layout"},
            new int[] {6, 7, 8},
            new int[] {R.layout.notification_ui_list_item_sale_point_client_info_container, R.layout.notification_ui_comment_layout, R.layout.notification_ui_status_layout});
        // No views are looked up by id alone, so every view the binding needs must come from the
        // slot mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the client-info include; it gets the handler, the client info and the whole view
     * model.
     */
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSalePointClientInfoContainerBinding mboundView11;
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiCommentLayoutBinding mboundView12;
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBinding mboundView13;
    @NonNull
    private final ru.gardetra.sbis.common_views.notification.NotificationHeaderView mboundView2;
    /**
     * Created once in the constructor and attached to the button only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NotificationUiListItemSalePointTableReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 9-slot array that the private constructor below casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemSalePointTableReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched here (see
        // onFieldChange), followed by the button, start-time and details views from slots 5, 3 and
        // 4.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // Clears the tag on each mapped view now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSalePointClientInfoContainerBinding) bindings[6];
        // Registers the include as contained, so it follows this binding's own lifecycle and
        // rebind handling.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiCommentLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationSalePointButton.setTag(null);
        this.notificationSalePointEventStartTime.setTag(null);
        this.notificationSalePointReservationDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listener that only the 0x4
        // bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by the single
                // full-rebind bit 0x4, which every branch of executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, because its own bindings are tracked apart from this
        // item's flags.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early on this item's own dirty bits before asking each include in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and is ignored; a matching id with an object of the
        // wrong type fails in the cast.
        if (BR.TableReservationVM == variableId) {
            setTableReservationVM((ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.TableReservationNotificationVM) variable);
        }
        else if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableReservationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.TableReservationNotificationVM TableReservationVM) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 reads the new
        // model.
        this.mTableReservationVM = TableReservationVM;
        synchronized(this) {
            // Bit 0x1 selects every view-model-driven step in executeBindings through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TableReservationVM);
        super.requestRebind();
    }
    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // Bit 0x2 only triggers the handler hand-off to the client-info include through the
            // 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks anything dirty
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so a setter called during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableReservationVMButtonText = null;
        // Reads the field once, so the whole pass uses one consistent model even if a setter
        // replaces it meanwhile.
        ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.TableReservationNotificationVM tableReservationVM = mTableReservationVM;
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus tableReservationVMStatus = null;
        ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM tableReservationVMClientInfo = null;
        java.lang.String tableReservationVMStartTimeTitle = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM tableReservationVMHeaderModel = null;
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment tableReservationVMComment = null;
        boolean tableReservationVMStatusJavaLangObjectNull = false;
        java.lang.String tableReservationVMDetails = null;
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
        boolean tableReservationVMClientInfoJavaLangObjectNull = false;
        boolean tableReservationVMButtonTextIsEmptyJavaLangObjectNull = false;
        int tableReservationVMStatusJavaLangObjectNullTableReservationVMViewModelsIsNonhide = 0;
        int tableReservationVMClientInfoJavaLangObjectNullTableReservationVMViewModelsIsNonhide = 0;
        int tableReservationVMButtonTextJavaLangStringEmpty = 0;

        // Mask 0x5 means either the view model changed or a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves every value null, so the client-info, status and button
                // views become GONE and both texts are set to null.
                if (tableReservationVM != null) {
                    // read TableReservationVM.buttonText
                    tableReservationVMButtonText = tableReservationVM.getButtonText();
                    // read TableReservationVM.status
                    tableReservationVMStatus = tableReservationVM.getStatus();
                    // read TableReservationVM.clientInfo
                    tableReservationVMClientInfo = tableReservationVM.getClientInfo();
                    // read TableReservationVM.startTimeTitle
                    tableReservationVMStartTimeTitle = tableReservationVM.getStartTimeTitle();
                    // read TableReservationVM.headerModel
                    tableReservationVMHeaderModel = tableReservationVM.getHeaderModel();
                    // read TableReservationVM.comment
                    tableReservationVMComment = tableReservationVM.getComment();
                    // read TableReservationVM.details
                    tableReservationVMDetails = tableReservationVM.getDetails();
                }


                // read TableReservationVM.buttonText != null
                tableReservationVMButtonTextIsEmptyJavaLangObjectNull = (tableReservationVMButtonText) != (null);
                // read TableReservationVM.status != null
                tableReservationVMStatusJavaLangObjectNull = (tableReservationVMStatus) != (null);
                // read TableReservationVM.clientInfo != null
                tableReservationVMClientInfoJavaLangObjectNull = (tableReservationVMClientInfo) != (null);
        if((dirtyFlags & 0x5L) != 0) {
            if(tableReservationVMButtonTextIsEmptyJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(tableReservationVMStatusJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(tableReservationVMClientInfoJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // read TableReservationVM.buttonText != null ? View.VISIBLE : View.GONE
                tableReservationVMButtonTextJavaLangStringEmpty = ((tableReservationVMButtonTextIsEmptyJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TableReservationVM.status != null ? View.VISIBLE : View.GONE
                tableReservationVMStatusJavaLangObjectNullTableReservationVMViewModelsIsNonhide = ((tableReservationVMStatusJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TableReservationVM.clientInfo != null ? View.VISIBLE : View.GONE
                tableReservationVMClientInfoJavaLangObjectNullTableReservationVMViewModelsIsNonhide = ((tableReservationVMClientInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The handler reaches the client-info include only when it changed (0x2) or on a full
        // rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setButtonActionHandler(buttonActionHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The include's root is hidden when client info is null, yet it still receives the
            // null value and the model.
            this.mboundView11.getRoot().setVisibility(tableReservationVMClientInfoJavaLangObjectNullTableReservationVMViewModelsIsNonhide);
            this.mboundView11.setClientInfoVM(tableReservationVMClientInfo);
            this.mboundView11.setNotificationVM(tableReservationVM);
            this.mboundView12.setCommentVM(tableReservationVMComment);
            // The status layout is shown only when a status exists, matching the null check above.
            this.mboundView13.getRoot().setVisibility(tableReservationVMStatusJavaLangObjectNullTableReservationVMViewModelsIsNonhide);
            this.mboundView13.setStatusVM(tableReservationVMStatus);
            this.mboundView2.setHeaderVM(tableReservationVMHeaderModel);
            this.notificationSalePointButton.setVisibility(tableReservationVMButtonTextJavaLangStringEmpty);
            this.notificationSalePointButton.setTitle(tableReservationVMButtonText);
            this.notificationSalePointEventStartTime.setText(tableReservationVMStartTimeTitle);
            this.notificationSalePointReservationDetails.setText(tableReservationVMDetails);
        }
        // Attached only on a full rebind; the listener reads the handler at click time, so
        // changing the handler needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.notificationSalePointButton.setOnClickListener(mCallback1);
        }
        // Runs after the include variables above are set, so each include binds the values from
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ButtonActionHandler
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler = mButtonActionHandler;
        // TableReservationVM
        ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.TableReservationNotificationVM tableReservationVM = mTableReservationVM;
        // TableReservationVM != null
        boolean tableReservationVMJavaLangObjectNull = false;
        // ButtonActionHandler != null
        boolean buttonActionHandlerJavaLangObjectNull = false;



        tableReservationVMJavaLangObjectNull = (tableReservationVM) != (null);
        buttonActionHandlerJavaLangObjectNull = (ButtonActionHandler) != (null);
        // Does nothing unless both the handler and the view model are non-null at click time, and
        // then passes the model together with its button object.
        if(buttonActionHandlerJavaLangObjectNull) {


            if (tableReservationVMJavaLangObjectNull) {


                ButtonActionHandler.onButtonClick(tableReservationVM, tableReservationVM.getButton());
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so that any lifecycle-aware bindings inside them
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TableReservationVM
        flag 1 (0x2L): ButtonActionHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): TableReservationVM.status != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): TableReservationVM.status != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TableReservationVM.buttonText != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TableReservationVM.buttonText != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TableReservationVM.clientInfo != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): TableReservationVM.clientInfo != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
