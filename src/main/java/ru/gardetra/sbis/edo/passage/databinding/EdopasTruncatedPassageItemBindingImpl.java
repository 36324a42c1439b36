/*
 * Binds one passage list row to its inputs, a view model and a click handler. Each setter stores
 * its input, sets a bit in mDirtyFlags under a lock on this object and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them: title, arrow icon, executors text, avatar collage, signature icon, progress bar, loading
 * overlay, background and margin. A click on the root goes through one numbered callback to
 * _internalCallbackOnClick, which passes the current view model to the click handler.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.ArrayList;

import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class EdopasTruncatedPassageItemBindingImpl extends EdopasTruncatedPassageItemBinding implements ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ru.gardetra.sbis.edo.passage.presentation.view.PassageItemLoadingForegroundView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public EdopasTruncatedPassageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned for 8 views, placed in bindings at indices 0 to 7; both the
        // include and id tables are null, so only views that carry binding tags are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EdopasTruncatedPassageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false; the views are then handed to the base class by their index, with the root at 0
        // and the progress indicator at 7.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // The tags that mapBindings used to find the views are cleared, and setRootTag then ties
        // this binding to the root view.
        this.edopasExecutionProgressBar.setTag(null);
        this.edopasItemRoot.setTag(null);
        this.edopasItemTitle.setTag(null);
        this.edopasPassageArrowIcon.setTag(null);
        this.edopasPassageExecutors.setTag(null);
        this.edopasPassageExecutorsAvatar.setTag(null);
        this.edopasPassageSignatureIcon.setTag(null);
        // Index 6 is the loading overlay; only this class holds it, and it is shown or hidden
        // together with the progress indicator.
        this.mboundView6 = (ru.gardetra.sbis.edo.passage.presentation.view.PassageItemLoadingForegroundView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so that the first executeBindings runs every block, including the one-time
        // listener and icon setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x4 falls inside the 0x6 mask, so
                // the view model parts are still rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a handler-only change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was not taken.
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler ClickHandler) {
        // Only bit 0x1 is set, and no block of executeBindings tests it, so a new handler changes
        // no view; the handler is read when a click happens.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, so a new view model, even a null one, causes every
            // value-dependent view to be rewritten.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<PhotoData> viewModelExecutorsAvatarData = null;
        boolean viewModelInProgress = false;
        PassageItemVm viewModel = mViewModel;
        CharSequence viewModelExecutorsDesc = null;
        boolean viewModelIsSigningRequired = false;
        CharSequence viewModelTitle = null;
        CharSequence viewModelIcon = null;
        boolean viewModelIsNotAccented = false;
        Drawable edopasItemRootBackgroundDrawable = null;

        // 0x6 means the view model changed (0x2) or everything was invalidated (0x4); for example,
        // flags of 0x1 from setClickHandler alone skip this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the defaults stay in place: null texts, null avatar data and
            // false flags, so the progress views and signature icon are hidden and the plain
            // background is picked.
            if (viewModel != null) {
                // read viewModel.executorsAvatarData
                viewModelExecutorsAvatarData = viewModel.getExecutorsAvatarData();
                // read viewModel.executorsDesc
                viewModelExecutorsDesc = viewModel.getExecutorsDesc();
                // read viewModel.isNotAccented
                viewModelIsNotAccented = viewModel.isNotAccented();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.isSigningRequired
                viewModelIsSigningRequired = viewModel.isSigningRequired();
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.inProgress
                viewModelInProgress = viewModel.getInProgress();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsNotAccented) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // not accented items get their own background
            edopasItemRootBackgroundDrawable = AppCompatResources.getDrawable(edopasItemRoot.getContext(), viewModelIsNotAccented ? R.drawable.edopas_default_passage_item_bg_not_accented : R.drawable.edopas_default_passage_item_bg);
        }

        // Runs only on full invalidation, because the root listener and the signature glyph depend
        // on neither variable.
        if((dirtyFlags & 0x4L) != 0) {
            this.edopasItemRoot.setOnClickListener(mCallback2);
            BindingAdapters.bindSabyIcon(this.edopasPassageSignatureIcon, SabyIcon.Icon.signature);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One value, inProgress, drives both the progress indicator here and the overlay
            // below.
            BindingKt.visibleOrGone(this.edopasExecutionProgressBar, viewModelInProgress);
            ViewBindingAdapter.setBackground(this.edopasItemRoot, edopasItemRootBackgroundDrawable);
            // The whole view model, possibly null, is passed so the adapter can choose the margin.
            BindingAdaptersKt.setPassageItemMargin(this.edopasItemRoot, viewModel);
            this.edopasItemTitle.setText(viewModelTitle);
            BindingAdapters.setTextAndVisibility(this.edopasPassageArrowIcon, viewModelIcon);
            BindingAdapters.setTextAndVisibility(this.edopasPassageExecutors, viewModelExecutorsDesc);
            BindingAdaptersKt.avatarOrGone(this.edopasPassageExecutorsAvatar, viewModelExecutorsAvatarData);
            BindingKt.visibleOrGone(this.edopasPassageSignatureIcon, viewModelIsSigningRequired);
            BindingKt.visibleOrGone(this.mboundView6, viewModelInProgress);
        }
    }

    /**
     * sourceId is not checked because this binding registers only callback 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm viewModel = mViewModel;

        // The handler and view model are read into locals first; with no handler the click does
        // nothing, and a null view model is passed through as is.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onPassageItemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
