/*
 * Keeps an InfoModel and the representative info form in step. The model's position, comment and
 * decision-maker observables flow into two text inputs and a switch, and user edits flow back
 * through three inverse listeners. A five-bit dirty mask records what changed, guarded by
 * synchronizing on the binding. setViewModel, onFieldChange and invalidateAll set bits and request
 * a rebind. executeBindings then snapshots and clears the mask, re-reads only the affected values
 * and pushes them to the views.
 */
package ru.gardetra.sbis.clients_representative_create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.clients_representative_create.BR;
import ru.gardetra.sbis.clients_representative_create.R;
import ru.gardetra.sbis.clients_representative_create.model.InfoModel;

public class ClientsRepresentativeCreateInfoContainerBindingImpl extends ClientsRepresentativeCreateInfoContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to fixed slots (7 to 12) in the array that mapBindings fills. The
        // private constructor casts these slots, and none of those views is touched again by
        // executeBindings.
        sViewsWithIds.put(R.id.clients_contact_edit_desicion_maker_text, 7);
        sViewsWithIds.put(R.id.clients_contact_edit_person_photo, 8);
        sViewsWithIds.put(R.id.clients_contact_edit_select_photo_text, 9);
        sViewsWithIds.put(R.id.clients_contact_edit_bottom_anchor, 10);
        sViewsWithIds.put(R.id.clients_contact_edit_gender_label, 11);
        sViewsWithIds.put(R.id.clients_contact_edit_birthday_label, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener clientsContactEditDesicionMakerSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch is toggled and copies its checked state into the model. If there is
        // no view model, or it returns a null ObservableBoolean, the change is dropped and the
        // switch keeps its new state.
        @Override
        public void onChange() {
            // write back to viewModel.isDecisionMaker
            boolean checked = clientsContactEditDesicionMakerSwitch.isChecked();
            InfoModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsDecisionMaker = viewModel.isDecisionMaker();
                if (viewModelIsDecisionMaker != null) {
                    // ObservableBoolean.set notifies only when the value differs, and
                    // onChangeViewModelIsDecisionMaker turns that notice into a rebind. The
                    // rebind's setChecked call then skips a switch that already matches, so the
                    // loop stops there.
                    viewModelIsDecisionMaker.set(checked);
                }
            }
        }
    };
    private InverseBindingListener clientsContactEditInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the comment input's text into the model's comment observable, and drops it when
        // the model or the observable is null.
        @Override
        public void onChange() {
            // write back to viewModel.comment
            String text = TextViewBindingAdapter.getTextString(clientsContactEditInput);
            InfoModel viewModel = mViewModel;
            if (viewModel != null) {
                ru.gardetra.sbis.common.util.ObservableString viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.set(text);
                }
            }
        }
    };
    private InverseBindingListener clientsContactEditInputPositionandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same as the comment listener, but for the position input and the model's
        // position observable.
        @Override
        public void onChange() {
            // write back to viewModel.position
            String text = TextViewBindingAdapter.getTextString(clientsContactEditInputPosition);
            InfoModel viewModel = mViewModel;
            if (viewModel != null) {
                ru.gardetra.sbis.common.util.ObservableString viewModelPosition = viewModel.getPosition();
                if (viewModelPosition != null) {
                    viewModelPosition.set(text);
                }
            }
        }
    };

    public ClientsRepresentativeCreateInfoContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views into indexes 0 to 12, and the private constructor then
        // casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ClientsRepresentativeCreateInfoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots the base class tracks. Slots 0, 1 and
        // 2 are filled by updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the bound views once mapping is done, so the tags can be used for
        // other purposes later.
        this.clientsContactEditContactIcon.setTag(null);
        this.clientsContactEditDesicionMakerSwitch.setTag(null);
        this.clientsContactEditGender.setTag(null);
        this.clientsContactEditInput.setTag(null);
        this.clientsContactEditInputDate.setTag(null);
        this.clientsContactEditInputPosition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright instead of OR-ing it in. Every mask tested in
                // executeBindings contains 0x10, so this one bit re-reads every value and
                // re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work means exactly that some dirty bit is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell the variable is
     * unknown. A null model still counts as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_representative_create.model.InfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_representative_create.model.InfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every model-derived mask (0x19, 0x1a, 0x1c and 0x18). For
            // example, 0x8 & 0x19 = 0x8, so a new model re-reads every field and moves each
            // observer registration to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only requested here; the views update later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is position, 1 is comment and 2
        // is isDecisionMaker. Returning true makes the base class request a rebind, and any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosition((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelComment((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelIsDecisionMaker((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosition(ru.gardetra.sbis.common.util.ObservableString ViewModelPosition, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id is
        // ignored. For example, a position change sets 0x1, and 0x1 & 0x19 is non-zero, so only
        // the position input is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(ru.gardetra.sbis.common.util.ObservableString ViewModelComment, int fieldId) {
        // Sets 0x2, which reaches only the 0x1a block, so only the comment input is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDecisionMaker(androidx.databinding.ObservableBoolean ViewModelIsDecisionMaker, int fieldId) {
        // Sets 0x4, which reaches only the 0x1c blocks, so only the switch is refreshed.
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
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositionGet = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelPosition = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelHandleGenderClick = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelBirthdayTextChangeListener = null;
        // Reads the model once into a local, so the whole pass uses one model even if setViewModel
        // runs meanwhile.
        ru.gardetra.sbis.clients_representative_create.model.InfoModel viewModel = mViewModel;
        java.lang.String viewModelCommentGet = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelComment = null;
        ru.gardetra.sbis.person_decl.profile.model.Gender viewModelGender = null;
        boolean viewModelIsDecisionMakerGet1 = false;
        androidx.databinding.ObservableBoolean viewModelIsDecisionMaker = null;

        // 0x1f covers all five bits, so a pass with nothing dirty reads nothing from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the position bit plus the model bit (0x8) plus the full-rebind bit (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.position
                            viewModelPosition = viewModel.getPosition();
                        }
                        // Called even when the observable is null. This drops the observer on the
                        // previous observable, so an old model can no longer mark this binding
                        // dirty.
                        updateRegistration(0, viewModelPosition);


                // With no model or no observable, the text stays null and the input is set to null
                // text.
                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionGet = viewModelPosition.get();
                }
            }

            // 0x18 has no field bit, because gender, the click handler and the birthday listener
            // are not observed. They are refreshed only when the model changes or on a full
            // rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                        // read viewModel.handleGenderClick
                        viewModelHandleGenderClick = viewModel.getHandleGenderClick();
                        // read viewModel.birthdayTextChangeListener
                        viewModelBirthdayTextChangeListener = viewModel.getBirthdayTextChangeListener();
                    }
            }

            // 0x1a is the comment bit plus the model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comment
                            viewModelComment = viewModel.getComment();
                        }
                        updateRegistration(1, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
            }

            // 0x1c is the decision-maker bit plus the model and full-rebind bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isDecisionMaker
                            viewModelIsDecisionMaker = viewModel.isDecisionMaker();
                        }
                        updateRegistration(2, viewModelIsDecisionMaker);


                // With no model or no observable, the default false leaves the switch unchecked.
                if (viewModelIsDecisionMaker != null) {
                    // read viewModel.isDecisionMaker.get()
                    viewModelIsDecisionMakerGet1 = viewModelIsDecisionMaker.get();
                }
            }
        }
        // setViewModel alone sets only 0x8, and 0x8 & 0x10 = 0, so the listeners are attached only
        // on a full rebind. They read mViewModel when they fire, so they keep working after the
        // model is swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.clientsContactEditContactIcon, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_message);
            // Passes no OnCheckedChangeListener, so the only reaction to a toggle is the
            // write-back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.clientsContactEditDesicionMakerSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, clientsContactEditDesicionMakerSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clientsContactEditInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clientsContactEditInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clientsContactEditInputPosition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clientsContactEditInputPositionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.clientsContactEditDesicionMakerSwitch, viewModelIsDecisionMakerGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These three calls receive null when there is no model, which clears the gender text,
            // the gender action and the date listener.
            ru.gardetra.sbis.clients_representative_create.ui.BindingAdaptersKt.setTextGender(this.clientsContactEditGender, viewModelGender);
            ru.gardetra.sbis.clients_representative_create.ui.BindingAdaptersKt.setAction(this.clientsContactEditGender, viewModelHandleGenderClick);
            this.clientsContactEditInputDate.setOnValueChanged(viewModelBirthdayTextChangeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips text that is equal to what is shown. Writing
            // back a value the user just typed therefore does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsContactEditInput, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsContactEditInputPosition, viewModelPositionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.position
        flag 1 (0x2L): viewModel.comment
        flag 2 (0x4L): viewModel.isDecisionMaker
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
