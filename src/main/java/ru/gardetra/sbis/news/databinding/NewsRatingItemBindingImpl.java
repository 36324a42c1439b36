/*
 * Concrete binding for the news rating item: the root FrameLayout gets a click listener that
 * passes taps to the RatingPanelClickHandler together with the current NewsLikeVM. Each setter
 * stores its variable, sets its dirty bit (0x1 for the view model, 0x2 for the handler), announces
 * the change and requests a rebind; invalidateAll sets 0x4. executeBindings takes and clears the
 * flags under the lock and attaches the listener only when 0x4 is set, which happens on the first
 * bind and after each invalidateAll. Clicks read both fields at click time, so later setter calls
 * take effect without a rebind.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

/**
 * Binds the rating item of the news card: a click on it goes to the rating panel click handler.
 */
public class NewsRatingItemBindingImpl extends NewsRatingItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NewsRatingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 maps only the root FrameLayout into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsRatingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created just before this, so the first executeBindings has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit executeBindings checks before attaching the click
                // listener; any pending variable bits are overwritten.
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
        // Example: variableId BR.NewsLikeVM casts and stores the value and returns true, while an
        // id matching neither variable returns false; a value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.NewsLikeVM == variableId) {
            setNewsLikeVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM) variable);
        }
        else if (BR.RatingPanelClickHandler == variableId) {
            setRatingPanelClickHandler((ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsLikeVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM value) {
        this.mNewsLikeVM = value;
        synchronized(this) {
            // Bit 0x1 marks the view model; ORing keeps other pending bits intact.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners on this binding learn that the view model changed before
        // the rebind is requested.
        notifyPropertyChanged(BR.NewsLikeVM);
        super.requestRebind();
    }

    @Override
    public void setRatingPanelClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler value) {
        this.mRatingPanelClickHandler = value;
        synchronized(this) {
            // Bit 0x2 marks the click handler, again ORed so that bits already pending survive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RatingPanelClickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass sets bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM vm = mNewsLikeVM;
        ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler second = mRatingPanelClickHandler;
        // Example: right after construction dirtyFlags is 0x4, so the listener is attached; after
        // only setNewsLikeVM it is 0x1 and the view is not touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so a handler or view model set after the last bind is
        // still used; a null in either one drops the click.
        ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler handler = mRatingPanelClickHandler;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM vm = mNewsLikeVM;
        if (handler != null && vm != null) {
            handler.onRatingPanelClick(vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsLikeVM
        flag 1 (0x2L): RatingPanelClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
