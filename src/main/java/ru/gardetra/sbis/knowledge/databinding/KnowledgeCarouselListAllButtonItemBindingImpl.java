/*
 * Binds the all-items button layout: a FrameLayout root holding an SbisButton whose clicks go to
 * the current KnowledgeBaseCarouselActionHandler. State lives in mDirtyFlags, guarded by
 * synchronized(this). Setters and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears them. Only the bit from invalidateAll causes view work, which installs
 * the click listener and the arrowTimeForward icon. The handler is never pushed into a view; it is
 * read when each click arrives.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeCarouselListAllButtonItemBindingImpl extends KnowledgeCarouselListAllButtonItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.buttons.SbisButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public KnowledgeCarouselListAllButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the FrameLayout root and index 1 is the
        // button; no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnowledgeCarouselListAllButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x2 alone, so the first executeBindings
        // sets up the listener and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending handler bit 0x1, which never triggers view work
                // here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the handler bit 0x1 is pending, even though executeBindings
            // would then change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.KnowledgeBaseCarouselActionHandler == variableId) {
            setKnowledgeBaseCarouselActionHandler((ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKnowledgeBaseCarouselActionHandler(@Nullable ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler KnowledgeBaseCarouselActionHandler) {
        this.mKnowledgeBaseCarouselActionHandler = KnowledgeBaseCarouselActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.KnowledgeBaseCarouselActionHandler);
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
            // Taking and clearing the flags in one locked step means a setter running during the
            // view updates below sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll dirtyFlags is 0x2 and this block runs; after only a handler
        // change it is 0x1, 0x1 & 0x2 is 0, and the views stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.mboundView1, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.arrowTimeForward);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // KnowledgeBaseCarouselActionHandler != null
        boolean KnowledgeBaseCarouselActionHandlerJavaLangObjectNull = false;
        // KnowledgeBaseCarouselActionHandler
        ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler KnowledgeBaseCarouselActionHandler = mKnowledgeBaseCarouselActionHandler;



        // The field is copied to a local first, so the null check and the call use the same
        // handler; with no handler the click is dropped.
        KnowledgeBaseCarouselActionHandlerJavaLangObjectNull = (KnowledgeBaseCarouselActionHandler) != (null);
        if (KnowledgeBaseCarouselActionHandlerJavaLangObjectNull) {


            KnowledgeBaseCarouselActionHandler.onAllButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): KnowledgeBaseCarouselActionHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
