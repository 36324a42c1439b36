/*
 * Concrete footer row binding. Setters store a variable, set its dirty bit and request a rebind;
 * executeBindings later drains the bits, pushes the view model's footer text into the text view
 * and, on a full rebind, attaches the click listener. The constructor maps both views from the
 * inflated root, creates the click callback and marks everything dirty, so the first pass sets
 * both the listener and the text. A click comes back through the callback object into
 * _internalCallbackOnClick, which hands the current view model to the current handler. mDirtyFlags
 * is the state shared between setters and the binding pass, and it is only touched under the
 * instance lock.
 */
package ru.gardetra.sbis.socnet_rating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.socnet_rating.BR;

/**
 * Binds one footer row. It takes a RatingDetailsFooterVM and an ItemClickHandler and fills a
 * single text view. Dirty bits: 0x1 is the click handler, 0x2 is the view model, and 0x4 means
 * rebind everything.
 */
public class SocnetRatingListItemFooterBindingImpl extends SocnetRatingListItemFooterBinding implements ru.gardetra.sbis.socnet_rating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public SocnetRatingListItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views by index into the array the private constructor reads:
        // index 0 is the root FrameLayout and index 1 is the text view. No includes or id-only
        // views are declared, hence the two null statics.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SocnetRatingListItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ru.gardetra.sbis.socnet_rating.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 alone already triggers
                // both the text step and the listener step.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ClickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else if (BR.RatingFooterVM == variableId) {
            setRatingFooterVM((ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 on its own leads to no view update in executeBindings, since the handler is
            // read only when clicked; the next pass just clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ClickHandler);
        super.requestRebind();
    }
    public void setRatingFooterVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM RatingDetailsFooterVM) {
        this.mRatingFooterVM = RatingDetailsFooterVM;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads footerContent and sets
            // the text again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RatingFooterVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both fields are read when the click happens. A null handler ignores the click. A null
     * footer view model is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback impl
        // localize variables for thread safety
        // clickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler clickHandler = mClickHandler;
        // ratingFooterVM
        ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM ratingFooterVM = mRatingFooterVM;

        if (clickHandler != null) {
            clickHandler.onItemClick(ratingFooterVM);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock and then works on the copy, so a
            // setter running meanwhile leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ratingFooterVM != null
        boolean ratingFooterVMJavaLangObjectNull = false;
        // ratingFooterVM.footerContent
        java.lang.String ratingFooterVMFooterContent = null;
        // ratingFooterVM
        ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM ratingFooterVM = mRatingFooterVM;

        // Mask 0x6 means the view model changed or a full rebind is due. Example: after only
        // setRatingFooterVM the flags are 0x2. 0x2 & 0x6 is nonzero, so the text is reread and
        // set. 0x2 & 0x4 is zero, so the listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {


                // read ratingFooterVM != null
                ratingFooterVMJavaLangObjectNull = (ratingFooterVM) != (null);
                // A null view model leaves the content null, and that null is what gets set as the
                // text.
                if (ratingFooterVMJavaLangObjectNull) {


                    // read ratingFooterVM.footerContent
                    ratingFooterVMFooterContent = ratingFooterVM.getFooterContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind: the listener object never changes, because it reads
            // the current fields when clicked.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setText(ratingFooterVMFooterContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
