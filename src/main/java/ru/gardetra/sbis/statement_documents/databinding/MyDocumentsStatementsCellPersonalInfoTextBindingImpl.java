/*
 * Keeps a personal-info text cell's views in step with a PersonalInfoTextCell view model.
 * Replacing the model or changing any of its four watched fields sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits, re-reads only the model
 * values behind the set bits, and pushes them into the input, the remove button, the plain view
 * and the layout. Text typed into the input goes back the other way through an inverse listener
 * that writes viewModel.text. The constructor's invalidateAll makes the first pass bind
 * everything, including the one-time listener and icon.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

/**
 * Works with four views from mapBindings: index 0 is the constraint layout root, 1 the multiline
 * input, 2 a plain View held only by this class, and 3 the remove text view.
 */
public class MyDocumentsStatementsCellPersonalInfoTextBindingImpl extends MyDocumentsStatementsCellPersonalInfoTextBinding  {

    /**
     * Both tables stay null: the layout has no included layouts and no views found only by id, so
     * mapBindings locates views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView2;

    public MyDocumentsStatementsCellPersonalInfoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here is the number of views to collect; mapBindings returns them in an array
        // indexed as described on the class, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellPersonalInfoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the count of watched local fields and matches the four cases in onFieldChange
        // and the registration slots 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView2 = (android.view.View) bindings[2];
        // Clearing the tags after mapping means the binding tags written in the layout do not stay
        // on the views as their ordinary tags.
        this.mboundView2.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoTextInput.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoTextLayout.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoTextRemove.setTag(null);
        // Links this binding to the root view so a later bind or lookup on that root finds this
        // instance.
        setRootTag(root);
        // Runs the first full pass; without it the views would keep their layout defaults until
        // some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag mapped to null below. Every mask tested in executeBindings
                // (0x30, 0x31, 0x32, 0x34, 0x38, 0x20) contains 0x20, so this one bit makes every
                // block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the layout has no included child
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the state alone and
        // returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a PersonalInfoTextCell; null
            // is accepted and clears the model.
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoTextCell ViewModel) {
        // The field is stored before the flag is raised so the next pass reads the new model. 0x10
        // is in every mask that reads from the model, so config, actions, text, validation status,
        // read-only state and title are all re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 text, 1 validation status, 2
        // read-only, 3 title. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ru.gardetra.sbis.common.util.ObservableString ViewModelText, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true makes the base class schedule
        // a rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        // Same rule for slot 1, raising 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Same rule for slot 2, raising 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule for slot 3, raising 0x8.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change flagged while the views
            // are being updated raises fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoTextCell viewModel = mViewModel;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoTextCell.Config viewModelConfig = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        boolean viewModelReadOnlyInvertGet = false;
        boolean viewModelReadOnlyGetInvert = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelReadOnlyGet = false;
        boolean viewModelConfigHasCustomInput = false;
        java.lang.String viewModelConfigPlaceholder = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;

        // 0x30 is model 0x10 plus first-pass 0x20. The config and the two click actions are not
        // watched, so they are read again only when the model is replaced or after invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickAction
                    viewModelOnClickAction = viewModel.getOnClickAction();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }


                // With a null model or config, the paddings and placeholder stay null and
                // hasCustomInput stays false, so the plain view is hidden.
                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.hasCustomInput
                    viewModelConfigHasCustomInput = viewModelConfig.getHasCustomInput();
                    // read viewModel.config.placeholder
                    viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                }
        }
        // 0x31 adds the text bit 0x1. Example: only the text changed, so 0x1 & 0x31 = 0x1 and just
        // this block and its matching update run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            // Moves slot 0's listener to the current text object and drops the old one. It runs
            // even when the value is null, so the text of a replaced model is no longer watched.
            updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textValidationStatus
                    viewModelTextValidationStatus = viewModel.getTextValidationStatus();
                }
            updateRegistration(1, viewModelTextValidationStatus);


                if (viewModelTextValidationStatus != null) {
                    // read viewModel.textValidationStatus.get()
                    viewModelTextValidationStatusGet = viewModelTextValidationStatus.get();
                }
        }
        // 0x34 adds the read-only bit 0x4. A null readOnly field or a null value unboxes to false,
        // which leaves the input editable.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                }
            updateRegistration(2, viewModelReadOnly);


                if (viewModelReadOnly != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                    viewModelReadOnlyGet = ViewDataBinding.safeUnbox(viewModelReadOnly.get());
                }
            // read !viewModel.readOnly.get()
            viewModelReadOnlyInvertGet = !(viewModelReadOnlyGet);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.readOnly.get())
            viewModelReadOnlyGetInvert = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelReadOnlyInvertGet));
        }
        // 0x38 adds the title bit 0x8; a null title field leaves the title null.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Views fed by the unwatched config and actions, updated only under 0x30.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelOnClickAction);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView2, viewModelConfigHasCustomInput);
            this.myDocumentsStatementsCellPersonalInfoTextInput.setPlaceholder(viewModelConfigPlaceholder);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellPersonalInfoTextLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellPersonalInfoTextRemove, viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.myDocumentsStatementsCellPersonalInfoTextInput.setReadOnly(viewModelReadOnlyGet);
            // The remove button is shown exactly when the input is editable: readOnly true gives
            // false here, so the button is gone.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellPersonalInfoTextRemove, viewModelReadOnlyGetInvert);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.myDocumentsStatementsCellPersonalInfoTextInput.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.myDocumentsStatementsCellPersonalInfoTextInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes the model's text into the input; with a null model or text the input receives
            // null.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellPersonalInfoTextInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the first pass or after invalidateAll. The inverse listener is attached
            // once, and the remove icon is fixed and does not depend on the model.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellPersonalInfoTextInput, myDocumentsStatementsCellPersonalInfoTextInputvalueAttrChanged);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellPersonalInfoTextRemove, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener myDocumentsStatementsCellPersonalInfoTextInputvalueAttrChanged = new InverseBindingListener() {
        // Stores the input's current value in viewModel.text and does nothing when the model or
        // its text is null.
        @Override
        public void onChange() {
            // Writes the input value back to viewModel.text
            java.lang.CharSequence inputGetvalue = myDocumentsStatementsCellPersonalInfoTextInput.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoTextCell viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // (java.lang.String) input value
            java.lang.String viewModelTextSetInputGetvalue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {



                    viewModelTextSetInputGetvalue = (java.lang.String) inputGetvalue;

                    // Setting the field fires slot 0's listener, which raises 0x1; the next pass
                    // then sends the same text back to the input through setValue.
                    viewModelText.set(viewModelTextSetInputGetvalue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.textValidationStatus
        flag 2 (0x4L): viewModel.readOnly
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
