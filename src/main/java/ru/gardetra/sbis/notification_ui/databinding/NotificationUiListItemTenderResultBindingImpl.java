/*
 * Binds one tender-result list item from a single TenderResultsNotificationVM. The item is a
 * swipeable row whose inner linear layout holds an included base-content layout, a
 * cost-information view, a winner text and a tender-type text. Setting the VM or invalidating
 * records a bit in mDirtyFlags and asks for a rebind. The later executeBindings pass reads every
 * value from the VM, works out each visibility and pushes the results into the views and into the
 * included child binding. The child is invalidated, given the lifecycle owner and executed
 * together with this binding, so both update in the same pass.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.finish.TenderResultsNotificationVM;

public class NotificationUiListItemTenderResultBindingImpl extends NotificationUiListItemTenderResultBinding {

    /**
     * Holds the one include: slot 1, the linear layout, contains the base-content layout, and that
     * layout's binding lands in slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the swipeable root, 1 the linear layout, 2 and 3 go to the
        // superclass as the cost-information view and a text view, 4 is the tender-type text and 5
        // is the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"notification_ui_list_item_tender_base_content"},
                new int[] {5},
                new int[] {R.layout.notification_ui_list_item_tender_base_content});
        sViewsWithIds = null;
    }
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView4;
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderBaseContentBinding mboundView11;
    /**
     * Bit 0x1 means the VM changed and bit 0x2 means rebind everything. The start value -1 sets
     * every bit, so hasPendingBindings is true and the first pass writes all views.
     */
    private long mDirtyFlags = -1L;

    public NotificationUiListItemTenderResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the six slots described by sIncludes, so
        // the private constructor can cast each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemTenderResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.costinformationview.CostInformationView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderBaseContentBinding) bindings[5];
        // Registers the included binding as a child of this one, so the framework treats it as
        // part of this item.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationCostInformationContainer.setTag(null);
        this.notificationWinner.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that view returns
        // this object.
        setRootTag(root);
        // Forces a full first bind: the flags become 0x2 and the child is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. Mask 0x3 in executeBindings treats 0x2
        // the same as a VM change, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included child keeps its own dirty flags, so it must be invalidated separately or
        // its views would stay stale.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included child has unapplied changes.
            // The child is checked only after this lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than TenderResultVM, so the caller can tell this layout
        // has no such variable. A value of another type for this id fails on the cast.
        if (BR.TenderResultVM == variableId) {
            setTenderResultVM((TenderResultsNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTenderResultVM(@Nullable TenderResultsNotificationVM TenderResultVM) {
        // Stores the VM, marks bit 0x1, tells observers of the BR.TenderResultVM property and
        // schedules a rebind. Null is accepted and clears the bound views on the next pass.
        this.mTenderResultVM = TenderResultVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TenderResultVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this item.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change ever
        // needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.data.viewmodel.tender.finish.TenderResultsNotificationVM tenderResultVM = mTenderResultVM;
        boolean baseTenderVMHasCoastInformationData = false;
        java.lang.String baseTenderVMTenderType = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon tenderResultVMTrendIcon = null;
        boolean baseTenderVMHasWinner = false;
        java.lang.String tenderResultVMPercent = null;
        android.text.Spanned tenderResultVMWinner = null;
        java.lang.String tenderResultVMResultMoney = null;
        java.lang.String tenderResultVMCurrency = null;
        java.lang.String tenderResultVMInitMoney = null;
        java.lang.String baseTenderVMSubject = null;
        boolean baseTenderVMTenderTypeNotNull = false;
        int mboundView4Visibility = 0;
        int notificationCostInformationContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int notificationWinnerAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        // Mask 0x3 covers both the VM-changed bit and the rebind-all bit, and either one leads to
        // rereading every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VM every local keeps its default: texts are null and both flags are
                // false. The cost container and the winner text therefore become GONE, and the
                // tender-type text gets 8.
                if (tenderResultVM != null) {
                    // read baseTenderVM.hasCoastInformationData
                    baseTenderVMHasCoastInformationData = tenderResultVM.hasCoastInformationData();
                    // read baseTenderVM.tenderType
                    baseTenderVMTenderType = tenderResultVM.getTenderType();
                    // read baseTenderVM.hasWinner
                    baseTenderVMHasWinner = tenderResultVM.hasWinner();
                    // read tenderResultVM.resultMoney
                    tenderResultVMResultMoney = tenderResultVM.getResultMoney();
                    // read tenderResultVM.trendIcon
                    tenderResultVMTrendIcon = tenderResultVM.getTrendIcon();
                    // read tenderResultVM.winner
                    tenderResultVMWinner = tenderResultVM.getWinner();
                    // read tenderResultVM.percent
                    tenderResultVMPercent = tenderResultVM.getPercent();
                    // read tenderResultVM.currency
                    tenderResultVMCurrency = tenderResultVM.getCurrency();
                    // read tenderResultVM.initMoney
                    tenderResultVMInitMoney = tenderResultVM.getInitMoney();
                    // read baseTenderVM.subject
                    baseTenderVMSubject = tenderResultVM.getSubject();
                }

                // Bits 0x4 to 0x80 only record, in this local copy, which side of each condition
                // was taken. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(baseTenderVMHasCoastInformationData) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(baseTenderVMHasWinner) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (BaseTenderVM.TenderType) != null
                    baseTenderVMTenderTypeNotNull = (baseTenderVMTenderType) != (null);
                    // read BaseTenderVM.HasCoastInformationData ? View.VISIBLE : View.GONE
                    notificationCostInformationContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((baseTenderVMHasCoastInformationData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BaseTenderVM.HasWinner ? View.VISIBLE : View.GONE
                    notificationWinnerAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((baseTenderVMHasWinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A non-null tender type gives the type text visibility 0 (VISIBLE). A null type
                // gives 8 (GONE), so an item without a type drops that line.
                if((dirtyFlags & 0x3L) != 0) {
                    if(baseTenderVMTenderTypeNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (BaseTenderVM.TenderType) != null ? 0 : 8
                    mboundView4Visibility = ((baseTenderVMTenderTypeNotNull) ? (0) : (8));
        }

        // Example: hasCoastInformationData true and hasWinner false give VISIBLE for the cost
        // container and GONE for the winner text. The winner text and all cost values are still
        // set here, even while hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // The child receives the whole VM plus the subject as its main text, and both are null
            // when the VM is null.
            this.mboundView11.setBaseTenderVM(tenderResultVM);
            this.mboundView11.setMainText(baseTenderVMSubject);
            this.mboundView4.setText(baseTenderVMTenderType);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.notificationCostInformationContainer.setVisibility(notificationCostInformationContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.notificationCostInformationContainer.setCurrency(tenderResultVMCurrency);
            this.notificationCostInformationContainer.setNewValue(tenderResultVMResultMoney);
            this.notificationCostInformationContainer.setOldValue(tenderResultVMInitMoney);
            this.notificationCostInformationContainer.setPercentValue(tenderResultVMPercent);
            this.notificationCostInformationContainer.setTrendIcon(tenderResultVMTrendIcon);
            this.notificationWinner.setText(tenderResultVMWinner);
            this.notificationWinner.setVisibility(notificationWinnerAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // Runs the child's pending bindings inside this pass, after its inputs were set above.
        // This runs even when this binding's own flags were clear, so changes pending only in the
        // child still apply.
        executeBindingsOn(mboundView11);
    }
}
