/*
 * Concrete binding for the delivery-order list item: it finds the views and three included
 * sub-layouts in the inflated hierarchy, copies the handler and view model into them, and wires
 * the button click back to the handler. Each setter records a bit in mDirtyFlags and requests a
 * rebind; executeBindings then reads and clears those bits in one synchronized step and refreshes
 * only what the set bits cover. Each optional part is shown or hidden by a null check on its
 * view-model value, and the child bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;

public class NotificationUiListItemSalePointDeliveryOrderBindingImpl extends NotificationUiListItemSalePointDeliveryOrderBinding implements ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots match the count passed to mapBindings; slot 1, the LinearLayout, holds
        // three included layouts whose bindings land in slots 7, 8 and 9, in the same order as the
        // layout ids listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"notification_ui_list_item_sale_point_client_info_container", "notification_ui_comment_layout", "notification_ui_status_layout"},
            new int[] {7, 8, 9},
            new int[] {R.layout.notification_ui_list_item_sale_point_client_info_container,
                R.layout.notification_ui_comment_layout,
                R.layout.notification_ui_status_layout});
        // No extra views are looked up by id; all ten slots come from tagged views and the
        // includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child bindings for the three includes; executeBindings feeds them values, and invalidateAll,
     * hasPendingBindings and setLifecycleOwner all forward to them.
     */
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSalePointClientInfoContainerBinding mboundView11;
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiCommentLayoutBinding mboundView12;
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBinding mboundView13;
    @NonNull
    private final ru.gardetra.sbis.common_views.notification.NotificationHeaderView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NotificationUiListItemSalePointDeliveryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemSalePointDeliveryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases;
        // slots 6, 5, 4 and 3 become the button, product list, subtitle and title.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[6]
            , (ru.gardetra.sbis.notification_ui.view.productlistview.ProductListView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // The tag was only needed to locate the view during mapBindings, so it is cleared here and
        // on each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSalePointClientInfoContainerBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiCommentLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationButton.setTag(null);
        this.notificationProducts.setTag(null);
        this.notificationSubtitle.setTag(null);
        this.notificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass can attach the click listener; it
        // replaces the all-ones initial flags with 0x4 and schedules that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it satisfies every mask tested in executeBindings
                // (0x6, 0x5 and 0x4), so all views, the handler and the click listener are
                // applied. Plain assignment drops any pending 0x1 or 0x2 bits, which 0x4 already
                // covers.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        // Asks the base class to schedule executeBindings; the children were marked dirty just
        // above.
        requestRebind();
    }

    /**
     * Pending work exists when this binding has unapplied bits or any of the three children does;
     * the children are checked only after the own flags read zero.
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
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id; returns false for any id other than the two this
     * layout declares, so the caller can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler) variable);
        }
        else if (BR.DeliveryOrderVM == variableId) {
            setDeliveryOrderVM((ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.DeliveryOrderNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // Bit 0x1 alone reaches only the 0x5 block in executeBindings, so a new handler is
            // re-pushed to the client-info child without touching the other views. The bit is set
            // under the same lock executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }
    @Override
    public void setDeliveryOrderVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.DeliveryOrderNotificationVM DeliveryOrderVM) {
        this.mDeliveryOrderVM = DeliveryOrderVM;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so a new view model (or null) refreshes every view and
            // child value; it misses 0x5 and 0x4, so the handler and click listener stay as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DeliveryOrderVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so they follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled and false is returned for
        // every call.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setter racing with this pass sets a
     * fresh bit and triggers another pass instead of being lost. Example: after setDeliveryOrderVM
     * alone the copy is 0x2, so the 0x6 blocks run while the 0x5 and 0x4 blocks are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notificationSubtitleVISIBLEInvisibleGONE = 0;
        ru.gardetra.sbis.notification_ui.view.productlistview.ProductListViewManager deliveryOrderVMManager = null;
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus deliveryOrderVMStatus = null;
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
        java.lang.String deliveryOrderVMButtonText = null;
        java.lang.String deliveryOrderVMOrderNumber = null;
        ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM deliveryOrderVMClientInfo = null;
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment deliveryOrderVMComment = null;
        java.lang.String deliveryOrderVMOrderTitle = null;
        int deliveryOrderVMManagerVISIBLEInvisibleGONE = 0;
        int notificationButtonVISIBLEInvisibleGONE = 0;
        ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.DeliveryOrderNotificationVM deliveryOrderVM = mDeliveryOrderVM;
        int deliveryOrderVMStatusVISIBLEInvisibleGONE = 0;
        int orderTitleVISIBLEInvisibleGONE = 0;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM deliveryOrderVMHeaderModel = null;
        int clientInfoVMVISIBLEInvisibleGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves every value below null, so each optional view ends up
                // GONE and the children receive null.
                if (deliveryOrderVM != null) {
                    // read deliveryOrderVM.status
                    deliveryOrderVMStatus = deliveryOrderVM.getStatus();
                    // read deliveryOrderVM.orderTitle
                    deliveryOrderVMOrderTitle = deliveryOrderVM.getOrderTitle();
                    // read deliveryOrderVM.manager
                    deliveryOrderVMManager = deliveryOrderVM.getManager();
                    // read deliveryOrderVM.orderNumber
                    deliveryOrderVMOrderNumber = deliveryOrderVM.getOrderNumber();
                    // read deliveryOrderVM.clientInfo
                    deliveryOrderVMClientInfo = deliveryOrderVM.getClientInfo();
                    // read deliveryOrderVM.headerModel
                    deliveryOrderVMHeaderModel = deliveryOrderVM.getHeaderModel();
                    // read deliveryOrderVM.buttonText
                    deliveryOrderVMButtonText = deliveryOrderVM.getButtonText();
                    // read deliveryOrderVM.comment
                    deliveryOrderVMComment = deliveryOrderVM.getComment();
                }


                // read deliveryOrderVM.status != null
                boolean deliveryOrderVMStatusJavaLangObjectNull = false;
                // read deliveryOrderVM.orderTitle != null
                boolean deliveryOrderVMOrderTitleJavaLangObjectNull = false;
                // read deliveryOrderVM.manager != null
                boolean deliveryOrderVMManagerJavaLangObjectNull = false;
                // read deliveryOrderVM.orderNumber != null
                boolean deliveryOrderVMOrderNumberJavaLangObjectNull = false;
                // read deliveryOrderVM.clientInfo != null
                boolean deliveryOrderVMClientInfoJavaLangObjectNull = false;
                // read deliveryOrderVM.buttonText != null
                boolean deliveryOrderVMButtonTextJavaLangObjectNull = false;



                // Each optional part is shown only when its value is non-null; for example an
                // order with a title but no order number gets VISIBLE for the title and GONE for
                // the subtitle.
                deliveryOrderVMStatusJavaLangObjectNull = (deliveryOrderVMStatus) != (null);
                deliveryOrderVMOrderTitleJavaLangObjectNull = (deliveryOrderVMOrderTitle) != (null);
                deliveryOrderVMManagerJavaLangObjectNull = (deliveryOrderVMManager) != (null);
                deliveryOrderVMOrderNumberJavaLangObjectNull = (deliveryOrderVMOrderNumber) != (null);
                deliveryOrderVMClientInfoJavaLangObjectNull = (deliveryOrderVMClientInfo) != (null);
                deliveryOrderVMButtonTextJavaLangObjectNull = (deliveryOrderVMButtonText) != (null);
                // These branches add bits 0x8 through 0x4000 to the local copy only; mDirtyFlags
                // is not touched, and the visibility values below are computed from the booleans
                // directly.
                if((dirtyFlags & 0x6L) != 0) {
                    if(deliveryOrderVMStatusJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(deliveryOrderVMOrderTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(deliveryOrderVMManagerJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(deliveryOrderVMOrderNumberJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(deliveryOrderVMClientInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(deliveryOrderVMButtonTextJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read deliveryOrderVM.manager != null ? View.VISIBLE : View.GONE
                    deliveryOrderVMManagerVISIBLEInvisibleGONE = ((deliveryOrderVMManagerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read deliveryOrderVM.orderNumber != null ? View.VISIBLE : View.GONE
                    notificationSubtitleVISIBLEInvisibleGONE = ((deliveryOrderVMOrderNumberJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read deliveryOrderVM.orderTitle != null ? View.VISIBLE : View.GONE
                    orderTitleVISIBLEInvisibleGONE = ((deliveryOrderVMOrderTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read deliveryOrderVM.clientInfo != null ? View.VISIBLE : View.GONE
                    clientInfoVMVISIBLEInvisibleGONE = ((deliveryOrderVMClientInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read deliveryOrderVM.status != null ? View.VISIBLE : View.GONE
                    deliveryOrderVMStatusVISIBLEInvisibleGONE = ((deliveryOrderVMStatusJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read deliveryOrderVM.buttonText != null ? View.VISIBLE : View.GONE
                    notificationButtonVISIBLEInvisibleGONE = ((deliveryOrderVMButtonTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the read block, so every value pushed here was just computed. Visibility
        // and content are set together for each part; the comment child has no visibility step and
        // gets the comment value, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.getRoot().setVisibility(clientInfoVMVISIBLEInvisibleGONE);
            this.mboundView11.setClientInfoVM(deliveryOrderVMClientInfo);
            // The client-info child also receives the whole view model, not just its clientInfo
            // part.
            this.mboundView11.setNotificationVM(deliveryOrderVM);
            this.mboundView12.setCommentVM(deliveryOrderVMComment);
            this.mboundView13.getRoot().setVisibility(deliveryOrderVMStatusVISIBLEInvisibleGONE);
            this.mboundView13.setStatusVM(deliveryOrderVMStatus);
            this.mboundView2.setHeaderVM(deliveryOrderVMHeaderModel);
            this.notificationButton.setVisibility(notificationButtonVISIBLEInvisibleGONE);
            this.notificationButton.setTitle(deliveryOrderVMButtonText);
            this.notificationProducts.setVisibility(deliveryOrderVMManagerVISIBLEInvisibleGONE);
            this.notificationProducts.setManager(deliveryOrderVMManager);
            this.notificationSubtitle.setText(deliveryOrderVMOrderNumber);
            this.notificationSubtitle.setVisibility(notificationSubtitleVISIBLEInvisibleGONE);
            this.notificationTitle.setText(deliveryOrderVMOrderTitle);
            this.notificationTitle.setVisibility(orderTitleVISIBLEInvisibleGONE);
        }
        // Runs when the handler changed or on a full refresh; the handler goes only to the
        // client-info child here, while this layout's own button reads it at click time.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setButtonActionHandler(buttonActionHandler);
        }
        // Only a full refresh sets the listener; mCallback1 is final and reads the current fields
        // on each click, so later setter calls need not re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.notificationButton.setOnClickListener(mCallback1);
        }
        // Children apply their own pending work after receiving the values above, so this item and
        // its includes update in one pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    /**
     * Reached through mCallback1 (source id 1) when the button is clicked. Both fields are read at
     * click time, so the handler and view model in effect then are used, not those from the last
     * bind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // buttonActionHandler != null
        boolean buttonActionHandlerJavaLangObjectNull = false;
        // deliveryOrderVM
        ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.DeliveryOrderNotificationVM deliveryOrderVM = mDeliveryOrderVM;
        // buttonActionHandler
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;



        buttonActionHandlerJavaLangObjectNull = (buttonActionHandler) != (null);
        // A click with either value null does nothing; for example after setDeliveryOrderVM(null)
        // clicks are ignored until a new model is set, otherwise the handler gets the model and
        // its button.
        if (buttonActionHandlerJavaLangObjectNull && deliveryOrderVM != null) {


            buttonActionHandler.onButtonClick(deliveryOrderVM, deliveryOrderVM.getButton());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonActionHandler
        flag 1 (0x2L): deliveryOrderVM
        flag 2 (0x4L): null
        flag 3 (0x8L): deliveryOrderVM.buttonText != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): deliveryOrderVM.buttonText != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): deliveryOrderVM.orderTitle != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): deliveryOrderVM.orderTitle != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): deliveryOrderVM.status != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): deliveryOrderVM.status != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): deliveryOrderVM.orderNumber != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): deliveryOrderVM.orderNumber != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): deliveryOrderVM.manager != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): deliveryOrderVM.manager != null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): deliveryOrderVM.clientInfo != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): deliveryOrderVM.clientInfo != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
