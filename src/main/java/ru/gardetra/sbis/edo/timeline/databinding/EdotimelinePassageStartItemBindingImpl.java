/*
 * Keeps the views of a timeline passage-start row in step with a PassageItemVM.Start view model,
 * and turns taps on the message controls into that model's toggle callback. Setting the model,
 * calling invalidateAll, or a change in either of the model's two ObservableBoolean fields ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views that depend on them. Bits 0x1 and 0x2 track needShowFully and
 * areMessagesShown, 0x4 a new model and 0x8 a full refresh; higher bits record which branch each
 * derived visibility took.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;
import ru.gardetra.sbis.edo.timeline.R;

/**
 * Implementing the Listener interface lets each of the five OnClickListener instances call back
 * into this binding with its own source id.
 */
public class EdotimelinePassageStartItemBindingImpl extends EdotimelinePassageStartItemBinding implements ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding tag, so it is found by its view id and placed in slot 14 of
        // the bindings array; slots 0 to 13 come from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passage_action_top_barrier, 14);
    }
    // listeners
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

    public EdotimelinePassageStartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers the fourteen tagged views plus the barrier slot registered in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EdotimelinePassageStartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched: slot 0 for needShowFully and slot 1
        // for areMessagesShown, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (ru.gardetra.sbis.edo.common.ExpandableRichTextView) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // every view has been assigned.
        this.passageAction.setTag(null);
        this.passageActionIcon.setTag(null);
        this.passageDesc.setTag(null);
        this.passageEndDatetime.setTag(null);
        this.passageExecutorAvatar.setTag(null);
        this.passageExecutorName.setTag(null);
        this.passageMessageCounter.setTag(null);
        this.passageMessageDividerArrow.setTag(null);
        this.passageMessageDividerLineLeft.setTag(null);
        this.passageMessageDividerLineRight.setTag(null);
        this.passageMessageIcon.setTag(null);
        this.passageSignIcon.setTag(null);
        this.passageStartDatetime.setTag(null);
        this.passageStartItemContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 5 are the keys _internalCallbackOnClick switches on; executeBindings
        // attaches id 1 to the message icon, 2 to the counter, 3 to the left line, 4 to the arrow
        // and 5 to the right line.
        mCallback5 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 5);
        mCallback1 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 1);
        mCallback4 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 4);
        mCallback3 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x8, so the first executeBindings refreshes every view and also attaches
        // the click listeners and the fixed message icon, which no other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is contained in every mask that executeBindings
                // tests (0xc, 0xd, 0xe, 0xf), so any earlier bits are already covered by the full
                // refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits that executeBindings adds only to its local
            // copy, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can try
        // another binding, and a value of the wrong type for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it;
        // executeBindings reads mViewModel once into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Listeners on the new model's ObservableBoolean fields are not registered here but in
        // executeBindings through updateRegistration, which also drops those of the previous
        // model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for needShowFully, 1 for
        // areMessagesShown; unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedShowFully((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAreMessagesShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedShowFully(androidx.databinding.ObservableBoolean ViewModelNeedShowFully, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks the field dirty; any other field
        // id returns false so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreMessagesShown(androidx.databinding.ObservableBoolean ViewModelAreMessagesShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes arriving while the views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetHasMessages = false;
        java.lang.CharSequence viewModelGetAction = null;
        java.lang.CharSequence viewModelGetEndDatetime = null;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel = mViewModel;
        boolean viewModelGetSignIconNotNull = false;
        java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelGetExecutorAvatarData = null;
        java.lang.CharSequence viewModelGetStartDatetime = null;
        java.lang.CharSequence viewModelGetActionIcon = null;
        int viewModelGetMessagesCounterInt0 = 0;
        android.text.Spannable viewModelGetComment = null;
        java.lang.CharSequence viewModelGetSignIcon = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetOnPersonClick = null;
        java.lang.String viewModelGetMessagesCounterStringValueOf = null;
        boolean viewModelGetHasAction = false;
        java.lang.CharSequence viewModelGetExecutorDesc = null;
        boolean viewModelGetExecutorDescNotNull = false;
        boolean viewModelGetSignIconNotNullViewModelGetExecutorDescNotNull = false;
        boolean viewModelGetHasComment = false;
        boolean viewModelGetHasActionIcon = false;
        boolean viewModelGetEndDatetimeNotNull = false;
        boolean viewModelGetHasActionViewModelGetEndDatetimeNotNull = false;
        androidx.databinding.ObservableBoolean viewModelNeedShowFully = null;
        boolean viewModelNeedShowFullyGet = false;
        androidx.databinding.ObservableBoolean viewModelAreMessagesShown = null;
        boolean viewModelAreMessagesShownGet = false;

        // 0xf is the union of all four input bits; the branch bits 0x10 to 0x2000 are only ever
        // set on the local copy during this method.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model every value keeps its default: texts null, flags false,
                    // counter 0, so the counter text becomes "0" but stays hidden because
                    // hasMessages is false.
                    if (viewModel != null) {
                        // read viewModel.executorAvatarData
                        viewModelGetExecutorAvatarData = viewModel.getExecutorAvatarData();
                        // read viewModel.startDatetime
                        viewModelGetStartDatetime = viewModel.getStartDatetime();
                        // read viewModel.comment
                        viewModelGetComment = viewModel.getComment();
                        // read viewModel.onPersonClick
                        viewModelGetOnPersonClick = viewModel.getOnPersonClick();
                        // read viewModel.executorDesc
                        viewModelGetExecutorDesc = viewModel.getExecutorDesc();
                        // read viewModel.signIcon
                        viewModelGetSignIcon = viewModel.getSignIcon();
                        // read viewModel.hasMessages
                        viewModelGetHasMessages = viewModel.getHasMessages();
                        // read viewModel.action
                        viewModelGetAction = viewModel.getAction();
                        // read viewModel.messagesCounter
                        viewModelGetMessagesCounterInt0 = viewModel.getMessagesCounter();
                        // read viewModel.actionIcon
                        viewModelGetActionIcon = viewModel.getActionIcon();
                        // read viewModel.endDatetime
                        viewModelGetEndDatetime = viewModel.getEndDatetime();
                    }


                        // read viewModel.signIcon != null
                        viewModelGetSignIconNotNull = (viewModelGetSignIcon) != (null);
                    // read String.valueOf(viewModel.messagesCounter)
                    viewModelGetMessagesCounterStringValueOf = java.lang.String.valueOf(viewModelGetMessagesCounterInt0);
                if((dirtyFlags & 0xcL) != 0) {
                    // 0x20 marks a non-null signIcon and enables the executorDesc null check
                    // further down; with 0x10 that check is skipped and the sign icon ends up
                    // hidden.
                    if(viewModelGetSignIconNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needShowFully
                        viewModelNeedShowFully = viewModel.getNeedShowFully();
                    }
                    // Registering in slot 0 routes later changes of this ObservableBoolean to
                    // onChangeViewModelNeedShowFully; passing null clears the slot.
                    updateRegistration(0, viewModelNeedShowFully);


                    if (viewModelNeedShowFully != null) {
                        // read viewModel.needShowFully.get()
                        viewModelNeedShowFullyGet = viewModelNeedShowFully.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        // needShowFully true sets 0x200, 0x800 and 0x2000 so hasAction,
                        // hasActionIcon and hasComment are read below; false sets the
                        // complementary bits, those getters are never called, and the three flags
                        // are forced to false.
                        if(viewModelNeedShowFullyGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areMessagesShown
                        viewModelAreMessagesShown = viewModel.getAreMessagesShown();
                    }
                    // Slot 1 routes later changes of areMessagesShown to
                    // onChangeViewModelAreMessagesShown.
                    updateRegistration(1, viewModelAreMessagesShown);
                    if (viewModelAreMessagesShown != null) {
                        // read viewModel.areMessagesShown.get()
                        viewModelAreMessagesShownGet = viewModelAreMessagesShown.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {

                // Reached only when needShowFully is true, so the getter is not called for a
                // collapsed row.
                if (viewModel != null) {
                    // read viewModel.hasActionIcon
                    viewModelGetHasActionIcon = viewModel.getHasActionIcon();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasComment
                    viewModelGetHasComment = viewModel.getHasComment();
                }
        }
        // 0x20 is only set inside the 0xc block, so executorDesc has already been read whenever
        // this check runs.
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.executorDesc != null
                viewModelGetExecutorDescNotNull = (viewModelGetExecutorDesc) != (null);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAction
                    viewModelGetHasAction = viewModel.getHasAction();
                }
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.signIcon != null ? viewModel.executorDesc != null : false
                viewModelGetSignIconNotNullViewModelGetExecutorDescNotNull = ((viewModelGetSignIconNotNull) ? (viewModelGetExecutorDescNotNull) : (false));
        }
        // A collapsed row hides the action, action icon and comment whatever the model says; the
        // hasAction result then picks 0x80 or 0x40 to decide whether endDatetime is checked.
        if ((dirtyFlags & 0xdL) != 0) {

            viewModelGetHasAction = ((viewModelNeedShowFullyGet) ? (viewModelGetHasAction) : (false));
            viewModelGetHasActionIcon = ((viewModelNeedShowFullyGet) ? (viewModelGetHasActionIcon) : (false));
            viewModelGetHasComment = ((viewModelNeedShowFullyGet) ? (viewModelGetHasComment) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGetHasAction) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // endDatetime is read again because, when only needShowFully changed (bit 0x1), the 0xc
        // block above was skipped and the local still holds null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDatetime
                    viewModelGetEndDatetime = viewModel.getEndDatetime();
                }


                // read viewModel.endDatetime != null
                viewModelGetEndDatetimeNotNull = (viewModelGetEndDatetime) != (null);
        }

        // The end date is shown only when all three hold: for example needShowFully true,
        // hasAction true and endDatetime non-null show it; endDatetime null, or a collapsed row,
        // hides it.
        if ((dirtyFlags & 0xdL) != 0) {

                // read hasAction && viewModel.endDatetime != null
                viewModelGetHasActionViewModelGetEndDatetimeNotNull = ((viewModelGetHasAction) && (viewModelGetEndDatetimeNotNull));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // These views depend only on plain model getters, so they refresh only when the model
            // is replaced or everything is invalidated, not when an observable flag changes.
            this.passageAction.setText(viewModelGetAction);
            this.passageActionIcon.setText(viewModelGetActionIcon);
            this.passageDesc.setRichText(viewModelGetComment);
            this.passageEndDatetime.setText(viewModelGetEndDatetime);
            // The avatar's tap goes to the model's onPersonClick, while the message controls below
            // use onMessagesToggleClick.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.passageExecutorAvatar, viewModelGetOnPersonClick);
            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.avatarOrGone(this.passageExecutorAvatar, viewModelGetExecutorAvatarData);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.passageExecutorName, viewModelGetExecutorDesc);
            this.passageMessageCounter.setText(viewModelGetMessagesCounterStringValueOf);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageCounter, viewModelGetHasMessages);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageIcon, viewModelGetHasMessages);
            this.passageSignIcon.setText(viewModelGetSignIcon);
            // The sign icon is shown only when both signIcon and executorDesc are non-null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageSignIcon, viewModelGetSignIconNotNullViewModelGetExecutorDescNotNull);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.passageStartDatetime, viewModelGetStartDatetime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageAction, viewModelGetHasAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageActionIcon, viewModelGetHasActionIcon);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageDesc, viewModelGetHasComment);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageEndDatetime, viewModelGetHasActionViewModelGetEndDatetimeNotNull);
        }
        // Runs only on a full refresh: the listeners and the emptyMessage icon never depend on the
        // model, because each click reads the current model at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.passageMessageCounter.setOnClickListener(mCallback2);
            this.passageMessageDividerArrow.setOnClickListener(mCallback4);
            this.passageMessageDividerLineLeft.setOnClickListener(mCallback3);
            this.passageMessageDividerLineRight.setOnClickListener(mCallback5);
            this.passageMessageIcon.setOnClickListener(mCallback1);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.passageMessageIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.emptyMessage);
        }
        // The arrow and both divider lines are shown together only while messages are shown, and
        // the arrow's background follows the same flag.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setIsArrowBackground(this.passageMessageDividerArrow, viewModelAreMessagesShownGet);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageDividerArrow, viewModelAreMessagesShownGet);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageDividerLineLeft, viewModelAreMessagesShownGet);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageDividerLineRight, viewModelAreMessagesShownGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel = mViewModel;



        // All five source ids do the same thing: each tap on the icon, counter, arrow or either
        // divider line calls onMessagesToggleClick.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onMessagesToggleClick != null
                boolean viewModelOnMessagesToggleClickJavaLangObjectNull1 = false;
                // viewModel.onMessagesToggleClick
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives with no model, or with a model whose toggle handler is
                // null, is ignored.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onMessagesToggleClick
                    viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();

                    // read viewModel.onMessagesToggleClick != null
                    viewModelOnMessagesToggleClickJavaLangObjectNull1 = (viewModelOnMessagesToggleClick) != (null);
                    if (viewModelOnMessagesToggleClickJavaLangObjectNull1) {

                            viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onMessagesToggleClick != null
                boolean viewModelOnMessagesToggleClickJavaLangObjectNull1 = false;
                // viewModel.onMessagesToggleClick
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onMessagesToggleClick
                    viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();

                    // read viewModel.onMessagesToggleClick != null
                    viewModelOnMessagesToggleClickJavaLangObjectNull1 = (viewModelOnMessagesToggleClick) != (null);
                    if (viewModelOnMessagesToggleClickJavaLangObjectNull1) {

                            viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onMessagesToggleClick != null
                boolean viewModelOnMessagesToggleClickJavaLangObjectNull1 = false;
                // viewModel.onMessagesToggleClick
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onMessagesToggleClick
                    viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();

                    // read viewModel.onMessagesToggleClick != null
                    viewModelOnMessagesToggleClickJavaLangObjectNull1 = (viewModelOnMessagesToggleClick) != (null);
                    if (viewModelOnMessagesToggleClickJavaLangObjectNull1) {

                            viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onMessagesToggleClick != null
                boolean viewModelOnMessagesToggleClickJavaLangObjectNull1 = false;
                // viewModel.onMessagesToggleClick
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onMessagesToggleClick
                    viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();

                    // read viewModel.onMessagesToggleClick != null
                    viewModelOnMessagesToggleClickJavaLangObjectNull1 = (viewModelOnMessagesToggleClick) != (null);
                    if (viewModelOnMessagesToggleClickJavaLangObjectNull1) {

                            viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onMessagesToggleClick != null
                boolean viewModelOnMessagesToggleClickJavaLangObjectNull1 = false;
                // viewModel.onMessagesToggleClick
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onMessagesToggleClick
                    viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();

                    // read viewModel.onMessagesToggleClick != null
                    viewModelOnMessagesToggleClickJavaLangObjectNull1 = (viewModelOnMessagesToggleClick) != (null);
                    if (viewModelOnMessagesToggleClickJavaLangObjectNull1) {

                            viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
