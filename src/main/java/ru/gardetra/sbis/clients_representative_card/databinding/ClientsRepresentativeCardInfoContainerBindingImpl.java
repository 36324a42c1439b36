/*
 * Connects one InfoModel to a representative card form of twelve views: a root ConstraintLayout,
 * four text labels and icons, and seven input views. A long bitmask of dirty flags links the entry
 * points to the bind pass. setViewModel raises bit 0x1, invalidateAll raises bit 0x2, and each
 * then asks for a rebind. executeBindings copies the mask and clears it under the instance lock.
 * It reads every model getter when either bit is set, applies the fixed icon and focus setup only
 * when bit 0x2 is set, and pushes values, listeners, read-only state and visibility when either
 * bit is set.
 */
package ru.gardetra.sbis.clients_representative_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_representative_card.BR;
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

/**
 * Holds a single bindable variable, viewModel. It observes no model fields, so the model changes
 * on screen only after another setViewModel call or invalidateAll.
 */
public class ClientsRepresentativeCardInfoContainerBindingImpl extends ClientsRepresentativeCardInfoContainerBinding  {

    /**
     * Both tables stay null, so the view lookup handles no included layouts and no views found by
     * id alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClientsRepresentativeCardInfoContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a twelve-slot array. The private
        // constructor then casts each slot to its view type, so slot positions must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, and slots 1 to 11 go to the superclass fields in the
     * order it expects. A wrong index ends in a ClassCastException here.
     */
    private ClientsRepresentativeCardInfoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[7]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[9]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[4]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[6]
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[5]
            );
        // Clears the tag of each view, which mapBindings used to find that view, so those tags are
        // free for other use.
        this.clientsRepresentativeCardBirthdayIcon.setTag(null);
        this.clientsRepresentativeCardBirthdayLabel.setTag(null);
        this.clientsRepresentativeCardDecisionIcon.setTag(null);
        this.clientsRepresentativeCardGenderLabel.setTag(null);
        this.clientsRepresentativeCardInputComment.setTag(null);
        this.clientsRepresentativeCardInputDate.setTag(null);
        this.clientsRepresentativeCardInputFirstName.setTag(null);
        this.clientsRepresentativeCardInputLastName.setTag(null);
        this.clientsRepresentativeCardInputPatronymic.setTag(null);
        this.clientsRepresentativeCardInputPosition.setTag(null);
        this.clientsRepresentativeCardSelectionOwnerInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view. invalidateAll then schedules the first full bind. It
        // overwrites the all-ones starting value of mDirtyFlags with 0x2, so the first pass takes
        // both the fixed setup and the model branch.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it. Any pending 0x1 bit is dropped, but 0x2 still
     * triggers every branch that 0x1 would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use. Any set bit means a pass is still
        // owed.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_representative_card.model.InfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x1, so a pass started by this rebind request reads
     * the new model. A null model is allowed and leads to the defaults described at the model read
     * below.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.clients_representative_card.model.InfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that viewModel changed, then asks for the rebind that will
        // apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every field id returns false and never requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock before binding. A setViewModel call that
        // lands during the pass raises a fresh bit and triggers a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model is null: null strings and callbacks,
        // false flags and a color attribute of 0.
        java.lang.String viewModelBirthday = null;
        boolean viewModelShowBirthday = false;
        java.lang.String viewModelComment = null;
        boolean viewModelShowComment = false;
        java.lang.String viewModelPatronymic = null;
        kotlin.jvm.functions.Function0 viewModelDecisionMakerClickAction = null;
        ru.gardetra.sbis.clients_feature.data.Gender viewModelGender = null;
        kotlin.jvm.functions.Function2 viewModelLastNameTextChangeListener = null;
        boolean viewModelShowSelectionInputOwner = false;
        boolean viewModelShowLastName = false;
        kotlin.jvm.functions.Function2 viewModelCommentTextChangeListener = null;
        boolean viewModelShowPosition = false;
        int viewModelDecisionMakerIconColorAttr = 0;
        java.lang.String viewModelFirstName = null;
        kotlin.jvm.functions.Function2 viewModelPatronymicNameTextChangeListener = null;
        ru.gardetra.sbis.clients_representative_card.model.InfoModel viewModel = mViewModel;
        kotlin.jvm.functions.Function2 viewModelBirthdayTextChangeListener = null;
        kotlin.jvm.functions.Function2 viewModelFirstNameTextChangeListener = null;
        kotlin.jvm.functions.Function1 viewModelHandleGenderClick = null;
        boolean viewModelReadOnly = false;
        InputViewIconApi.OnIconClickListener viewModelSelectOwnerAction = null;
        java.lang.String viewModelLastName = null;
        kotlin.jvm.functions.Function2 viewModelPositionTextChangeListener = null;
        java.lang.String viewModelOwnerName = null;
        java.lang.String viewModelPosition = null;
        boolean viewModelShowFirstName = false;
        boolean viewModelShowGender = false;
        boolean viewModelShowPatronymic = false;

        // Mask 0x3 covers both bits, so the model is read after either setViewModel or
        // invalidateAll. For example, a mask of 0x1 gives 0x1 & 0x3 = 1, so the model is read.
        // With a null model nothing is read, and the defaults hide every toggled view and clear
        // the callbacks.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.birthday
                viewModelBirthday = viewModel.getBirthday();
                // read viewModel.showBirthday
                viewModelShowBirthday = viewModel.getShowBirthday();
                // read viewModel.comment
                viewModelComment = viewModel.getComment();
                // read viewModel.showComment
                viewModelShowComment = viewModel.getShowComment();
                // read viewModel.patronymic
                viewModelPatronymic = viewModel.getPatronymic();
                // read viewModel.decisionMakerClickAction
                viewModelDecisionMakerClickAction = viewModel.getDecisionMakerClickAction();
                // read viewModel.gender
                viewModelGender = viewModel.getGender();
                // read viewModel.lastNameTextChangeListener
                viewModelLastNameTextChangeListener = viewModel.getLastNameTextChangeListener();
                // read viewModel.showSelectionInputOwner
                viewModelShowSelectionInputOwner = viewModel.getShowSelectionInputOwner();
                // read viewModel.showLastName
                viewModelShowLastName = viewModel.getShowLastName();
                // read viewModel.commentTextChangeListener
                viewModelCommentTextChangeListener = viewModel.getCommentTextChangeListener();
                // read viewModel.showPosition
                viewModelShowPosition = viewModel.getShowPosition();
                // read viewModel.decisionMakerIconColorAttr
                viewModelDecisionMakerIconColorAttr = viewModel.getDecisionMakerIconColorAttr();
                // read viewModel.firstName
                viewModelFirstName = viewModel.getFirstName();
                // read viewModel.patronymicNameTextChangeListener
                viewModelPatronymicNameTextChangeListener = viewModel.getPatronymicNameTextChangeListener();
                // read viewModel.birthdayTextChangeListener
                viewModelBirthdayTextChangeListener = viewModel.getBirthdayTextChangeListener();
                // read viewModel.firstNameTextChangeListener
                viewModelFirstNameTextChangeListener = viewModel.getFirstNameTextChangeListener();
                // read viewModel.handleGenderClick
                viewModelHandleGenderClick = viewModel.getHandleGenderClick();
                // read viewModel.readOnly
                viewModelReadOnly = viewModel.getReadOnly();
                // read viewModel.selectOwnerAction
                viewModelSelectOwnerAction = viewModel.getSelectOwnerAction();
                // read viewModel.lastName
                viewModelLastName = viewModel.getLastName();
                // read viewModel.positionTextChangeListener
                viewModelPositionTextChangeListener = viewModel.getPositionTextChangeListener();
                // read viewModel.ownerName
                viewModelOwnerName = viewModel.getOwnerName();
                // read viewModel.position
                viewModelPosition = viewModel.getPosition();
                // read viewModel.showFirstName
                viewModelShowFirstName = viewModel.getShowFirstName();
                // read viewModel.showGender
                viewModelShowGender = viewModel.getShowGender();
                // read viewModel.showPatronymic
                viewModelShowPatronymic = viewModel.getShowPatronymic();
            }
        }
        // This block runs only for bit 0x2. After setViewModel alone the mask is 0x1, and 0x1 &
        // 0x2 = 0, so the fixed icons and the focus-clearing flags are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Assigns the fixed calendar and permittedBuyers icons, which do not depend on the
            // model.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.clientsRepresentativeCardBirthdayIcon, SabyIcon.Icon.calendar);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.clientsRepresentativeCardDecisionIcon, SabyIcon.Icon.permittedBuyers);
            // Sets the focus-clearing flag on all seven inputs, including the date and selection
            // inputs, always with true.
            ru.gardetra.sbis.clients_representative_card.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientsRepresentativeCardInputComment, true);
            ru.gardetra.sbis.clients_representative_card.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientsRepresentativeCardInputDate, true);
            ru.gardetra.sbis.clients_representative_card.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientsRepresentativeCardInputFirstName, true);
            ru.gardetra.sbis.clients_representative_card.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientsRepresentativeCardInputLastName, true);
            ru.gardetra.sbis.clients_representative_card.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientsRepresentativeCardInputPatronymic, true);
            ru.gardetra.sbis.clients_representative_card.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientsRepresentativeCardInputPosition, true);
            ru.gardetra.sbis.clients_representative_card.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientsRepresentativeCardSelectionOwnerInput, true);
        }
        // Applies model values to the views for either bit. Each view is reset on every pass, even
        // when only one model property differs.
        if ((dirtyFlags & 0x3L) != 0) {
            // The single showBirthday flag controls the icon, the label and the date input
            // together, so all three appear or disappear as one.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardBirthdayIcon, viewModelShowBirthday);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardBirthdayLabel, viewModelShowBirthday);
            // Sets the decision-maker icon's click action and color from the model. With a null
            // model the action is null and the color attribute is 0.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.clientsRepresentativeCardDecisionIcon, viewModelDecisionMakerClickAction);
            ru.gardetra.sbis.clients_views.BindingAdaptersKt.setTextColorAttr(this.clientsRepresentativeCardDecisionIcon, viewModelDecisionMakerIconColorAttr);
            // The gender label gets its icon, its click handler and its visibility from three
            // separate model properties.
            ru.gardetra.sbis.clients_views.BindingAdaptersKt.setTextGenderIcon(this.clientsRepresentativeCardGenderLabel, viewModelGender);
            ru.gardetra.sbis.clients_views.BindingAdaptersKt.setAction(this.clientsRepresentativeCardGenderLabel, viewModelHandleGenderClick);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardGenderLabel, viewModelShowGender);
            // Each text input follows the same four steps: change listener, the shared readOnly
            // flag, the current value through TwoWayInputViewBindings, then visibility. One
            // readOnly value locks or unlocks the comment, date, name, patronymic and position
            // inputs together.
            this.clientsRepresentativeCardInputComment.setOnValueChanged(viewModelCommentTextChangeListener);
            this.clientsRepresentativeCardInputComment.setReadOnly(viewModelReadOnly);
            TwoWayInputViewBindings.setValue(this.clientsRepresentativeCardInputComment, viewModelComment);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardInputComment, viewModelShowComment);
            // The birthday value is a String, even though this view is a DateInputView.
            this.clientsRepresentativeCardInputDate.setOnValueChanged(viewModelBirthdayTextChangeListener);
            this.clientsRepresentativeCardInputDate.setReadOnly(viewModelReadOnly);
            TwoWayInputViewBindings.setValue(this.clientsRepresentativeCardInputDate, viewModelBirthday);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardInputDate, viewModelShowBirthday);
            this.clientsRepresentativeCardInputFirstName.setOnValueChanged(viewModelFirstNameTextChangeListener);
            this.clientsRepresentativeCardInputFirstName.setReadOnly(viewModelReadOnly);
            TwoWayInputViewBindings.setValue(this.clientsRepresentativeCardInputFirstName, viewModelFirstName);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardInputFirstName, viewModelShowFirstName);
            this.clientsRepresentativeCardInputLastName.setOnValueChanged(viewModelLastNameTextChangeListener);
            this.clientsRepresentativeCardInputLastName.setReadOnly(viewModelReadOnly);
            TwoWayInputViewBindings.setValue(this.clientsRepresentativeCardInputLastName, viewModelLastName);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardInputLastName, viewModelShowLastName);
            this.clientsRepresentativeCardInputPatronymic.setOnValueChanged(viewModelPatronymicNameTextChangeListener);
            this.clientsRepresentativeCardInputPatronymic.setReadOnly(viewModelReadOnly);
            TwoWayInputViewBindings.setValue(this.clientsRepresentativeCardInputPatronymic, viewModelPatronymic);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardInputPatronymic, viewModelShowPatronymic);
            this.clientsRepresentativeCardInputPosition.setOnValueChanged(viewModelPositionTextChangeListener);
            this.clientsRepresentativeCardInputPosition.setReadOnly(viewModelReadOnly);
            TwoWayInputViewBindings.setValue(this.clientsRepresentativeCardInputPosition, viewModelPosition);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardInputPosition, viewModelShowPosition);
            // The owner selection input takes an icon click listener in place of a value-change
            // listener. It shows the owner name and has its own visibility flag, and this pass
            // makes no read-only call on it.
            this.clientsRepresentativeCardSelectionOwnerInput.setOnIconClickListener(viewModelSelectOwnerAction);
            TwoWayInputViewBindings.setValue(this.clientsRepresentativeCardSelectionOwnerInput, viewModelOwnerName);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsRepresentativeCardSelectionOwnerInput, viewModelShowSelectionInputOwner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
