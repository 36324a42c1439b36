/*
 * Copies a MeetingInfoVM into the meeting general-info views lazily and forwards clicks on four
 * views to the interviewee model's click callback. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock, reads the needed model values, and writes texts, visibility and person data only
 * for the groups whose bits are set. Bit 0x1 marks a changed view model and bit 0x2 a full
 * refresh, which also installs the click listeners and the duration icon. Each click listener
 * carries an id from 1 to 4 that _internalCallbackOnClick switches on.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.generated.callback.OnClickListener;

public class MeetingGeneralInfoViewBindingImpl extends MeetingGeneralInfoViewBinding implements OnClickListener.Listener {

    /**
     * Both stay null: there are no included layouts and no views found only by id, so mapBindings
     * collects just the layout's tagged views.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * ConstraintLayout at slot 10 with no public field; its visibility follows hasInterviewee and
     * it carries click id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Text view at slot 13 showing the interviewee position; carries click id 4.
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView13;

    /**
     * Pending-rebind bits, read and written only inside synchronized(this); starts as all ones,
     * then invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public MeetingGeneralInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns fifteen views indexed by their slot in the layout; the private
        // constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MeetingGeneralInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; slots are handed to the parent in field order, so for
        // example slot 1 becomes meetingWebinarStateText and slot 14 meetingDescriptionText.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located each view during mapping are cleared, so getTag on these views
        // returns null afterwards.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.meetingDescriptionText.setTag(null);
        this.meetingDurationIcon.setTag(null);
        this.meetingDurationText.setTag(null);
        this.meetingModifyDateText.setTag(null);
        this.meetingPeriodicityText.setTag(null);
        this.meetingRoomInfoText.setTag(null);
        this.meetingStartTimeText.setTag(null);
        this.meetingSubtitleText.setTag(null);
        this.meetingTitleText.setTag(null);
        this.meetingWebinarStateText.setTag(null);
        this.meetingsFeedIntervieweeName.setTag(null);
        this.meetingsFeedIntervieweePerson.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // Together with mCallback8 above, the ids map to click sources: 1 for the slot-10 layout,
        // 2 for the person view, 3 for the name text, 4 for the position text.
        mCallback10 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first pass so listeners and the icon are installed even before any view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits; 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full invalidate rewrites every view as well as the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever a dirty bit is still set, that is between setViewModel or invalidateAll and
     * the next executeBindings.
     */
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
     * Only the ViewModel id is handled; any other id returns false so the caller knows nothing was
     * applied, and an object of the wrong type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the dirty bit inside it; views change only on the
     * next executeBindings.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both groups still run in the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the ViewModel change before the rebind is
        // requested.
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes made inside the model reach the views only
     * after setViewModel or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after the constructor the flags are 0x2, so listeners and icon are installed and,
     * since 0x2 & 0x3 is nonzero, the views are filled from a null model, leaving every text null
     * and every visibility flag false.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setViewModel arriving during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDurationTime = null;
        boolean viewModelPeriodic = false;
        boolean viewModelOnMrgVisibilityIntervieweePersonInterviewee = false;
        java.lang.String viewModelPlaceName = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelName = null;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelIntervieweeModelPersonData = null;
        boolean viewModelDisplayRoomName = false;
        boolean viewModelIsSubtitleVisibility = false;
        java.lang.String viewModelIntervieweeModelPosition = null;
        Spannable viewModelDescription = null;
        java.lang.String viewModelModifiedDateText = null;
        boolean viewModelShowState = false;
        boolean viewModelIsDescriptionVisibility = false;
        java.lang.String viewModelPeriodicalDescription = null;
        java.lang.String viewModelStartDate = null;
        boolean viewModelIsTitleVisibility = false;
        java.lang.String viewModelStateText = null;
        java.lang.String viewModelIntervieweeModelName = null;
        ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.IntervieweeModel viewModelIntervieweeModel = null;
        // The field is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM viewModel = mViewModel;

        // Model reads happen only when a bit in 0x3 is set; with a null model every local keeps
        // its null or false default.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each getter is read once into a local so every view setter below uses the same
            // snapshot.
            if (viewModel != null) {
                // read viewModel.durationTime
                viewModelDurationTime = viewModel.getDurationTime();
                // read viewModel.periodic
                viewModelPeriodic = viewModel.isPeriodic();
                // read viewModel.placeName
                viewModelPlaceName = viewModel.getPlaceName();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.showState
                viewModelShowState = viewModel.getShowState();
                // read viewModel.modifiedDateText
                viewModelModifiedDateText = viewModel.getModifiedDateText();
                // read viewModel.startDate
                viewModelStartDate = viewModel.getStartDate();
                // read viewModel.stateText
                viewModelStateText = viewModel.getStateText();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.displayRoomName
                viewModelDisplayRoomName = viewModel.getDisplayRoomName();
                // read viewModel.periodicalDescription
                viewModelPeriodicalDescription = viewModel.getPeriodicalDescription();
                // read viewModel.intervieweeModel
                viewModelIntervieweeModel = viewModel.getIntervieweeModel();
            }


            // read !TextUtils.isEmpty(viewModel.subtitle)
            viewModelIsSubtitleVisibility = !android.text.TextUtils.isEmpty(viewModelSubtitle);
            // read !TextUtils.isEmpty(viewModel.name)
            viewModelIsTitleVisibility = !android.text.TextUtils.isEmpty(viewModelName);
            // read !TextUtils.isEmpty(viewModel.description)
            viewModelIsDescriptionVisibility = !android.text.TextUtils.isEmpty(viewModelDescription);
            // The three flags above come from TextUtils.isEmpty, which treats null and "" alike: a
            // null or empty subtitle, name or description gives false. Without an interviewee
            // model its values stay null or false, so the slot-10 layout's visibility flag is
            // false.
            if (viewModelIntervieweeModel != null) {
                // read viewModel.intervieweeModel.personData
                viewModelIntervieweeModelPersonData = viewModelIntervieweeModel.getPersonData();
                // read viewModel.intervieweeModel.position
                viewModelIntervieweeModelPosition = viewModelIntervieweeModel.getPosition();
                // read viewModel.intervieweeModel.name
                viewModelIntervieweeModelName = viewModelIntervieweeModel.getName();
                // read viewModel.intervieweeModel.hasInterviewee
                viewModelOnMrgVisibilityIntervieweePersonInterviewee = viewModelIntervieweeModel.getHasInterviewee();
            }
        }
        // Runs only on a full invalidate: wires the four click listeners and sets the fixed time
        // icon, none of which depends on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback10);
            ru.gardetra.sbis.meetings_common.IconBindingAdaptersKt.setSabyIcon(this.meetingDurationIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.time);
            this.meetingsFeedIntervieweeName.setOnClickListener(mCallback9);
            this.meetingsFeedIntervieweePerson.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The slot-10 layout's visibility follows hasInterviewee, while the position and name
            // texts are written regardless of that flag.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView10, viewModelOnMrgVisibilityIntervieweePersonInterviewee);
            this.mboundView13.setText(viewModelIntervieweeModelPosition);
            this.meetingDescriptionText.setText(viewModelDescription);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingDescriptionText, viewModelIsDescriptionVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, avoiding needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDurationText, viewModelDurationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingModifyDateText, viewModelModifiedDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPeriodicityText, viewModelPeriodicalDescription);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingPeriodicityText, viewModelPeriodic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRoomInfoText, viewModelPlaceName);
            // The room text's visibility follows displayRoomName alone, not whether placeName is
            // empty; periodicity above likewise follows periodic.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingRoomInfoText, viewModelDisplayRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingStartTimeText, viewModelStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingSubtitleText, viewModelSubtitle);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingSubtitleText, viewModelIsSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTitleText, viewModelName);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingTitleText, viewModelIsTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingWebinarStateText, viewModelStateText);
            // Webinar state visibility follows showState, not whether stateText is empty.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingWebinarStateText, viewModelShowState);
            this.meetingsFeedIntervieweeName.setText(viewModelIntervieweeModelName);
            // Receives null PersonData when there is no interviewee model.
            this.meetingsFeedIntervieweePerson.setData(viewModelIntervieweeModelPersonData);
        }
    }
    /**
     * Created once in the constructor and attached during the first pass with bit 0x2; each
     * carries the id it reports to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Ids 1 to 4 all do the same: read the view model at click time, then its interviewee model,
     * and invoke its clickListener if present; a null model, interviewee or callback makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1: the slot-10 layout.
            case 1: {
                // VM != null
                boolean viewModelNotNull = false;
                // InterviewModel != null
                boolean intervieweeModelNotNull = false;
                // VM
                ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM viewModel = mViewModel;
                // InterviewModel
                ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.IntervieweeModel intervieweeModel = null;
                // VM.intervieweeModel.clickListener
                kotlin.jvm.functions.Function0 clickListener = null;

                // mViewModel is read at click time, so a model that is set but not yet bound is
                // already used here.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    intervieweeModel = viewModel.getIntervieweeModel();
                    intervieweeModelNotNull = (intervieweeModel) != (null);
                    if (intervieweeModelNotNull) {
                        clickListener = intervieweeModel.getClickListener();
                    }
                }
                if (clickListener != null) {
                    clickListener.invoke();
                }
                break;
            }
            // Id 2: the interviewee PersonView, with the same lookup as id 1.
            case 2: {
                // VM != null
                boolean viewModelNotNull = false;
                // InterviewModel != null
                boolean intervieweeModelNotNull = false;
                // VM
                ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM viewModel = mViewModel;
                // InterviewModel
                ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.IntervieweeModel intervieweeModel = null;
                // VM.intervieweeModel.clickListener
                kotlin.jvm.functions.Function0 clickListener = null;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    intervieweeModel = viewModel.getIntervieweeModel();
                    intervieweeModelNotNull = (intervieweeModel) != (null);
                    if (intervieweeModelNotNull) {
                        clickListener = intervieweeModel.getClickListener();
                    }
                }
                if (clickListener != null) {
                    clickListener.invoke();
                }
                break;
            }
            // Id 3: the interviewee name text.
            case 3: {
                // VM != null
                boolean viewModelNotNull = false;
                // InterviewModel != null
                boolean intervieweeModelNotNull = false;
                // VM
                ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM viewModel = mViewModel;
                // InterviewModel
                ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.IntervieweeModel intervieweeModel = null;
                // VM.intervieweeModel.clickListener
                kotlin.jvm.functions.Function0 clickListener = null;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    intervieweeModel = viewModel.getIntervieweeModel();
                    intervieweeModelNotNull = (intervieweeModel) != (null);
                    if (intervieweeModelNotNull) {
                        clickListener = intervieweeModel.getClickListener();
                    }
                }
                if (clickListener != null) {
                    clickListener.invoke();
                }
                break;
            }
            // Id 4: the position text at slot 13.
            case 4: {
                // VM != null
                boolean viewModelNotNull = false;
                // InterviewModel != null
                boolean intervieweeModelNotNull = false;
                // VM
                ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM viewModel = mViewModel;
                // InterviewModel
                ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.IntervieweeModel intervieweeModel = null;
                // VM.intervieweeModel.clickListener
                kotlin.jvm.functions.Function0 clickListener = null;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    intervieweeModel = viewModel.getIntervieweeModel();
                    intervieweeModelNotNull = (intervieweeModel) != (null);
                    if (intervieweeModelNotNull) {
                        clickListener = intervieweeModel.getClickListener();
                    }
                }
                if (clickListener != null) {
                    clickListener.invoke();
                }
                break;
            }
        }
    }

}
