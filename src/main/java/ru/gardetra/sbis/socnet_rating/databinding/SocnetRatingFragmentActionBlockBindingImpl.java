/*
 * Implements the action block root: the viewers title shows the view model's viewersTitle, becomes
 * visible only when the settings carry withViewers, and reports clicks as onWatchedClick. Each
 * setter records a dirty bit under the instance lock and requests a rebind. executeBindings takes
 * and clears the bits, so it touches only the views whose inputs changed. The click path is a
 * fixed callback that reads the current listener field when the click happens.
 */
package ru.gardetra.sbis.socnet_rating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.socnet_rating.BR;

/**
 * Binds the root of the action block: the viewers title, shown when the settings ask for viewers, opens the viewers list on click. Dirty bits: 0x1 listener, 0x2 estimation click listener, 0x4 settings, 0x8 view model, 0x10 rebind everything.
 */
public class SocnetRatingFragmentActionBlockBindingImpl extends SocnetRatingFragmentActionBlockBinding implements ru.gardetra.sbis.socnet_rating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    /**
     * The only callback, id 1, sits on the viewers title.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SocnetRatingFragmentActionBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the linear root and the viewers title text view; nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SocnetRatingFragmentActionBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once; the first full rebind attaches it to the title and it is never replaced.
        mCallback1 = new ru.gardetra.sbis.socnet_rating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so a full rebind touches all bound
                // properties.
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
        // Returns false for ids this layout lacks; a wrong-typed value fails the cast.
        if (BR.Listener == variableId) {
            setListener((ru.gardetra.sbis.socnet_rating.view.RatingView.OnCheckedChangeListener) variable);
        }
        else if (BR.EstimationClickListener == variableId) {
            setEstimationClickListener((ru.gardetra.sbis.socnet_rating.OnEstimationClickListener) variable);
        }
        else if (BR.ActionBlockSettings == variableId) {
            setActionBlockSettings((ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM) variable);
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
            // No binding mask includes 0x2, because the click callback reads this listener only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.EstimationClickListener);
        super.requestRebind();
    }
    public void setActionBlockSettings(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings ActionBlockSettings) {
        this.mActionBlockSettings = ActionBlockSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ActionBlockSettings);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gardetra.sbis.socnet_rating.OnEstimationClickListener estimationClickListener = mEstimationClickListener;
        // Without a listener the click is ignored; sourceId needs no check with a single callback.
        if (estimationClickListener != null) {
            estimationClickListener.onWatchedClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter called during this
            // pass marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings actionBlockSettings = mActionBlockSettings;
        ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM viewModel = mViewModel;
        java.lang.String viewModelViewersTitle = null;
        // GONE is the default, so a missing or false setting hides the title.
        int viewersVisibility = android.view.View.GONE;

        // Mask 0x18 means the view model changed or a full rebind is due.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelViewersTitle = viewModel.viewersTitle;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: settings with withViewers true give VISIBLE; null settings or a false
                // flag give GONE.
                viewersVisibility = (actionBlockSettings != null && actionBlockSettings.getWithViewers()) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, since the callback object is fixed.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null view model leaves the text null.
            this.mboundView1.setText(viewModelViewersTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Text and visibility update independently, so a settings change alone does not reset
            // the text.
            this.mboundView1.setVisibility(viewersVisibility);
        }
    }
    /**
     * Replaced by the constructor's invalidateAll before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
