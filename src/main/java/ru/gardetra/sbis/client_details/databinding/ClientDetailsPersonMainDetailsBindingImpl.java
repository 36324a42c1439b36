/*
 * Binds a person's main details (last, first and patronymic name, gender, read-only state, custom
 * background) from a PersonMainDetails model onto one layout. Each of the model's six observables
 * gets a dirty bit: when it changes, onFieldChange sets that bit. Bit 6 is set when the whole
 * model is replaced, and bit 7 when everything is invalidated. executeBindings takes and clears
 * the bits under a lock, re-reads only the values whose bits are set, and pushes them into the
 * views. setViewModel, field changes and invalidateAll only mark bits and ask for a rebind, so the
 * views change only when executeBindings runs.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;
import ru.gardetra.sbis.client_details.R;

/**
 * {@link ClientDetailsPersonMainDetailsBinding} implementation.
 */
public class ClientDetailsPersonMainDetailsBindingImpl extends ClientDetailsPersonMainDetailsBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, placed in the last two of the nine binding
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two separators map to slots 7 and 8, which the constructor passes to the base class
        // as plain Views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.client_details_vertical_separator, 7);
        sViewsWithIds.put(R.id.client_details_horizontal_separator, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.client_details.ui.card.ui.PersonMainDetailsView mboundView1;
    /**
     * This view and mboundView1 are shown or hidden in opposite ways, depending on readOnly.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Collects the nine views of the layout into an array, using the slot numbers the constructor
     * relies on.
     */
    public ClientDetailsPersonMainDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClientDetailsPersonMainDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching registration ids 0 to 5 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[4]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the mapped views after mapBindings has used them to locate each view.
        this.clientDetailsGenderValue.setTag(null);
        this.clientDetailsInputFirstName.setTag(null);
        this.clientDetailsInputLastName.setTag(null);
        this.clientDetailsInputPatronymicName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.client_details.ui.card.ui.PersonMainDetailsView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, so the first executeBindings runs every block, including the one-time IME
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because 0x80 is part of every mask in executeBindings, so all
        // blocks run anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new model or invalidation, counts as a
        // pending rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, leaving the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.v2.PersonMainDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.v2.PersonMainDetails ViewModel) {
        // The previous model's observables stay registered until executeBindings re-reads the
        // getters of the new model and replaces the registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id passed to updateRegistration in executeBindings, so id 2 is
        // gender and id 4 is readOnly; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCustomBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<ru.gardetra.sbis.clients_feature.data.Gender>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPatronymic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCustomBackground(androidx.databinding.ObservableBoolean ViewModelHasCustomBackground, int fieldId) {
        // Only a change of the whole observable value (BR._all) marks the field dirty; any other
        // field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<ru.gardetra.sbis.clients_feature.data.Gender> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableBoolean ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatronymic(androidx.databinding.ObservableField<java.lang.String> ViewModelPatronymic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelLastNameGet = null;
        boolean hasCustomBackgroundGet = false;
        java.lang.String ViewModelFirstNameGet = null;
        ru.gardetra.sbis.clients_feature.data.Gender ViewModelGenderGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGenderClickListener = null;
        java.lang.String ViewModelPatronymicGet = null;
        androidx.databinding.ObservableBoolean ViewModelReadOnly = null;
        boolean viewModelReadOnlyNot = false;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelFirstNameTextChangeListener = null;
        androidx.databinding.ObservableBoolean ViewModelHasCustomBackground = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLastName = null;
        boolean viewModelReadOnlyGet = false;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelPatronymicNameTextChangeListener = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.clients_feature.data.Gender> ViewModelGender = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelLastNameTextChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPatronymic = null;

        // The model is read once, so every block below works on the same instance even if
        // setViewModel runs on another thread.
        ru.gardetra.sbis.client_details.ui.card.model.v2.PersonMainDetails viewModel = mViewModel;

        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means the background field, a new model or invalidation. If the model or its
            // getter is null, the flag stays false.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasCustomBackground
                        ViewModelHasCustomBackground = viewModel.getHasCustomBackground();
                    }
                    // Re-registers id 0 on the current observable, so later changes to it reach
                    // onFieldChange.
                    updateRegistration(0, ViewModelHasCustomBackground);


                    if (ViewModelHasCustomBackground != null) {
                        // read viewModel.hasCustomBackground.get()
                        hasCustomBackgroundGet = ViewModelHasCustomBackground.get();
                    }
            }
            // 0xee is the four name and gender bits plus 0xc0. All four are re-read together,
            // because setPersonMainDetails at the end needs all of them.
            if ((dirtyFlags & 0xeeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        ViewModelLastName = viewModel.getLastName();
                        // read viewModel.gender
                        ViewModelGender = viewModel.getGender();
                        // read viewModel.firstName
                        ViewModelFirstName = viewModel.getFirstName();
                        // read viewModel.patronymic
                        ViewModelPatronymic = viewModel.getPatronymic();
                    }
                    updateRegistration(1, ViewModelLastName);
                    updateRegistration(2, ViewModelGender);
                    updateRegistration(3, ViewModelFirstName);
                    updateRegistration(5, ViewModelPatronymic);


                    if (ViewModelLastName != null) {
                        // read viewModel.lastName.get()
                        ViewModelLastNameGet = ViewModelLastName.get();
                    }
                    if (ViewModelGender != null) {
                        // read viewModel.gender.get()
                        ViewModelGenderGet = ViewModelGender.get();
                    }
                    if (ViewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        ViewModelFirstNameGet = ViewModelFirstName.get();
                    }
                    if (ViewModelPatronymic != null) {
                        // read viewModel.patronymic.get()
                        ViewModelPatronymicGet = ViewModelPatronymic.get();
                    }
            }
            // The listeners are plain values and not observables, so they are re-read only for a
            // new model or invalidation (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastNameTextChangeListener
                        viewModelLastNameTextChangeListener = viewModel.getLastNameTextChangeListener();
                        // read viewModel.firstNameTextChangeListener
                        viewModelFirstNameTextChangeListener = viewModel.getFirstNameTextChangeListener();
                        // read viewModel.patronymicNameTextChangeListener
                        viewModelPatronymicNameTextChangeListener = viewModel.getPatronymicNameTextChangeListener();
                        // read viewModel.genderClickListener
                        viewModelGenderClickListener = viewModel.getGenderClickListener();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.readOnly
                        ViewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(4, ViewModelReadOnly);


                    // If the model or its readOnly is null, readOnly counts as false, so the
                    // negated value is true.
                    if (ViewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = ViewModelReadOnly.get();
                    }

                // read !viewModel.readOnly.get()
                viewModelReadOnlyNot = !viewModelReadOnlyGet;
            }
        }
        // Passes the model's listeners to the gender view and the three inputs; with no model, the
        // listeners passed are null.
        if ((dirtyFlags & 0xc0L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.clientDetailsGenderValue, viewModelGenderClickListener);
            this.clientDetailsInputFirstName.setOnValueChanged(viewModelFirstNameTextChangeListener);
            this.clientDetailsInputLastName.setOnValueChanged(viewModelLastNameTextChangeListener);
            this.clientDetailsInputPatronymicName.setOnValueChanged(viewModelPatronymicNameTextChangeListener);
        }
        // 0xc4 is the gender bit plus 0xc0. A null gender is passed through as null.
        if ((dirtyFlags & 0xc4L) != 0) {
            ru.gardetra.sbis.clients_views.BindingAdaptersKt.setTextGenderIcon(this.clientDetailsGenderValue, ViewModelGenderGet);
        }
        // Only the invalidation bit triggers this, so the clear-focus setting is applied on the
        // first pass and after invalidateAll, not on model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputFirstName, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputLastName, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputPatronymicName, true);
        }
        // For example, if only firstName changes, the flags are 0x08: 0x08 & 0xc8 is non-zero, so
        // this runs, while the last-name (0xc2) and patronymic (0xe0) setters are skipped.
        if ((dirtyFlags & 0xc8L) != 0) {
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsInputFirstName, ViewModelFirstNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsInputLastName, ViewModelLastNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsInputPatronymicName, ViewModelPatronymicGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The FrameLayout root receives the background flag, which is false when no model is
            // set.
            ru.gardetra.sbis.client_details.ui.card.ui.PersonMainDetailsViewKt.clearListAppearance(this.mboundView0, hasCustomBackgroundGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The two views swap: the read-only view is visible when readOnly is true and the
            // container when it is false. With no model, the container shows.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView1, viewModelReadOnlyGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView2, viewModelReadOnlyNot);
        }
        if ((dirtyFlags & 0xeeL) != 0) {
            // The read-only view gets all four values on any change among them (mask 0xee), not
            // just the one that changed.
            ru.gardetra.sbis.client_details.ui.card.ui.PersonMainDetailsViewKt.setPersonMainDetails(this.mboundView1, ViewModelLastNameGet, ViewModelFirstNameGet, ViewModelPatronymicGet, ViewModelGenderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasCustomBackground
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.gender
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.readOnly
        flag 5 (0x20L): viewModel.patronymic
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
