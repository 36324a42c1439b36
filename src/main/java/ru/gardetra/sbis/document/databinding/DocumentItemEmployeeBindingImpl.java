/*
 * Binds one EmployeeViewModel to an employee row. The row shows a photo, name, job, a duration in
 * two alternative places, a total sum, a timezone and an expandable comment. Changes go into the
 * mDirtyFlags bit mask: four observable members use listener slots 0 to 3, replacing the view
 * model sets 0x10, and invalidateAll sets 0x20. executeBindings snapshots and clears the mask,
 * re-reads only what is dirty and writes it to the views. Two numbered callback objects also route
 * back through this class: they report the name view's line count to the view model and absorb
 * long presses on the comment.
 */
package ru.gardetra.sbis.document.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile_decl.person.PersonData;
import ru.gardetra.sbis.document.BR;
import ru.gardetra.sbis.document.R;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel;

/**
 * Implementing both Listener interfaces lets the callback objects created in the constructor call
 * back into the two internal callback methods below, passing their source id.
 */
public class DocumentItemEmployeeBindingImpl extends DocumentItemEmployeeBinding implements ru.gardetra.sbis.document.generated.callback.OnLongClickListener.Listener, ru.gardetra.sbis.document.generated.callback.OnLayoutChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is registered by id, in slot 9. mapBindings locates every other bound
        // view itself, giving 10 slots, numbered 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_item_right_barrier, 9);
    }
    @NonNull
    private final ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton commentView;

    /**
     * The click listener is reused across passes so that rebinding does not allocate a new one
     * each time. It keeps the last view model given to setValue.
     */
    private OnClickListenerImpl mViewModelClickPersonAndroidViewViewOnClickListener;
    // layout change listener currently attached to the name view
    private android.view.View.OnLayoutChangeListener oldLayoutChangeCallback;

    /**
     * Both callback objects are created once in the constructor. They are attached to views only
     * in passes where the 0x20 bit is set.
     */
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback;
    @Nullable
    private final android.view.View.OnLayoutChangeListener layoutChangeCallback;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public DocumentItemEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DocumentItemEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots. Every array slot except 5 is handed to the
        // base class as one of its view fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.documentItemUserContainer.setTag(null);
        this.documentItemUserDurationBaseline.setTag(null);
        this.documentItemUserDurationBottom.setTag(null);
        this.documentItemUserJob.setTag(null);
        this.documentItemUserName.setTag(null);
        this.documentItemUserPhoto.setTag(null);
        this.documentItemUserTimezone.setTag(null);
        this.documentItemUserTotalSum.setTag(null);
        commentView = (ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton) bindings[5];
        this.commentView.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in the internal callbacks, but neither callback
        // body reads sourceId.
        longClickCallback = new ru.gardetra.sbis.document.generated.callback.OnLongClickListener(this, 2);
        layoutChangeCallback = new ru.gardetra.sbis.document.generated.callback.OnLayoutChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask and is the only bit that attaches the long-click and
                // layout-change listeners. Those listeners are therefore set up on a full
                // invalidate, not on a plain view model change.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable is accepted, and any other id reports false. A value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 refreshes every value and observable registration but not the listener block.
            // This is enough because the layout-change callback reads mViewModel when it fires,
            // and the photo click listener is rebound in the 0x30 block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: slot n sets bit 1<<n. Unknown slots return
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeZoneVisibility((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBottomDurationVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTimeZoneFormatted((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBaselineDurationVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeZoneVisibility(ObservableBoolean ViewModelTimeZoneVisibility, int fieldId) {
        // Only whole-object notifications (BR._all) mark the value dirty. Returning true asks the
        // framework for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomDurationVisibility(ObservableInt ViewModelBottomDurationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeZoneFormatted(ObservableField<String> ViewModelTimeZoneFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaselineDurationVisibility(ObservableInt ViewModelBaselineDurationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so changes made during binding
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelBottomDurationVisibility = null;
        int viewModelBottomDurationVisibilityGet = 0;
        ObservableInt viewModelBaselineDurationVisibility = null;
        int viewModelBaselineDurationVisibilityGet = 0;
        java.lang.String viewModelPosition = null;
        ObservableBoolean viewModelTimeZoneVisibility = null;
        boolean viewModelTimeZoneVisibilityGet = false;
        java.lang.String viewModelDurationFormatted = null;
        EmployeeViewModel viewModel = mViewModel;
        SpannableString viewModelFormattedSum = null;
        java.lang.CharSequence viewModelRichComment = null;
        ObservableField<String> viewModelTimeZoneFormatted = null;
        java.lang.String viewModelTimeZoneFormattedGet = null;
        java.lang.String viewModelName = null;
        boolean viewModelCommentVisibility = false;
        PersonData viewModelPersonalViewData = null;
        OnClickListenerImpl viewModelClickPersonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means a new view model or a full invalidate. These getters return plain values,
            // so this is the only place they are refreshed.
            if ((dirtyFlags & 0x30L) != 0) {



                    // The cached listener is created on first use and pointed at the current view
                    // model. When there is no view model the local stays null, and the photo's
                    // click listener is cleared below.
                    if (viewModel != null) {
                        // read viewModel::clickPerson
                        viewModelClickPersonAndroidViewViewOnClickListener = (((mViewModelClickPersonAndroidViewViewOnClickListener == null) ? (mViewModelClickPersonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickPersonAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                        // read viewModel.durationFormatted
                        viewModelDurationFormatted = viewModel.getDurationFormatted();
                        // read viewModel.formattedSum
                        viewModelFormattedSum = viewModel.getFormattedSum();
                        // read viewModel.richComment
                        viewModelRichComment = viewModel.getRichComment();
                        // read viewModel.commentVisibility
                        viewModelCommentVisibility = viewModel.getCommentVisibility();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.personalViewData
                        viewModelPersonalViewData = viewModel.getPersonalViewData();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeZoneVisibility
                        viewModelTimeZoneVisibility = viewModel.getTimeZoneVisibility();
                    }
                    // Registering null when the view model or field is absent detaches the
                    // listener from the previous model's field.
                    updateRegistration(0, viewModelTimeZoneVisibility);


                    if (viewModelTimeZoneVisibility != null) {
                        // read viewModel.timeZoneVisibility.get()
                        viewModelTimeZoneVisibilityGet = viewModelTimeZoneVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomDurationVisibility
                        viewModelBottomDurationVisibility = viewModel.getBottomDurationVisibility();
                    }
                    // The stored int is later passed to setVisibility as is, so it must hold a
                    // View visibility constant. Without a view model or field it stays 0, which is
                    // View.VISIBLE.
                    updateRegistration(1, viewModelBottomDurationVisibility);


                    if (viewModelBottomDurationVisibility != null) {
                        // read viewModel.bottomDurationVisibility.get()
                        viewModelBottomDurationVisibilityGet = viewModelBottomDurationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeZoneFormatted
                        viewModelTimeZoneFormatted = viewModel.getTimeZoneFormatted();
                    }
                    updateRegistration(2, viewModelTimeZoneFormatted);


                    if (viewModelTimeZoneFormatted != null) {
                        // read viewModel.timeZoneFormatted.get()
                        viewModelTimeZoneFormattedGet = viewModelTimeZoneFormatted.get();
                    }
            }
            // This is handled the same way as the bottom duration: a missing field leaves 0, which
            // shows the baseline duration view.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baselineDurationVisibility
                        viewModelBaselineDurationVisibility = viewModel.getBaselineDurationVisibility();
                    }
                    updateRegistration(3, viewModelBaselineDurationVisibility);


                    if (viewModelBaselineDurationVisibility != null) {
                        // read viewModel.baselineDurationVisibility.get()
                        viewModelBaselineDurationVisibilityGet = viewModelBaselineDurationVisibility.get();
                    }
            }
        }
        // The same duration text goes to both the baseline and the bottom view. The two visibility
        // ints, written in separate blocks, decide which one is shown.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemUserDurationBaseline, viewModelDurationFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemUserDurationBottom, viewModelDurationFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemUserJob, viewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemUserName, viewModelName);
            this.documentItemUserPhoto.setOnClickListener(viewModelClickPersonAndroidViewViewOnClickListener);
            ru.gardetra.sbis.task_common.utils.BindingUtilsKt.setViewDataWithoutActivityStatus(this.documentItemUserPhoto, viewModelPersonalViewData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemUserTotalSum, viewModelFormattedSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, viewModelRichComment);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.commentView, viewModelCommentVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.documentItemUserDurationBottom.setVisibility(viewModelBottomDurationVisibilityGet);
        }
        // The adapter receives the previously attached layout-change callback so it can remove
        // that one before adding the new one. This keeps the name view from carrying the listener
        // twice after repeated full invalidations.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.documentItemUserName, oldLayoutChangeCallback, layoutChangeCallback);
            this.commentView.setOnLongClickListener(longClickCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.documentItemUserDurationBaseline.setVisibility(viewModelBaselineDurationVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemUserTimezone, viewModelTimeZoneFormattedGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemUserTimezone, viewModelTimeZoneVisibilityGet);
        }
        // The callback is recorded only after the adapter call, so the next full pass removes
        // exactly the instance added now.
        if ((dirtyFlags & 0x20L) != 0) {
            oldLayoutChangeCallback = layoutChangeCallback;
        }
    }
    @Override
    public final void _internalCallbackOnLayoutChange(int sourceId
        , android.view.View callbackArg_0
        , int callbackArg_1
        , int callbackArg_2
        , int callbackArg_3
        , int callbackArg_4
        , int callbackArg_5
        , int callbackArg_6
        , int callbackArg_7
        , int callbackArg_8) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local first, so a concurrent setViewModel cannot make it
        // null between the check and the call. Without a view model the layout change is ignored.
        // Example: for a name wrapped onto two lines, onNameLayoutChange receives 2.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // callbackArg_0 is the view whose layout changed. This listener is attached only to
            // the name TextView, so the cast holds. The bound arguments are not used.
            TextView nameView = (TextView) callbackArg_0;
            if (nameView != null) {
                viewModel.onNameLayoutChange(nameView.getLineCount());
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Returning true marks the long press on the comment view as handled, so no other
        // long-press handling runs for that view. No view model method is called.
        return true;
    }

    /**
     * Forwards photo clicks to clickPerson on the held view model. setValue returns null for a
     * null model, so callers attach no listener rather than one whose onClick would dereference
     * null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EmployeeViewModel value;

        @Override
        public void onClick(View view) {
            value.clickPerson(view);
        }

        public OnClickListenerImpl setValue(EmployeeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeZoneVisibility
        flag 1 (0x2L): viewModel.bottomDurationVisibility
        flag 2 (0x4L): viewModel.timeZoneFormatted
        flag 3 (0x8L): viewModel.baselineDurationVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
