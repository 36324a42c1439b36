/*
 * Implements the persons-details binding by keeping a bit set of pending changes and applying it
 * to the views in one pass. A call to setViewModel, or a change in any of the model's eight
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, rereads only the affected model fields, moves listeners onto the
 * observables it read and writes the values into the views. invalidateAll marks everything, and
 * the constructor uses it to get a first full pass. The bit meanings are in the flag mapping at
 * the end, and every method reads or writes mDirtyFlags only under the object's lock.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;
import ru.gardetra.sbis.client_details.R;

public class ClientDetailsSectionPersonsDetailsBindingImpl extends ClientDetailsSectionPersonsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two guideline ids, which have no bound expressions, to slots 7 and 8 of the
     * bindings array, so mapBindings still collects them. The constructor reads them back from
     * those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.client_details_guideline_start_with_offset, 7);
        sViewsWithIds.put(R.id.client_details_guideline_end_with_offset, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Finds the layout's views into a nine-slot array (indexes 0 to 8) and hands it to the private
     * constructor.
     */
    public ClientDetailsSectionPersonsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the views up, with slot 0 kept here as the root
     * ConstraintLayout. The 8 is the number of observable registration slots, one per case in
     * onFieldChange.
     */
    private ClientDetailsSectionPersonsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ru.gardetra.sbis.client_details.ui.card.ui.AddressListView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[6]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[2]
            );
        // Clears the tags that mapBindings relied on to find these views.
        this.clientDetailsAddressListContainer.setTag(null);
        this.clientDetailsBirthdayIcon.setTag(null);
        this.clientDetailsClientAge.setTag(null);
        this.clientDetailsClientBirthdayTitle.setTag(null);
        this.clientDetailsInputComment.setTag(null);
        this.clientDetailsInputDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a later bind call on that view finds this
        // binding instead of creating another.
        setRootTag(root);
        // Forces a full first pass, so every view is written on the first executeBindings,
        // including the one-time icon and IME setup.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 9 (0x200) instead of OR-ing it in. Every mask tested in
     * executeBindings contains 0x200, so the next pass rereads and writes everything. During
     * construction this overwrites the field's initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, between a change being recorded and executeBindings
     * taking the bits.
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
     * Generic setter by BR id that accepts only BR.viewModel. A non-null variable that is not a
     * PersonExtraDetails makes the cast throw ClassCastException. Any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.v2.PersonExtraDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100), which is part of every per-field mask, so the next pass rereads all
     * fields from the new model and moves the listener registrations onto its observables. The
     * model is stored before the flag is set, so the pass that clears this flag reads the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.v2.PersonExtraDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration in executeBindings, so the case order here must match those calls.
     * Returning true makes the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddresses((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.client_details.ui.card.model.v2.AddressViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBirthDateBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowComment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the field dirty, and other property ids are
     * ignored. Example: addresses.set(list) notifies BR._all, which sets bit 0, so the next pass
     * runs only the sections guarded by 0x301.
     */
    private boolean onChangeViewModelAddresses(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.client_details.ui.card.model.v2.AddressViewModel>> ViewModelAddresses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAge(androidx.databinding.ObservableBoolean ViewModelShowAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBirthDateBlock(androidx.databinding.ObservableBoolean ViewModelShowBirthDateBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableBoolean ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new comment string sets 0x40. In the next pass, of the per-field sections only
     * the 0x340 read and the setValue on the comment input run, and the other views are not
     * touched.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowComment(androidx.databinding.ObservableBoolean ViewModelShowComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a change that arrives while views are
     * being written sets fresh bits and triggers another pass instead of being lost. Each block
     * below runs when its own field bit, bit 8 (model replaced) or bit 9 (invalidateAll) is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or an observable is null, so the views then get
        // null values and false for every boolean.
        java.util.List<ru.gardetra.sbis.client_details.ui.card.model.v2.AddressViewModel> viewModelAddressesGet = null;
        boolean viewModelShowAgeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
        java.lang.String viewModelAgeGet = null;
        boolean viewModelShowBirthDateBlockGet = false;
        boolean viewModelReadOnlyGet = false;
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        ru.gardetra.sbis.client_details.ui.card.model.v2.PersonExtraDetails viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        java.lang.String viewModelBirthDateGet = null;
        java.lang.String viewModelCommentGet = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelBirthdayTextChangeListener = null;
        boolean viewModelShowCommentGet = false;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.client_details.ui.card.model.v2.AddressViewModel>> viewModelAddresses = null;
        androidx.databinding.ObservableBoolean viewModelShowAge = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelCommentTextChangeListener = null;
        androidx.databinding.ObservableBoolean viewModelShowBirthDateBlock = null;
        androidx.databinding.ObservableBoolean viewModelReadOnly = null;
        androidx.databinding.ObservableBoolean viewModelShowComment = null;

        // 0x3ff covers all ten flags, so this block is skipped only when none is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: 0x301 = bit 0 (addresses) | bit 8 | bit 9.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addresses
                        viewModelAddresses = viewModel.getAddresses();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // model or its addresses field is null. This keeps changes on a replaced model
                    // from reaching this binding.
                    updateRegistration(0, viewModelAddresses);


                    if (viewModelAddresses != null) {
                        // read ViewModel.addresses.get()
                        viewModelAddressesGet = viewModelAddresses.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showAge
                        viewModelShowAge = viewModel.getShowAge();
                    }
                    updateRegistration(1, viewModelShowAge);


                    if (viewModelShowAge != null) {
                        // read ViewModel.showAge.get()
                        viewModelShowAgeGet = viewModelShowAge.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.age
                        viewModelAge = viewModel.getAge();
                    }
                    updateRegistration(2, viewModelAge);


                    if (viewModelAge != null) {
                        // read ViewModel.age.get()
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.birthDate
                        viewModelBirthDate = viewModel.getBirthDate();
                    }
                    updateRegistration(3, viewModelBirthDate);


                    if (viewModelBirthDate != null) {
                        // read ViewModel.birthDate.get()
                        viewModelBirthDateGet = viewModelBirthDate.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showBirthDateBlock
                        viewModelShowBirthDateBlock = viewModel.getShowBirthDateBlock();
                    }
                    updateRegistration(4, viewModelShowBirthDateBlock);


                    if (viewModelShowBirthDateBlock != null) {
                        // read ViewModel.showBirthDateBlock.get()
                        viewModelShowBirthDateBlockGet = viewModelShowBirthDateBlock.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(5, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read ViewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateRegistration(6, viewModelComment);


                    if (viewModelComment != null) {
                        // read ViewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showComment
                        viewModelShowComment = viewModel.getShowComment();
                    }
                    updateRegistration(7, viewModelShowComment);


                    if (viewModelShowComment != null) {
                        // read ViewModel.showComment.get()
                        viewModelShowCommentGet = viewModelShowComment.get();
                    }
            }
        }
        // The two text change listeners are plain values, not observables. They are reread only
        // when the model is replaced or everything is invalidated, and no listener is registered
        // on them.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.commentTextChangeListener
                    viewModelCommentTextChangeListener = viewModel.getCommentTextChangeListener();
                    // read ViewModel.birthdayTextChangeListener
                    viewModelBirthdayTextChangeListener = viewModel.getBirthdayTextChangeListener();
                }
        }

        // Bit 9 alone: setup that depends on no model value, so it runs after construction and
        // after each invalidateAll, but not on model or field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.clientDetailsBirthdayIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.calendar);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputComment, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputDate, true);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.clientDetailsAddressListContainer.setAddresses(viewModelAddressesGet);
        }
        // One flag governs the birthday icon, title and date input together.
        if ((dirtyFlags & 0x310L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsBirthdayIcon, viewModelShowBirthDateBlockGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsClientBirthdayTitle, viewModelShowBirthDateBlockGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsInputDate, viewModelShowBirthDateBlockGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.clientDetailsClientAge.setText(viewModelAgeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsClientAge, viewModelShowAgeGet);
        }
        // With no model, null listeners are passed, which replaces any earlier ones.
        if ((dirtyFlags & 0x300L) != 0) {

            this.clientDetailsInputComment.setOnValueChanged(viewModelCommentTextChangeListener);
            this.clientDetailsInputDate.setOnValueChanged(viewModelBirthdayTextChangeListener);
        }
        // The single readOnly value is applied to both editable inputs.
        if ((dirtyFlags & 0x320L) != 0) {

            this.clientDetailsInputComment.setReadOnly(viewModelReadOnlyGet);
            this.clientDetailsInputDate.setReadOnly(viewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsInputComment, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsInputComment, viewModelShowCommentGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsInputDate, viewModelBirthDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addresses
        flag 1 (0x2L): viewModel.showAge
        flag 2 (0x4L): viewModel.age
        flag 3 (0x8L): viewModel.birthDate
        flag 4 (0x10L): viewModel.showBirthDateBlock
        flag 5 (0x20L): viewModel.readOnly
        flag 6 (0x40L): viewModel.comment
        flag 7 (0x80L): viewModel.showComment
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
