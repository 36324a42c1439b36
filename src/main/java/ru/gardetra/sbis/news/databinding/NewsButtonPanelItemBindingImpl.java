/*
 * Binds a panel that holds one SbisButton inside a FrameLayout. The button's model comes from
 * NewsButtonPanelVM.getWebViewButtonData().getModel(), and a click hands that button data to a
 * ButtonPanelClickHandler. The setters mark 0x1 for the view model and 0x2 for the handler, then
 * request a rebind. executeBindings serves the rebind by taking and clearing mDirtyFlags under the
 * lock. The listener is installed on a full refresh (0x4) and reads the current view model and
 * handler when the button is pressed.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

public class NewsButtonPanelItemBindingImpl extends NewsButtonPanelItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public NewsButtonPanelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root at index 0 and the web view button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsButtonPanelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsWebviewButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Assigning it replaces the all-ones starting
                // value, so the first pass attaches the listener and sets the model.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NewsButtonPanelVM == variableId) {
            setNewsButtonPanelVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM) variable);
        }
        else if (BR.ButtonPanelClickHandler == variableId) {
            setButtonPanelClickHandler((ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsButtonPanelVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM NewsButtonPanelVM) {
        this.mNewsButtonPanelVM = NewsButtonPanelVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsButtonPanelVM);
        super.requestRebind();
    }
    @Override
    public void setButtonPanelClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler ButtonPanelClickHandler) {
        this.mButtonPanelClickHandler = ButtonPanelClickHandler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so changing the handler updates no view.
            // The new handler is simply used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ButtonPanelClickHandler);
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
            // Clearing inside the lock means a setter racing with this pass re-marks its bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Get the value from the VM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM NewsButtonPanelVM = mNewsButtonPanelVM;
        ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData newsButtonPanelVMWebViewButtonData = null;
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel webViewButtonDataModel = null;
        // NewsButtonPanelVM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM NewsButtonPanelVM_Class = null;

        // 0x5 is the view model bit plus the full-refresh bit. Each null along the chain view
        // model, button data, model leaves the model null. For example, a view model whose
        // getWebViewButtonData() returns null makes the button receive a null model.
        if ((dirtyFlags & 0x5L) != 0) {

            NewsButtonPanelVM_Class = NewsButtonPanelVM;


            if (NewsButtonPanelVM_Class != null) {
                // read NewsButtonPanelVM.getWebViewButtonData()
                newsButtonPanelVMWebViewButtonData = NewsButtonPanelVM_Class.getWebViewButtonData();
            }


            // read null == NewsButtonPanelVM ? null : NewsButtonPanelVM.getWebViewButtonData()
            if (newsButtonPanelVMWebViewButtonData != null) {
                // read NewsButtonPanelVM.getWebViewButtonData().model
                webViewButtonDataModel = newsButtonPanelVMWebViewButtonData.getModel();
            }
        }
        // Attaching the listener only on a full refresh is enough, because the callback reads its
        // fields on every click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newsWebviewButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.newsWebviewButton.setModel(webViewButtonDataModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM NewsButtonPanelVM = mNewsButtonPanelVM;
        ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler buttonPanelClickHandler = mButtonPanelClickHandler;




        // Nothing happens unless both the handler and the view model are set. The button data
        // itself may still be null when passed on.
        if (buttonPanelClickHandler != null) {
            if (NewsButtonPanelVM != null) {



                    // read NewsButtonPanelVM.getWebViewButtonData()
                    ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData newsButtonPanelVMWebViewButtonData = NewsButtonPanelVM.getWebViewButtonData();


                // getWebViewButtonData() is called again at click time rather than reusing the
                // bound value, so the handler gets what the view model holds now.
                buttonPanelClickHandler.onWebViewButtonClick(newsButtonPanelVMWebViewButtonData);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsButtonPanelVM
        flag 1 (0x2L): buttonPanelClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
