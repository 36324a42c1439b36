/*
 * Connects the meeting edit form's views to an EditMeetingInfoVM and sends taps to an
 * EditMeetingCardActionsListener. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and refreshes only the views whose bits are set. The theme and description edit fields are
 * two-way: the inverse listeners copy typed text into the view model's observable fields, and
 * executeBindings pushes those fields back into the views. Five click callbacks carry fixed ids
 * that _internalCallbackOnClick turns into handler calls.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;

public class MeetingCardEditGeneralInfoBindingImpl extends MeetingCardEditGeneralInfoBinding implements ru.gardetra.sbis.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because mapBindings finds all twelve views of this layout through their
     * binding tags, with no included layouts and no views located by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held only in this class; this layout and roomLayout get click callbacks 3 and 4 in
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout attachmentsLayout;
    @NonNull
    private final android.widget.RelativeLayout roomLayout;
    /**
     * Each callback wraps this binding with a fixed source id, which _internalCallbackOnClick
     * switches on to choose the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the description field's text watcher after each edit. It reads the view's
        // current text and stores it in viewModel.editableDescriptionText. When the view model or
        // that field is null nothing is stored, so the edit changes only the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.editableDescriptionText.get()
            //         is viewModel.editableDescriptionText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meetingDescription);
            // localize variables for thread safety
            // viewModel.editableDescriptionText
            androidx.databinding.ObservableField<java.lang.String> viewModelEditableDescriptionText = null;
            // viewModel
            ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingInfoVM viewModel = mViewModel;
            // viewModel.editableDescriptionText != null
            boolean viewModelEditableDescriptionTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditableDescriptionText = viewModel.getEditableDescriptionText();

                viewModelEditableDescriptionTextJavaLangObjectNull = (viewModelEditableDescriptionText) != (null);
                if (viewModelEditableDescriptionTextJavaLangObjectNull) {




                    viewModelEditableDescriptionText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener themeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the description listener, but the theme view's text goes into
        // viewModel.editableNameText, not into a field named after the theme.
        @Override
        public void onChange() {
            // Inverse of viewModel.editableNameText.get()
            //         is viewModel.editableNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meetingTheme);
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingInfoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editableNameText != null
            boolean viewModelEditableNameTextJavaLangObjectNull = false;
            // viewModel.editableNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelEditableNameText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditableNameText = viewModel.getEditableNameText();

                viewModelEditableNameTextJavaLangObjectNull = (viewModelEditableNameText) != (null);
                if (viewModelEditableNameTextJavaLangObjectNull) {




                    viewModelEditableNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 isVisibleNameField, 0x2 editableNameText, 0x4
     * editableDescriptionText, 0x8 actions handler, 0x10 view model, 0x20 full rebind. The field
     * starts as all ones, and the constructor's invalidateAll replaces that with 0x20. Every read
     * and write is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 12 views into an array indexed by their binding tag,
     * and the private constructor unpacks that array.
     */
    public MeetingCardEditGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeetingCardEditGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observable slots, 0 to 2, matching onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.design.text_span.SbisEditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (ru.gardetra.sbis.design.text_span.SbisEditText) bindings[4]
            );
        // mapBindings has already found these views, so their tags are cleared; setRootTag then
        // stores this binding on the root view so DataBindingUtil can find it from the view.
        this.meetingAttachmentsIcon.setTag(null);
        this.meetingDate.setTag(null);
        this.meetingDescription.setTag(null);
        this.meetingDurationPeriod.setTag(null);
        this.meetingDurationTime.setTag(null);
        this.meetingLocationIcon.setTag(null);
        this.meetingLocationRemoveIcon.setTag(null);
        this.meetingRoomName.setTag(null);
        this.meetingTheme.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachmentsLayout = (android.widget.RelativeLayout) bindings[6];
        this.attachmentsLayout.setTag(null);
        this.roomLayout = (android.widget.RelativeLayout) bindings[8];
        this.roomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.meeting.generated.callback.OnClickListener(this, 4);
        mCallback1 = new ru.gardetra.sbis.meeting.generated.callback.OnClickListener(this, 1);
        mCallback5 = new ru.gardetra.sbis.meeting.generated.callback.OnClickListener(this, 5);
        mCallback3 = new ru.gardetra.sbis.meeting.generated.callback.OnClickListener(this, 3);
        mCallback2 = new ru.gardetra.sbis.meeting.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 on its own matches every mask in
                // executeBindings (0x20, 0x30, 0x31, 0x32, 0x34), so any bits already pending are
                // covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8, which no block in executeBindings acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than ActionsHandler or ViewModel, so the caller knows
        // this layout lacks that variable; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.ActionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.meeting.cards.edit_card.listener.EditMeetingCardActionsListener) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsHandler(@Nullable ru.gardetra.sbis.meeting.cards.edit_card.listener.EditMeetingCardActionsListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x8. The handler is read from mActionsHandler
            // when a tap arrives, so a new handler takes effect without refreshing any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ActionsHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every data mask, so a new view model re-reads all getters, re-registers
            // all three observables and refreshes every bound view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleNameField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEditableNameText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelEditableDescriptionText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleNameField(androidx.databinding.ObservableBoolean ViewModelIsVisibleNameField, int fieldId) {
        // Only BR._all marks the slot dirty; ObservableField and ObservableBoolean report a
        // whole-value change with that id, and any other id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditableNameText(ru.gardetra.sbis.common.util.ObservableString ViewModelEditableNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditableDescriptionText(ru.gardetra.sbis.common.util.ObservableString ViewModelEditableDescriptionText, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change made while binding sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.durationTime
        java.lang.String viewModelDuration = null;
        // viewModel.placeName
        java.lang.String viewModelMeetingPlace = null;
        // viewModel.editableNameText.get()
        java.lang.String viewModelEditableNameTextGet = null;
        // viewModel.roomSelectionEnabled
        boolean viewModelRoomSelectionEnabled = false;
        // viewModel.displayRoomRemoveButton
        boolean viewModelRemoveRoomButtonVisible = false;
        // viewModel
        ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingInfoVM viewModel = mViewModel;
        // viewModel.startDate
        java.lang.String viewModelDate = null;
        // viewModel.displayRoomSection
        boolean viewModelRoomVisible = false;
        // viewModel.isVisibleNameField.get()
        boolean viewModelIsVisibleNameFieldGet = false;
        // viewModel.editableDescriptionText.get()
        java.lang.String viewModelEditableDescriptionTextGet = null;
        // viewModel.editableNameText
        androidx.databinding.ObservableField<java.lang.String> viewModelEditableNameText = null;
        // viewModel.editableDescriptionText
        androidx.databinding.ObservableField<java.lang.String> viewModelEditableDescriptionText = null;
        // viewModel.isVisibleNameField
        androidx.databinding.ObservableBoolean viewModelIsVisibleNameField = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.durationPeriodText
        java.lang.String viewModelDurationText = null;



        // These plain getters send no change notices, so they are re-read only when the view model
        // is replaced or on a full rebind (0x30 = 0x10 | 0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDuration = viewModel.getDurationTime();
                viewModelRoomSelectionEnabled = viewModel.getRoomSelectionEnabled();
                viewModelMeetingPlace = viewModel.getPlaceName();
                viewModelRoomVisible = viewModel.getDisplayRoomSection();
                viewModelDate = viewModel.getStartDate();
                viewModelRemoveRoomButtonVisible = viewModel.getDisplayRoomRemoveButton();
                viewModelDurationText = viewModel.getDurationPeriodText();
            }
        }
        // Example: when only isVisibleNameField fires, the flags are 0x1. 0x1 & 0x31 is non-zero,
        // so this block runs. 0x1 & 0x30, 0x32 and 0x34 are all zero, so only the theme's
        // visibility is reapplied further down.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVisibleNameField
                    viewModelIsVisibleNameField = viewModel.isVisibleNameField();
                }
                // Moves the slot 0 listener onto the current observable, or drops it when null, so
                // a replaced field object stops triggering rebinds for this binding.
                updateRegistration(0, viewModelIsVisibleNameField);


                if (viewModelIsVisibleNameField != null) {
                    // read viewModel.isVisibleNameField.get()
                    viewModelIsVisibleNameFieldGet = viewModelIsVisibleNameField.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editableNameText
                    viewModelEditableNameText = viewModel.getEditableNameText();
                }
                // Slot 1; the theme text in the view is refreshed from this field whenever bit 0x2
                // is set.
                updateRegistration(1, viewModelEditableNameText);


                if (viewModelEditableNameText != null) {
                    // read viewModel.editableNameText.get()
                    viewModelEditableNameTextGet = viewModelEditableNameText.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editableDescriptionText
                    viewModelEditableDescriptionText = viewModel.getEditableDescriptionText();
                }
                // Slot 2; the description text in the view is refreshed from this field whenever
                // bit 0x4 is set.
                updateRegistration(2, viewModelEditableDescriptionText);


                if (viewModelEditableDescriptionText != null) {
                    // read viewModel.editableDescriptionText.get()
                    viewModelEditableDescriptionTextGet = viewModelEditableDescriptionText.get();
                }
        }
        // One-time wiring, done only on a full rebind: icons, click callbacks and the text
        // watchers that feed the inverse listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.gardetra.sbis.meetings_common.IconBindingAdaptersKt.setSabyIcon(this.meetingAttachmentsIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.tFAttach);
            ru.gardetra.sbis.meetings_common.IconBindingAdaptersKt.setSabyIcon(this.meetingLocationIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.mapMarkerNull);
            ru.gardetra.sbis.meetings_common.IconBindingAdaptersKt.setSabyIcon(this.meetingLocationRemoveIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
            this.attachmentsLayout.setOnClickListener(mCallback3);
            this.meetingDate.setOnClickListener(mCallback1);
            this.meetingDurationPeriod.setOnClickListener(mCallback2);
            this.meetingLocationRemoveIcon.setOnClickListener(mCallback5);
            // The last argument makes the watcher call descriptionAttrChanged after each edit,
            // which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingTheme, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, themeAttrChanged);
        }
        // Uses the values read under the same 0x30 mask above, so they are never left at their
        // null/false defaults here unless the view model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDate, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDurationPeriod, viewModelDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDurationTime, viewModelDuration);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingLocationRemoveIcon, viewModelRemoveRoomButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRoomName, viewModelMeetingPlace);
            this.roomLayout.setFocusable(viewModelRoomSelectionEnabled);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.roomLayout, viewModelRoomVisible);
            // The clickable flag equals roomSelectionEnabled, so with room selection off the room
            // layout is neither focusable nor clickable even though callback 4 stays set.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.roomLayout, mCallback4, viewModelRoomSelectionEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingTheme, viewModelIsVisibleNameFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDescription, viewModelEditableDescriptionTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTheme, viewModelEditableNameTextGet);
        }
    }
    /**
     * Called by the generated OnClickListener with its source id. It reads mActionsHandler once
     * and calls the matching handler method, skipping the call when no handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ActionsHandler
        ru.gardetra.sbis.meeting.cards.edit_card.listener.EditMeetingCardActionsListener ActionsHandler = mActionsHandler;


        // Ids as assigned in the constructor: 1 date, 2 duration period, 3 attachments layout, 4
        // room layout, 5 room remove icon.
        switch(sourceId) {
            case 4: {
                // ActionsHandler != null
                boolean ActionsHandlerJavaLangObjectNull = false;



                ActionsHandlerJavaLangObjectNull = (ActionsHandler) != (null);
                if (ActionsHandlerJavaLangObjectNull) {


                    ActionsHandler.onSelectRoomClick();
                }
                break;
            }
            case 1: {
                // ActionsHandler != null
                boolean ActionsHandlerJavaLangObjectNull = false;



                ActionsHandlerJavaLangObjectNull = (ActionsHandler) != (null);
                if (ActionsHandlerJavaLangObjectNull) {


                    ActionsHandler.onMeetingDateClick();
                }
                break;
            }
            case 3: {
                // ActionsHandler != null
                boolean ActionsHandlerJavaLangObjectNull = false;



                ActionsHandlerJavaLangObjectNull = (ActionsHandler) != (null);
                if (ActionsHandlerJavaLangObjectNull) {


                    ActionsHandler.onAttachDocClick();
                }
                break;
            }
            case 2: {
                // ActionsHandler != null
                boolean ActionsHandlerJavaLangObjectNull = false;



                ActionsHandlerJavaLangObjectNull = (ActionsHandler) != (null);
                if (ActionsHandlerJavaLangObjectNull) {


                    ActionsHandler.onMeetingDurationTimeClick();
                }
                break;
            }
            case 5: {
                // ActionsHandler != null
                boolean ActionsHandlerJavaLangObjectNull = false;



                ActionsHandlerJavaLangObjectNull = (ActionsHandler) != (null);
                if (ActionsHandlerJavaLangObjectNull) {


                    ActionsHandler.onRemoveRoomClick();
                }
                break;
            }
        }
    }
}
