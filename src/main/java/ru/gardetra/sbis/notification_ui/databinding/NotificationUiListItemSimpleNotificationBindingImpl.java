/*
 * Binds a SimpleNotificationVM into a swipeable row that holds a content block and a detail text
 * view. Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and reads the
 * title, the details and their line-limit resources once. It computes the detail visibility and
 * pushes everything into the two views. Bit 0x1 marks a new view model and 0x2 a full
 * invalidation; 0x4 and 0x8 are set only on the local copy, to record whether the details were
 * null.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemSimpleNotificationBindingImpl extends NotificationUiListItemSimpleNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Three views are mapped: index 0 is the swipeable root, 1 the content layout and 2 the text
     * view.
     */
    public NotificationUiListItemSimpleNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemSimpleNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.swipeableLayout = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.swipeableLayout.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationText.setTag(null);
        // After the view tags are cleared, setRootTag associates this binding with root, and
        // invalidateAll forces the first pass so the defaults are bound even without a view model.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1L instead of OR-ing into it, leaving only the
                // invalidation bit, which executeBindings tests through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.SimpleNotificationVM == variableId) {
            setSimpleNotificationVM((ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleNotificationVM SimpleNotificationVM) {
        // The field is set before the bit so the scheduled pass sees the new object; requestRebind
        // defers the view updates instead of running them now.
        this.mSimpleNotificationVM = SimpleNotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.SimpleNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field callback ever marks the row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during view updates leaves
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleNotificationVM simpleNotificationVM = mSimpleNotificationVM;
        // With a null view model these defaults are bound: zero resources, a null title and null
        // details, and therefore hidden detail text.
        int simpleNotificationVMDetailsMaxLinesRes = 0;
        int simpleNotificationVMTitleMaxLinesRes = 0;
        java.lang.String simpleNotificationVMMainText = null;
        int simpleNotificationVMTextVisibility = 0;
        java.lang.CharSequence simpleNotificationVMDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (simpleNotificationVM != null) {
                    // read simpleNotificationVM.detailsMaxLinesRes
                    simpleNotificationVMDetailsMaxLinesRes = simpleNotificationVM.getDetailsMaxLinesRes();
                    // read simpleNotificationVM.mainText
                    simpleNotificationVMMainText = simpleNotificationVM.getMainText();
                    // read simpleNotificationVM.details
                    simpleNotificationVMDetails = simpleNotificationVM.getDetails();
                    // read simpleNotificationVM.mainTextMaxLinesRes
                    simpleNotificationVMTitleMaxLinesRes = simpleNotificationVM.getMainTextMaxLinesRes();
                }


                // read (simpleNotificationVM.details != null)
                boolean simpleNotificationVMDetailsJavaLangObjectNull = (simpleNotificationVMDetails) != (null);


                // Example: details "" is non-null, so 0x8 is set and the text view stays VISIBLE
                // though empty; details null sets 0x4 and gives GONE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(simpleNotificationVMDetailsJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (simpleNotificationVM.details != null) ? View.VISIBLE : View.GONE
                simpleNotificationVMTextVisibility = ((simpleNotificationVMDetailsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationContent.setTitleMaxLinesRes(simpleNotificationVMTitleMaxLinesRes);
            // The date adapter receives the whole view model, which may be null, rather than a
            // single property.
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setNotificationDateFrom(this.notificationContent, simpleNotificationVM);
            this.notificationContent.setNotificationTitle(simpleNotificationVMMainText);
            this.notificationText.setText(simpleNotificationVMDetails);
            this.notificationText.setVisibility(simpleNotificationVMTextVisibility);
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setMaxLinesRes(this.notificationText, simpleNotificationVMDetailsMaxLinesRes);
        }
    }
}
