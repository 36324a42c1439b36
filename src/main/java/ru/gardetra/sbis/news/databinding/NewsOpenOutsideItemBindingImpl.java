/*
 * Binds the open-outside item by mapping a two-slot hierarchy and attaching one click listener to
 * the inner FrameLayout. The binding stores a click handler and a view model, but setting either
 * one only flags a rebind. executeBindings writes nothing from these variables and attaches the
 * listener only on a full pass. The click callback reads both fields when clicked and forwards the
 * view model to the handler if the handler is non-null.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.generated.callback.OnClickListener;

public class NewsOpenOutsideItemBindingImpl extends NewsOpenOutsideItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views mapped by id alone, so both slots come from binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public NewsOpenOutsideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: slot 0 is the root LinearLayout, exposed as newsOpenOutside, and
        // slot 1 is the clickable FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsOpenOutsideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newsOpenOutside.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Sets bit 0x4 so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which is the only bit that executeBindings tests.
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
        // Unknown ids return false. A value of the wrong class for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.OpenOutsideClickHandler == variableId) {
            setOpenOutsideClickHandler((ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler) variable);
        }
        else if (BR.NewsOpenOutsideVM == variableId) {
            setNewsOpenOutsideVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsOpenOutsideVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenOutsideClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler OpenOutsideClickHandler) {
        this.mOpenOutsideClickHandler = OpenOutsideClickHandler;
        synchronized(this) {
            // Bit 0x1 requests a pass that changes no view, because executeBindings tests only
            // 0x4. The new handler takes effect on the next click, since the callback reads the
            // field at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OpenOutsideClickHandler);
        super.requestRebind();
    }
    @Override
    public void setNewsOpenOutsideVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsOpenOutsideVM NewsOpenOutsideVM) {
        this.mNewsOpenOutsideVM = NewsOpenOutsideVM;
        synchronized(this) {
            // As with the handler, bit 0x2 leads to a pass that writes nothing. The view model is
            // read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NewsOpenOutsideVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OpenOutsideClickHandler
        ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler openOutsideClickHandler = mOpenOutsideClickHandler;
        // OpenOutsideClickHandler != null
        boolean openOutsideClickHandlerJavaLangObjectNull = false;
        // NewsOpenOutsideVM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsOpenOutsideVM newsOpenOutsideVM = mNewsOpenOutsideVM;


        openOutsideClickHandlerJavaLangObjectNull = (openOutsideClickHandler) != (null);
        if (openOutsideClickHandlerJavaLangObjectNull) {




            openOutsideClickHandler.onOpenOutsideClick(newsOpenOutsideVM);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor's invalidateAll this attaches mCallback10 once. Later setter-only
        // passes skip it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OpenOutsideClickHandler
        flag 1 (0x2L): NewsOpenOutsideVM
        flag 2 (0x4L): null
    flag mapping end*/
}
