/*
 * Binds a text-with-value cell model to a row of one container and two text views: the view at
 * index 1 shows the model's text, and the view at index 2 shows its value and takes its click
 * listener. Setting the model, or a change in any of its three observable fields (value size,
 * value colour, value), sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, then re-reads and reapplies only the groups a set
 * bit touches. The observable fields are registered under local ids 0 to 2, and onFieldChange maps
 * those ids back to their bits.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;

public class CadresDocumentsVacationsCellTextWithValueBindingImpl extends CadresDocumentsVacationsCellTextWithValueBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no id-only views,
     * so mapBindings gathers just the three tagged views.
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
     * The label view at index 1 shows viewModel.text with its own colour and size. All three are
     * refreshed together, and only when the model changes or everything is invalidated.
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    /**
     * The value view at index 2 has three parts that follow one observable field each and refresh
     * on their own: its text, colour and size. Its click listener, left margin and single-line
     * setting follow the model and its config.
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    /**
     * Collects the three views into an array of size 3, which the private constructor then casts
     * by index.
     */
    public CadresDocumentsVacationsCellTextWithValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellTextWithValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of observable local fields, ids 0 to 2, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        // After the views' tags are cleared, the root is tagged with this binding so that it can
        // be found from the view later.
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings reads and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving bit 0x10 alone. Every group mask below includes 0x10,
        // so one pass re-reads and reapplies all of them.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // model of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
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
            // Bit 0x8 is part of every group mask. The next pass therefore re-reads the model's
            // plain properties and re-registers all three observable fields on the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 for valueSize, 1
        // for valueColor, 2 for value. An unknown id returns false, so no rebind follows.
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
        // Only a whole-object notice (BR._all) marks bit 0x1 and returns true, which lets the base
        // class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueColor(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> ViewModelValueColor, int fieldId) {
        // The same rule applies to the value colour field, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisString> ViewModelValue, int fieldId) {
        // The same rule applies to the value field, which marks bit 0x4.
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
        // Copies and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelConfigSingleLineValue = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelConfigValueOffset = null;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelTextColor = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelConfigPadding = null;
        android.view.View.OnClickListener viewModelValueClickListener = null;
        // The model is read once into a local. If it is null, every value below stays null and
        // each setter at the end receives null.
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell viewModel = mViewModel;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelValueSizeGet = null;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelValueColorGet = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelValueGet = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelText = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelTextSize = null;

        // 0x1f covers all five bits, so nothing is read when none are set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the model bit plus the full-invalidation bit. The plain getters and the
            // config are read only then, because no field notice here can change them.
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


                        // A null config leaves padding, value offset and the single-line flag
                        // null, while text, colour, size and listener still come from the model.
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
            // The mask 0x19 is the valueSize bit 0x1 plus 0x18. For example, a valueSize notice
            // alone gives flags 0x1, so only this block and the size setter at the end run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueSize
                        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen> viewModelValueSize = viewModel.getValueSize();

                        // Registering under id 0 moves the listener to the current field, so the
                        // field of a replaced model is the one watched. A null field only drops
                        // the old registration.
                        updateRegistration(0, viewModelValueSize);


                        if (viewModelValueSize != null) {
                            // read viewModel.valueSize.get()
                            viewModelValueSizeGet = viewModelValueSize.get();
                        }
                    }
            }
            // The mask 0x1a is the valueColor bit 0x2 plus 0x18. For example, a notice for id 1
            // sets 0x2, and 0x2 & 0x1a is nonzero while 0x2 & 0x18 is zero, so only the value
            // view's colour is reapplied.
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
            // The mask 0x1c is the value bit 0x4 plus 0x18, and this field is registered under id
            // 2.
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
        // Everything here depends only on the model and its config, so it is skipped when just one
        // observable field changed.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelConfigPadding);
            ru.gardetra.sbis.edo.doc.card.extension.BindingAdaptersKt.setSbisText(this.mboundView1, viewModelText);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.mboundView1, viewModelTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSize(this.mboundView1, viewModelTextSize);
            // This replaces any earlier listener, with null when the model is null.
            this.mboundView2.setOnClickListener(viewModelValueClickListener);
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCellKt.setMarginLeft(this.mboundView2, viewModelConfigValueOffset);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.ellipsizeText(this.mboundView2, viewModelConfigSingleLineValue);
        }
        // Each observable field is applied alone under its own mask. That mask also includes 0x18,
        // so a new model or a full invalidation refreshes it too.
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
