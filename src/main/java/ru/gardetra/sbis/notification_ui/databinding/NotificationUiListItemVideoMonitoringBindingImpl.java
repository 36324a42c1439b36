/*
 * Copies a video monitoring view model into a header, a message text and an action button, and
 * routes button clicks to an action handler. The model setter sets bit 0x2 and the handler setter
 * sets bit 0x1; each stores its value and requests a rebind. executeBindings takes and clears the
 * bits. When bit 0x2 or the full-refresh bit 0x4 is set, it reads userMessage, buttonText and
 * headerModel from the model. The text and the button are each hidden when their string is null,
 * so a null model hides both.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.viewmodel.videomonitoring.VideoMonitoringNotificationVM;
import ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Binding класс для layout файла notification_ui_list_item_video_monitoring.xml.
 */
public class NotificationUiListItemVideoMonitoringBindingImpl extends NotificationUiListItemVideoMonitoringBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and all four slots come from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SwipeableLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public NotificationUiListItemVideoMonitoringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the header, 2 the message text and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemVideoMonitoringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable field is tracked and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (SbisButton) bindings[3]
            , (NotificationHeaderView) bindings[1]
            , (SbisTextView) bindings[2]
            );
        this.mboundView0 = (SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationButton.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. On the next pass it triggers both the listener
                // assignment and every model read.
                mDirtyFlags = 0x4L;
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
        // With no included bindings, only this binding's own bits decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields untouched and returns false.
        if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((NotificationActionHandler) variable);
        }
        else if (BR.VideoMonitoringNotificationVM == variableId) {
            setVideoMonitoringNotificationVM((VideoMonitoringNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonActionHandler(@Nullable NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // The click callback reads the handler field at click time, so a new handler applies
            // to the next click without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }
    @Override
    public void setVideoMonitoringNotificationVM(@Nullable VideoMonitoringNotificationVM VideoMonitoringNotificationVM) {
        this.mVideoMonitoringNotificationVM = VideoMonitoringNotificationVM;
        synchronized(this) {
            // Bit 0x2 and the full-refresh bit 0x4 make up the 0x6 mask that causes the model to
            // be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VideoMonitoringNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared together, so a setter called during this pass leaves its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String videoMonitoringNotificationVMUserMessage = null;
        java.lang.String videoMonitoringNotificationVMButtonText = null;
        NotificationHeaderVM videoMonitoringNotificationVMHeaderModel = null;
        boolean videoMonitoringNotificationVMButtonTextReduceStringJavaLangStringNull = false;
        boolean videoMonitoringNotificationVMUserMessageReduceStringJavaLangStringNull = false;

        // localize variables for thread safety
        // videoMonitoringNotificationVM
        VideoMonitoringNotificationVM videoMonitoringNotificationVM = mVideoMonitoringNotificationVM;
        // The default 0 equals View.VISIBLE, but it is only applied inside the 0x6 branch, where
        // it is recomputed first.
        int notificationButtonVisibility = 0;
        int notificationTextVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves the message, button text and header model null, so the
                // checks below hide both the text and the button.
                if (videoMonitoringNotificationVM != null) {
                    // read videoMonitoringNotificationVM.userMessage
                    videoMonitoringNotificationVMUserMessage = videoMonitoringNotificationVM.getUserMessage();
                    // read videoMonitoringNotificationVM.buttonText
                    videoMonitoringNotificationVMButtonText = videoMonitoringNotificationVM.getButtonText();
                    // read videoMonitoringNotificationVM.headerModel
                    videoMonitoringNotificationVMHeaderModel = videoMonitoringNotificationVM.getHeaderModel();
                }

                // read videoMonitoringNotificationVM.buttonText == null
                videoMonitoringNotificationVMButtonTextReduceStringJavaLangStringNull = (videoMonitoringNotificationVMButtonText) == (null);
                // read videoMonitoringNotificationVM.userMessage == null
                videoMonitoringNotificationVMUserMessageReduceStringJavaLangStringNull = (videoMonitoringNotificationVMUserMessage) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(videoMonitoringNotificationVMUserMessageReduceStringJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(videoMonitoringNotificationVMButtonTextReduceStringJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // If buttonText is null the button is GONE. A string such as "Open" shows the
                // button with that title. An empty string is not null, so the button stays visible
                // with an empty title.
                notificationButtonVisibility = ((videoMonitoringNotificationVMButtonTextReduceStringJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                notificationTextVisibility = ((videoMonitoringNotificationVMUserMessageReduceStringJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full refresh attaches the listener. The listener object never changes, so model
        // or handler updates do not need to touch it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.notificationButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.notificationButton.setVisibility(notificationButtonVisibility);
            this.notificationButton.setTitle(videoMonitoringNotificationVMButtonText);
            // The header receives null when the model is null.
            this.notificationHeader.setHeaderVM(videoMonitoringNotificationVMHeaderModel);
            this.notificationText.setText(videoMonitoringNotificationVMUserMessage);
            this.notificationText.setVisibility(notificationTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonActionHandler
        NotificationActionHandler buttonActionHandler = mButtonActionHandler;
        // videoMonitoringNotificationVM
        VideoMonitoringNotificationVM videoMonitoringNotificationVM = mVideoMonitoringNotificationVM;

        // A click with no handler or no model is dropped. Otherwise the handler gets the model and
        // the model's button, both read at click time rather than taken from the last bind.
        if (buttonActionHandler != null && videoMonitoringNotificationVM != null) {
            buttonActionHandler.onButtonClick(videoMonitoringNotificationVM, videoMonitoringNotificationVM.getButton());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonActionHandler
        flag 1 (0x2L): videoMonitoringNotificationVM
        flag 2 (0x4L): null
        flag 3 (0x8L): videoMonitoringNotificationVM.userMessage != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): videoMonitoringNotificationVM.userMessage != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): videoMonitoringNotificationVM.buttonText != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): videoMonitoringNotificationVM.buttonText != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
