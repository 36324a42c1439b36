/*
 * Binds a MotivationNotificationVM onto a swipeable list item made of a header, a content block, a
 * money view, a reason-details text and a top divider. setMotivationVM and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the view model once and pushes its values into the views. Whether the person
 * header is shown decides three things together: whether the header gets a header model, the
 * content's top margin, and whether the content gets a date source. The header's icon placeholder
 * is applied only on a full invalidation.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.text.Spannable;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;
import ru.gardetra.sbis.design.profile.R;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM;
import ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter;

public class NotificationUiListItemMotivationBindingImpl extends NotificationUiListItemMotivationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor then narrows it to 0x2. Bit 0x1 means a new view model was set, and bit 0x2
     * means everything was invalidated.
     */
    private long mDirtyFlags = -1L;

    public NotificationUiListItemMotivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views of the layout into an array: the root at index 0 and
        // the five child views at indexes 1 to 5, cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemMotivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout) bindings[2]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.common_views.notification.MoneyView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.common_views.motivation.MotivationTopDivider) bindings[5]
            );
        this.rootLayout = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationMoney.setTag(null);
        this.notificationReasonDetails.setTag(null);
        this.notificationTopLine.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Schedules the first pass, so the placeholder and the default visibilities are applied
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it drops a pending 0x1 bit; nothing is lost,
                // because 0x2 alone passes every 0x3 check in executeBindings and rebinds all
                // views.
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

    /**
     * Returns true only for the BR.MotivationVM id; any other id is ignored and reported as false.
     * A value of the wrong class for that id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.MotivationVM == variableId) {
            setMotivationVM((ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMotivationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM MotivationVM) {
        // The reference is written outside the lock; only the dirty bit is guarded.
        this.mMotivationVM = MotivationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.MotivationVM);
        // requestRebind defers the work, so several setter calls before the next pass collapse
        // into one executeBindings run.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observed field changes reach this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter call made during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MotivationNotificationVM motivationVM = mMotivationVM;
        int motivationVMStaticIcon = 0;
        String motivationVMReasonDetails = null;
        String motivationVMIconUrl = null;
        String motivationVMCurrency = null;
        Spannable motivationVMMoney = null;
        String motivationVMCurrencyUrl = null;
        boolean motivationVMNeedShowPersonHeader = false;
        boolean motivationVMPositive = false;
        Spanned motivationVMReason = null;
        boolean notNeedShowPersonHeader = false;
        int notificationMoneyVisibility = 0;
        int notificationReasonDetailsVisibility = 0;

        // Runs on either the view-model bit or the invalidate bit. With a null view model the
        // locals keep their defaults: no money, no details and no person header, so the money view
        // and the details text both end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (motivationVM != null) {
                motivationVMStaticIcon = motivationVM.getStaticIcon();
                motivationVMReasonDetails = motivationVM.getReasonDetails();
                motivationVMIconUrl = motivationVM.getIconUrl();
                motivationVMCurrency = motivationVM.getCurrency();
                motivationVMMoney = motivationVM.getMoney();
                motivationVMCurrencyUrl = motivationVM.getCurrencyUrl();
                motivationVMNeedShowPersonHeader = motivationVM.needShowPersonHeader();
                motivationVMPositive = motivationVM.isPositive();
                motivationVMReason = motivationVM.getReason();
            }
            // The 0x200 bit inside 0x280 is what later lets the header model be read. The 0x40 bit
            // inside 0x140 is what later selects the offset attribute for the top margin.
            if(motivationVMNeedShowPersonHeader) {
                    dirtyFlags |= 0x280L;
            }
            else {
                    dirtyFlags |= 0x140L;
            }

            boolean motivationVMReasonDetailsNotNull = motivationVMReasonDetails != null;
            boolean motivationVMMoneyNotNull = motivationVMMoney != null;
            notNeedShowPersonHeader = !motivationVMNeedShowPersonHeader;

            if((dirtyFlags & 0x3L) != 0) {
                if(motivationVMReasonDetailsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(motivationVMMoneyNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notNeedShowPersonHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Visibility depends only on null, so a non-null but empty Spannable still shows the
            // money view.
            notificationMoneyVisibility = motivationVMMoneyNotNull ? View.VISIBLE : View.GONE;
            notificationReasonDetailsVisibility = motivationVMReasonDetailsNotNull ? View.VISIBLE : View.GONE;
        }

        // Only a full invalidation carries 0x2, so the placeholder is set on the first pass and
        // after invalidateAll, but not on each view-model change.
        int notificationHeaderIconPlaceholder = (dirtyFlags & 0x2L) != 0 ? R.drawable.design_profile_user_dummy : 0;
        // the date is taken from the view model only when the person header is hidden
        MotivationNotificationVM notificationContentDateFrom = ((dirtyFlags & 0x3L) != 0 && notNeedShowPersonHeader) ? motivationVM : null;
        NotificationHeaderVM motivationVMHeaderModel = ((dirtyFlags & 0x200L) != 0 && motivationVM != null) ? motivationVM.getHeaderModel() : null;
        int offsetAttr = (dirtyFlags & 0x40L) != 0 ? ru.gardetra.sbis.design.R.attr.offset_st : 0;
        int notificationContentMarginTop;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if needShowPersonHeader is true, the margin is 0 and the header model read
            // through 0x200 is kept. If it is false, the margin is offset_st and the header model
            // is nulled, which clears the header view.
            notificationContentMarginTop = motivationVMNeedShowPersonHeader ? 0 : offsetAttr;
            if (!motivationVMNeedShowPersonHeader) {
                motivationVMHeaderModel = null;
            }
        }
        else {
            // Without 0x1 or 0x2 none of the view updates below run, so these defaults are never
            // applied to a view.
            motivationVMHeaderModel = null;
            notificationContentMarginTop = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            NotificationBindingAdapter.setNotificationDateFrom(this.notificationContent, notificationContentDateFrom);
            this.notificationContent.setNotificationTitle(motivationVMReason);
            NotificationBindingAdapter.setNotificationIconUrl(this.notificationContent, motivationVMIconUrl, motivationVMStaticIcon);
            NotificationBindingAdapter.setMarginAttr(this.notificationContent, notificationContentMarginTop, null, null, null);
            this.notificationHeader.setHeaderVM(motivationVMHeaderModel);
            this.notificationMoney.setVisibility(notificationMoneyVisibility);
            this.notificationMoney.setCost(motivationVMMoney);
            NotificationBindingAdapter.setCurrency(this.notificationMoney, motivationVMCurrency, motivationVMCurrencyUrl);
            this.notificationReasonDetails.setText(motivationVMReasonDetails);
            this.notificationReasonDetails.setVisibility(notificationReasonDetailsVisibility);
            this.notificationTopLine.setPositive(motivationVMPositive);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.notificationHeader.setIconPlaceholder(notificationHeaderIconPlaceholder);
        }
    }
}
