/*
 * Binds the company container: each setter stores its string, marks one dirty bit and requests a
 * rebind, and executeBindings writes only the texts whose bits are set. It observes no fields of
 * its own, so changes reach it only through the two setters or invalidateAll. In this document the
 * signature request item binding calls those setters and then runs this binding's pending work.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemSignatureRequestCompanyContainerBindingImpl extends NotificationUiListItemSignatureRequestCompanyContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-only views, the three bound views are found through their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ru.gardetra.sbis.notification_ui.view.LastPriorityHorizontalLayout mboundView0;

    public NotificationUiListItemSignatureRequestCompanyContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root at 0, company name at 1 and companyInn at 2, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationUiListItemSignatureRequestCompanyContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        );
        this.mboundView0 = (ru.gardetra.sbis.notification_ui.view.LastPriorityHorizontalLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationCompanyInn.setTag(null);
        this.notificationCompanyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate-all bit; it falls inside both masks in executeBindings, so both
            // texts are rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.CompanyInn == variableId) {
            setCompanyInn((java.lang.String) variable);
        }
        else if (BR.CompanyName == variableId) {
            setCompanyName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCompanyInn(@Nullable java.lang.String CompanyInn) {
        this.mCompanyInn = CompanyInn;
        synchronized (this) {
            // Null is accepted and reaches setText unchanged on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.CompanyInn);
        super.requestRebind();
    }
    public void setCompanyName(@Nullable java.lang.String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.CompanyName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so both writes use one consistent snapshot.
        java.lang.String companyInn = mCompanyInn;
        java.lang.String companyName = mCompanyName;

        // 0x5 means companyInn (0x1) or invalidate all (0x4). For example, after only
        // setCompanyName the flags are 0x2: 0x2 & 0x5 = 0 skips this write, while 0x2 & 0x6 = 0x2
        // updates the name below.
        if ((dirtyFlags & 0x5L) != 0) {
            this.notificationCompanyInn.setText(companyInn);
        }
        // 0x6 means companyName (0x2) or invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.notificationCompanyName.setText(companyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyInn
        flag 1 (0x2L): companyName
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
