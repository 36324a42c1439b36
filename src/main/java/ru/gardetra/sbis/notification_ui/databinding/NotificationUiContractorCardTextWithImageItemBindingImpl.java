/*
 * Binds a MainChangesTextWithImageItem to a three-view layout, putting its text into an
 * SbisTextView and its image URL into a SimpleDraweeView. Changes are tracked in a bit mask:
 * setting the item marks bit 0x1, invalidateAll marks bit 0x2, and each of these asks for a
 * rebind. executeBindings later takes a snapshot of the mask and clears it under the instance
 * lock, then refreshes both views if either bit was set. The setters and the binding pass share
 * mDirtyFlags, which the methods here read and change only inside synchronized blocks.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextWithImageItem;

public class NotificationUiContractorCardTextWithImageItemBindingImpl extends NotificationUiContractorCardTextWithImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationUiContractorCardTextWithImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into an array; index 0 is the root, 1
        // the text view and 2 the image view, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationUiContractorCardTextWithImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only after the views have been mapped into the array.
        this.rootLayout.setTag(null);
        this.notificationImage.setTag(null);
        this.notificationText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both views even if no
        // item is ever set; with no item, both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either bit leads
                // to the same full refresh.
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
        // Only the item variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.MainChangesTextWithImageVM == variableId) {
            setMainChangesTextWithImageVM((MainChangesTextWithImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainChangesTextWithImageVM(@Nullable MainChangesTextWithImageItem MainChangesTextWithImageVM) {
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // the new item.
        this.mMainChangesTextWithImageVM = MainChangesTextWithImageVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.MainChangesTextWithImageVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field change callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the mask in one locked step means bits set after
            // this point stay in the mask for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainChangesTextWithImageVmImageUrl = null;
        java.lang.String mainChangesTextWithImageVmText = null;
        ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextWithImageItem mainChangesTextWithImageVM = mMainChangesTextWithImageVM;

        // Example: after an item is set, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so both getters are
        // read; with a mask of 0, neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, and both views are then given null.
                if (mainChangesTextWithImageVM != null) {
                    // read mainChangesTextWithImageVM.text
                    mainChangesTextWithImageVmText = mainChangesTextWithImageVM.getText();
                    // read mainChangesTextWithImageVM.imageUrl
                    mainChangesTextWithImageVmImageUrl = mainChangesTextWithImageVM.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.notificationImage.setImageURI(mainChangesTextWithImageVmImageUrl);
            this.notificationText.setText(mainChangesTextWithImageVmText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MainChangesTextWithImageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
