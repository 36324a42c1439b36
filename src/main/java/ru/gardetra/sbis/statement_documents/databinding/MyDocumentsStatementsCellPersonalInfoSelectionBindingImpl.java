/*
 * Implements the selection cell binding by tracking what changed in a bitmask and pushing only the
 * affected view-model values into the views when executeBindings runs. setViewModel, invalidateAll
 * and the three observable-field callbacks set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the mask, re-reads the model, re-registers the text,
 * validation status and readOnly fields at slots 0 to 2, and updates the input, the padded layout
 * and the remove view. Text typed into the input flows back through InputValueAttrChangedListener
 * into viewModel.text.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl extends MyDocumentsStatementsCellPersonalInfoSelectionBinding  {

    /**
     * Both stay null, which tells mapBindings there are no included layouts and no extra id-only
     * views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Inverse Binding Event Handlers

    // writes the value typed into the input back to viewModel.text
    private class InputValueAttrChangedListener implements androidx.databinding.InverseBindingListener {
      /**
       * If the model or its text field is null, the typed value is dropped; otherwise it is cast
       * to String and set on the field, which notifies this binding through slot 0.
       */
      @Override
      public void onChange() {
        // inverse_get_value(myDocumentsStatementsCellPersonalInfoSelectionInput)
        java.lang.CharSequence valueAttrChanged = myDocumentsStatementsCellPersonalInfoSelectionInput.getValue();
        // viewModel
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoSelectionCell viewModel = mViewModel;
        // viewModel.text
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModelText = viewModel.getText();
          if (viewModelText != null) {
            viewModelText.set(((java.lang.String) valueAttrChanged));
          }
        }
      }
    }
    /**
     * One listener per binding; it is attached to the input only during a full refresh (bit 0x10)
     * in executeBindings.
     */
    private InputValueAttrChangedListener myDocumentsStatementsCellPersonalInfoSelectionInputvalueAttrChanged = new InputValueAttrChangedListener();

    public MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into an array of 3 entries, indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellPersonalInfoSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the selection input and 2 the remove view; the 3
        // passed on is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Tags used to locate views during mapping are cleared once the views are captured;
        // setRootTag stores this binding on the root so a later bind on that view returns it.
        this.myDocumentsStatementsCellPersonalInfoSelectionInput.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoSelectionLayout.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoSelectionRemove.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies all values, even with no view model
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 text, 0x2 validation status, 0x4 readOnly, 0x8 model replaced, 0x10 full
            // refresh. Assigning instead of OR-ing is enough because every group mask in
            // executeBindings (0x18, 0x19, 0x1a, 0x1c) contains 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the read is locked because every flag writer
            // holds the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoSelectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoSelectionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every group mask, so replacing the model refreshes the config,
            // actions, text, status and readOnly views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a true result tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only the whole-field notification BR._all, which ObservableField.set sends, sets a bit;
        // other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up only by the readOnly group (0x1c), apart from model replacement and
     * full refresh.
     */
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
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
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a change flagged while views
            // update sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoSelectionCell viewModel = mViewModel;
        // viewModel.text
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        // viewModel.text.get()
        java.lang.String viewModelTextGet = null;
        // viewModel.textValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        // viewModel.config
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoSelectionCell.Config viewModelConfig = null;
        // viewModel.textValidationStatus.get()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        // viewModel.readOnly
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        // viewModel.readOnly.get()
        java.lang.Boolean viewModelReadOnlyGet = null;
        // unbox (viewModel.readOnly.get())
        boolean viewModelReadOnlyGetUnbox = false;
        // viewModel.onCloseClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        // viewModel.config.paddings
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        // viewModel.onClickAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        // viewModel.config.title
        java.lang.String viewModelConfigTitle = null;
        // !viewModel.readOnly
        boolean viewModelReadOnlyBoolean0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Config and the two actions are read only when the model was replaced or on full
            // refresh; a null model or config leaves title and paddings null, and those nulls are
            // still pushed to the views below.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelOnClickAction = viewModel.getOnClickAction();
                    viewModelConfig = viewModel.getConfig();
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }

                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.title
                    viewModelConfigTitle = viewModelConfig.getTitle();
                }
            }
            // Example: only the text field fired, so dirtyFlags is 0x1; 0x1 & 0x19 is non-zero
            // while 0x1 & 0x18, 0x1a and 0x1c are all zero, so only the input's value is read and
            // set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
                // Re-registering moves the observer to the current text field, and a null field
                // drops the old registration, so a replaced model no longer drives this cell.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelTextValidationStatus = viewModel.getTextValidationStatus();
                }
                updateRegistration(1, viewModelTextValidationStatus);

                if (viewModelTextValidationStatus != null) {
                    viewModelTextValidationStatusGet = viewModelTextValidationStatus.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                updateRegistration(2, viewModelReadOnly);

                if (viewModelReadOnly != null) {
                    viewModelReadOnlyGet = viewModelReadOnly.get();
                }

                // safeUnbox maps a null readOnly to false, so the input is set editable and true
                // is passed to visibleOrGone for the remove view.
                viewModelReadOnlyGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);


                // The remove view gets the inverse of readOnly: readOnly true passes false to
                // visibleOrGone.
                viewModelReadOnlyBoolean0 =! viewModelReadOnlyGetUnbox;


                viewModelReadOnlyBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyBoolean0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each write block uses the same mask as its read block, so it writes freshly read
            // values and never the defaults of a skipped group.
            this.myDocumentsStatementsCellPersonalInfoSelectionInput.setReadOnly(viewModelReadOnlyGetUnbox);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellPersonalInfoSelectionRemove, viewModelReadOnlyBoolean0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.myDocumentsStatementsCellPersonalInfoSelectionInput.setTitle(viewModelConfigTitle);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellPersonalInfoSelectionInput, viewModelOnClickAction, false);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellPersonalInfoSelectionLayout, viewModelConfigPaddings);
            // The title, paddings and both actions are passed as read, including null when the
            // model or config is null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellPersonalInfoSelectionRemove, viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on validation-status changes, model replacement or full refresh; a null status
            // is passed through.
            this.myDocumentsStatementsCellPersonalInfoSelectionInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // On the first pass this runs before setListener below, so the initial value is set
            // before the inverse listener is attached.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellPersonalInfoSelectionInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener and the multiplication icon do not depend on the model, so they are
            // applied only on full refresh (0x10).
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellPersonalInfoSelectionInput, myDocumentsStatementsCellPersonalInfoSelectionInputvalueAttrChanged);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellPersonalInfoSelectionRemove, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
