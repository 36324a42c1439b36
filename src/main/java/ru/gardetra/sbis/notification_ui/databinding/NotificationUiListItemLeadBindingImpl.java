/*
 * Concrete lead-notification binding that copies the fields of one LeadNotificationVM into a
 * header view, the content title, the theme and details texts and a money view under a
 * SwipeableLayout root. setLeadNotificationVM stores the model, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock, reads every value
 * from the model once and applies them all together. Theme, details and money each hide their view
 * with GONE when their value is null.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.LeadNotificationVM;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public class NotificationUiListItemLeadBindingImpl extends NotificationUiListItemLeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all six slots of the bindings array are filled without an id
     * map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // all bindings are dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final SwipeableLayout mboundView0;
    @NonNull
    private final NotificationHeaderView mboundView1;

    public NotificationUiListItemLeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, from the casts below: 0 root, 1 header, 2 content, 3 theme, 4 details, 5
        // money.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemLeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.common_views.notification.MoneyView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The header view stays private; it is reached only through setIconUrl and setHeaderVM in
        // executeBindings.
        this.mboundView1 = (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationMoney.setTag(null);
        this.notificationTheme.setTag(null);
        setRootTag(root);
        // Schedules the first full refresh, so the views are filled (with nulls) even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this full-refresh bit 0x2 and the setter bit 0x1 fall inside the 0x3 mask,
                // so either one triggers the same complete update; this binding has no partial
                // update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the LeadNotificationVM id is accepted; any other id returns false and changes
        // nothing.
        if (BR.LeadNotificationVM == variableId) {
            setLeadNotificationVM((LeadNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeadNotificationVM(@Nullable LeadNotificationVM LeadNotificationVM) {
        this.mLeadNotificationVM = LeadNotificationVM;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 check in executeBindings, so every new model, null included,
            // rewrites all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.LeadNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter running at the same
            // time either lands in this pass or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        @Nullable java.lang.String vmTheme = null;
        @Nullable java.lang.String vmIconUrl = null;
        @Nullable ru.gardetra.sbis.common_views.notification.NotificationHeaderVM vmHeaderModel = null;
        @Nullable java.lang.String vmContractorName = null;
        // The model is read into a local once, so all values in this pass come from the same
        // object.
        @Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.LeadNotificationVM vm = mLeadNotificationVM;
        @Nullable java.lang.String vmNomenclatureDetails = null;
        int notificationMoneyAndroidVisibilityNotificationMoneyVMMoneyGoneVISIBLE = 0;
        @Nullable java.lang.String vmMoney = null;
        int notificationDetailsAndroidVisibilityNotificationDetailsVMNomenclatureDetailsGoneVISIBLE = 0;
        boolean vmNomenclatureDetailsNotNull = false;
        int notificationThemeAndroidVisibilityNotificationThemeVMThemeGoneVISIBLE = 0;
        boolean vmThemeNotNull = false;
        boolean vmMoneyNotNull = false;
        @Nullable java.lang.String vmCurrency = null;
        // Example: a model with theme "Offer", money null and nomenclatureDetails "Chairs" leaves
        // the theme and details VISIBLE and sets notificationMoney to GONE, while setCost(null)
        // and setCurrency are still called.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value stays null, so the header gets a null icon URL and
                // header model and all three optional views become GONE.
                if (vm != null) {
                    // read vm.theme
                    vmTheme = vm.getTheme();
                    // read vm.contractorName
                    vmContractorName = vm.getContractorName();
                    // read vm.headerModel
                    vmHeaderModel = vm.getHeaderModel();
                    // read vm.iconUrl
                    vmIconUrl = vm.getIconUrl();
                    // read vm.currency
                    vmCurrency = vm.getCurrency();
                    // read vm.money
                    vmMoney = vm.getMoney();
                    // read vm.nomenclatureDetails
                    vmNomenclatureDetails = vm.getNomenclatureDetails();
                }


                // read vm.theme != null
                vmThemeNotNull = vmTheme != null;
                // read vm.money != null
                vmMoneyNotNull = vmMoney != null;
                // read vm.nomenclatureDetails != null
                vmNomenclatureDetailsNotNull = vmNomenclatureDetails != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(vmThemeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmMoneyNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmNomenclatureDetailsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.theme != null ? VISIBLE : GONE
                notificationThemeAndroidVisibilityNotificationThemeVMThemeGoneVISIBLE = ((vmThemeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.money != null ? VISIBLE : GONE
                notificationMoneyAndroidVisibilityNotificationMoneyVMMoneyGoneVISIBLE = ((vmMoneyNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.nomenclatureDetails != null ? VISIBLE : GONE
                notificationDetailsAndroidVisibilityNotificationDetailsVMNomenclatureDetailsGoneVISIBLE = ((vmNomenclatureDetailsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The header always receives the icon URL and the header model, even when they are
            // null.
            this.mboundView1.setIconUrl(vmIconUrl);
            this.mboundView1.setHeaderVM(vmHeaderModel);
            this.notificationContent.setNotificationTitle(vmContractorName);
            this.notificationDetails.setText(vmNomenclatureDetails);
            this.notificationDetails.setVisibility(notificationDetailsAndroidVisibilityNotificationDetailsVMNomenclatureDetailsGoneVISIBLE);
            // Money visibility depends only on the money value, so a model with money set and
            // currency null keeps the view VISIBLE.
            this.notificationMoney.setVisibility(notificationMoneyAndroidVisibilityNotificationMoneyVMMoneyGoneVISIBLE);
            this.notificationMoney.setCost(vmMoney);
            this.notificationMoney.setCurrency(vmCurrency);
            this.notificationTheme.setText(vmTheme);
            this.notificationTheme.setVisibility(notificationThemeAndroidVisibilityNotificationThemeVMThemeGoneVISIBLE);
        }
    }
}
