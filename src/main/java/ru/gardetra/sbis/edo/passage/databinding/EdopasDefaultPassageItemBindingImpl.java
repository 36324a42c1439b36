/*
 * Binds a passage list row to a PassageItemVm and a PassageItemClickHandler. Setters set a dirty
 * bit and request a rebind. executeBindings copies and clears those bits under the instance lock
 * and reads every view model property. It then works out which of three icons are visible from the
 * signing requirement, the changeable-executor flag and whether the executors description is
 * empty. Listeners and fixed icons are applied only on a full invalidation, while view-model
 * values are reapplied on a view model change or a full one. Clicks from three sources go through
 * one callback method that reads the handler and view model at click time.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.R;

public class EdopasDefaultPassageItemBindingImpl extends EdopasDefaultPassageItemBinding implements ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.edopasPassageInfo has an id but no binding expression, so mapBindings places it in
        // slot 11 of the array by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edopasPassageInfo, 11);
    }
    /**
     * The loading overlay at slot 9 is kept only in this class, and it is shown and hidden
     * together with the progress indicator.
     */
    @NonNull
    private final ru.gardetra.sbis.edo.passage.presentation.view.PassageItemLoadingForegroundView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits 0x1 click handler, 0x2 view model, 0x4 full rebind; executeBindings also sets 0x8 to
     * 0x100 on its local copy to record the branch taken for the signing and changeable-executor
     * flags.
     */
    private long mDirtyFlags = -1L;
    public EdopasDefaultPassageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, with slot 11 filled from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EdopasDefaultPassageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.edo.passage.presentation.view.PassageInfoContainer) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            );
        // Tags used for mapping are cleared from every bound view; slot 11 is not in this list
        // because it was found by id.
        this.edopasExecutionProgressBar.setTag(null);
        this.edopasItemRoot.setTag(null);
        this.edopasItemTitle.setTag(null);
        this.edopasPassageExecutors.setTag(null);
        this.edopasPassageExecutorsAvatar.setTag(null);
        this.edopasPassageExecutorsChangeIcon.setTag(null);
        this.edopasPassageIcon.setTag(null);
        this.edopasPassageNextPhase.setTag(null);
        this.edopasPassageSignatureIcon.setTag(null);
        this.edopasPassageSignatureIconWithExecutors.setTag(null);
        this.mboundView9 = (ru.gardetra.sbis.edo.passage.presentation.view.PassageItemLoadingForegroundView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial -1 is replaced by 0x4 so the first pass applies everything,
                // including the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit reports pending work, including one set by a setter whose change has
            // no view effect, such as the click handler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setClickHandler(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler ClickHandler) {
        // Changing the handler marks 0x1, which executeBindings tests for no view, since the
        // callbacks read mClickHandler directly.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm ViewModel) {
        // Marks 0x2, which makes the next pass read every view-model property again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is extended with branch bits below; mDirtyFlags itself is already
            // zero, so those bits never persist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLarge = false;
        boolean viewModelInProgress = false;
        ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm viewModel = mViewModel;
        boolean viewModelHasChangeableExecutor = false;
        int viewModelExecutorsDescLength = 0;
        java.lang.CharSequence viewModelNextPhases = null;
        boolean viewModelSigningRequired = false;
        java.lang.CharSequence viewModelExecutorsDesc = null;
        java.util.ArrayList<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelExecutorsAvatarData = null;
        java.lang.CharSequence viewModelTitle = null;
        java.lang.CharSequence viewModelIcon = null;
        boolean executorsDescEmpty = false;
        boolean executorsDescNotEmpty = false;
        boolean signatureIconVisible = false;
        boolean signatureIconWithExecutorsVisible = false;
        boolean executorsChangeIconVisible = false;

        // Entered for a new view model or a full rebind; with a null view model all values keep
        // their defaults of false, null and 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.executorsAvatarData
                    viewModelExecutorsAvatarData = viewModel.getExecutorsAvatarData();
                    // read viewModel.isLarge
                    viewModelIsLarge = viewModel.isLarge();
                    // read viewModel.isSigningRequired
                    viewModelSigningRequired = viewModel.isSigningRequired();
                    // read viewModel.executorsDesc
                    viewModelExecutorsDesc = viewModel.getExecutorsDesc();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.nextPhases
                    viewModelNextPhases = viewModel.getNextPhases();
                    // read viewModel.hasChangeableExecutor
                    viewModelHasChangeableExecutor = viewModel.getHasChangeableExecutor();
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Signing required sets 0x100 and 0x10, otherwise 0x80 and 0x8; a changeable
                // executor sets 0x40, otherwise 0x20. Only 0x10, 0x40 and 0x100 are tested below.
                if(viewModelSigningRequired) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHasChangeableExecutor) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x150 is 0x100 | 0x40 | 0x10, so the length is read only when signing is required or the
        // executor is changeable; a null description leaves length 0 and counts as empty.
        if ((dirtyFlags & 0x150L) != 0) {

                if (viewModelExecutorsDesc != null) {
                    // read viewModel.executorsDesc.length()
                    viewModelExecutorsDescLength = viewModelExecutorsDesc.length();
                }

                // empty executors description is only needed when signing is required
                executorsDescEmpty = ((dirtyFlags & 0x100L) != 0) && viewModelExecutorsDescLength == 0;
                // non-empty executors description is needed when signing is required or the executor can be changed
                executorsDescNotEmpty = ((dirtyFlags & 0x50L) != 0) && viewModelExecutorsDescLength != 0;
        }
        // Example: signing required, no changeable executor, description "ab" sets bits 0x110 and
        // 0x20 with length 2, so executorsDescNotEmpty is true and executorsDescEmpty false. The
        // signature-with-executors icon then shows, and the plain signature icon and the change
        // icon stay hidden. With an empty description instead, only the plain signature icon
        // shows.
        if ((dirtyFlags & 0x6L) != 0) {
            signatureIconWithExecutorsVisible = viewModelSigningRequired ? executorsDescNotEmpty : false;
            executorsChangeIconVisible = viewModelHasChangeableExecutor ? executorsDescNotEmpty : false;
            signatureIconVisible = viewModelSigningRequired ? executorsDescEmpty : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The progress indicator and the loading overlay both follow inProgress.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edopasExecutionProgressBar, viewModelInProgress);
            ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt.isLargeHeight(this.edopasItemRoot, viewModelIsLarge);
            // Receives the whole view model, which may be null.
            ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt.setPassageItemMargin(this.edopasItemRoot, viewModel);
            this.edopasItemTitle.setText(viewModelTitle);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.edopasPassageExecutors, viewModelExecutorsDesc);
            // The executors text always gets mCallback2, but ViewBindingAdapter.setOnClick sets
            // its clickable state from hasChangeableExecutor.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.edopasPassageExecutors, mCallback2, viewModelHasChangeableExecutor);
            ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt.avatarOrGone(this.edopasPassageExecutorsAvatar, viewModelExecutorsAvatarData);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edopasPassageExecutorsChangeIcon, executorsChangeIconVisible);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.edopasPassageIcon, viewModelIcon);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.edopasPassageNextPhase, viewModelNextPhases);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edopasPassageSignatureIcon, signatureIconVisible);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edopasPassageSignatureIconWithExecutors, signatureIconWithExecutorsVisible);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView9, viewModelInProgress);
        }
        // These depend on no variable, so they are applied once per full invalidation: the root
        // and change-icon listeners and the three fixed glyphs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edopasItemRoot.setOnClickListener(mCallback1);
            this.edopasPassageExecutorsChangeIcon.setOnClickListener(mCallback3);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edopasPassageExecutorsChangeIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edopasPassageSignatureIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.signature);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edopasPassageSignatureIconWithExecutors, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.signature);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler and view model are read when the click happens, so the latest ones set are used,
        // and the view model passed on may be null.
        switch (sourceId) {
        case 2: {
            ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler clickHandler = mClickHandler;
            ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm viewModel = mViewModel;
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = false;



            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                // callback.onExecutorsClick(viewModel)
                clickHandler.onExecutorsClick(viewModel);
            }
            break;
        }
        // The change icon reports the same event as the executors text, onExecutorsClick.
        case 3: {
            ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler clickHandler = mClickHandler;
            ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm viewModel = mViewModel;
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = false;



            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                // callback.onExecutorsClick(viewModel)
                clickHandler.onExecutorsClick(viewModel);
            }
            break;
        }
        // Row root click; with no handler set, nothing happens.
        case 1: {
            ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler clickHandler = mClickHandler;
            ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm viewModel = mViewModel;
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = false;



            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                // callback.onPassageItemClick(viewModel)
                clickHandler.onPassageItemClick(viewModel);
            }
            break;
        }
        }
    }
}
