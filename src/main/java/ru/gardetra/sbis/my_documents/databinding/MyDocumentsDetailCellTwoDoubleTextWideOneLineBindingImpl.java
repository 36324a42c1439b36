/*
 * Binds a row of four TextViews inside a LinearLayout to a TwoDoubleTextWideOneLineCell, which
 * holds two DoubleTextCell halves whose texts are ObservableField<CharSequence> values.
 * setViewModel, invalidateAll and onFieldChange only mark bits in the shared mDirtyFlags under the
 * object's lock. executeBindings later takes those bits and re-reads only the model paths they
 * cover. The four observable texts are registered as local fields 0 to 3 through
 * updateRegistration, so a change in one of them comes back through onFieldChange with that id and
 * repaints a single TextView. Paddings, text colours and sizes are re-applied only when the whole
 * model changes or everything is invalidated.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl extends MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings reaches all five views
     * through the indices it assigns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These are the TextViews at binding indices 1 to 4. Index 1 shows firstValue.firstValue text,
     * 2 shows firstValue.secondValue, 3 shows secondValue.firstValue and 4 shows
     * secondValue.secondValue.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Pending-change bitmask, laid out in the flag mapping at the end of the class: bits 0-3 are
     * the four observable texts, bit 4 (0x10) is the view model and bit 5 (0x20) is a full
     * invalidation. It starts at -1 (all bits set), the constructor narrows it to 0x20 through
     * invalidateAll, and it is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: index 0 holds the root LinearLayout and indices 1 to 4
        // hold the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.documentCadresEdoDoubleTextWideContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full pass, so the views show model data only after executeBindings has run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 alone satisfies every mask in
                // executeBindings (0x3a, 0x38, 0x32, 0x30, 0x35, 0x34, 0x31), so the next pass
                // re-reads and re-applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding as it
        // was. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TwoDoubleTextWideOneLineCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TwoDoubleTextWideOneLineCell ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it. Bit 0x10 is
        // in every mask, so a new cell, or null, repaints all four texts and all styling on the
        // next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is secondValue.secondValue, 1 is
        // firstValue.firstValue, 2 is secondValue.firstValue and 3 is firstValue.secondValue. Any
        // other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondValueSecondValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstValueFirstValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondValueFirstValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstValueSecondValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondValueSecondValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueSecondValueObservableText, int fieldId) {
        // Only a whole-object notification (BR._all), which is how an ObservableField reports
        // set(), marks bit 0x1. Returning true makes the base class request a rebind, and only
        // mboundView4's text (mask 0x31) is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x2: a change repaints only mboundView1's text (mask 0x32).
     */
    private boolean onChangeViewModelFirstValueFirstValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstValueFirstValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x4: only mboundView3's text (mask 0x34) is refreshed.
     */
    private boolean onChangeViewModelSecondValueFirstValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueFirstValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x8: only mboundView2's text (mask 0x38) is refreshed.
     */
    private boolean onChangeViewModelFirstValueSecondValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstValueSecondValueObservableText, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. If any link in a model path is null, the matching view
        // receives that default: null text, 0 colour and size, null padding.
        java.lang.CharSequence viewModelSecondValueSecondValueObservableTextGet = null;
        int viewModelSecondValueSecondValueColor = 0;
        int viewModelSecondValueSecondValueFontSize = 0;
        java.lang.CharSequence viewModelFirstValueFirstValueObservableTextGet = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelFirstValuePadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        int viewModelSecondValueFirstValueColor = 0;
        int viewModelFirstValueFontSize = 0;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelSecondValueSecondValuePadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelSecondValueFirstValuePadding = null;
        java.lang.CharSequence viewModelFirstValueSecondValueObservableTextGet = null;
        java.lang.CharSequence viewModelSecondValueFirstValueObservableTextGet = null;
        int viewModelFirstValueColor = 0;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelSecondValueFirstValue = null;
        int viewModelSecondValueFirstValueFontSize = 0;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ObservableTextCell viewModelFirstValueSecondValue = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelFirstValueFirstValue = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell viewModelFirstValue = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TwoDoubleTextWideOneLineCell viewModel = mViewModel;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell viewModelSecondValue = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelSecondValueSecondValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstValueSecondValueObservableText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstValueFirstValueObservableText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondValueFirstValueObservableText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondValueSecondValueObservableText = null;

        // 0x3a = 0x20|0x10|0x8|0x2, so the firstValue half is read only when something on it or
        // above it changed. Example: firstValue.firstValue's text is set, giving bit 0x2. This
        // block and the 0x32 block run, the 0x38 and 0x30 blocks are skipped, and only
        // mboundView1.setText is called.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.firstValue
                    viewModelFirstValue = viewModel.getFirstValue();
                }


                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelFirstValue != null) {
                            // read viewModel.firstValue.secondValue
                            viewModelFirstValueSecondValue = viewModelFirstValue.getSecondValue();
                        }


                        if (viewModelFirstValueSecondValue != null) {
                            // read viewModel.firstValue.secondValue.observableText
                            viewModelFirstValueSecondValueObservableText = viewModelFirstValueSecondValue.getObservableText();
                        }

                        // Re-registers slot 3 on the current ObservableField, or drops it when the
                        // field is null. A replaced field then stops notifying and the new one
                        // starts; this must run on every pass through this path, before get().
                        updateRegistration(3, viewModelFirstValueSecondValueObservableText);


                        if (viewModelFirstValueSecondValueObservableText != null) {
                            // read viewModel.firstValue.secondValue.observableText.get()
                            viewModelFirstValueSecondValueObservableTextGet = viewModelFirstValueSecondValueObservableText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelFirstValue != null) {
                            // read viewModel.firstValue.firstValue
                            viewModelFirstValueFirstValue = viewModelFirstValue.getFirstValue();
                        }


                        if (viewModelFirstValueFirstValue != null) {
                            // read viewModel.firstValue.firstValue.observableText
                            viewModelFirstValueFirstValueObservableText = viewModelFirstValueFirstValue.getObservableText();
                        }

                        // Slot 1 must match onFieldChange case 1, the handler that sets bit 0x2.
                        updateRegistration(1, viewModelFirstValueFirstValueObservableText);


                        if (viewModelFirstValueFirstValueObservableText != null) {
                            // read viewModel.firstValue.firstValue.observableText.get()
                            viewModelFirstValueFirstValueObservableTextGet = viewModelFirstValueFirstValueObservableText.get();
                        }
                }
                // 0x30 implies 0x32, so viewModelFirstValueFirstValue has already been fetched
                // above. Text-only changes skip these styling reads.
                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelFirstValueFirstValue != null) {
                        // read viewModel.firstValue.firstValue.textColor
                        viewModelFirstValueColor = viewModelFirstValueFirstValue.getTextColor();
                        // read viewModel.firstValue.firstValue.textSize
                        viewModelFirstValueFontSize = viewModelFirstValueFirstValue.getTextSize();
                        // read viewModel.firstValue.firstValue.padding
                        viewModelFirstValuePadding = viewModelFirstValueFirstValue.getPadding();
                    }
                }
        }

        // The container's padding comes from the cell itself and is read only for a model change
        // or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                }
        }

        // 0x35 = 0x20|0x10|0x4|0x1. This secondValue block mirrors the firstValue block, using
        // slots 2 and 0.
        if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondValue
                    viewModelSecondValue = viewModel.getSecondValue();
                }


                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelSecondValue != null) {
                            // read viewModel.secondValue.firstValue
                            viewModelSecondValueFirstValue = viewModelSecondValue.getFirstValue();
                        }


                        if (viewModelSecondValueFirstValue != null) {
                            // read viewModel.secondValue.firstValue.observableText
                            viewModelSecondValueFirstValueObservableText = viewModelSecondValueFirstValue.getObservableText();
                        }

                        // Slot 2 must match onFieldChange case 2, the handler that sets bit 0x4.
                        updateRegistration(2, viewModelSecondValueFirstValueObservableText);


                        if (viewModelSecondValueFirstValueObservableText != null) {
                            // read viewModel.secondValue.firstValue.observableText.get()
                            viewModelSecondValueFirstValueObservableTextGet = viewModelSecondValueFirstValueObservableText.get();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelSecondValue != null) {
                            // read viewModel.secondValue.secondValue
                            viewModelSecondValueSecondValue = viewModelSecondValue.getSecondValue();
                        }


                        if (viewModelSecondValueSecondValue != null) {
                            // read viewModel.secondValue.secondValue.observableText
                            viewModelSecondValueSecondValueObservableText = viewModelSecondValueSecondValue.getObservableText();
                        }

                        // Slot 0 must match onFieldChange case 0, the handler that sets bit 0x1.
                        updateRegistration(0, viewModelSecondValueSecondValueObservableText);


                        if (viewModelSecondValueSecondValueObservableText != null) {
                            // read viewModel.secondValue.secondValue.observableText.get()
                            viewModelSecondValueSecondValueObservableTextGet = viewModelSecondValueSecondValueObservableText.get();
                        }
                }
                // 0x30 always triggers the 0x34 and 0x31 blocks, so both nested cells have been
                // fetched by the time they are read here.
                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelSecondValueFirstValue != null) {
                        // read viewModel.secondValue.firstValue.textSize
                        viewModelSecondValueFirstValueFontSize = viewModelSecondValueFirstValue.getTextSize();
                        // read viewModel.secondValue.firstValue.textColor
                        viewModelSecondValueFirstValueColor = viewModelSecondValueFirstValue.getTextColor();
                        // read viewModel.secondValue.firstValue.padding
                        viewModelSecondValueFirstValuePadding = viewModelSecondValueFirstValue.getPadding();
                    }
                    if(viewModelSecondValueSecondValue != null) {
                        // read viewModel.secondValue.secondValue.padding
                        viewModelSecondValueSecondValuePadding = viewModelSecondValueSecondValue.getPadding();
                        // read viewModel.secondValue.secondValue.textColor
                        viewModelSecondValueSecondValueColor = viewModelSecondValueSecondValue.getTextColor();
                        // read viewModel.secondValue.secondValue.textSize
                        viewModelSecondValueSecondValueFontSize = viewModelSecondValueSecondValue.getTextSize();
                    }
                }
        }
        // Styling for all five views is applied together, from the values read above, falling back
        // to 0 or null wherever a cell was absent.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.documentCadresEdoDoubleTextWideContainer, viewModelPadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView1, viewModelFirstValuePadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.mboundView1, viewModelFirstValueColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView1, viewModelFirstValueFontSize);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView2, viewModelSecondValueSecondValuePadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.mboundView2, viewModelSecondValueSecondValueColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView2, viewModelSecondValueSecondValueFontSize);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView3, viewModelSecondValueFirstValuePadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.mboundView3, viewModelSecondValueFirstValueColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView3, viewModelSecondValueFirstValueFontSize);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView4, viewModelSecondValueSecondValuePadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.mboundView4, viewModelSecondValueSecondValueColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView4, viewModelSecondValueSecondValueFontSize);
        }
        // Each TextView's text is set under its own mask, so an observable change touches one view
        // only: 0x32 for mboundView1, 0x38 for mboundView2, 0x34 for mboundView3 and 0x31 for
        // mboundView4.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstValueFirstValueObservableTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstValueSecondValueObservableTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSecondValueFirstValueObservableTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSecondValueSecondValueObservableTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.secondValue.secondValue.observableText
        flag 1 (0x2L): viewModel.firstValue.firstValue.observableText
        flag 2 (0x4L): viewModel.secondValue.firstValue.observableText
        flag 3 (0x8L): viewModel.firstValue.secondValue.observableText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
