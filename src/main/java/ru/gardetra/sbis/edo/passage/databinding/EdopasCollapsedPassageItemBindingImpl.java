/*
 * Pushes a PassageItemVm into the collapsed passage item views and routes root clicks to a
 * PassageItemClickHandler. Each setter stores its variable, sets its dirty bit and schedules a
 * rebind. executeBindings takes and clears the bits under a lock, reads the model once, and then
 * updates the title, background, progress views and signature icon. A listener created in the
 * constructor with id 1 calls back into _internalCallbackOnClick, which reads the current handler
 * and model at click time.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.view.PassageItemLoadingForegroundView;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class EdopasCollapsedPassageItemBindingImpl extends EdopasCollapsedPassageItemBinding implements ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Foreground overlay at bindings index 3; it is shown and hidden together with the progress
     * indicator.
     */
    @NonNull
    private final PassageItemLoadingForegroundView mboundView3;
    /**
     * One listener is reused across rebinds, and it is attached to the root only during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public EdopasCollapsedPassageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: the root at index 0 and its children at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EdopasCollapsedPassageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.edopasExecutionProgressBar.setTag(null);
        this.edopasItemRoot.setTag(null);
        this.edopasItemTitle.setTag(null);
        this.edopasPassageSignatureIcon.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.edo.passage.presentation.view.PassageItemLoadingForegroundView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll schedules the first pass, which attaches it to the
        // root. Id 1 is the sourceId handed back on each click.
        mCallback7 = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both masks in executeBindings: 0x6 for the model-driven views,
                // and 0x4 for the one-time listener and icon.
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
        // Variable ids come from BR; any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (BR.clickHandler == variableId) {
            setClickHandler((PassageItemClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PassageItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither mask in executeBindings includes; a new handler takes effect
     * because the click callback reads the field when the click happens.
     */
    public void setClickHandler(@Nullable PassageItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2; 0x2 & 0x6 is non-zero, so a new model refreshes every model-driven view.
     */
    public void setViewModel(@Nullable PassageItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setter called during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInProgress = false;
        ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm viewModel = mViewModel;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelSigningRequired = false;
        android.graphics.drawable.Drawable edopasItemRootAndroidDrawableDefaultPassageItemBgAndroidDrawableDefaultPassageItemBgNotAccented = null;
        boolean viewModelIsNotAccented = false;

        // For example, flags of 0x2 after setViewModel give 0x2 & 0x6 = 0x2, so the model is read;
        // flags of 0x1 after only setClickHandler give 0, so the model is not read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the defaults stay in place: a null title, false progress and
                // signing flags, and isNotAccented false, which selects the accented default
                // background.
                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.signingRequired
                    viewModelSigningRequired = viewModel.isSigningRequired();
                    // read viewModel.isNotAccented
                    viewModelIsNotAccented = viewModel.isNotAccented();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsNotAccented) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(edopasItemRoot.getContext(), viewModelIsNotAccented ? R.drawable.edopas_default_passage_item_bg_not_accented : R.drawable.edopas_default_passage_item_bg)
            edopasItemRootAndroidDrawableDefaultPassageItemBgAndroidDrawableDefaultPassageItemBgNotAccented = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edopasItemRoot.getContext(), viewModelIsNotAccented ? R.drawable.edopas_default_passage_item_bg_not_accented : R.drawable.edopas_default_passage_item_bg);
        }
        // When isNotAccented is true the root gets the not-accented background drawable, otherwise
        // the default one; both are loaded through AppCompatResources.
        if ((dirtyFlags & 0x6L) != 0) {

            // The progress indicator and the overlay both follow inProgress.
            BindingKt.visibleOrGone(this.edopasExecutionProgressBar, viewModelInProgress);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.edopasItemRoot, edopasItemRootAndroidDrawableDefaultPassageItemBgAndroidDrawableDefaultPassageItemBgNotAccented);
            this.edopasItemTitle.setText(viewModelTitle);
            // The icon's visibility follows the model's signing flag, while the glyph itself is
            // set only on a full rebind.
            BindingKt.visibleOrGone(this.edopasPassageSignatureIcon, viewModelSigningRequired);
            BindingKt.visibleOrGone(this.mboundView3, viewModelInProgress);
        }
        // Only bit 0x4 reaches this block, so the listener and the fixed signature glyph are set
        // after invalidateAll and not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edopasItemRoot.setOnClickListener(mCallback7);
            BindingAdapters.bindSabyIcon(this.edopasPassageSignatureIcon, SabyIcon.Icon.signature);
        }
    }
    /**
     * This layout has a single callback, so sourceId and the clicked view are not consulted; the
     * fields are copied into locals so that one click sees a consistent handler and model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler clickHandler = mClickHandler;
        // viewModel
        ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm viewModel = mViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // A null handler turns the click into a no-op; a null model is still passed through to
        // onPassageItemClick.
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onPassageItemClick(viewModel);
        }
    }
    // bit 0 (0x1L): clickHandler, bit 1 (0x2L): viewModel, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
