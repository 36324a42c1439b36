/*
 * Binds a text-with-value cell model to the wide row layout, which has a container plus a label
 * view at index 1 and a value view at index 2. A new model or a whole-object change in its
 * valueSize, valueColor or value field sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes the bits under the lock, re-reads only the groups whose mask matches,
 * re-registers the observable fields under local ids 0 to 2, and pushes the values to the views.
 * onFieldChange maps those ids back to bits 0x1, 0x2 and 0x4.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;

public class CadresDocumentsVacationsCellTextWithValueWideBindingImpl extends CadresDocumentsVacationsCellTextWithValueWideBinding {

    /**
     * Both tables stay null because nothing is included and no views are looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The label view shows the model's text, colour and size, all of which are refreshed only on a
     * new model or a full invalidation.
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    /**
     * The value view's text, colour and size each track one observable field, while its click
     * listener, left margin and single-line setting come from the model and its config.
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    /**
     * mapBindings fills a three-slot array with the tagged views, which the private constructor
     * casts by index.
     */
    public CadresDocumentsVacationsCellTextWithValueWideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellTextWithValueWideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable local fields, which matches ids 0, 1 and 2
        // below.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags this binding onto the root after the child tags are cleared, so that it can be
        // found from the view later.
        setRootTag(root);
        // Starts fully invalidated so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10 alone. Every mask below contains 0x10, so the
                // next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any bit set by a change until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside every group mask, so the new model's plain values are re-read and
            // all three observable fields are re-registered on it.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners of this binding's viewModel property know of the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an updateRegistration id in executeBindings, and other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValueSize((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen>) object, fieldId);
            case 1 :
                return onChangeViewModelValueColor((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor>) object, fieldId);
            case 2 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValueSize(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen> ViewModelValueSize, int fieldId) {
        // Only a BR._all notice marks bit 0x1 and returns true so that the base class schedules a
        // rebind. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueColor(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> ViewModelValueColor, int fieldId) {
        // Works as above for the colour field, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisString> ViewModelValue, int fieldId) {
        // Works as above for the value field, which marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets them under one lock, so a notice that arrives mid-pass sets
        // new bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelConfigSingleLineValue = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelConfigValueOffset = null;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelTextColor = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelConfigPadding = null;
        android.view.View.OnClickListener viewModelValueClickListener = null;
        // A null model leaves every local null, and each setter below then gets null.
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell viewModel = mViewModel;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelValueSizeGet = null;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelValueColorGet = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelValueGet = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelText = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelTextSize = null;

        // If none of the five bits is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The mask 0x18 is the model bit 0x8 plus the full bit 0x10. The listener, text,
            // colour, size and config are read only then, since no field notice changes them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueClickListener
                        viewModelValueClickListener = viewModel.getValueClickListener();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                        // read viewModel.config
                        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell.Config viewModelConfig = viewModel.getConfig();
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();


                        // Without a config, the padding, value offset and single-line flag stay
                        // null while the other model values are still read.
                        if (viewModelConfig != null) {
                            // read viewModel.config.singleLineValue
                            viewModelConfigSingleLineValue = viewModelConfig.getSingleLineValue();
                            // read viewModel.config.valueOffset
                            viewModelConfigValueOffset = viewModelConfig.getValueOffset();
                            // read viewModel.config.padding
                            viewModelConfigPadding = viewModelConfig.getPadding();
                        }
                    }
            }
            // The mask 0x19 adds the valueSize bit 0x1. For example, flags 0x1 alone run only this
            // read and the size setter for the value view.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueSize
                        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen> viewModelValueSize = viewModel.getValueSize();

                        // Moves the id 0 listener onto the current field, and drops it when the
                        // field is null.
                        updateRegistration(0, viewModelValueSize);


                        if (viewModelValueSize != null) {
                            // read viewModel.valueSize.get()
                            viewModelValueSizeGet = viewModelValueSize.get();
                        }
                    }
            }
            // The mask 0x1a adds bit 0x2. For example, flags 0x2 give 0x2 & 0x18 = 0, so the label
            // and config are left untouched and only the value colour is reapplied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueColor
                        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> viewModelValueColor = viewModel.getValueColor();

                        updateRegistration(1, viewModelValueColor);


                        if (viewModelValueColor != null) {
                            // read viewModel.valueColor.get()
                            viewModelValueColorGet = viewModelValueColor.get();
                        }
                    }
            }
            // The mask 0x1c adds bit 0x4, and this field is registered under id 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisString> viewModelValue = viewModel.getValue();

                        updateRegistration(2, viewModelValue);


                        if (viewModelValue != null) {
                            // read viewModel.value.get()
                            viewModelValueGet = viewModelValue.get();
                        }
                    }
            }
        }
        // Model-level and config values are applied only on a new model or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelConfigPadding);
            ru.gardetra.sbis.edo.doc.card.extension.BindingAdaptersKt.setSbisText(this.mboundView1, viewModelText);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.mboundView1, viewModelTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSize(this.mboundView1, viewModelTextSize);
            // This replaces any earlier click listener on the value view, with null when the model
            // is null.
            this.mboundView2.setOnClickListener(viewModelValueClickListener);
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCellKt.setMarginLeft(this.mboundView2, viewModelConfigValueOffset);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.ellipsizeText(this.mboundView2, viewModelConfigSingleLineValue);
        }
        // The value, colour and size of the value view are each applied on their own field's bit
        // or on 0x18.
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.edo.doc.card.extension.BindingAdaptersKt.setSbisText(this.mboundView2, viewModelValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.mboundView2, viewModelValueColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSize(this.mboundView2, viewModelValueSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.valueSize
        flag 1 (0x2L): viewModel.valueColor
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
