/*
 * Binds a removable text row to a RemovableTextCell in both directions. The cell's fields drive
 * the input's value, placeholder, read-only state and validation status, the dash's visibility,
 * and the remove control's visibility and click action. Edits in the input flow back into the
 * cell's text. Four observable fields occupy slots 0 to 3; a change in one reaches onFieldChange,
 * which sets that slot's bit and asks for a rebind. setViewModel sets bit 0x10 and invalidateAll
 * sets 0x20. executeBindings takes and clears the bits under the lock, rereads only the properties
 * whose masks match, re-registers those observables, and applies just the matching view updates.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import ru.gardetra.sbis.common.util.ObservableString;
import android.widget.TextView;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableTextCell;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class MyDocumentsStatementsCellRemovableTextBindingImpl extends MyDocumentsStatementsCellRemovableTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener myDocumentsStatementsCellCheckboxWithInputTextInputvalueAttrChanged = new InverseBindingListener() {
        // Runs through the listener that executeBindings installs on the input; it copies the
        // input's current value into viewModel.text.
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            CharSequence callbackArg_0 = myDocumentsStatementsCellCheckboxWithInputTextInput.getValue();
            // localize variables for thread safety
            // viewModel
            RemovableTextCell viewModel = mViewModel;

            // A null cell or a null text field drops the edit; nothing is kept for a cell set
            // later.
            if (viewModel != null) {
                // viewModel.text
                ObservableString viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    // The set fires the field's change notification into slot 1, so bit 0x2 gets
                    // set and the next pass calls setValue with the same string.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MyDocumentsStatementsCellRemovableTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills four slots, one per tagged view, which the
        // private constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellRemovableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, the same numbers used by onFieldChange and by
        // the updateRegistration calls. Views are taken by tag index: 2 input, 1 dash, 0 root
        // layout, 3 remove.
        super(bindingComponent, root, 4
            , (MultilineInputView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // The tags were needed only to find the views during mapping; setRootTag then links the
        // root view to this binding.
        this.myDocumentsStatementsCellCheckboxWithInputTextInput.setTag(null);
        this.myDocumentsStatementsCellRemovableWithTextDash.setTag(null);
        this.myDocumentsStatementsCellRemovableWithTextLayout.setTag(null);
        this.myDocumentsStatementsCellRemovableWithTextRemove.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the listener and the icon get attached, and every view
        // gets its empty-cell defaults before any cell is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x20 is in every mask tested
                // by executeBindings and so forces every read and write. It also replaces the
                // all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.viewModel is recognised; returning false for other ids tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((RemovableTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemovableTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask (0x31, 0x32, 0x34, 0x30, 0x38), so a new cell rereads
            // every property and moves all four registrations to the new cell's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hasDash, 1 text, 2
        // textValidationStatus, 3 readOnly. Any other slot returns false, and a true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDash((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelTextValidationStatus((ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelReadOnly((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasDash(ObservableField<java.lang.Boolean> ViewModelHasDash, int fieldId) {
        // ObservableField reports a set with BR._all, so such changes land here; any other
        // property id returns false and triggers no rebind. Bit 0x1 reaches only the 0x31 read and
        // the dash visibility call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableString ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x32 tests, so the pass rereads text and calls
                    // setValue while placeholder, paddings and click action stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextValidationStatus(ObservableField<ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the validation-status read and setValidationStatus.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReadOnly(ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes the input's read-only state and the remove control's
                    // visibility together, since both come from the same read.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while views are being updated
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RemovableTextCell viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.hasDash
        ObservableField<java.lang.Boolean> viewModelHasDash = null;
        // viewModel.hasDash.get()
        java.lang.Boolean viewModelHasDashGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDash.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDashGet = false;
        // viewModel.text
        ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
        // viewModel.text.get()
        java.lang.String viewModelTextGet = null;
        // viewModel.textValidationStatus
        ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        // viewModel.textValidationStatus.get()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        // viewModel.config
        RemovableTextCell.Config viewModelConfig = null;
        // viewModel.onCloseClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        // viewModel.config.placeholder
        java.lang.String viewModelConfigPlaceholder = null;
        // viewModel.config.paddings
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        // viewModel.readOnly
        ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        // viewModel.readOnly.get()
        java.lang.Boolean viewModelReadOnlyGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get()))
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGetNot = false;

        // 0x3f is the union of all six bits, so any pending bit enters the read phase. The null
        // check is done once and reused by each property block below.
        if ((dirtyFlags & 0x3fL) != 0) {

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // Example: flags 0x10 after setViewModel give 0x10 & 0x31 = 0x10, so hasDash is reread
            // and re-registered. Flags 0x2 alone give 0 here, and the block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.hasDash
                    viewModelHasDash = viewModel.getHasDash();
                }
                // Runs even with a null cell: registering null in slot 0 drops the listener on the
                // previous cell's field, so an old cell can no longer mark this binding dirty.
                updateRegistration(0, viewModelHasDash);

                // A null field leaves the value null, and safeUnbox below turns null into false,
                // so with no cell or no value the dash is passed false.
                if (viewModelHasDash != null) {
                    // read viewModel.hasDash.get()
                    viewModelHasDashGet = viewModelHasDash.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDash.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasDashGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDashGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Re-registering on each text pass keeps slot 1 attached to the current cell's
                // text field, or detaches it when the field is null.
                updateRegistration(1, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.textValidationStatus
                    viewModelTextValidationStatus = viewModel.getTextValidationStatus();
                }
                updateRegistration(2, viewModelTextValidationStatus);

                if (viewModelTextValidationStatus != null) {
                    // read viewModel.textValidationStatus.get()
                    viewModelTextValidationStatusGet = viewModelTextValidationStatus.get();
                }
            }
            // Config and onCloseClick are plain values, not observables, so they are reread only
            // when bit 0x10 or 0x20 is set. A change inside the same config object is not picked
            // up on its own.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }

                if (viewModelConfig != null) {
                    // read viewModelConfig.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModelConfig.placeholder
                    viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                updateRegistration(3, viewModelReadOnly);

                // Example: readOnly holding null or false unboxes to false, so the input gets
                // setReadOnly(false) and the remove control gets true. A value of true gives the
                // opposite pair.
                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGet = viewModelReadOnly.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
                // the remove button is shown only while the text is editable
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGetNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
            }
        }
        // With a null cell or config, these calls still run with a null placeholder, paddings and
        // click action rather than being skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.myDocumentsStatementsCellCheckboxWithInputTextInput.setPlaceholder(viewModelConfigPlaceholder);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellRemovableWithTextLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellRemovableWithTextRemove, viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.myDocumentsStatementsCellCheckboxWithInputTextInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellRemovableWithTextRemove, androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGetNot);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.myDocumentsStatementsCellCheckboxWithInputTextInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Also reached after each edit: the inverse listener's write sets bit 0x2, so the
            // input receives the text it just produced.
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellCheckboxWithInputTextInput, viewModelTextGet);
        }
        // After construction only invalidateAll sets 0x20, so the listener and the remove icon are
        // attached on a full invalidation and not on ordinary field or cell changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellCheckboxWithInputTextInput, (androidx.databinding.InverseBindingListener) myDocumentsStatementsCellCheckboxWithInputTextInputvalueAttrChanged);
            ru.gardetra.sbis.design.utils.BindingKt.setSabyIcon(this.myDocumentsStatementsCellRemovableWithTextRemove, (ru.gardetra.sbis.sabyfonts.SabyIcon.Icon) ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
        }
        // Uses the boolean from the 0x31 read, so the dash is refreshed on a hasDash change, a new
        // cell or a full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellRemovableWithTextDash, androidxDatabindingViewDataBindingSafeUnboxViewModelHasDashGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasDash
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.textValidationStatus
        flag 3 (0x8L): viewModel.readOnly
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
