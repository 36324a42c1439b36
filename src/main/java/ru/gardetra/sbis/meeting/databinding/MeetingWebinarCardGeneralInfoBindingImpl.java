/*
 * Binds a WebinarInfoVM to a webinar card's views. The constructor maps the inflated tree into a
 * 12-slot array, passes the typed views to the superclass, clears their tags and schedules a first
 * pass. setViewModel raises dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears those bits under the object's lock. It then pushes
 * text, visibility and title color when either bit is set, and the two fixed icons only for bit
 * 0x2. The lock guards mDirtyFlags, which the setters and the binding pass share.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;

public class MeetingWebinarCardGeneralInfoBindingImpl extends MeetingWebinarCardGeneralInfoBinding {

    /**
     * Null because this layout pulls in no nested layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, not bound to data, go into slots 10 and 11, after slots 0 to 9
        // used by the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meeting_record_preview_container, 10);
        sViewsWithIds.put(R.id.meeting_webinar_preview, 11);
    }
    // views
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final ru.gardetra.sbis.meeting.cards.webinar_card.card.views.WebinarStyleInfoView rootView;

    public MeetingWebinarCardGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must cover the highest slot index, 11, or the id-only views would have no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeetingWebinarCardGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views must be passed in the superclass constructor's parameter order, not slot order;
        // for example slot 9 comes first and slot 1 comes last. The 0 is the number of observable
        // fields this binding tracks.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.common_views.document.DocumentPreviewView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings; the views are already held in
        // fields, so the tags are not needed any more.
        this.meetingDescriptionText.setTag(null);
        this.meetingDurationIcon.setTag(null);
        this.meetingDurationText.setTag(null);
        this.meetingEventNameText.setTag(null);
        this.meetingPeriodicityText.setTag(null);
        this.meetingRoomInfoText.setTag(null);
        this.meetingStartTimeText.setTag(null);
        this.meetingWebinarPlayButton.setTag(null);
        this.meetingWebinarStateText.setTag(null);
        // Slot 0 always holds the layout's root view.
        this.rootView = (ru.gardetra.sbis.meeting.cards.webinar_card.card.views.WebinarStyleInfoView) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs a full first pass, so the icons get set as well as the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: any pending 0x1 bit is replaced, but 0x2 alone still
        // passes the 0x3 check, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM ViewModel) {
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
        // Copying and clearing in one locked step means a bit that a setter raises during this
        // pass stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateText = null;
        java.lang.String viewModelPeriodicalText = null;
        ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM viewModel = mViewModel;
        java.lang.String viewModelDurationTimeText = null;
        android.text.Spannable viewModelRichTextDescription = null;
        java.lang.String viewModelNameText = null;
        boolean viewModelRichTextDescriptionNotEmpty = false;
        boolean viewModelDisplayRoomName = false;
        boolean viewModelDisplayPeriodicity = false;
        ru.gardetra.sbis.meetings_common.landing.ColorsVM viewModelLandingVMColors = null;
        boolean viewModelShowState = false;
        java.lang.String viewModelRoomNameText = null;
        ru.gardetra.sbis.meetings_common.landing.LandingVM viewModelLandingVM = null;
        java.lang.String viewModelStartDateText = null;
        int landingVMColorsTitleColor = 0;

        // 0x3 covers both a new view model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.richTextDescription
                    viewModelRichTextDescription = viewModel.getRichTextDescription();
                    // read viewModel.periodicalText
                    viewModelPeriodicalText = viewModel.getPeriodicalText();
                    // read viewModel.roomNameText
                    viewModelRoomNameText = viewModel.getRoomNameText();
                    // read viewModel.startDateText
                    viewModelStartDateText = viewModel.getStartDateText();
                    // read viewModel.durationTimeText
                    viewModelDurationTimeText = viewModel.getDurationTimeText();
                    // read viewModel.displayPeriodicity
                    viewModelDisplayPeriodicity = viewModel.displayPeriodicity();
                    // read viewModel.landingVM
                    viewModelLandingVM = viewModel.getLandingVM();
                    // read viewModel.showState
                    viewModelShowState = viewModel.isShowState();
                    // read viewModel.nameText
                    viewModelNameText = viewModel.getNameText();
                    // read viewModel.stateText
                    viewModelStateText = viewModel.getStateText();
                    // read viewModel.displayRoomName
                    viewModelDisplayRoomName = viewModel.displayRoomName();
                }

                // read !TextUtils.isEmpty(viewModel.richTextDescription)
                viewModelRichTextDescriptionNotEmpty = !android.text.TextUtils.isEmpty(viewModelRichTextDescription);

                // Chained null checks: if landingVM or its colors is null, the colors stay null
                // and the title color stays 0.
                if (viewModelLandingVM != null) {
                    // read viewModel.landingVM.colors
                    viewModelLandingVMColors = viewModelLandingVM.getColors();
                }

                if (viewModelLandingVMColors != null) {
                    // read viewModel.landingVM.colors.titleColor
                    landingVMColorsTitleColor = viewModelLandingVMColors.getTitleColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root view gets the colors object itself, which may be null.
            this.rootView.setLandingVM(viewModelLandingVMColors);
            this.meetingDescriptionText.setText(viewModelRichTextDescription);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingDescriptionText, viewModelRichTextDescriptionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDurationText, viewModelDurationTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingEventNameText, viewModelNameText);
            this.meetingEventNameText.setTextColor(landingVMColorsTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPeriodicityText, viewModelPeriodicalText);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingPeriodicityText, viewModelDisplayPeriodicity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRoomInfoText, viewModelRoomNameText);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingRoomInfoText, viewModelDisplayRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingStartTimeText, viewModelStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingWebinarStateText, viewModelStateText);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingWebinarStateText, viewModelShowState);
        }
        // The icons are constants, so they are applied only on a full invalidation; setViewModel
        // alone (0x1) does not apply them again.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.meetingDurationIcon, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_clock);
            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.meetingWebinarPlayButton, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_PlayVideoCall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
