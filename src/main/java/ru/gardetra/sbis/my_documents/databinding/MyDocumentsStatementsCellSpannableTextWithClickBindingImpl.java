/*
 * Shows a SpannableTextWithClickCell in a FrameLayout that holds a TextView. The text comes from
 * an observable field, while the paddings and the click action come from the view model itself.
 * Setting the view model, or a change in its text, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and updates only what they cover.
 * Nothing flows back from the view into the model.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SpannableTextWithClickCell;

public class MyDocumentsStatementsCellSpannableTextWithClickBindingImpl extends MyDocumentsStatementsCellSpannableTextWithClickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending update bits, as described in the mapping at the end. The value is all ones until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellSpannableTextWithClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellSpannableTextWithClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved: slot 0 for viewModel.text, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.myDocumentsStatementsCellSpannableTextWithClickLayout.setTag(null);
        this.myDocumentsStatementsCellSpannableTextWithClickText.setTag(null);
        setRootTag(root);
        // Running invalidateAll last makes the first pass apply text, paddings and click action
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so a full invalidation refreshes every view
                // property.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SpannableTextWithClickCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpannableTextWithClickCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model causes its text, config and click
            // action to be re-read and reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<CharSequence> ViewModelText, int fieldId) {
        // A change reported for the whole text field sets 0x1. Any other property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes arriving mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<CharSequence> viewModelText = null;
        SimpleCellConfig viewModelConfig = null;
        SpannableTextWithClickCell viewModel = mViewModel;
        Paddings viewModelConfigPaddings = null;
        Function0<Unit> viewModelOnClickAction = null;
        CharSequence viewModelTextGet = null;

        // The text is read when any pending bit is set. Its observable is re-registered each time,
        // so slot 0 follows whatever field the current view model exposes, or nothing when that is
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.text
                viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
                // Example: a text change alone sets 0x1. 0x1 & 0x6 is zero, so config, paddings
                // and click action are not re-read, and those views keep their earlier values.
                if ((dirtyFlags & 0x6L) != 0) {

                        // read viewModel.config
                        viewModelConfig = null;
                        // With a null view model, both config and click action stay null and are
                        // applied as null.
                        if (viewModel != null) {
                            // read viewModel.config
                            viewModelConfig = viewModel.getConfig();
                            // read viewModel.onClickAction
                            viewModelOnClickAction = viewModel.getOnClickAction();
                        }


                        if (viewModelConfig != null) {
                            // read viewModel.config.paddings
                            viewModelConfigPaddings = viewModelConfig.getPaddings();
                        }
                }
        }
        // Paddings and the click handler are applied together, and only when the view model
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellSpannableTextWithClickLayout, viewModelConfigPaddings);
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellSpannableTextWithClickText, viewModelOnClickAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passing the CharSequence as is keeps any spans in the text. A null field or a null
            // value is set as null text.
            this.myDocumentsStatementsCellSpannableTextWithClickText.setText(viewModelTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
