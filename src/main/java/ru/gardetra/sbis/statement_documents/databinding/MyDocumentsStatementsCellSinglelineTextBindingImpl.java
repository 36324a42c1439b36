/*
 * Binds a single-line text cell view model to a text input inside a frame layout, in both
 * directions. Each bit in mDirtyFlags marks one source as stale: 0x1 the text field, 0x2 the
 * readOnly field, 0x4 the view model itself, and 0x8 a full invalidation. Setters and field-change
 * callbacks set bits under a lock and ask for a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose sources changed. User edits go back through the inverse
 * listener into the view model's text field.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SingleLineTextCell;

public class MyDocumentsStatementsCellSinglelineTextBindingImpl extends MyDocumentsStatementsCellSinglelineTextBinding {

    /**
     * Both are passed to mapBindings as null, so the layout has no included layouts and no extra
     * views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Writes the value entered in the input back to viewModel.text
    private InverseBindingListener myDocumentsStatementsCellSinglelineTextInputvalueAttrChanged = new InverseBindingListener() {
        // Runs when the input reports a changed value, for example after the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.getText().set((String) callbackArg)
            @Nullable java.lang.CharSequence callbackArg = myDocumentsStatementsCellSinglelineTextInput.getValue();
            // localize variables for thread safety
            // viewModel
            final SingleLineTextCell viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            // If the view model or its text field is null, the entered value is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so nothing counts as clean before the first pass. The
     * constructor's call to invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    public MyDocumentsStatementsCellSinglelineTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views from the root: index 0 is the frame layout and
        // index 1 is the text input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellSinglelineTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots registered in executeBindings:
        // slot 0 for text and slot 1 for readOnly.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.myDocumentsStatementsCellSinglelineTextInput.setTag(null);
        this.myDocumentsStatementsCellSinglelineTextLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would show nothing until a field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. That is enough because
                // 0x8 falls inside every mask that executeBindings tests (0xd, 0xc, 0xe and 0x8),
                // so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, from any source, is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((SingleLineTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SingleLineTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd, 0xc and 0xe masks. A new view model therefore makes the next
            // pass reread text, config and readOnly and re-register the observers for the new
            // model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for text and 1 for readOnly. Any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only BR._all, meaning the whole field value was replaced, marks the binding dirty. Other
        // property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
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
            // Bits are read and cleared together under the lock. A change that arrives while this
            // pass runs sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReadOnlyGetRootData = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SingleLineTextCell.Config viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.String viewModelConfigPlaceholder = null;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelConfigTitle = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SingleLineTextCell viewModel = mViewModel;
        java.lang.Boolean viewModelReadOnlyGetJavaLangObjectRootData = null;

        // Example: the text field changes, leaving 0x1. Then 0x1 & 0xd is nonzero, so the text is
        // reread, while 0x1 & 0xc and 0x1 & 0xe are zero, so config and readOnly are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Ties slot 0 to the current text observable, so its later set() calls reach
                // onFieldChange case 0. Passing the new object here also moves observation over
                // when the view model is replaced.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // config is a plain property and is not observed, so only a new view model (0x4) or a full
        // invalidation (0x8) rereads title, placeholder and paddings.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                if (viewModelConfig != null) {
                    // read viewModel.config.placeholder
                    viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.title
                    viewModelConfigTitle = viewModelConfig.getTitle();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                // Ties slot 1 to the readOnly observable so that its changes set bit 0x2.
                updateRegistration(1, viewModelReadOnly);


                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGetJavaLangObjectRootData = viewModelReadOnly.get();
                }


                // read safeUnbox(viewModel.readOnly.get())
                viewModelReadOnlyGetRootData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGetJavaLangObjectRootData);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Bit 0x2 alone triggers only this call, because 0x2 is outside masks 0xc and 0xd.
            this.myDocumentsStatementsCellSinglelineTextInput.setReadOnly(viewModelReadOnlyGetRootData);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.myDocumentsStatementsCellSinglelineTextInput.setTitle(viewModelConfigTitle);
            this.myDocumentsStatementsCellSinglelineTextInput.setPlaceholder(viewModelConfigPlaceholder);
            // Paddings go to the outer layout, not the input. A null config passes null paddings.
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellSinglelineTextLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a text change, a new view model or a full invalidation. A null model or
            // field passes null as the value.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellSinglelineTextInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only when 0x8 is set, that is after construction or
            // invalidateAll, and not on each new view model.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellSinglelineTextInput, myDocumentsStatementsCellSinglelineTextInputvalueAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
