/*
 * Turns three inputs into updates of a header view and a content layout. Each setter stores its
 * value, sets one bit in mDirtyFlags (VM 0x1, WithTitle 0x2, main text 0x4) and requests a rebind.
 * invalidateAll sets 0x8, and every mask tested in executeBindings includes 0x8, so a full pass
 * refreshes everything. executeBindings snapshots and clears the mask under the object lock. It
 * derives the logo URL, header model and bottom padding from the VM and the WithTitle flag, then
 * pushes only the values whose inputs changed.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;
import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM;
import ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter;

public class NotificationUiListItemTenderBaseContentBindingImpl
        extends NotificationUiListItemTenderBaseContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public NotificationUiListItemTenderBaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two views are mapped from the root array: bindings[0] is the header and bindings[1] the
        // content.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemTenderBaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout) bindings[1]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[0]
            );
        this.notificationContent.setTag(null);
        this.notificationHeader.setTag(null);
        setRootTag(roots);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll ran since executeBindings last cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a known id throws ClassCastException from the cast.
        if (BR.BaseTenderVM == variableId) {
            setBaseTenderVM((ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM) variable);
        }
        else if (BR.WithTitle == variableId) {
            setWithTitle((java.lang.Boolean) variable);
        }
        else if (BR.MainText == variableId) {
            setMainText((java.lang.String) variable);
        }
        else {
            // An id this layout does not declare returns false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseTenderVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM BaseTenderVM) {
        this.mBaseTenderVM = BaseTenderVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.BaseTenderVM);
        super.requestRebind();
    }
    @Override
    public void setWithTitle(@Nullable java.lang.Boolean WithTitle) {
        this.mWithTitle = WithTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.WithTitle);
        super.requestRebind();
    }
    @Override
    public void setMainText(@Nullable java.lang.String MainText) {
        this.mMainText = MainText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.MainText);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes 0, so nothing can report a
     * change here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets its bit on the fresh mask and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTenderNotificationVM baseTenderVM = mBaseTenderVM;
        java.lang.Boolean withTitle = mWithTitle;
        java.lang.String mainText = mMainText;
        java.lang.String baseTenderVMOrganizationIconUrl = null;
        boolean withTitleIsNull = false;
        boolean withTitleBoolean = false;
        NotificationHeaderVM baseTenderVMHeaderModel = null;
        int offsetAttr = 0;
        int bottomPaddingAttr = 0;

        // 0xb means the VM, WithTitle or a full pass; 0x9 limits the logo read to VM or full
        // passes.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0 && baseTenderVM != null) {
                // read baseTenderVM.organizationIconUrl
                baseTenderVMOrganizationIconUrl = baseTenderVM.getOrganizationIconUrl();
            }
            // read (WithTitle) == (null)
            withTitleIsNull = (withTitle) == (null);
            dirtyFlags |= withTitleIsNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // without an explicit value the title is treated as shown
            withTitleBoolean = withTitleIsNull ? true : withTitle;
            // Example: after setWithTitle(false) the mask is 0x2, so withTitleBoolean is false and
            // 0x10 is set. offsetAttr becomes R.attr.offset_m, the bottom padding uses it, and the
            // header gets null. With null or true, the padding attribute stays 0 and the header
            // gets the VM's header model.
            if ((dirtyFlags & 0xaL) != 0) {
                if (withTitleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (withTitleBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The header model is read only when a title is shown and the VM is non-null; otherwise
        // headerVM stays null.
        if ((dirtyFlags & 0x200L) != 0 && baseTenderVM != null) {
            // read baseTenderVM.headerModel
            baseTenderVMHeaderModel = baseTenderVM.getHeaderModel();
        }
        // 0x10 is set only when WithTitle is false and WithTitle changed or this is a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            offsetAttr = R.attr.offset_m;
        }
        // read WithTitle ? 0 : @attr/offset_m
        if ((dirtyFlags & 0xaL) != 0 && !withTitleBoolean) {
            bottomPaddingAttr = offsetAttr;
        }
        // read WithTitle ? baseTenderVM.headerModel : null
        NotificationHeaderVM headerVM = ((dirtyFlags & 0xbL) != 0 && withTitleBoolean) ? baseTenderVMHeaderModel : null;

        // The logo and the header's date follow the VM alone; with a null VM, a null URL and a
        // null VM are passed on.
        if ((dirtyFlags & 0x9L) != 0) {
            this.notificationContent.setNotificationLogoUrl(baseTenderVMOrganizationIconUrl);
                NotificationBindingAdapter.setNotificationDateFrom(this.notificationHeader, baseTenderVM);
        }
        // The main text has its own bit, so changing it alone skips all VM and title work.
        if ((dirtyFlags & 0xcL) != 0) {
            this.notificationContent.setNotificationTitle(mainText);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The content's date gets both the VM and the raw WithTitle value, null included, so
            // it reruns when either changes.
            NotificationBindingAdapter.setNotificationDateFrom(this.notificationContent, baseTenderVM, withTitle);
            this.notificationHeader.setHeaderVM(headerVM);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Padding is reapplied only for WithTitle or full passes; a VM change alone keeps the
            // last padding.
            NotificationBindingAdapter.setBottomPaddingAttr(this.notificationContent, bottomPaddingAttr, null, null, null);
        }
    }
}
