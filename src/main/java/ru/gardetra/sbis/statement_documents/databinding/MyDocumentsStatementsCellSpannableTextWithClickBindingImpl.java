/*
 * Keeps a spannable-text-with-click cell's view model in sync with its frame layout and text view.
 * mDirtyFlags marks what is stale: 0x1 the observable text, 0x2 the view model, and 0x4 a full
 * invalidation. The setter and the text observer set bits under a lock and request a rebind.
 * executeBindings then takes the bits and refreshes the text, or the paddings and click action,
 * according to which bits are set. The binding is one-way only: nothing flows back from the view
 * to the model.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SpannableTextWithClickCell;

public class MyDocumentsStatementsCellSpannableTextWithClickBindingImpl extends MyDocumentsStatementsCellSpannableTextWithClickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits start set. The constructor's call to invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    public MyDocumentsStatementsCellSpannableTextWithClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the frame layout and index 1 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellSpannableTextWithClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the text observable is registered, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.myDocumentsStatementsCellSpannableTextWithClickLayout.setTag(null);
        this.myDocumentsStatementsCellSpannableTextWithClickText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x7 and 0x6, so this alone causes a full refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Other ids return false and change nothing.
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
            // Bit 0x2 is in both masks, so a new model rereads text, config and the click action.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text observable. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelText, int fieldId) {
        // Only a whole-value change (BR._all) marks the text stale. Other property ids cause no
        // rebind.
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
            // Bits are taken and cleared atomically, so changes that arrive during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SpannableTextWithClickCell viewModel = mViewModel;
        java.lang.CharSequence viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelText = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;

        // Example: the text changes, leaving 0x1. Then 0x1 & 0x7 is nonzero, so the text is
        // reread, while 0x1 & 0x6 is zero, so paddings and the click action stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Ties slot 0 to the current text observable, which also moves observation over
                // when the model is replaced.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // config and onClickAction are plain properties, so only a new view model or a full
        // invalidation rereads them.
        if ((dirtyFlags & 0x6L) != 0) {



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
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellSpannableTextWithClickLayout, viewModelConfigPaddings);
            // A null model passes a null action to setActionOnClick.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellSpannableTextWithClickText, viewModelOnClickAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a text change, a new model or a full invalidation. A null model or field
            // sets null text.
            this.myDocumentsStatementsCellSpannableTextWithClickText.setText(viewModelTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
