/*
 * Binds a MarketplacesNotificationVM to a swipeable list item made of a header, a content block
 * with logo and title, and two text views for details and results. Setters and invalidateAll set
 * bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits
 * under the object's lock, reads each value from the view model once, and writes them into the
 * views. Details and results appear only when their value is non-null. Nothing inside the view
 * model is observed, so a changed view model must be passed to setMarketplacesVM again before the
 * item refreshes.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

/**
 * Keeps the root SwipeableLayout as boundView0 and inherits the other four view references. In
 * mDirtyFlags, bit 0x1 marks a new view model and bit 0x2 marks a full refresh.
 */
public class NotificationUiListItemMarketplacesBindingImpl extends NotificationUiListItemMarketplacesBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views;
     * mapBindings receives them as they are.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout boundView0;

    /**
     * mapBindings walks root and fills an array of 5 slots, with index 0 for the root and 1 to 4
     * for the bound child views; the private constructor then casts them.
     */
    public NotificationUiListItemMarketplacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemMarketplacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. The slot order 2, 4,
        // 1, 3 must stay paired with the casts to content, details, header and results, or
        // inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.boundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.boundView0.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationResults.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns this object
        // instead of creating another one.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled. Its bit
        // 0x2 makes the first executeBindings write all views, even while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 already covers every bound value. It
                // also replaces the all-ones starting value of mDirtyFlags.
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
        // Only the MarketplacesVM id is accepted. Any other id returns false and leaves state
        // untouched. A value of the wrong type fails in the cast.
        if (BR.MarketplacesVM == variableId) {
            setMarketplacesVM((ru.gardetra.sbis.notification_ui.data.viewmodel.marketplaces.MarketplacesNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketplacesVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.marketplaces.MarketplacesNotificationVM MarketplacesVM) {
        this.mMarketplacesVM = MarketplacesVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.MarketplacesVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no change inside the view model ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // the writes below leaves a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass reflects the same view model.
        ru.gardetra.sbis.notification_ui.data.viewmodel.marketplaces.MarketplacesNotificationVM marketplacesVM = mMarketplacesVM;
        java.lang.String marketplacesVMIconUrl = null;
        java.lang.String marketplacesVMMainText = null;
        boolean marketplacesVMDetailsJavaLangStringNullJavaLangStringNotNull = false;
        java.lang.String marketplacesVMDetails = null;
        java.lang.CharSequence marketplacesVMResults = null;
        int marketplacesVMDetailsJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE = 0;
        boolean marketplacesVMResultsJavaLangStringNullJavaLangStringNotNull = false;
        int marketplacesVMResultsJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE = 0;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM marketplacesVMHeaderModel = null;

        // Mask 0x3 is the view-model bit 0x1 plus the full-refresh bit 0x2. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs with a null view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all five reads are skipped. Text, logo URL and header
                // stay null, and both visibility checks below come out false.
                if (marketplacesVM != null) {
                    // read marketplacesVM.iconUrl
                    marketplacesVMIconUrl = marketplacesVM.getIconUrl();
                    // read marketplacesVM.mainText
                    marketplacesVMMainText = marketplacesVM.getMainText();
                    // read marketplacesVM.details
                    marketplacesVMDetails = marketplacesVM.getDetails();
                    // read marketplacesVM.results
                    marketplacesVMResults = marketplacesVM.getResults();
                    // read marketplacesVM.headerModel
                    marketplacesVMHeaderModel = marketplacesVM.getHeaderModel();
                }


                // read marketplacesVM.details != null
                marketplacesVMDetailsJavaLangStringNullJavaLangStringNotNull = (marketplacesVMDetails) != (null);
                // read marketplacesVM.results != null
                marketplacesVMResultsJavaLangStringNullJavaLangStringNotNull = (marketplacesVMResults) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(marketplacesVMDetailsJavaLangStringNullJavaLangStringNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(marketplacesVMResultsJavaLangStringNullJavaLangStringNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read marketplacesVM.details != null ? View.VISIBLE : View.GONE
                marketplacesVMDetailsJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE = ((marketplacesVMDetailsJavaLangStringNullJavaLangStringNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read marketplacesVM.results != null ? View.VISIBLE : View.GONE
                marketplacesVMResultsJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE = ((marketplacesVMResultsJavaLangStringNullJavaLangStringNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each text is written together with its visibility. For example, with details set and
        // results null, the details view is VISIBLE and the results view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // marketplacesVM == null ? null : marketplacesVM.iconUrl
            this.notificationContent.setNotificationLogoUrl(marketplacesVMIconUrl);

            // marketplacesVM.mainText
            this.notificationContent.setNotificationTitle(marketplacesVMMainText);

            // marketplacesVM.details
            this.notificationDetails.setText(marketplacesVMDetails);
            // marketplacesVM.details != null ? View.VISIBLE : View.GONE
            this.notificationDetails.setVisibility(marketplacesVMDetailsJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE);

            // marketplacesVM.headerModel
            this.notificationHeader.setHeaderVM(marketplacesVMHeaderModel);

            // marketplacesVM.results
            this.notificationResults.setText(marketplacesVMResults);
            // marketplacesVM.results != null ? View.VISIBLE : View.GONE
            this.notificationResults.setVisibility(marketplacesVMResultsJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MarketplacesVM
        flag 1 (0x2L): null
        flag 2 (0x4L): marketplacesVM.results != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): marketplacesVM.results != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): marketplacesVM.details != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): marketplacesVM.details != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
