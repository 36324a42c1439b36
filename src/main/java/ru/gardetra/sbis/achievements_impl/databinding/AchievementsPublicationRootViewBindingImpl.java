/*
 * Binds a publication screen layout to a PublicationViewModel. The constructor maps 18 views from
 * the inflated tree, hands most of them to the superclass, creates six click listeners and marks
 * everything dirty. State changes arrive in two ways: setViewModel sets bit 0x100, and
 * onFieldChange sets one of bits 0x1–0x80 when one of eight observed LiveData values changes. Each
 * of these sets bits in mDirtyFlags under the object lock and leads to a rebind. executeBindings
 * takes and clears those bits, re-reads only the affected values, re-registers the LiveData
 * observers and writes the results into the views. Clicks come back through
 * _internalCallbackOnClick, which dispatches on the listener's source id to a view-model method.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;

/**
 * Implementing the callback Listener lets each of the six OnClickListener objects created in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class AchievementsPublicationRootViewBindingImpl extends AchievementsPublicationRootViewBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the array that mapBindings fills, so these seven
     * views land at slots 11 to 17, where the private constructor casts them to their types.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.achievements_publication_sender_wall_barrier, 11);
        sViewsWithIds.put(R.id.achievements_publication_receiver_person_view, 12);
        sViewsWithIds.put(R.id.achievements_publication_receiver_credentials, 13);
        sViewsWithIds.put(R.id.achievements_publication_receiver_job, 14);
        sViewsWithIds.put(R.id.achievements_publication_receiver_person_collage_view, 15);
        sViewsWithIds.put(R.id.achievements_publication_receiver_end, 16);
        sViewsWithIds.put(R.id.achievements_publication_allow_title, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback field holds a listener built in the constructor with a fixed source id
     * (mCallbackN gets id N), and that id is the key _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Dirty flag value: bits 0-7 are the view model's LiveData fields, bit 8 the view model,
    // bit 9 a full rebind, bits 10-11 the branch chosen for the collapse text
    private long mDirtyFlags = -1L;

    /**
     * 18 is the length of the bindings array: slot 0 is the root scroll view and slots 1 to 17 are
     * the named views.
     */
    public AchievementsPublicationRootViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AchievementsPublicationRootViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching LiveData slots 0 to 7 in
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // parameter order exactly, or views end up in the wrong fields.
        super(bindingComponent, root, 8
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[9]
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[6]
            , (ru.gardetra.sbis.achievements_impl.feature.publication.presentation.ui.view.MeasuredTextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView) bindings[15]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[12]
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            );
        // Only views that carry bindings have their tags reset here; the seven views located by id
        // at slots 11 to 17 are left untouched.
        this.achievementsPublicationAllowCommentCheckbox.setTag(null);
        this.achievementsPublicationAllowEstimateCheckbox.setTag(null);
        this.achievementsPublicationCollapseText.setTag(null);
        this.achievementsPublicationReceiverCheckbox.setTag(null);
        this.achievementsPublicationReceiverDepartmentCheckbox.setTag(null);
        this.achievementsPublicationReceiverDepartmentValue.setTag(null);
        this.achievementsPublicationSenderCheckbox.setTag(null);
        this.achievementsPublicationSenderCredentials.setTag(null);
        this.achievementsPublicationSenderJob.setTag(null);
        this.achievementsPublicationSenderPersonView.setTag(null);
        // The root NestedScrollView is kept in its own field because the superclass does not take
        // it; executeBindings drives its visibility from isRootContentVisible.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding instance, so that later lookups of a binding for
        // that view find this object.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 6);
        mCallback2 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 5);
        mCallback1 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        mCallback4 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 4);
        mCallback3 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 flags with just the full-rebind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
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

    /**
     * BR.viewModel is the only variable id accepted. Any other id returns false and changes
     * nothing. A value of the wrong type under that id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then leaves every checkbox unchecked, texts null and the root
     * content hidden. Bit 0x100 is part of every value mask, so a new view model causes all values
     * to be re-read and all observers to be re-registered. It is not part of the 0x200 listener
     * branch, which is fine because the callbacks read mViewModel at click time.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's viewModel property about the change, separately from
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRootContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSenderChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAllowCommentChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsReceiverChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsReceiverDepartmentChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAllowEstimateChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDepartmentTextCollapsed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAreAllowCheckboxesEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole LiveData value changed, marks the slot dirty. Any other
     * field id is ignored and returns false. The seven handlers below follow the same pattern with
     * their own bit.
     */
    private boolean onChangeViewModelIsRootContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRootContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSenderChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSenderChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllowCommentChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAllowCommentChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReceiverChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReceiverChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReceiverDepartmentChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReceiverDepartmentChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllowEstimateChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAllowEstimateChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDepartmentTextCollapsed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDepartmentTextCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the enabled state of both allow checkboxes at once.
     */
    private boolean onChangeViewModelAreAllowCheckboxesEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreAllowCheckboxesEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null or has no value: false
        // for flags and null for texts and photo data.
        boolean viewModelIsRootContentVisibleGetValue = false;
        java.lang.String viewModelDocumentDetailsReceiversDepartment = null;
        boolean viewModelIsSenderCheckedGetValue = false;
        java.lang.String viewModelDocumentDetailsSenderCredentialsPersonCredentials = null;
        boolean viewModelIsAllowCommentCheckedGetValue = false;
        boolean viewModelIsReceiverCheckedGetValue = false;
        boolean viewModelIsReceiverDepartmentCheckedGetValue = false;
        boolean viewModelIsAllowEstimateCheckedGetValue = false;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelDocumentDetailsSenderCredentialsPersonData = null;
        java.lang.String viewModelDocumentDetailsSenderCredentialsPersonPost = null;
        boolean viewModelIsDepartmentTextCollapsedGetValue = false;
        ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel viewModel = mViewModel;
        boolean viewModelAreAllowCheckboxesEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRootContentVisible = null;
        ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.DocumentDetails viewModelDocumentDetails = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSenderChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAllowCommentChecked = null;
        ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublicationPersonCredentials viewModelDocumentDetailsSenderCredentials = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReceiverChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReceiverDepartmentChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAllowEstimateChecked = null;
        java.lang.String viewModelIsDepartmentTextCollapsedText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDepartmentTextCollapsed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreAllowCheckboxesEnabled = null;

        // 0x3ff covers bits 0 to 9, so this block is skipped only when nothing relevant is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Document details are read only for a new view model or a full rebind. They are not
            // observed, so later changes inside DocumentDetails reach the views only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelDocumentDetails = viewModel.getDocumentDetails();
                }
                // Each level is null-checked. A null DocumentDetails leaves all four derived
                // values null, and a null sender leaves only the three sender values null.
                if (viewModelDocumentDetails != null) {
                    viewModelDocumentDetailsReceiversDepartment = viewModelDocumentDetails.getReceiversDepartment();
                    viewModelDocumentDetailsSenderCredentials = viewModelDocumentDetails.getSenderCredentials();
                }
                if (viewModelDocumentDetailsSenderCredentials != null) {
                    viewModelDocumentDetailsSenderCredentialsPersonCredentials = viewModelDocumentDetailsSenderCredentials.getPersonCredentials();
                    viewModelDocumentDetailsSenderCredentialsPersonPost = viewModelDocumentDetailsSenderCredentials.getPersonPost();
                    viewModelDocumentDetailsSenderCredentialsPersonData = viewModelDocumentDetailsSenderCredentials.getPersonData();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelIsRootContentVisible = viewModel.isRootContentVisible();
                }
                // Registering with slot 0 moves observation to whatever LiveData the view model
                // now returns. Passing null stops observing the old one. Changes to the observed
                // value come back as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsRootContentVisible);
                // safeUnbox turns a missing value into false. For example, a LiveData not yet set
                // gives getValue() == null, which yields false, which hides the root content.
                viewModelIsRootContentVisibleGetValue = safeUnbox(viewModelIsRootContentVisible != null ? viewModelIsRootContentVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelIsSenderChecked = viewModel.isSenderChecked();
                }
                updateLiveDataRegistration(1, viewModelIsSenderChecked);
                viewModelIsSenderCheckedGetValue = safeUnbox(viewModelIsSenderChecked != null ? viewModelIsSenderChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelIsAllowCommentChecked = viewModel.isAllowCommentChecked();
                }
                updateLiveDataRegistration(2, viewModelIsAllowCommentChecked);
                viewModelIsAllowCommentCheckedGetValue = safeUnbox(viewModelIsAllowCommentChecked != null ? viewModelIsAllowCommentChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelIsReceiverChecked = viewModel.isReceiverChecked();
                }
                updateLiveDataRegistration(3, viewModelIsReceiverChecked);
                viewModelIsReceiverCheckedGetValue = safeUnbox(viewModelIsReceiverChecked != null ? viewModelIsReceiverChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelIsReceiverDepartmentChecked = viewModel.isReceiverDepartmentChecked();
                }
                updateLiveDataRegistration(4, viewModelIsReceiverDepartmentChecked);
                viewModelIsReceiverDepartmentCheckedGetValue = safeUnbox(viewModelIsReceiverDepartmentChecked != null ? viewModelIsReceiverDepartmentChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelIsAllowEstimateChecked = viewModel.isAllowEstimateChecked();
                }
                updateLiveDataRegistration(5, viewModelIsAllowEstimateChecked);
                viewModelIsAllowEstimateCheckedGetValue = safeUnbox(viewModelIsAllowEstimateChecked != null ? viewModelIsAllowEstimateChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelIsDepartmentTextCollapsed = viewModel.isDepartmentTextCollapsed();
                }
                updateLiveDataRegistration(6, viewModelIsDepartmentTextCollapsed);
                viewModelIsDepartmentTextCollapsedGetValue = safeUnbox(viewModelIsDepartmentTextCollapsed != null ? viewModelIsDepartmentTextCollapsed.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelIsDepartmentTextCollapsedGetValue) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // collapsed text offers to expand, expanded text offers to collapse
                viewModelIsDepartmentTextCollapsedText = viewModelIsDepartmentTextCollapsedGetValue
                        ? this.achievementsPublicationCollapseText.getResources().getString(R.string.achievements_more_text)
                        : this.achievementsPublicationCollapseText.getResources().getString(R.string.achievements_collapse_text);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // A single value enables or disables both the allow-comment and allow-estimate
                    // checkboxes.
                    viewModelAreAllowCheckboxesEnabled = viewModel.getAreAllowCheckboxesEnabled();
                }
                updateLiveDataRegistration(7, viewModelAreAllowCheckboxesEnabled);
                viewModelAreAllowCheckboxesEnabledGetValue = safeUnbox(viewModelAreAllowCheckboxesEnabled != null ? viewModelAreAllowCheckboxesEnabled.getValue() : null);
            }
        }
        // Each view is written only if one of its bits is set. For example, after isSenderChecked
        // changes, the flags are 0x2: only the 0x302 test matches, so only the sender checkbox is
        // updated.
        if ((dirtyFlags & 0x304L) != 0) {

            this.achievementsPublicationAllowCommentCheckbox.setChecked(viewModelIsAllowCommentCheckedGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.achievementsPublicationAllowCommentCheckbox.setEnabled(viewModelAreAllowCheckboxesEnabledGetValue);
            this.achievementsPublicationAllowEstimateCheckbox.setEnabled(viewModelAreAllowCheckboxesEnabledGetValue);
        }
        // Only a full rebind attaches the listeners. Swapping the view model does not need to,
        // because each click reads the current mViewModel.
        if ((dirtyFlags & 0x200L) != 0) {

            this.achievementsPublicationAllowCommentCheckbox.setOnClickListener(mCallback5);
            this.achievementsPublicationAllowEstimateCheckbox.setOnClickListener(mCallback6);
            this.achievementsPublicationCollapseText.setOnClickListener(mCallback4);
            this.achievementsPublicationReceiverCheckbox.setOnClickListener(mCallback2);
            this.achievementsPublicationReceiverDepartmentCheckbox.setOnClickListener(mCallback3);
            this.achievementsPublicationSenderCheckbox.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.achievementsPublicationAllowEstimateCheckbox.setChecked(viewModelIsAllowEstimateCheckedGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The collapse label gets the "more" string while collapsed and the "collapse" string
            // while expanded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsPublicationCollapseText, viewModelIsDepartmentTextCollapsedText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.achievementsPublicationReceiverCheckbox.setChecked(viewModelIsReceiverCheckedGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.achievementsPublicationReceiverDepartmentCheckbox.setChecked(viewModelIsReceiverDepartmentCheckedGetValue);
        }
        // All four sender and department outputs change together because they come only from
        // document details, which share mask 0x300.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsPublicationReceiverDepartmentValue, viewModelDocumentDetailsReceiversDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsPublicationSenderCredentials, viewModelDocumentDetailsSenderCredentialsPersonCredentials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsPublicationSenderJob, viewModelDocumentDetailsSenderCredentialsPersonPost);
            this.achievementsPublicationSenderPersonView.setData(viewModelDocumentDetailsSenderCredentialsPersonData);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.achievementsPublicationSenderCheckbox.setChecked(viewModelIsSenderCheckedGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the root-visible flag to the project's visibility adapter for the scroll
            // view.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView0, viewModelIsRootContentVisibleGetValue);
        }
    }
    /**
     * mViewModel is read once into a local, so a concurrent setViewModel cannot null it between
     * the check and the call. A null view model makes every click a no-op. Source ids map as
     * follows: 1 sender, 2 receiver, 3 receiver department, 4 collapse text, 5 allow comment, 6
     * allow estimate. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel.onSenderCheckboxClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSenderCheckboxClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onReceiverCheckboxClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReceiverCheckboxClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onReceiverDepartmentCheckboxClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReceiverDepartmentCheckboxClicked();
                }
                break;
            }
            // Whatever this changes in isDepartmentTextCollapsed reaches the label only through
            // LiveData slot 6 and the 0x340 branch.
            case 4: {
                // viewModel.changeDepartmentCollapsingState()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeDepartmentCollapsingState();
                }
                break;
            }
            case 5: {
                // viewModel.onAllowCommentCheckboxClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAllowCommentCheckboxClicked();
                }
                break;
            }
            case 6: {
                // viewModel.onAllowEstimateCheckboxClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAllowEstimateCheckboxClicked();
                }
                break;
            }
        }
    }
}
