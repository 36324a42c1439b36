/*
 * Binds an EmployeeExpandCell view model to an employee cell layout that holds a person photo,
 * name, position, values, a comment with an expand title, and a swipeable root. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits, reads only the view-model values they cover, and pushes them into the views.
 * Clicks on the inner container and on the expand-title text both go through
 * _internalCallbackOnClick, which forwards them to whatever view model is current at click time.
 * Three observables (maxLineForComment, expandCommentTitleIsVisible, expandCommentTitle) are
 * re-registered on every rebind that touches them, so replacing them on the view model is picked
 * up.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;

/**
 * Also acts as the click listener target: both OnClickListener callbacks report back here with
 * their numeric source id.
 */
public class AchievementsCellEmployeeBindingImpl extends AchievementsCellEmployeeBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still puts them in a
     * fixed slot of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no expressions, so it is placed explicitly at slot 10, which the
        // constructor casts as a Guideline.
        sViewsWithIds.put(R.id.achievements_one_employee_sum_bound_guideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holds the text view at slot 9, which has no id of its own. It shows the expand-comment
     * title, and clicks on it trigger onClickExpandComment.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public AchievementsCellEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, covering slots 0 through 10, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AchievementsCellEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, which matches local field ids 0 to 2 in
        // onFieldChange and updateRegistration. Each cast depends on the slot order produced by
        // mapBindings for this layout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views keep no leftover tag values.
        this.achievementsOneEmployeeAmountLevelIcon.setTag(null);
        this.achievementsOneEmployeeComment.setTag(null);
        this.achievementsOneEmployeeCommonValue.setTag(null);
        this.achievementsOneEmployeePersonName.setTag(null);
        this.achievementsOneEmployeePersonPosition.setTag(null);
        this.achievementsOneEmployeePersonView.setTag(null);
        this.achievementsOneEmployeeSecondSum.setTag(null);
        this.achievementsOneEmployeeSwipeLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 2);
        mCallback22 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it in. 0x10 is flag 4, and it belongs
                // to every mask that executeBindings tests (0x1f, 0x19, 0x18, 0x1a, 0x1c, 0x10).
                // As a result, each section runs and each value is re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from any source, counts as a pending rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeeExpandCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which falls inside masks 0x19, 0x18, 0x1a and 0x1c but not 0x10. So every
     * view-model value is re-read, but the click listeners are not reattached. They don't need to
     * be, because the listeners read mViewModel at click time.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeeExpandCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings. Any
        // unknown id returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxLineForComment((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelExpandCommentTitleIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelExpandCommentTitle((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxLineForComment(androidx.databinding.ObservableInt ViewModelMaxLineForComment, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag, and any other fieldId is ignored.
        // Example: when maxLineForComment changes, 0x1 is set. On the next pass, 0x1 & 0x19 is
        // non-zero, so only the comment's max lines are re-read and applied. 0x1 & 0x18 is zero,
        // so the other views are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandCommentTitleIsVisible(androidx.databinding.ObservableBoolean ViewModelExpandCommentTitleIsVisible, int fieldId) {
        // Sets flag 1 (0x2). This re-runs only the 0x1a section, covering the comment text and the
        // expand-title visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandCommentTitle(ru.gardetra.sbis.common.util.ObservableString ViewModelExpandCommentTitle, int fieldId) {
        // Sets flag 2 (0x4). This re-runs only the 0x1c section, which sets the expand-title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Any change that arrives while binding
        // is in progress sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when the view model or one of
        // its observables is null.
        int viewModelMaxLineForCommentGet = 0;
        androidx.databinding.ObservableInt viewModelMaxLineForComment = null;
        java.lang.CharSequence viewModelFirstValue = null;
        android.graphics.drawable.Drawable viewModelAmountLevelIconGet = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoDataGet = null;
        boolean viewModelSecondSubtitleIsVisibleGet = false;
        boolean viewModelSecondSubtitleExpandBtnIsEnabledGet = false;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeeExpandCell viewModel = mViewModel;
        java.lang.CharSequence viewModelExpandCommentTitleGet = null;
        java.lang.CharSequence viewModelSecondSubtitle = null;
        boolean viewModelExpandCommentTitleIsVisibleGet = false;
        int viewModelMaxLineFirstSubtitleGet = 0;
        java.lang.CharSequence viewModelFirstSubtitle = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        int viewModelFirstValueTextColorGet = 0;
        androidx.databinding.ObservableBoolean viewModelExpandCommentTitleIsVisible = null;
        java.lang.CharSequence viewModelSecondValue = null;
        int viewModelNameTextSizeGet = 0;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.Padding viewModelPaddingForFirstValue = null;
        java.lang.CharSequence viewModelName = null;
        boolean viewModelAmountLevelIconIsVisibleGet = false;
        ru.gardetra.sbis.common.util.ObservableString viewModelExpandCommentTitle = null;

        // 0x1f covers flags 0 to 4, meaning any change at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is maxLineForComment, the view model, or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.maxLineForComment
                        viewModelMaxLineForComment = viewModel.getMaxLineForComment();
                    }
                    // Registers the current ObservableInt in slot 0 so that its changes come back
                    // as localFieldId 0. This runs on every pass through this section, so a
                    // replaced observable is tracked.
                    updateRegistration(0, viewModelMaxLineForComment);


                    if (viewModelMaxLineForComment != null) {
                        // read ViewModel.maxLineForComment.get()
                        viewModelMaxLineForCommentGet = viewModelMaxLineForComment.get();
                    }
            }
            // Mask 0x18 is the view model or invalidateAll. These plain properties are re-read
            // only when the view model is set again or everything is invalidated. Changing them on
            // the same object does not update the views.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.firstValue
                        viewModelFirstValue = viewModel.getFirstValue();
                        // read ViewModel.amountLevelIcon
                        viewModelAmountLevelIconGet = viewModel.getAmountLevelIcon();
                        // read ViewModel.photoData
                        viewModelPhotoDataGet = viewModel.getPhotoData();
                        // read ViewModel.secondSubtitleIsVisible
                        viewModelSecondSubtitleIsVisibleGet = viewModel.getSecondSubtitleIsVisible();
                        // read ViewModel.maxLineFirstSubtitle
                        viewModelMaxLineFirstSubtitleGet = viewModel.getMaxLineFirstSubtitle();
                        // read ViewModel.firstSubtitle
                        viewModelFirstSubtitle = viewModel.getFirstSubtitle();
                        // read ViewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read ViewModel.swipeableVm
                        viewModelSwipeableVm = viewModel.getSwipeableVm();
                        // read ViewModel.firstValueTextColor
                        viewModelFirstValueTextColorGet = viewModel.getFirstValueTextColor();
                        // read ViewModel.secondValue
                        viewModelSecondValue = viewModel.getSecondValue();
                        // read ViewModel.nameTextSize
                        viewModelNameTextSizeGet = viewModel.getNameTextSize();
                        // read ViewModel.paddingForFirstValue
                        viewModelPaddingForFirstValue = viewModel.getPaddingForFirstValue();
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                        // read ViewModel.amountLevelIconIsVisible
                        viewModelAmountLevelIconIsVisibleGet = viewModel.getAmountLevelIconIsVisible();
                    }
            }
            // Mask 0x1a is expandCommentTitleIsVisible, the view model, or invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.secondSubtitleExpandBtnIsEnabled
                        viewModelSecondSubtitleExpandBtnIsEnabledGet = viewModel.getSecondSubtitleExpandBtnIsEnabled();
                        // read ViewModel.expandCommentTitleIsVisible
                        viewModelExpandCommentTitleIsVisible = viewModel.getExpandCommentTitleIsVisible();
                        // read ViewModel.secondSubtitle
                        viewModelSecondSubtitle = viewModel.getSecondSubtitle();
                    }
                    // Slot 1 tracks the visibility observable, so its changes come back as
                    // localFieldId 1.
                    updateRegistration(1, viewModelExpandCommentTitleIsVisible);


                    if (viewModelExpandCommentTitleIsVisible != null) {
                        // read ViewModel.expandCommentTitleIsVisible.get()
                        viewModelExpandCommentTitleIsVisibleGet = viewModelExpandCommentTitleIsVisible.get();
                    }
            }
            // Mask 0x1c is expandCommentTitle, the view model, or invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.expandCommentTitle
                        viewModelExpandCommentTitle = viewModel.getExpandCommentTitle();
                    }
                    // Slot 2 tracks the title ObservableString, so its changes come back as
                    // localFieldId 2.
                    updateRegistration(2, viewModelExpandCommentTitle);


                    if (viewModelExpandCommentTitle != null) {
                        // read ViewModel.expandCommentTitle.get()
                        viewModelExpandCommentTitleGet = viewModelExpandCommentTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // From here on the views are written, using only values read above under the same
            // masks. Each view is therefore written with data read in this pass.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsOneEmployeeAmountLevelIcon, viewModelAmountLevelIconIsVisibleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.achievementsOneEmployeeAmountLevelIcon, viewModelAmountLevelIconGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsOneEmployeeComment, viewModelSecondSubtitleIsVisibleGet);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.setPadding(this.achievementsOneEmployeeCommonValue, viewModelPaddingForFirstValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsOneEmployeeCommonValue, viewModelFirstValue);
            ru.gardetra.sbis.common.util.BindingAdapters.setTextColorRes(this.achievementsOneEmployeeCommonValue, viewModelFirstValueTextColorGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsOneEmployeePersonName, viewModelName);
            ru.gardetra.sbis.common.util.BindingAdapters.setTextSizeRes(this.achievementsOneEmployeePersonName, viewModelNameTextSizeGet);
            this.achievementsOneEmployeePersonPosition.setMaxLines(viewModelMaxLineFirstSubtitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsOneEmployeePersonPosition, viewModelFirstSubtitle);
            this.achievementsOneEmployeePersonView.setData(viewModelPhotoDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsOneEmployeeSecondSum, viewModelSecondValue);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.achievementsOneEmployeeSwipeLayout, viewModelSwipeableVm);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.achievementsOneEmployeeSwipeLayout, viewModelConfig);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The comment's line limit follows maxLineForComment and is reapplied whenever that
            // observable fires.
            this.achievementsOneEmployeeComment.setMaxLines(viewModelMaxLineForCommentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter receives the ObservableBoolean object itself rather than its current
            // value. The visibility of mboundView9 on the next line uses the value read under the
            // 0x1a mask.
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.setTextAndHideControlTitleIfNeeded(this.achievementsOneEmployeeComment, viewModelSecondSubtitle, viewModelExpandCommentTitleIsVisible, viewModelSecondSubtitleExpandBtnIsEnabledGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView9, viewModelExpandCommentTitleIsVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when flag 4 is set, which only invalidateAll does. The listeners are
            // therefore attached once and kept when the view model is replaced.
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView9.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Updates only the expand-title text when the title observable fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelExpandCommentTitleGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * The view model is read once into a local so the null check and the call use the same
     * reference. With no view model, a click does nothing. An unknown sourceId also does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeeExpandCell viewModel = mViewModel;



        switch(sourceId) {
            // Source 1 is the container click, which calls onClick.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick();
                }
                break;
            }
            // Source 2 is the expand-title click, which calls onClickExpandComment.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickExpandComment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxLineForComment
        flag 1 (0x2L): viewModel.expandCommentTitleIsVisible
        flag 2 (0x4L): viewModel.expandCommentTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
