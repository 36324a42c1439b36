/*
 * Binds the parallel call screen to a ParallelCallViewModel. setViewModel stores the model, sets
 * bit 0x1 and requests a rebind, and executeBindings then reads every displayed value from the
 * model in one pass. The two fixed call icons are set only on a full rebind (bit 0x2). Texts,
 * visibility, the person collage and the three button actions are refreshed whenever either bit is
 * set. Each button action is a small cached Function0 wrapper that calls one model method. Nothing
 * observes the model itself, so changes inside it reach the views only after setViewModel or
 * invalidateAll runs again.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.videocall.BR;
import ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel;

public class VideocallParallelCallFragmentBindingImpl extends VideocallParallelCallFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Each wrapper is created on the first pass with a non-null model and is then retargeted to
     * each new model instead of being reallocated.
     */
    private Function0Impl mViewModelAcceptCallAndHoldCurrentRoomKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelMergeWithActiveCallKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelRejectParallelCallKotlinJvmFunctionsFunction0;
    // 0x1 marks a changed view model, 0x2 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0; the base constructor takes the other six views from slots
     * 1 to 6.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public VideocallParallelCallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views that mapBindings collects from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideocallParallelCallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags were only needed by mapBindings to find the views; clearing them and
        // calling setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.videocallAcceptButton.setTag(null);
        this.videocallDocInfoText.setTag(null);
        this.videocallMergeButton.setTag(null);
        this.videocallNamesLineText.setTag(null);
        this.videocallPersonCollage.setTag(null);
        this.videocallRejectButton.setTag(null);
        setRootTag(root);
        // Makes sure the icons and all model-driven values are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because it passes both the 0x2 check and the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // ViewModel is the only variable; any other id returns false.
        if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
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
            mDirtyFlags = 0;
        }
        // When the model is null these locals keep their defaults, so the views get null texts, a
        // null collage list with count 0, hidden optional views and null button actions.
        ParallelCallViewModel viewModel = mViewModel;
        PersonCollageLineViewPool viewModelPersonViewPool = null;
        boolean viewModelIsMergeAvailable = false;
        List<PhotoData> viewModelGetPersonDataList = null;
        String viewModelMemberNamesText = null;
        String viewModelGetDocInfoText = null;
        int viewModelGetTotalCountPersons = 0;
        Function0Impl viewModelAcceptCallAndHoldCurrentRoomKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelMergeWithActiveCallKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelRejectParallelCallKotlinJvmFunctionsFunction0 = null;
        boolean docInfoTextVisible = false;
        boolean memberNamesTextVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelGetPersonDataList = viewModel.getPersonDataList();
                viewModelAcceptCallAndHoldCurrentRoomKotlinJvmFunctionsFunction0 = ((mViewModelAcceptCallAndHoldCurrentRoomKotlinJvmFunctionsFunction0 == null) ? (mViewModelAcceptCallAndHoldCurrentRoomKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelAcceptCallAndHoldCurrentRoomKotlinJvmFunctionsFunction0).setValue(viewModel);
                viewModelMergeWithActiveCallKotlinJvmFunctionsFunction0 = ((mViewModelMergeWithActiveCallKotlinJvmFunctionsFunction0 == null) ? (mViewModelMergeWithActiveCallKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelMergeWithActiveCallKotlinJvmFunctionsFunction0).setValue(viewModel);
                viewModelPersonViewPool = viewModel.getPersonViewPool();
                viewModelGetDocInfoText = viewModel.getDocInfoText();
                viewModelIsMergeAvailable = viewModel.isMergeAvailable();
                viewModelRejectParallelCallKotlinJvmFunctionsFunction0 = ((mViewModelRejectParallelCallKotlinJvmFunctionsFunction0 == null) ? (mViewModelRejectParallelCallKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelRejectParallelCallKotlinJvmFunctionsFunction0).setValue(viewModel);
                viewModelGetTotalCountPersons = viewModel.getTotalCountPersons();
                viewModelMemberNamesText = viewModel.getMemberNamesText();
            }
            // Visibility follows the text: null or an empty string gives false and hides the line,
            // and any non-empty string shows it.
            docInfoTextVisible = !TextUtils.isEmpty(viewModelGetDocInfoText);
            memberNamesTextVisible = !TextUtils.isEmpty(viewModelMemberNamesText);
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The icons do not depend on the model, so they are set only on a full rebind and not
            // on every model change.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.videocallAcceptButton, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.call);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.videocallRejectButton, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.hangUp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallAcceptButton, viewModelAcceptCallAndHoldCurrentRoomKotlinJvmFunctionsFunction0);
            this.videocallDocInfoText.setText(viewModelGetDocInfoText);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallDocInfoText, docInfoTextVisible);
            // Merge button visibility comes straight from isMergeAvailable and defaults to false
            // (hidden) when there is no model.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallMergeButton, viewModelIsMergeAvailable);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallMergeButton, viewModelMergeWithActiveCallKotlinJvmFunctionsFunction0);
            this.videocallNamesLineText.setText(viewModelMemberNamesText);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.videocallNamesLineText, memberNamesTextVisible);
            this.videocallPersonCollage.setDataList(viewModelGetPersonDataList);
            this.videocallPersonCollage.setTotalCount(viewModelGetTotalCountPersons);
            this.videocallPersonCollage.setViewPool(viewModelPersonViewPool);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.videocallRejectButton, viewModelRejectParallelCallKotlinJvmFunctionsFunction0);
        }
    }
    /**
     * Calls acceptCallAndHoldCurrentRoom on the stored model; invoke returns null in place of
     * Unit.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel value;
        public Function0Impl setValue(ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller passes a null action to the button.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.acceptCallAndHoldCurrentRoom(); 
        return null;
        }
    }
    /**
     * Calls mergeWithActiveCall on the stored model when the merge button action runs.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel value;
        public Function0Impl1 setValue(ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.mergeWithActiveCall(); 
        return null;
        }
    }
    /**
     * Calls rejectParallelCall on the stored model when the reject button action runs.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel value;
        public Function0Impl2 setValue(ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.rejectParallelCall(); 
        return null;
        }
    }
}
