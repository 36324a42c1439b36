/*
 * Binds a view model onto the main content item of a taxes-and-penalties notification card: a
 * header view and a text view inside a root LinearLayout. A setter or invalidateAll marks a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the object
 * lock, reads headerVM and title from the model, and pushes them into the two views. Bit 0x1 means
 * the model changed and 0x2 means a full refresh; either one rewrites both views.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

/**
 * DataBinding-класс для вью макета главного контента карточки уведомления о налогах и штрафах.
 */
public class NotificationUiTaxesPenaltiesMainContentItemBindingImpl extends NotificationUiTaxesPenaltiesMainContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public NotificationUiTaxesPenaltiesMainContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the inflated root, indexed 0 to 2, which the
        // private constructor casts in order: root layout, header, main text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationUiTaxesPenaltiesMainContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationEventTypeHeader.setTag(null);
        this.notificationMainText.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings fills the views even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // any bit within 0x3 rewrites both views.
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
        // Only the model's id is accepted; any other id returns false and changes nothing, while a
        // matching id with an object of another type fails on the cast.
        if (BR.TaxesPenaltiesMainContentVM == variableId) {
            setTaxesPenaltiesMainContentVM((ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxesPenaltiesMainContentVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM TaxesPenaltiesMainContentVM) {
        this.mTaxesPenaltiesMainContentVM = TaxesPenaltiesMainContentVM;
        synchronized(this) {
            // OR keeps an earlier 0x2 request alive when the model is set before the pending
            // rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TaxesPenaltiesMainContentVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during binding
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM taxesPenaltiesMainContentVM = mTaxesPenaltiesMainContentVM;
        java.lang.String taxesPenaltiesMainContentVMTitle = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM taxesPenaltiesMainContentVMHeaderVM = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both locals stay null, so setHeaderVM and setText are each called
            // with null.
            if (taxesPenaltiesMainContentVM != null) {
                // read TaxesPenaltiesMainContentVM.headerVM
                taxesPenaltiesMainContentVMHeaderVM = taxesPenaltiesMainContentVM.getHeaderVM();
                // read TaxesPenaltiesMainContentVM.title
                taxesPenaltiesMainContentVMTitle = taxesPenaltiesMainContentVM.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationEventTypeHeader.setHeaderVM(taxesPenaltiesMainContentVMHeaderVM);
            this.notificationMainText.setText(taxesPenaltiesMainContentVMTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): TaxesPenaltiesMainContentVM
        flag 1 (0x2L): null
        flag mapping end*/
}
