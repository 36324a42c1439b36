/*
 * Binds a participant row (a clickable root layout, a status icon text view, two description
 * lines, a name and a person view) to a view model and a click handler through the Android data
 * binding library. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads just the
 * view-model values whose bits are set, and pushes them into the views. Four observable fields of
 * the view model are watched as local fields 0–3, so a change to one of them sets only its own bit
 * (0x1–0x8) instead of refreshing the whole row. A click on the root goes through mCallback11 to
 * _internalCallbackOnClick, which passes the view model's opened data to the handler.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;

public class MeetingParticipantBaseStatusViewBindingImpl extends MeetingParticipantBaseStatusViewBinding implements ru.gardetra.sbis.meeting.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view of this layout
     * through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;

    /**
     * Bit set of pending updates; the flag mapping at the end of the class names each bit. It
     * starts as -1 (all bits set), but the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public MeetingParticipantBaseStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's 6 views into an array whose indices match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeetingParticipantBaseStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots. It must match the localFieldId cases 0–3 in
        // onFieldChange and the updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        // Clears the view tags after mapBindings has used them to locate the views.
        this.meetingParticipantContent.setTag(null);
        this.meetingsCommonBusyIcon.setTag(null);
        this.meetingsCommonOnPersonFirstText.setTag(null);
        this.meetingsCommonOnPersonSecondText.setTag(null);
        this.meetingsCommonPersonNameText.setTag(null);
        this.meetingsCommonPersonView.setTag(null);
        // Ties the root view to this binding, so the library can find the binding from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.gardetra.sbis.meeting.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings (0x6f, 0x61, 0x62,
                // 0x64, 0x68, 0x60, 0x40) contains 0x40, so a full invalidation runs every group.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or observable change until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell nothing
     * was applied. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ActionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionsHandler(@Nullable ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so a new handler changes no view; it
            // is read only at click time in _internalCallbackOnClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ActionsHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings except 0x40. A new view model
            // therefore re-reads and re-registers all four observables and refreshes the texts and
            // person data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 visibleIcon,
        // 1 statusIconSize, 2 statusIconColor, 3 statusSbisIcon. Returning true tells the library
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleIcon(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelStatusIconSize(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onChangeViewModelStatusIconColor(((androidx.databinding.ObservableInt) object), fieldId);
            case 3 :
                return onChangeViewModelStatusSbisIcon(((androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyFontIcon>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets the bit; any other field id is ignored and
     * returns false. The three handlers below follow the same pattern for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelVisibleIcon(androidx.databinding.ObservableBoolean ViewModelVisibleIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusIconSize(androidx.databinding.ObservableInt ViewModelStatusIconSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusIconColor(androidx.databinding.ObservableInt ViewModelStatusIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusSbisIcon(androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyFontIcon> ViewModelStatusSbisIcon, int fieldId) {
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
        // The snapshot and clear happen under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or an observable is null: texts and
        // person data become null, visibleIcon becomes false, and size and color become 0.
        java.lang.String viewModelLineDescriptionTwo = null;
        boolean viewModelVisibleIcon = false;
        java.lang.String viewModelLineDescriptionOne = null;
        java.lang.String viewModelName = null;
        int viewModelStatusIconSize = 0;
        androidx.databinding.ObservableBoolean viewModelVisibleIcon2 = null;
        boolean viewModelLineDescriptionTwoViewIsVisibleViewModelLineDescriptionTwoNullBoolean = false;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelStatusSbisIconGet = null;
        int viewModelStatusIconColor = 0;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonData = null;
        androidx.databinding.ObservableInt viewModelStatusIconSize2 = null;
        androidx.databinding.ObservableInt viewModelStatusIconColor2 = null;
        boolean viewModelLineDescriptionOneViewIsVisibleViewModelLineDescriptionOneNullBoolean = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyFontIcon> viewModelStatusSbisIcon = null;
        // Copied to a local so every step of this pass sees the same view model.
        ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem viewModel = mViewModel;

        // 0x6f is the union of the group masks below. All reads are skipped when the only pending
        // bit is 0x10 (actionsHandler).
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each group runs when its own observable changed, the view model changed (0x20), or
            // everything was invalidated (0x40). Example: statusIconColor.set(...) sets 0x4, so
            // only the 0x64 group here and the color adapter further down run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleIcon
                        viewModelVisibleIcon2 = viewModel.getVisibleIcon();
                    }
                    // Called even with null, so slot 0 stops listening to an earlier view model's
                    // observable and follows the current one.
                    updateRegistration(0, viewModelVisibleIcon2);


                    if (viewModelVisibleIcon2 != null) {
                        // read viewModel.visibleIcon.get()
                        viewModelVisibleIcon = viewModelVisibleIcon2.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusIconSize
                        viewModelStatusIconSize2 = viewModel.getStatusIconSize();
                    }
                    updateRegistration(1, viewModelStatusIconSize2);


                    if (viewModelStatusIconSize2 != null) {
                        // read viewModel.statusIconSize.get()
                        viewModelStatusIconSize = viewModelStatusIconSize2.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusIconColor
                        viewModelStatusIconColor2 = viewModel.getStatusIconColor();
                    }
                    updateRegistration(2, viewModelStatusIconColor2);


                    if (viewModelStatusIconColor2 != null) {
                        // read viewModel.statusIconColor.get()
                        viewModelStatusIconColor = viewModelStatusIconColor2.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusSbisIcon
                        viewModelStatusSbisIcon = viewModel.getStatusSbisIcon();
                    }
                    updateRegistration(3, viewModelStatusSbisIcon);


                    if (viewModelStatusSbisIcon != null) {
                        // read viewModel.statusSbisIcon.get()
                        viewModelStatusSbisIconGet = viewModelStatusSbisIcon.get();
                    }
            }
            // The name, person data and description lines are not observables. They are read only
            // when the view model is replaced or on full invalidation. Each description line
            // counts as visible only when its text is neither null nor empty.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineDescriptionTwo
                        viewModelLineDescriptionTwo = viewModel.lineDescriptionTwo();
                        // read viewModel.lineDescriptionOne
                        viewModelLineDescriptionOne = viewModel.lineDescriptionOne();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.PersonData
                        viewModelPersonData = viewModel.getPersonData();
                    }


                    // read !TextUtils.isEmpty(viewModel.lineDescriptionTwo)
                    viewModelLineDescriptionTwoViewIsVisibleViewModelLineDescriptionTwoNullBoolean = !TextUtils.isEmpty(viewModelLineDescriptionTwo);
                    // read !TextUtils.isEmpty(viewModel.lineDescriptionOne)
                    viewModelLineDescriptionOneViewIsVisibleViewModelLineDescriptionOneNullBoolean = !TextUtils.isEmpty(viewModelLineDescriptionOne);
            }
        }
        // Only 0x40 attaches the click listener, so it is set once after construction or
        // invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.meetingParticipantContent.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Color, size, icon and visibility all target the same busy-icon TextView. Each is
            // applied only when its own bit, 0x20 or 0x40 is set.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextColorAttr(this.meetingsCommonBusyIcon, viewModelStatusIconColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.gardetra.sbis.meetings_common.BindingAttributesKt.setTextSizeAttr(this.meetingsCommonBusyIcon, viewModelStatusIconSize);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.gardetra.sbis.meetings_common.IconBindingAdaptersKt.setSabyIcon(this.meetingsCommonBusyIcon, viewModelStatusSbisIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingsCommonBusyIcon, viewModelVisibleIcon);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingsCommonOnPersonFirstText, viewModelLineDescriptionOne);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingsCommonOnPersonFirstText, viewModelLineDescriptionOneViewIsVisibleViewModelLineDescriptionOneNullBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingsCommonOnPersonSecondText, viewModelLineDescriptionTwo);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingsCommonOnPersonSecondText, viewModelLineDescriptionTwoViewIsVisibleViewModelLineDescriptionTwoNullBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingsCommonPersonNameText, viewModelName);
            // The person view receives null when there is no view model.
            this.meetingsCommonPersonView.setData(viewModelPersonData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both fields are read at click time; the click is dropped when either one is null.
        ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener actionsHandler = mActionsHandler;
        ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem viewModel = mViewModel;
        if (actionsHandler != null && viewModel != null) {
            actionsHandler.onParticipantClick(viewModel.getOpenedData());
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.visibleIcon
        flag 1 (0x2L): viewModel.statusIconSize
        flag 2 (0x4L): viewModel.statusIconColor
        flag 3 (0x8L): viewModel.statusSbisIcon
        flag 4 (0x10L): actionsHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
