/*
 * Binds a PaymentCell view model to a LinearLayout holding two text views. The first shows the
 * prefix cell's text and the second the sum cell's text, each with its own color and size, and the
 * layout gets the cell's padding. Each observable text is watched under its own local id, so a
 * change to one rereads and rewrites only that TextView. Replacing the model or invalidating
 * everything also reapplies padding, colors and sizes. Bits in mDirtyFlags carry these requests
 * from the setters and observers to executeBindings.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsDetailCellPaymentBindingImpl extends MyDocumentsDetailCellPaymentBinding {

    /**
     * There are no included layouts and no views found only by id, so the three views are found by
     * their tags 0 to 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MyDocumentsDetailCellPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: id 0 for the sum's text and id 1 for the prefix's text. No views
        // are passed up, so the three views live only in this class's fields.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough because masks 0xe, 0xd and 0xc all contain it, so the
                // next pass rewrites everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Accepts only the viewModel id and returns false for any other. A value of another type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PaymentCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PaymentCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the prefix text, the sum text and the styling for refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match updateRegistration below: 0 is the sum's text and 1 is the prefix's
        // text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSumObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelPrefixObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSumObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSumObservableText, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks bit 0x1 for the sum. Other
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefixObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPrefixObservableText, int fieldId) {
        // Same rule for the prefix's text, marking bit 0x2.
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
            // Takes and clears the flags under the lock. Bits set while the views are written
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelPrefix = null;
        int viewModelPrefixTextSize = 0;
        java.lang.CharSequence viewModelPrefixObservableTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrefixObservableText = null;
        java.lang.CharSequence viewModelSumObservableTextGet = null;
        int viewModelSumTextSize = 0;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        int viewModelSumTextColor = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSumObservableText = null;
        int viewModelPrefixTextColor = 0;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelSum = null;
        // The defaults are null and 0, so a null model clears both texts and passes null padding
        // and 0 color and size to the helpers.
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PaymentCell viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // The prefix is fetched for mask 0xe and the sum for mask 0xd. Both masks
                    // contain 0xc, so the styling block can rely on both having been read.
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.getPrefix()
                        viewModelPrefix = viewModel.getPrefix();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.getSum()
                        viewModelSum = viewModel.getSum();
                    }
                }


                // Example: setViewModel marks 0x4, so 0xc passes and padding, sizes and colors are
                // read. Masks 0xe and 0xd also pass, so both texts are re-registered and
                // rewritten.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.padding
                            viewModelPadding = viewModel.getPadding();
                        }


                        if (viewModelPrefix != null) {
                            // read viewModel.prefix.textSize
                            viewModelPrefixTextSize = viewModelPrefix.getTextSize();
                            // read viewModel.prefix.textColor
                            viewModelPrefixTextColor = viewModelPrefix.getTextColor();
                        }


                        if (viewModelSum != null) {
                            // read viewModel.sum.textSize
                            viewModelSumTextSize = viewModelSum.getTextSize();
                            // read viewModel.sum.textColor
                            viewModelSumTextColor = viewModelSum.getTextColor();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModelPrefix != null) {
                            // read viewModel.prefix.observableText
                            viewModelPrefixObservableText = viewModelPrefix.getObservableText();
                        }
                        // Moves the id 1 watcher to the prefix's current observable, or drops it
                        // on null.
                        updateRegistration(1, viewModelPrefixObservableText);


                        if (viewModelPrefixObservableText != null) {
                            // read viewModel.prefix.observableText.get()
                            viewModelPrefixObservableTextGet = viewModelPrefixObservableText.get();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModelSum != null) {
                            // read viewModel.sum.observableText
                            viewModelSumObservableText = viewModelSum.getObservableText();
                        }
                        // Same for the sum's observable under id 0.
                        updateRegistration(0, viewModelSumObservableText);


                        if (viewModelSumObservableText != null) {
                            // read viewModel.sum.observableText.get()
                            viewModelSumObservableTextGet = viewModelSumObservableText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView0, viewModelPadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.mboundView1, viewModelPrefixTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView1, viewModelPrefixTextSize);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.mboundView2, viewModelSumTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView2, viewModelSumTextSize);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPrefixObservableTextGet);
        }
        // Example: the sum's text is set, so the flags are 0x1. Only mask 0xd passes, so only the
        // second TextView's text changes.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSumObservableTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sum.observableText
        flag 1 (0x2L): viewModel.prefix.observableText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
