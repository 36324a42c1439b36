/*
 * Keeps a phone cell's views in step with a ContactInputCell view model. The model's text and
 * read-only flag are watched, the config's paddings are read once per model, and a fixed phone
 * icon and the input's change listener are set on the first pass. Each change raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, re-reads only the
 * values behind set bits, and applies them. Edits in the phone input return through an inverse
 * listener into viewModel.text.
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
 * Works with three views: index 0 the linear layout root, 1 the icon, 2 the phone input. It
 * watches two local fields.
 */
public class MyDocumentsStatementsCellPhoneBindingImpl extends MyDocumentsStatementsCellPhoneBinding  {

    /**
     * Both tables are null, so views are found only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyDocumentsStatementsCellPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here counts views for mapBindings and is separate from the 2 watched fields passed
        // on to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 watched fields are slot 0 for text and slot 1 for readOnly, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.myDocumentsStatementsCellPhoneIcon.setTag(null);
        this.myDocumentsStatementsCellPhoneInput.setTag(null);
        this.myDocumentsStatementsCellPhoneLayout.setTag(null);
        setRootTag(root);
        // Forces the first full pass so the icon, listener and current values are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag mapped to null below. Every mask in executeBindings (0xf, 0xd,
                // 0xc, 0xe, 0x8) contains it, so this bit alone runs every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model. It is in the 0xd, 0xc and 0xe masks, so the text, config and
            // readOnly are all re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 text, 1 readOnly. Other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true makes the base class schedule
        // a rebind with 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Same rule for slot 1, raising 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // update raises bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell viewModel = mViewModel;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        boolean viewModelReadOnlyGet = false;

        // 0xf covers all four flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text 0x1, model 0x4 and first pass 0x8. Example: only readOnly changed, so
            // 0x2 & 0xd = 0, and the text is neither re-read nor pushed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Re-points slot 0 at the current text object and drops the old one, even when it
                // is null, so a replaced model's text is no longer watched.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // 0xc is model and first pass only: the config is not watched, so the paddings change
            // only with a new model or after invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                }
            }
            // 0xe is readOnly 0x2, model and first pass. A null field or value unboxes to false,
            // so the input stays editable.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                updateRegistration(1, viewModelReadOnly);


                if (viewModelReadOnly != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                    viewModelReadOnlyGet = ViewDataBinding.safeUnbox(viewModelReadOnly.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on the first pass or after invalidateAll: the phone icon is fixed and
            // the inverse listener is attached once.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellPhoneIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.phoneCell);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellPhoneInput, myDocumentsStatementsCellPhoneInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // readOnly true blocks editing of the phone input.
            this.myDocumentsStatementsCellPhoneInput.setReadOnly(viewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the model's text into the input; with no model or text, null is sent.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellPhoneInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null config, null paddings are passed to applyPaddings.
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellPhoneLayout, viewModelConfigPaddings);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener myDocumentsStatementsCellPhoneInputvalueAttrChanged = new InverseBindingListener() {
        // Copies the input's value into viewModel.text and does nothing when the model or its text
        // is null.
        @Override
        public void onChange() {
            // Writes the input value back to viewModel.text
            java.lang.CharSequence inputGetvalue = myDocumentsStatementsCellPhoneInput.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // Setting the field fires slot 0's listener, which raises 0x1, so the next
                    // pass sends this value back through setValue.
                    viewModelText.set(((java.lang.String) (inputGetvalue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
