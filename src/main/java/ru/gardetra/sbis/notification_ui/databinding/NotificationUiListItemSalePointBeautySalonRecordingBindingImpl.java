/*
 * Binds a beauty salon recording notification list item: a swipeable row whose header, start time,
 * employee, product list, action button and three included sub-layouts (client info, comment,
 * status) are filled from one BeautySalonRecordingNotificationVM. Setting the view model or the
 * button handler stores it, marks a dirty bit and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, pushes values into the views and included bindings,
 * then runs the included bindings in the same pass. Each optional section is hidden with GONE when
 * its view-model property is null. A click on the action button comes back through
 * _internalCallbackOnClick, which hands the view model and its button to the handler.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemSalePointBeautySalonRecordingBindingImpl extends NotificationUiListItemSalePointBeautySalonRecordingBinding implements ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover indices 0 to 9: views 0 to 6 of this layout plus the three included
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The three included layouts are children of the LinearLayout at index 1; the arrays pair
        // each layout name with its slot (7, 8, 9) and its layout resource, in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"notification_ui_list_item_sale_point_client_info_container", "notification_ui_comment_layout", "notification_ui_status_layout"},
            new int[] {7, 8, 9},
            new int[] {ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_sale_point_client_info_container,
                ru.gardetra.sbis.notification_ui.R.layout.notification_ui_comment_layout,
                ru.gardetra.sbis.notification_ui.R.layout.notification_ui_status_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    private final android.view.View.OnClickListener mCallback13;

    // State
    private long mDirtyFlags = -1L;

    public NotificationUiListItemSalePointBeautySalonRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 10-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemSalePointBeautySalonRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields and hands the four public views (button from slot 6,
        // employee 5, start time 3, products 4) to the base class.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[6]
            , (ru.gardetra.sbis.notification_ui.view.person.PersonView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.notification_ui.view.productlistview.ProductListView) bindings[4]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // The tags on these views served to locate them during mapping and are cleared once the
        // views are stored.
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
        this.notificationEmployee.setTag(null);
        this.notificationEventStartTime.setTag(null);
        this.notificationProducts.setTag(null);
        // Attaches this binding to the root view, so a binding lookup on the root returns it.
        setRootTag(root);
        // listeners
        mCallback13 = new ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone passes every mask tested in executeBindings
                // (0x6, 0x5 and 0x4), so it stands for all changes.
                mDirtyFlags = 0x4L;
        }
        // Included bindings are invalidated as well; otherwise their views would keep old values
        // after a full rebind.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding or any included binding still has changes that have not
        // been applied.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, and stores nothing in that
        // case.
        boolean variableSet = true;
        if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler) variable);
        }
        else if (BR.BeautySalonRecordingVM == variableId) {
            setBeautySalonRecordingVM((ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.BeautySalonRecordingNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so they follow the parent's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler) {
        // The field is written before the dirty bit, so executeBindings, which reads the field
        // after taking the bits under the same lock, sees the new value.
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // Bit 0x1 only affects the handler passed to the client-info include; the button click
            // reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }
    @Override
    public void setBeautySalonRecordingVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.BeautySalonRecordingNotificationVM BeautySalonRecordingVM) {
        this.mBeautySalonRecordingVM = BeautySalonRecordingVM;
        synchronized(this) {
            // Bit 0x2 refreshes every view and include that is derived from the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.BeautySalonRecordingVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field change notifications
        // never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock; a setter that runs during binding sets fresh
        // bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
        ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.BeautySalonRecordingNotificationVM beautySalonRecordingVM = mBeautySalonRecordingVM;

        java.lang.String beautySalonRecordingVMButtonText = null;
        ru.gardetra.sbis.notification_ui.view.person.PersonVM beautySalonRecordingVMEmployeeData = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM beautySalonRecordingVMHeaderModel = null;
        int beautySalonRecordingVMStatusVisible = 0;
        int beautySalonRecordingVMEmployeeDataVisibilityInt = 0;
        java.lang.String beautySalonRecordingVMStartTimeTitle = null;
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment beautySalonRecordingVMComment = null;
        ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM beautySalonRecordingVMClientInfo = null;
        ru.gardetra.sbis.notification_ui.view.productlistview.ProductListViewManager beautySalonRecordingVMManager = null;
        int beautySalonRecordingVMButtonVisible = 0;
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus beautySalonRecordingVMStatus = null;
        int beautySalonRecordingVMClientInfoVisible = 0;
        int beautySalonRecordingVMManagerVisibilityInt = 0;
        boolean beautySalonRecordingVMButtonBoolean = false;
        boolean beautySalonRecordingVMStatusBoolean = false;
        boolean beautySalonRecordingVMEmployeeDataNull = false;
        boolean beautySalonRecordingVMClientInfoBoolean = false;
        boolean beautySalonRecordingVMManagerNull = false;

        // Runs when the view model changed (0x2) or on a full rebind (0x4). With a null view model
        // every property stays null, so each optional section below becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (beautySalonRecordingVM != null) {
                    // read BeautySalonRecordingVM.headerModel
                    beautySalonRecordingVMHeaderModel = beautySalonRecordingVM.getHeaderModel();
                    // read BeautySalonRecordingVM.comment
                    beautySalonRecordingVMComment = beautySalonRecordingVM.getComment();
                    // read BeautySalonRecordingVM.employeeData
                    beautySalonRecordingVMEmployeeData = beautySalonRecordingVM.getEmployeeData();
                    // read BeautySalonRecordingVM.startTimeTitle
                    beautySalonRecordingVMStartTimeTitle = beautySalonRecordingVM.getStartTimeTitle();
                    // read BeautySalonRecordingVM.status
                    beautySalonRecordingVMStatus = beautySalonRecordingVM.getStatus();
                    // read BeautySalonRecordingVM.clientInfo
                    beautySalonRecordingVMClientInfo = beautySalonRecordingVM.getClientInfo();
                    // read BeautySalonRecordingVM.manager
                    beautySalonRecordingVMManager = beautySalonRecordingVM.getManager();
                    // read BeautySalonRecordingVM.buttonText
                    beautySalonRecordingVMButtonText = beautySalonRecordingVM.getButtonText();
                }


                // read BeautySalonRecordingVM.employeeData == null
                beautySalonRecordingVMEmployeeDataNull = beautySalonRecordingVMEmployeeData == null;
                // read BeautySalonRecordingVM.status == null
                beautySalonRecordingVMStatusBoolean = beautySalonRecordingVMStatus == null;
                // read BeautySalonRecordingVM.clientInfo == null
                beautySalonRecordingVMClientInfoBoolean = beautySalonRecordingVMClientInfo == null;
                // read BeautySalonRecordingVM.manager == null
                beautySalonRecordingVMManagerNull = beautySalonRecordingVMManager == null;
                // read BeautySalonRecordingVM.buttonText == null
                beautySalonRecordingVMButtonBoolean = beautySalonRecordingVMButtonText == null;
            // Records in the local flag copy which branch each null test took: 0x8/0x10 employee,
            // 0x80/0x100 status, 0x800/0x1000 client info, 0x200/0x400 manager, 0x20/0x40 button
            // text.
            if((dirtyFlags & 0x6L) != 0) {
                if(beautySalonRecordingVMEmployeeDataNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beautySalonRecordingVMStatusBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beautySalonRecordingVMClientInfoBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beautySalonRecordingVMManagerNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beautySalonRecordingVMButtonBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Each section is GONE when its property is null and VISIBLE otherwise; for
                // example, buttonText "Book" with status null gives a visible button titled "Book"
                // and a hidden status layout.
                beautySalonRecordingVMButtonVisible = beautySalonRecordingVMButtonBoolean ? View.GONE : View.VISIBLE;
                beautySalonRecordingVMStatusVisible = beautySalonRecordingVMStatusBoolean ? View.GONE : View.VISIBLE;
                beautySalonRecordingVMClientInfoVisible = beautySalonRecordingVMClientInfoBoolean ? View.GONE : View.VISIBLE;
                beautySalonRecordingVMEmployeeDataVisibilityInt = beautySalonRecordingVMEmployeeDataNull ? View.GONE : View.VISIBLE;

                beautySalonRecordingVMManagerVisibilityInt = beautySalonRecordingVMManagerNull ? View.GONE : View.VISIBLE;
        }
        // Pushes the derived values; the comment, header and start time get no visibility change,
        // only their values, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.getRoot().setVisibility(beautySalonRecordingVMClientInfoVisible);
            this.mboundView11.setClientInfoVM(beautySalonRecordingVMClientInfo);
            // The include receives the whole recording view model as its notification view model,
            // and its phone-icon click later passes that model to the handler.
            this.mboundView11.setNotificationVM(beautySalonRecordingVM);
            this.mboundView12.setCommentVM(beautySalonRecordingVMComment);
            this.mboundView13.getRoot().setVisibility(beautySalonRecordingVMStatusVisible);
            this.mboundView13.setStatusVM(beautySalonRecordingVMStatus);
            this.mboundView2.setHeaderVM(beautySalonRecordingVMHeaderModel);
            this.notificationButton.setVisibility(beautySalonRecordingVMButtonVisible);
            this.notificationButton.setTitle(beautySalonRecordingVMButtonText);
            this.notificationEmployee.setVisibility(beautySalonRecordingVMEmployeeDataVisibilityInt);
            this.notificationEmployee.setData(beautySalonRecordingVMEmployeeData);
            this.notificationEventStartTime.setText(beautySalonRecordingVMStartTimeTitle);

            this.notificationProducts.setVisibility(beautySalonRecordingVMManagerVisibilityInt);
            this.notificationProducts.setManager(beautySalonRecordingVMManager);
        }
        // 0x5 means the handler changed or a full rebind; this is the only path by which the
        // handler reaches the client-info include.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setButtonActionHandler(buttonActionHandler);
        }
        // Only a full rebind installs the listener; it never needs replacing, because the callback
        // reads the current handler and view model at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.notificationButton.setOnClickListener(mCallback13);
        }
        // Included bindings run now, in the same pass, so their views match this item at once.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonActionHandler
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
        // buttonActionHandler != null
        boolean buttonActionHandlerJavaLangObjectNull = false;
        // beautySalonRecordingVM
        ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.BeautySalonRecordingNotificationVM beautySalonRecordingVM = mBeautySalonRecordingVM;
        // beautySalonRecordingVM != null
        boolean beautySalonRecordingVMJavaLangObjectNull = false;


        buttonActionHandlerJavaLangObjectNull = (buttonActionHandler) != (null);
        beautySalonRecordingVMJavaLangObjectNull = (beautySalonRecordingVM) != (null);


        // The click reaches the handler only when both the handler and the view model are
        // non-null; otherwise it does nothing.
        if (buttonActionHandlerJavaLangObjectNull) {
            if (beautySalonRecordingVMJavaLangObjectNull) {


                // The handler receives the view model and the button object taken from it, not the
                // button text shown on screen.
                buttonActionHandler.onButtonClick(beautySalonRecordingVM, beautySalonRecordingVM.getButton());
            }
        }
    }
}
