/*
 * Implements the contractor new-contract item binding by tracking which inputs changed in a bit
 * mask and applying them to the views in one executeBindings pass. Bit 0x1 marks a new view model,
 * 0x2 a new withTitle value and 0x4 a full refresh; the setters and invalidateAll set these bits
 * under a lock and request a rebind. executeBindings copies and clears the mask, derives texts,
 * colors, visibilities, the header model and a bottom padding attribute, and pushes only the
 * groups whose inputs changed. The constructor maps the layout's views into a ten-slot array and
 * starts with a full refresh.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.common_views.notification.MoneyView;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.NewContractContractorNotificationVM;
import ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 *  Реализация привязки к данным представления уведомления контрагента о новом договоре.
 *
 */
public class NotificationUiListItemContractorNewContractBindingImpl extends NotificationUiListItemContractorNewContractBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Only the two containers without expressions are found by id; they go to slots 8 and 9 of
        // the bindings array, after the root at 0 and the bound views at 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_details_container, 8);
        sViewsWithIds.put(R.id.notification_money_view_container, 9);
    }

    // views
    @NonNull
    private final SwipeableLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    /**
     * 10 is the size of the bindings array, one slot per mapped view, indices 0 to 9.
     */
    public NotificationUiListItemContractorNewContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NotificationUiListItemContractorNewContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, so slots are passed out of
        // sequence, for example slot 4, the clock icon, first and slot 2, the content layout,
        // second; local field count 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[4]
            , (NotificationContentLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (SbisTextView) bindings[5]
            , (SbisTextView) bindings[7]
            , (NotificationHeaderView) bindings[1]
            , (MoneyView) bindings[6]
            , (FrameLayout) bindings[9]
            , (SbisTextView) bindings[3]
            );
        this.mboundView0 = (SwipeableLayout) bindings[0];
        // Tags of the views reached through bindings are reset to null after mapping; the two
        // containers found by id keep theirs.
        this.mboundView0.setTag(null);
        this.notificationClockItem.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationEndDate.setTag(null);
        this.notificationEventName.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationMoney.setTag(null);
        this.notificationProvider.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with every binding pending so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies every mask tested in
                // executeBindings (0x4, 0x5, 0x6 and 0x7), so other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a lone 0x4 from invalidateAll, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an id this layout does not declare leaves
     * variableSet false, so the caller can tell the variable was ignored. A value of the wrong
     * type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ContractorNewContractVM == variableId) {
            setContractorNewContractVM((NewContractContractorNotificationVM) variable);
        }
        else if (BR.WithTitle == variableId) {
            setWithTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContractorNewContractVM(@Nullable NewContractContractorNotificationVM ContractorNewContractVM) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking its own snapshot of the bits.
        this.mContractorNewContractVM = ContractorNewContractVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ContractorNewContractVM);
        super.requestRebind();
    }
    @Override
    public void setWithTitle(@Nullable Boolean withTitle) {
        // Bit 0x2 limits the next pass to the title-dependent work: the header, the date source
        // and the bottom padding.
        this.mWithTitle = withTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.WithTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewContractContractorNotificationVM contractorNewContractVM = mContractorNewContractVM;
        Boolean withTitle = mWithTitle;
        String contractorNewContractVMApplicationEndDate = null;
        int contractorNewContractVMApplicationEndDateColor = 0;
        String contractorNewContractVMEventName = null;
        int contractorNewContractVMEventNameColor = 0;
        NotificationHeaderVM contractorNewContractVMHeaderModel = null;
        String contractorNewContractVMChangeDescription = null;
        String contractorNewContractVMCompanyIconUrl = null;
        String contractorNewContractVMCurrency = null;
        Spannable contractorNewContractVMProvider = null;
        String contractorNewContractVMMoney = null;
        int contractorNewContractVMApplicationEndDateVISIBLEGONE = 0;
        int contractorNewContractVMProviderVISIBLEGONE = 0;
        int contractorNewContractVMEventNameVISIBLEGONE = 0;
        boolean withTitleJavaLangObjectNull = false;
        boolean withTitleOrDefault = false;
        int bottomPaddingAttr = 0;
        NotificationHeaderVM withTitleVMHeaderModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model all these locals keep null or 0, so texts clear, colors
                // become 0 and the three optional rows below turn GONE.
                if (contractorNewContractVM != null) {
                    // read ContractorNewContractVM.applicationEndDateColor
                    contractorNewContractVMApplicationEndDateColor = contractorNewContractVM.getApplicationEndDateColor();
                    // read ContractorNewContractVM.changeDescription
                    contractorNewContractVMChangeDescription = contractorNewContractVM.getChangeDescription();
                    // read ContractorNewContractVM.currency
                    contractorNewContractVMCurrency = contractorNewContractVM.getCurrency();
                    // read ContractorNewContractVM.applicationEndDate
                    contractorNewContractVMApplicationEndDate = contractorNewContractVM.getApplicationEndDate();
                    // read ContractorNewContractVM.provider
                    contractorNewContractVMProvider = contractorNewContractVM.getProvider();
                    // read ContractorNewContractVM.money
                    contractorNewContractVMMoney = contractorNewContractVM.getMoney();
                    // read ContractorNewContractVM.eventNameColor
                    contractorNewContractVMEventNameColor = contractorNewContractVM.getEventNameColor();
                    // read ContractorNewContractVM.eventName
                    contractorNewContractVMEventName = contractorNewContractVM.getEventName();
                    // read ContractorNewContractVM.companyIconUrl
                    contractorNewContractVMCompanyIconUrl = contractorNewContractVM.getCompanyIconUrl();
                }


                // read ContractorNewContractVM.applicationEndDate != null
                boolean contractorNewContractVMApplicationEndDateJavaLangObjectNull = (contractorNewContractVMApplicationEndDate) != (null);
                // read ContractorNewContractVM.provider != null
                boolean contractorNewContractVMProviderJavaLangObjectNull = (contractorNewContractVMProvider) != (null);
                // read ContractorNewContractVM.eventName != null
                boolean contractorNewContractVMEventNameJavaLangObjectNull = (contractorNewContractVMEventName) != (null);
            // These branches record the outcome of each null test as extra bits in the local copy
            // only; mDirtyFlags is already cleared, so they do not carry into the next pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(contractorNewContractVMApplicationEndDateJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contractorNewContractVMProviderJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contractorNewContractVMEventNameJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ContractorNewContractVM.applicationEndDate != null ? View.VISIBLE : View.GONE
                contractorNewContractVMApplicationEndDateVISIBLEGONE = ((contractorNewContractVMApplicationEndDateJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read ContractorNewContractVM.provider != null ? View.VISIBLE : View.GONE
                contractorNewContractVMProviderVISIBLEGONE = ((contractorNewContractVMProviderJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read ContractorNewContractVM.eventName != null ? View.VISIBLE : View.GONE
                contractorNewContractVMEventNameVISIBLEGONE = ((contractorNewContractVMEventNameJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }

                // read WithTitle == null
                withTitleJavaLangObjectNull = (withTitle) == (null);
            // Bit 0x4000 marks a null withTitle and 0x2000 a non-null one.
            if((dirtyFlags & 0x7L) != 0) {
                if(withTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // A null withTitle counts as true: null gives true, Boolean.FALSE gives false and
        // Boolean.TRUE gives true.
        if((dirtyFlags & 0x7L) != 0) {

                // read WithTitle == null ? true : safeUnbox(WithTitle)
                withTitleOrDefault = ((withTitleJavaLangObjectNull) ? (true) : (withTitle));
            // Under 0x6, bit 0x8 means the title is hidden and selects a bottom padding below;
            // 0x10 means it is shown.
            if((dirtyFlags & 0x6L) != 0) {
                if(withTitleOrDefault) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Under 0x7, bit 0x100 means the title is shown, which is the only case where the
            // header model is read.
            if((dirtyFlags & 0x7L) != 0) {
                if(withTitleOrDefault) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: withTitle set to false gives withTitleOrDefault false, which sets bit 0x8, so
        // the offset_m attribute is chosen.
        if ((dirtyFlags & 0x8L) != 0) {
                // bottom padding is applied only when there is no title
                bottomPaddingAttr = ru.gardetra.sbis.design.R.attr.offset_m;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // A null view model leaves the header model null even when the title is shown.
                if (contractorNewContractVM != null) {
                    // read ContractorNewContractVM.headerModel
                    contractorNewContractVMHeaderModel = contractorNewContractVM.getHeaderModel();
                }
        }
        // Resets the attribute to 0 when bits 0x2 and 0x4 are both clear or when the title is
        // shown, so a shown title never gets the offset.
        if ((dirtyFlags & 0x6L) == 0 || withTitleOrDefault) {
                bottomPaddingAttr = 0;
        }
        // The header receives null whenever the title is hidden, whatever the view model holds.
        if ((dirtyFlags & 0x7L) != 0) {

                // read WithTitle ? ContractorNewContractVM.headerModel : null
                withTitleVMHeaderModel = ((withTitleOrDefault) ? (contractorNewContractVMHeaderModel) : (null));
        }
        // The view-model group runs on bit 0x1 or 0x4; setting only withTitle leaves these views
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // The clock icon follows the end date visibility, so both hide together when the date
            // is null.
            this.notificationClockItem.setVisibility(contractorNewContractVMApplicationEndDateVISIBLEGONE);
            this.notificationContent.setNotificationLogoUrl(contractorNewContractVMCompanyIconUrl);
            this.notificationContent.setNotificationTitle(contractorNewContractVMChangeDescription);
            this.notificationEndDate.setText(contractorNewContractVMApplicationEndDate);
            this.notificationEndDate.setTextColor(contractorNewContractVMApplicationEndDateColor);
            this.notificationEndDate.setVisibility(contractorNewContractVMApplicationEndDateVISIBLEGONE);
            this.notificationEventName.setText(contractorNewContractVMEventName);
            this.notificationEventName.setTextColor(contractorNewContractVMEventNameColor);
            this.notificationEventName.setVisibility(contractorNewContractVMEventNameVISIBLEGONE);
            this.notificationMoney.setCost(contractorNewContractVMMoney);
            this.notificationMoney.setCurrency(contractorNewContractVMCurrency);
            this.notificationProvider.setText(contractorNewContractVMProvider);
            this.notificationProvider.setVisibility(contractorNewContractVMProviderVISIBLEGONE);
        }
        // The clock icon is constant, so it is set only on a full refresh, which includes the
        // first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.bindSabyIcon(this.notificationClockItem, SabyIcon.Icon.time);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets the raw withTitle, so a null here is passed on as null rather than as the true
            // default used for the header.
            NotificationBindingAdapter.setNotificationDateFrom(this.notificationContent, contractorNewContractVM, withTitle);
            this.notificationHeader.setHeaderVM(withTitleVMHeaderModel);
        }
        // Padding runs on bit 0x2 or 0x4; attribute 0 is passed when the title is shown and
        // offset_m when it is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            NotificationBindingAdapter.setBottomPaddingAttr(this.notificationContent, bottomPaddingAttr, null, null, null);
        }
    }
}
