/*
 * Implements an estimation line: the toggle is checked when the block's checked estimation equals
 * this line's estimation, and the frame takes the line's tint through frameBackgroundTint. Each
 * setter records its dirty bit under the instance lock and requests a rebind. executeBindings then
 * takes the bits and updates each view only when one of its inputs changed. Clicks go through one
 * callback object that reads the current listener and line model when the click happens.
 */
package ru.gardetra.sbis.socnet_rating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.socnet_rating.BR;

/**
 * Binds one estimation line of the action block: the rating toggle, checked when it is the user's estimation, tinted by the estimation; a click on the line opens the authors of that estimation. Dirty bits: 0x1 listener, 0x2 estimation click listener, 0x4 rating view model, 0x8 estimation view model, 0x10 rebind everything.
 */
public class SocnetRatingActionBlockRatingLineLayoutBindingImpl extends SocnetRatingActionBlockRatingLineLayoutBinding implements ru.gardetra.sbis.socnet_rating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.socnet_rating.view.RatingView mboundView1;
    /**
     * A single callback with id 1 forwards frame clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SocnetRatingActionBlockRatingLineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two bound views, the frame root and the rating toggle, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SocnetRatingActionBlockRatingLineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.socnet_rating.view.RatingView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once here; the first full rebind attaches it and it is never replaced.
        mCallback2 = new ru.gardetra.sbis.socnet_rating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and every mask in executeBindings includes it,
                // so all views are bound.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (BR.Listener == variableId) {
            setListener((ru.gardetra.sbis.socnet_rating.view.RatingView.OnCheckedChangeListener) variable);
        }
        else if (BR.EstimationClickListener == variableId) {
            setEstimationClickListener((ru.gardetra.sbis.socnet_rating.OnEstimationClickListener) variable);
        }
        else if (BR.RatingVM == variableId) {
            setRatingVM((ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM) variable);
        }
        else if (BR.EstimationVM == variableId) {
            setEstimationVM((ru.gardetra.sbis.socnet_rating.ui.actionblock.model.EstimationVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setListener(@Nullable ru.gardetra.sbis.socnet_rating.view.RatingView.OnCheckedChangeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Listener);
        super.requestRebind();
    }
    public void setEstimationClickListener(@Nullable ru.gardetra.sbis.socnet_rating.OnEstimationClickListener EstimationClickListener) {
        this.mEstimationClickListener = EstimationClickListener;
        synchronized(this) {
            // Bit 0x2 is in no binding mask: the click callback reads this field when a click
            // arrives, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.EstimationClickListener);
        super.requestRebind();
    }
    public void setRatingVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM RatingVM) {
        this.mRatingVM = RatingVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.RatingVM);
        super.requestRebind();
    }
    public void setEstimationVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.model.EstimationVM EstimationVM) {
        this.mEstimationVM = EstimationVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.EstimationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gardetra.sbis.socnet_rating.OnEstimationClickListener estimationClickListener = mEstimationClickListener;
        ru.gardetra.sbis.socnet_rating.ui.actionblock.model.EstimationVM estimationVM = mEstimationVM;
        // Both must be present or the click is dropped; sourceId needs no check because this
        // binding creates only the one callback.
        if (estimationClickListener != null && estimationVM != null) {
            estimationClickListener.onEstimationClick(estimationVM.getEstimation());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.socnet_rating.view.RatingView.OnCheckedChangeListener listener = mListener;
        ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM ratingVM = mRatingVM;
        ru.gardetra.sbis.socnet_rating.ui.actionblock.model.EstimationVM estimationVM = mEstimationVM;
        // Defaults used when a model is missing: an unchecked toggle and tint 0.
        boolean checked = false;
        int backgroundTintColor = 0;

        // Mask 0x1c covers either model changing or a full rebind, which are the inputs of the
        // checked state.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (ratingVM != null && estimationVM != null) {
                    // Example: when the block's checked value equals this line's estimation, this
                    // toggle turns on; a line whose estimation differs gets false.
                    checked = ratingVM.checked == estimationVM.getEstimation();
                }
        }
        // Tint depends only on the line model, so mask 0x18 leaves it alone when just the block
        // model changes.
        if ((dirtyFlags & 0x18L) != 0) {
                if (estimationVM != null) {
                    backgroundTintColor = estimationVM.getBackgroundTintColor();
                }
        }
        // Attached only on a full rebind, since the callback object never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // A missing line model passes tint 0 to the adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockBindingAdapterKt.frameBackgroundTint(this.mboundView0, backgroundTintColor);
        }
        // Mask 0x11 re-sets the toggle listener only when it changed or on a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setOnCheckedChangeListener(listener);
        }
        // Shares mask 0x1c with the checked computation, so the value set here is always freshly
        // computed.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setChecked(checked);
        }
    }
    /**
     * Replaced by the constructor's invalidateAll before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
