/*
 * Binds one table-style row of four text views to a TwoDoubleTextWideOneLineCell view model, whose
 * two DoubleTextCell halves each supply two text parts. Changes are tracked as bits in
 * mDirtyFlags. Each of the four ObservableField texts sets its own bit through onFieldChange,
 * setViewModel sets 0x10, and invalidateAll sets 0x20. executeBindings takes a snapshot of those
 * bits, walks only the getter chains whose masks match, and pushes text, padding, colour and size
 * into the views. Text is observable and refreshed per field, while padding, colour and size are
 * read only when the view model is replaced or everything is invalidated.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;

public class MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl extends MyDocumentsDetailCellTwoDoubleTextWideOneLineBinding {

    /**
     * No included layouts and no id-only views, so every view this binding touches comes from a
     * numbered binding slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView3;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView4;

    public MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: index 0 is the root LinearLayout and indexes 1 to
        // 4 are the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellTwoDoubleTextWideOneLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves four observable slots, ids 0 to 3, which are the ids passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each view's tag after mapping leaves the tag free for other use once the slots
        // are resolved.
        this.documentCadresEdoDoubleTextWideContainer.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaching the binding to the root lets the library find this binding again from the
        // view.
        setRootTag(root);
        // The first executeBindings pass then binds every view, because invalidateAll replaces the
        // all-ones initial flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because bit 0x20 alone matches every
                // mask in executeBindings (0x3f, 0x3a, 0x38, 0x32, 0x30, 0x35, 0x34, 0x31), so
                // nothing else needs to stay set.
                mDirtyFlags = 0x20L;
        }
        // This schedules executeBindings instead of running it immediately, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a text change, a new view model or invalidateAll, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, so callers can tell the layout does
     * not declare it; a non-null value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TwoDoubleTextWideOneLineCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TwoDoubleTextWideOneLineCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reaches every branch through the 0x30 part of each mask, so a new view
            // model re-reads all four texts, moves all four observable registrations, and
            // reapplies all styling.
            mDirtyFlags |= 0x10L;
        }
        // Observers bound to this binding's viewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the first argument of the four updateRegistration calls in
        // executeBindings; unknown ids report no change.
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
        // Only a whole-field notification (BR._all) marks the text dirty; a notification for any
        // other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstValueFirstValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstValueFirstValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondValueFirstValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueFirstValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a text change that arrives while
            // binding runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so one pass sees one consistent view model even if setViewModel
        // runs meanwhile.
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TwoDoubleTextWideOneLineCell viewModel = mViewModel;
        // The defaults are null and 0, so a missing link anywhere in a chain yields null text,
        // null padding and zero colour and size for the affected views.
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell viewModelFirstValue = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ExpandableTextCell viewModelFirstValueSecondValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstValueSecondValueObservableText = null;
        java.lang.CharSequence viewModelFirstValueSecondValueObservableTextGet = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell viewModelFirstValueFirstValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstValueFirstValueObservableText = null;
        java.lang.CharSequence viewModelFirstValueFirstValueObservableTextGet = null;
        int viewModelFirstValueFirstValueGetTextColor = 0;
        int viewModelFirstValueFirstValueGetTextSize = 0;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelFirstValueFirstValuePadding = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell viewModelSecondValue = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell viewModelSecondValueFirstValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondValueFirstValueObservableText = null;
        java.lang.CharSequence viewModelSecondValueFirstValueObservableTextGet = null;
        int viewModelSecondValueFirstValueGetTextColor = 0;
        int viewModelSecondValueFirstValueGetTextSize = 0;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelSecondValueFirstValuePadding = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell viewModelSecondValueSecondValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondValueSecondValueObservableText = null;
        java.lang.CharSequence viewModelSecondValueSecondValueObservableTextGet = null;
        int viewModelSecondValueSecondValueGetTextColor = 0;
        int viewModelSecondValueSecondValueGetTextSize = 0;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelSecondValueSecondValuePadding = null;

        // 0x3f covers all six bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3a (bits 1, 3, 4, 5) limits this to changes that affect either part of firstValue.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstValue
                        viewModelFirstValue = viewModel.getFirstValue();
                    }

                // 0x38 is bit 3 (firstValue.secondValue text) plus the view-model and invalidate
                // bits.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelFirstValue != null) {
                            // read viewModel.firstValue.secondValue
                            viewModelFirstValueSecondValue = viewModelFirstValue.getSecondValue();
                        }

                        if (viewModelFirstValueSecondValue != null) {
                            // read viewModel.firstValue.secondValue.observableText
                            viewModelFirstValueSecondValueObservableText = viewModelFirstValueSecondValue.getObservableText();
                        }
                        // This registers slot 3 on whichever field the chain currently yields, so
                        // later set() calls on it reach onFieldChange; a null field leaves the
                        // slot without a listener.
                        updateRegistration(3, viewModelFirstValueSecondValueObservableText);

                        if (viewModelFirstValueSecondValueObservableText != null) {
                            // read viewModel.firstValue.secondValue.observableText.get()
                            viewModelFirstValueSecondValueObservableTextGet = viewModelFirstValueSecondValueObservableText.get();
                        }
                }
                // 0x32 is bit 1 (firstValue.firstValue text) plus the view-model and invalidate
                // bits.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelFirstValue != null) {
                            // read viewModel.firstValue.firstValue
                            viewModelFirstValueFirstValue = viewModelFirstValue.getFirstValue();
                        }

                        if (viewModelFirstValueFirstValue != null) {
                            // read viewModel.firstValue.firstValue.observableText
                            viewModelFirstValueFirstValueObservableText = viewModelFirstValueFirstValue.getObservableText();
                        }
                        updateRegistration(1, viewModelFirstValueFirstValueObservableText);

                        if (viewModelFirstValueFirstValueObservableText != null) {
                            // read viewModel.firstValue.firstValue.observableText.get()
                            viewModelFirstValueFirstValueObservableTextGet = viewModelFirstValueFirstValueObservableText.get();
                        }

                        // Colour, size and padding are not observable, so they are read only when
                        // bit 0x10 or 0x20 is set; a text-only change leaves them at their
                        // defaults, and they are not applied in that pass.
                        if ((dirtyFlags & 0x30L) != 0 && viewModelFirstValueFirstValue != null) {
                            // read viewModel.firstValue.firstValue.textColor
                            viewModelFirstValueFirstValueGetTextColor = viewModelFirstValueFirstValue.getTextColor();
                            // read viewModel.firstValue.firstValue.textSize
                            viewModelFirstValueFirstValueGetTextSize = viewModelFirstValueFirstValue.getTextSize();
                            // read viewModel.firstValue.firstValue.padding
                            viewModelFirstValueFirstValuePadding = viewModelFirstValueFirstValue.getPadding();
                        }
                }
            }
            // Container padding depends only on the view model itself, so only 0x30 triggers this
            // read.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.padding
                        viewModelPadding = viewModel.getPadding();
                    }
            }
            // 0x35 (bits 0, 2, 4, 5) limits this to changes that affect either part of
            // secondValue.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondValue
                        viewModelSecondValue = viewModel.getSecondValue();
                    }

                // 0x34 is bit 2 (secondValue.firstValue text) plus the view-model and invalidate
                // bits.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelSecondValue != null) {
                            // read viewModel.secondValue.firstValue
                            viewModelSecondValueFirstValue = viewModelSecondValue.getFirstValue();
                        }

                        if ((dirtyFlags & 0x30L) != 0 && viewModelSecondValueFirstValue != null) {
                            // read viewModel.secondValue.firstValue.textSize
                            viewModelSecondValueFirstValueGetTextSize = viewModelSecondValueFirstValue.getTextSize();
                            // read viewModel.secondValue.firstValue.textColor
                            viewModelSecondValueFirstValueGetTextColor = viewModelSecondValueFirstValue.getTextColor();
                            // read viewModel.secondValue.firstValue.padding
                            viewModelSecondValueFirstValuePadding = viewModelSecondValueFirstValue.getPadding();
                        }

                        if (viewModelSecondValueFirstValue != null) {
                            // read viewModel.secondValue.firstValue.observableText
                            viewModelSecondValueFirstValueObservableText = viewModelSecondValueFirstValue.getObservableText();
                        }
                        // Slot 2 follows secondValue.firstValue's current text field, matching
                        // case 2 in onFieldChange.
                        updateRegistration(2, viewModelSecondValueFirstValueObservableText);

                        if (viewModelSecondValueFirstValueObservableText != null) {
                            // read viewModel.secondValue.firstValue.observableText.get()
                            viewModelSecondValueFirstValueObservableTextGet = viewModelSecondValueFirstValueObservableText.get();
                        }
                }
                // 0x31 is bit 0 (secondValue.secondValue text) plus the view-model and invalidate
                // bits.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelSecondValue != null) {
                            // read viewModel.secondValue.secondValue
                            viewModelSecondValueSecondValue = viewModelSecondValue.getSecondValue();
                        }

                        if (viewModelSecondValueSecondValue != null) {
                            // read viewModel.secondValue.secondValue.observableText
                            viewModelSecondValueSecondValueObservableText = viewModelSecondValueSecondValue.getObservableText();
                        }
                        // Slot 0 follows secondValue.secondValue's current text field, matching
                        // case 0 in onFieldChange.
                        updateRegistration(0, viewModelSecondValueSecondValueObservableText);

                        if (viewModelSecondValueSecondValueObservableText != null) {
                            // read viewModel.secondValue.secondValue.observableText.get()
                            viewModelSecondValueSecondValueObservableTextGet = viewModelSecondValueSecondValueObservableText.get();
                        }

                        if ((dirtyFlags & 0x30L) != 0 && viewModelSecondValueSecondValue != null) {
                            // read viewModel.secondValue.secondValue.padding
                            viewModelSecondValueSecondValuePadding = viewModelSecondValueSecondValue.getPadding();
                            // read viewModel.secondValue.secondValue.textColor
                            viewModelSecondValueSecondValueGetTextColor = viewModelSecondValueSecondValue.getTextColor();
                            // read viewModel.secondValue.secondValue.textSize
                            viewModelSecondValueSecondValueGetTextSize = viewModelSecondValueSecondValue.getTextSize();
                        }
                }
            }
        }

        // The styling block runs under the same 0x30 condition as the styling reads, so it never
        // applies the zero or null defaults left by a text-only pass.
        if ((dirtyFlags & 0x30L) != 0) {

            // The root container takes the view model's own padding; each text view below takes
            // padding, colour and size from a cell reached through the view model.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.documentCadresEdoDoubleTextWideContainer, viewModelPadding
            );
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView1, viewModelFirstValueFirstValuePadding
            );
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.mboundView1, viewModelFirstValueFirstValueGetTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.mboundView1, viewModelFirstValueFirstValueGetTextSize);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView2, viewModelSecondValueSecondValuePadding
            );
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.mboundView2, viewModelSecondValueSecondValueGetTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.mboundView2, viewModelSecondValueSecondValueGetTextSize);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView3, viewModelSecondValueFirstValuePadding
            );
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.mboundView3, viewModelSecondValueFirstValueGetTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.mboundView3, viewModelSecondValueFirstValueGetTextSize);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView4, viewModelSecondValueSecondValuePadding
            );
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.mboundView4, viewModelSecondValueSecondValueGetTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.mboundView4, viewModelSecondValueSecondValueGetTextSize);
        }
        // For example, if only firstValue.firstValue text changes, the flags are 0x2: 0x3f and
        // 0x3a match, 0x38 does not, and 0x32 does, so only that text is read and only mboundView1
        // gets new text.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setText(viewModelFirstValueFirstValueObservableTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setText(viewModelFirstValueSecondValueObservableTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setText(viewModelSecondValueFirstValueObservableTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setText(viewModelSecondValueSecondValueObservableTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondValue.secondValue.observableText
        flag 1 (0x2L): viewModel.firstValue.firstValue.observableText
        flag 2 (0x4L): viewModel.secondValue.firstValue.observableText
        flag 3 (0x8L): viewModel.firstValue.secondValue.observableText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
