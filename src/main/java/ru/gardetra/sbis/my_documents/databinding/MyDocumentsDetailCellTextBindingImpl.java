/*
 * Drives one TextView from a TextCell. The text comes from an ObservableField, while size, colors,
 * padding, line limit, spacing and click handler come from plain getters. Three dirty bits steer
 * executeBindings: a text change reruns only setText, while a new view model or a full
 * invalidation also reapplies every style. The observable text is registered as local field 0, so
 * its changes arrive through onFieldChange and schedule a rebind without a new setViewModel.
 * Clicks pass through a reused OnClickListenerImpl that forwards to the cell's listener.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsDetailCellTextBindingImpl extends MyDocumentsDetailCellTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelClickListenerOnClickAndroidViewViewOnClickListener;

    public MyDocumentsDetailCellTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observable text, which updateRegistration
        // attaches at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.documentCadresEdoSecondaryValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x7 masks, so a full invalidation rereads every
                // getter and reapplies the text.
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
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also passes both masks: after setViewModel(cell), dirtyFlags is 0x2, 0x2 & 0x6 =
            // 0x2 and 0x2 & 0x7 = 0x2, so styles and text are both refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only registered slot. Any other index returns false and schedules
                // nothing.
                return onChangeViewModelObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelObservableText, int fieldId) {
        // ObservableField.set reports BR._all, so this branch is the one that records a text
        // change; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 alone passes the 0x7 mask but fails 0x6 (0x1 & 0x6 = 0). A text change
                    // therefore skips reapplying padding and the rest.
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
        int ViewModelTextSize = 0;
        int ViewModelMaxLineCount = 0;
        java.lang.Integer ViewModelTextColorValue = null;
        int ViewModelTextColor = 0;
        float ViewModelLineSpacing = 0.0F;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding ViewModelPadding = null;
        android.view.View.OnClickListener ViewModelClickListener = null;
        OnClickListenerImpl ViewModelClickListenerOnClickImpl = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelObservableText = null;
        java.lang.CharSequence ViewModelObservableTextGet = null;

        // The 0x7 block covers all three bits. Its inner 0x6 block reads the style getters only
        // for a new model or an invalidation, while the observable lookup after it runs for every
        // bit.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.textSize
                    ViewModelTextSize = ViewModel.getTextSize();
                    // read viewModel.textColor
                    ViewModelTextColor = ViewModel.getTextColor();
                    // read viewModel.padding
                    ViewModelPadding = ViewModel.getPadding();
                    // read viewModel.maxLineCount
                    ViewModelMaxLineCount = ViewModel.getMaxLineCount();
                    // read viewModel.clickListener
                    ViewModelClickListener = ViewModel.getClickListener();
                    // read viewModel.textColorValue
                    ViewModelTextColorValue = ViewModel.getTextColorValue();
                    // read viewModel.lineSpacing
                    ViewModelLineSpacing = ViewModel.getLineSpacing();
                }

                if (ViewModelClickListener != null) {
                    // the click wrapper is created once and reused for later bindings
                    if (mViewModelClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    ViewModelClickListenerOnClickImpl = mViewModelClickListenerOnClickAndroidViewViewOnClickListener.setValue(ViewModelClickListener);
                }
            }

                if (ViewModel != null) {
                    // read viewModel.observableText
                    ViewModelObservableText = ViewModel.getObservableText();
                }
            // Runs on every pass so the listener follows the current cell's ObservableField.
            // Passing null drops the old registration when the cell or its field is absent.
            updateRegistration(0, ViewModelObservableText);


                if (ViewModelObservableText != null) {
                    // read viewModel.observableText.get()
                    ViewModelObservableTextGet = ViewModelObservableText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.documentCadresEdoSecondaryValue.setMaxLines(ViewModelMaxLineCount);
            this.documentCadresEdoSecondaryValue.setOnClickListener(ViewModelClickListenerOnClickImpl);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.documentCadresEdoSecondaryValue, ViewModelTextSize);
            // setTextColorAttr is applied before textColorValue, so whatever textColorValue sets
            // on the view comes last.
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.documentCadresEdoSecondaryValue, ViewModelTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.textColorValue(this.documentCadresEdoSecondaryValue, ViewModelTextColorValue);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.documentCadresEdoSecondaryValue, ViewModelPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.documentCadresEdoSecondaryValue, ViewModelLineSpacing);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.documentCadresEdoSecondaryValue.setText(ViewModelObservableTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the view receives no wrapper. Otherwise it returns
         * this, so the shared instance is what gets installed.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener stored by the latest setValue.
            this.value.onClick(arg0);
        }
    }
}
