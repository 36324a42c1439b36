/*
 * Keeps the tender details row in step with a BaseChangeTenderNotificationVM. setTenderChangeVM
 * stores the model and marks it dirty, and executeBindings later reads the end date, its colour,
 * the money, the currency and the tender type, then pushes them into the views. Each view is shown
 * or hidden by whether its value is null, and the whole row is hidden when both the end date and
 * the money are null. One long bit mask records pending work: 0x1 means the model changed and 0x2
 * means a full refresh, while higher bits only steer branches inside a single pass.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class NotificationUiListItemTenderDetailsContentBindingImpl extends NotificationUiListItemTenderDetailsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The money container gets slot 5 only so it can be found and handed to the parent as a
        // view field; no value is ever bound to it.
        sViewsWithIds.put(R.id.notification_money_view_container, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView4;

    public NotificationUiListItemTenderDetailsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Six view slots are filled from the given root views: slots 1, 2, 3 and 5 go to the
        // parent's fields, and slots 0 and 4 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemTenderDetailsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first of the given root views becomes the binding root. The local field count is 0
        // because no observable fields are watched.
        super(bindingComponent, root[0], 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.common_views.notification.MoneyView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to find these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationClockItem.setTag(null);
        this.notificationEndDate.setTag(null);
        this.notificationMoney.setTag(null);
        setRootTag(root);
        // If no model is set before the scheduled pass runs, that pass binds a null model, so
        // every bound view starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough, because every block in
                // executeBindings that checks the model bit also fires on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a bit left by setTenderChangeVM.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, which tells the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.TenderChangeVM == variableId) {
            setTenderChangeVM((ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTenderChangeVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM TenderChangeVM) {
        this.mTenderChangeVM = TenderChangeVM;
        synchronized(this) {
            // The same lock guards the flag word that executeBindings reads and clears.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TenderChangeVM);
        // This schedules a pass instead of binding at once, so several setter calls in a row are
        // applied together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock. A setter that runs during this pass
            // therefore marks work for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String tenderChangeVMApplicationEndDate = null;
        int tenderChangeVMApplicationEndDateColor = 0;
        java.lang.String tenderChangeVMCurrency = null;
        java.lang.String tenderChangeVMMoney = null;
        java.lang.String tenderChangeVMTenderType = null;
        boolean tenderChangeVMApplicationEndDateNotNull = false;
        boolean tenderChangeVMTenderTypeNotNull = false;
        boolean tenderChangeVMMoneyNotNull = false;
        boolean endDateOrMoneyNotNull = false;
        int endDateViewVISIBLEViewGONE = 0;
        int tenderTypeViewVISIBLEViewGONE = 0;
        int endDateOrMoneyViewVISIBLEViewGONE = 0;
        // The model is read once into a local, so the whole pass works on one model even if the
        // setter swaps it meanwhile.
        BaseChangeTenderNotificationVM tenderChangeVM = mTenderChangeVM;

        // The mask 0x3 covers a model change or a full refresh. With a null model every read keeps
        // its default: null texts, colour 0 and every visibility GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tenderChangeVM != null) {
                    // read tenderChangeVM.applicationEndDateColor
                    tenderChangeVMApplicationEndDateColor = tenderChangeVM.getApplicationEndDateColor();
                    // read tenderChangeVM.applicationEndDate
                    tenderChangeVMApplicationEndDate = tenderChangeVM.getApplicationEndDate();
                    // read tenderChangeVM.currency
                    tenderChangeVMCurrency = tenderChangeVM.getCurrency();
                    // read tenderChangeVM.money
                    tenderChangeVMMoney = tenderChangeVM.getMoney();
                    // read tenderChangeVM.tenderType
                    tenderChangeVMTenderType = tenderChangeVM.getTenderType();
                }

                // read tenderChangeVM.applicationEndDate != null
                tenderChangeVMApplicationEndDateNotNull = tenderChangeVMApplicationEndDate != null;
                // read tenderChangeVM.tenderType != null
                tenderChangeVMTenderTypeNotNull = tenderChangeVMTenderType != null;
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 record which branch the end-date check took; only 0x4 (end date
                // null) is read again below.
                if(tenderChangeVMApplicationEndDateNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tenderChangeVMTenderTypeNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read tenderChangeVM.applicationEndDate != null ? View.VISIBLE : View.GONE
                endDateViewVISIBLEViewGONE = ((tenderChangeVMApplicationEndDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tenderChangeVM.tenderType != null ? View.VISIBLE : View.GONE
                tenderTypeViewVISIBLEViewGONE = ((tenderChangeVMTenderTypeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the money is only checked when there is no end date
        if ((dirtyFlags & 0x4L) != 0) {
                // read tenderChangeVM.money != null
                tenderChangeVMMoneyNotNull = tenderChangeVMMoney != null;
        }

        // Example: with a null end date and money "1500", bit 0x4 is set, the money check gives
        // true and the row is VISIBLE. With any non-null end date the money is never checked, and
        // the row is VISIBLE anyway. With both null the row is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read tenderChangeVM.applicationEndDate != null || tenderChangeVM.money != null
                endDateOrMoneyNotNull = ((tenderChangeVMApplicationEndDateNotNull) ? (true) : (tenderChangeVMMoneyNotNull));
            if((dirtyFlags & 0x3L) != 0) {
                if(endDateOrMoneyNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read tenderChangeVM.applicationEndDate != null || tenderChangeVM.money != null ? View.VISIBLE : View.GONE
                endDateOrMoneyViewVISIBLEViewGONE = ((endDateOrMoneyNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Root visibility hides the whole row, so a row with neither end date nor money
            // disappears even when a tender type is present.
            this.mboundView0.setVisibility(endDateOrMoneyViewVISIBLEViewGONE);
            this.mboundView4.setText(tenderChangeVMTenderType);
            this.mboundView4.setVisibility(tenderTypeViewVISIBLEViewGONE);
            // The clock icon and the end date share one visibility, so the icon never shows
            // without a date.
            this.notificationClockItem.setVisibility(endDateViewVISIBLEViewGONE);
            this.notificationEndDate.setText(tenderChangeVMApplicationEndDate);
            this.notificationEndDate.setTextColor(tenderChangeVMApplicationEndDateColor);
            this.notificationEndDate.setVisibility(endDateViewVISIBLEViewGONE);
            // Cost and currency are pushed even when the row is hidden, and either may be null.
            this.notificationMoney.setCost(tenderChangeVMMoney);
            this.notificationMoney.setCurrency(tenderChangeVMCurrency);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The icon does not depend on the model, so it is set only on a full refresh and not
            // on every model change.
            BindingAdapters.bindSabyIcon(this.notificationClockItem, SabyIcon.Icon.time);
        }
    }
}
