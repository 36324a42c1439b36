/*
 * Binds a PaymentCell to its layout: padding on the container, a prefix text view, and a sum text
 * view with its own text, size and color. The prefix text comes from an ObservableField inside the
 * cell's prefix and has its own dirty bit, set in onFieldChange when that field notifies. A prefix
 * text change therefore refreshes only the prefix text. executeBindings takes and clears the bits,
 * reads only what the set bits need, and re-registers the listener on the current prefix field on
 * every pass. setViewModel and invalidateAll just mark bits and request a rebind.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.PaymentCell;

public class MyDocumentsDetailCellPaymentBindingImpl extends MyDocumentsDetailCellPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views; the root container, the prefix and the sum take slots 0 to 2.
        sViewsWithIds = null;
    }
    // runtime
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the prefix's text field. The root itself is
        // bindings[0], so no separate root field is kept.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.documentCadresPaymentCellContainer.setTag(null);
        this.documentCadresPaymentCellPrefix.setTag(null);
        this.documentCadresPaymentCellSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used in executeBindings, so everything is recomputed.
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
        if (BR.viewModel == variableId) {
            setViewModel((PaymentCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model falls in both masks (0x6 and 0x7), so every view is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPrefixObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelPrefixObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPrefixObservableText, int fieldId) {
        // Only BR._all notifications count; returning true lets the base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrefixObservableText = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelSum = null;
        java.lang.CharSequence viewModelPrefixObservableTextGet = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell viewModelPrefix = null;
        // These ints start at 0 and stay 0 when the model or its prefix is null; 0 is then passed
        // to the color and size adapters.
        int viewModelSumTextColor = 0;
        int viewModelPrefixTextColor = 0;
        int viewModelSumTextSize = 0;
        int viewModelPrefixTextSize = 0;
        PaymentCell viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is model bit plus invalidate bit. The cell's plain properties are reread only
            // then, not on a prefix text change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sumTextSize
                        viewModelSumTextSize = viewModel.getSumTextSize();
                        // read viewModel.padding
                        viewModelPadding = viewModel.getPadding();
                        // read viewModel.sumTextColor
                        viewModelSumTextColor = viewModel.getSumTextColor();
                        // read viewModel.sum
                        viewModelSum = viewModel.sum();
                    }
            }


                // The prefix is read for any dirty bit, because the prefix text field hangs off it
                // and must be re-registered even on a pure text change.
                if (viewModel != null) {
                    // read viewModel.prefix
                    viewModelPrefix = viewModel.getPrefix();
                }

                // Prefix size and color are plain values, so they follow the same 0x6 rule as the
                // sum properties.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModelPrefix != null) {
                            // read viewModel.prefix.textSize
                            viewModelPrefixTextSize = viewModelPrefix.getTextSize();
                            // read viewModel.prefix.textColor
                            viewModelPrefixTextColor = viewModelPrefix.getTextColor();
                        }
                }

                    if (viewModelPrefix != null) {
                        // read viewModel.prefix.observableText
                        viewModelPrefixObservableText = viewModelPrefix.getObservableText();
                    }
                    // Moves the slot 0 listener to the current text field, or drops it when the
                    // model, prefix or field is null.
                    updateRegistration(0, viewModelPrefixObservableText);


                if (viewModelPrefixObservableText != null) {
                        // read viewModel.prefix.observableText.get()
                        viewModelPrefixObservableTextGet = viewModelPrefixObservableText.get();
                }
        }
        // For example, after setViewModel the flags are 0x2, so this block applies the padding,
        // prefix color and size, and sum text, size and color.
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.documentCadresPaymentCellContainer, viewModelPadding);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.documentCadresPaymentCellPrefix, viewModelPrefixTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.documentCadresPaymentCellPrefix, viewModelPrefixTextSize);
            this.documentCadresPaymentCellSum.setText(viewModelSum);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.documentCadresPaymentCellSum, viewModelSumTextSize);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.documentCadresPaymentCellSum, viewModelSumTextColor);
        }
        // Runs for every bit. When only the prefix field fired (flags 0x1), this is the only view
        // update.
        if ((dirtyFlags & 0x7L) != 0) {

            this.documentCadresPaymentCellPrefix.setText(viewModelPrefixObservableTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.prefix.observableText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
