/*
 * Fills the client options form (INN, SNILS, and the passport series, number, issue date, issuer
 * and department code inputs) from an OptionsSection model, and connects each input's change
 * callback back to that model. The constructor maps the inflated layout into a 14-slot view array,
 * passes the views to the superclass fields and marks the whole binding dirty. Setting the model
 * raises bit 0x1 and requests a rebind. The later executeBindings call takes and clears the flags
 * under the object lock, then writes the values to the views. Bit 0x2 means a full bind, and it
 * also applies the model-independent setup.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;
import ru.gardetra.sbis.client_details.R;

public class ClientDetailsOptionsInfoBindingImpl extends ClientDetailsOptionsInfoBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. Each id gets a fixed slot after the tagged
     * slots 0 to 8, so the five views take slots 9 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.client_details_guideline_center, 9);
        sViewsWithIds.put(R.id.client_details_inn_and_snils, 10);
        sViewsWithIds.put(R.id.client_details_personal_passport_title, 11);
        sViewsWithIds.put(R.id.client_details_series_and_number, 12);
        sViewsWithIds.put(R.id.client_details_date_and_code_barrier, 13);
    }

    public ClientDetailsOptionsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array. It must exceed every slot index used here and in
        // the id table, whose largest index is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ClientDetailsOptionsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The casts are
        // positional: each slot index must match where mapBindings placed the view and the
        // superclass parameter order. For example, slot 13 is the first view argument and slot 9
        // the second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[5]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[8]
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[7]
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            );
        // mapBindings read these layout tags to place each bound view in its slot. That job is
        // done, so the tags are cleared.
        this.clientDetailsInnValue.setTag(null);
        this.clientDetailsIssuedDateIcon.setTag(null);
        this.clientDetailsPersonalIssuedDate.setTag(null);
        this.clientDetailsPersonalIssuer.setTag(null);
        this.clientDetailsPersonalIssuerDeptCode.setTag(null);
        this.clientDetailsPersonalNumberValue.setTag(null);
        this.clientDetailsPersonalPassportContainer.setTag(null);
        this.clientDetailsPersonalSeriesValue.setTag(null);
        this.clientDetailsPersonalSnilsValue.setTag(null);
        // Links the root view to this instance, so a later lookup of the binding from the root
        // finds it.
        setRootTag(root);
        // Requests the first bind with bit 0x2 set, so that pass runs both the static setup and
        // the model block. If no model has been set by then, the inputs get null values, null
        // callbacks and readOnly false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1. That is harmless,
                // because 0x2 alone passes the 0x3 mask and rereads the whole model.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings rather than binding right here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whether it came from setViewModel or
            // invalidateAll, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Passing another type for it throws ClassCastException,
        // while an unknown id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.options.data.OptionsSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted and clears every input on the next bind. The model is stored before
     * bit 0x1 is set under the lock, so executeBindings reads the new model after it takes the
     * flags.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.options.data.OptionsSection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change can be mapped
     * to a rebind and the result is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setViewModel call that arrives
        // while the views are being written therefore sets a fresh bit and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumber = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelIssuerDeptCodeTextChangeListener = null;
        java.lang.String viewModelSnils = null;
        java.lang.String viewModelSeries = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelInnTextChangeListener = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelIssuerTextChangeListener = null;
        java.lang.String viewModelIssuerDeptCode = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelNumberTextChangeListener = null;
        // The model is read once into a local, so every property below comes from the same
        // instance even if setViewModel replaces it during the bind.
        ru.gardetra.sbis.client_details.ui.options.data.OptionsSection viewModel = mViewModel;
        boolean viewModelReadOnly = false;
        java.lang.String viewModelInn = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelIssueDateTextChangeListener = null;
        java.lang.String viewModelIssuer = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelSnilsTextChangeListener = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelSeriesTextChangeListener = null;
        java.lang.String viewModelIssueDate = null;

        // 0x3 covers both bits, so a model change alone (0x1) or a full bind (0x2) reloads every
        // property. Each getter runs at most once per pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null text, null callbacks and
                // readOnly false.
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.issuerDeptCodeTextChangeListener
                    viewModelIssuerDeptCodeTextChangeListener = viewModel.getIssuerDeptCodeTextChangeListener();
                    // read viewModel.snils
                    viewModelSnils = viewModel.getSnils();
                    // read viewModel.series
                    viewModelSeries = viewModel.getSeries();
                    // read viewModel.innTextChangeListener
                    viewModelInnTextChangeListener = viewModel.getInnTextChangeListener();
                    // read viewModel.issuerTextChangeListener
                    viewModelIssuerTextChangeListener = viewModel.getIssuerTextChangeListener();
                    // read viewModel.issuerDeptCode
                    viewModelIssuerDeptCode = viewModel.getIssuerDeptCode();
                    // read viewModel.numberTextChangeListener
                    viewModelNumberTextChangeListener = viewModel.getNumberTextChangeListener();
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                    // read viewModel.inn
                    viewModelInn = viewModel.getInn();
                    // read viewModel.issueDateTextChangeListener
                    viewModelIssueDateTextChangeListener = viewModel.getIssueDateTextChangeListener();
                    // read viewModel.snilsTextChangeListener
                    viewModelSnilsTextChangeListener = viewModel.getSnilsTextChangeListener();
                    // read viewModel.issueDate
                    viewModelIssueDate = viewModel.getIssueDate();
                    // read viewModel.issuer
                    viewModelIssuer = viewModel.getIssuer();
                    // read viewModel.seriesTextChangeListener
                    viewModelSeriesTextChangeListener = viewModel.getSeriesTextChangeListener();
                }
        }
        // Only bit 0x2 enters this block. With dirtyFlags 0x1 it is skipped; with 0x2 or 0x3 it
        // runs. None of these settings read the model, so a model change does not repeat them.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInnValue, true);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.clientDetailsIssuedDateIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.calendar);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsPersonalIssuedDate, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsPersonalIssuer, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsPersonalIssuerDeptCode, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsPersonalNumberValue, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsPersonalSeriesValue, true);
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsPersonalSnilsValue, true);
        }
        // Each of the seven inputs gets the same three steps in order: its change callback, the
        // shared readOnly flag, then its value through the two-way helper. The icon view receives
        // no model data.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clientDetailsInnValue.setOnValueChanged(viewModelInnTextChangeListener);
            this.clientDetailsInnValue.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsInnValue, viewModelInn);
            this.clientDetailsPersonalIssuedDate.setOnValueChanged(viewModelIssueDateTextChangeListener);
            this.clientDetailsPersonalIssuedDate.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsPersonalIssuedDate, viewModelIssueDate);
            this.clientDetailsPersonalIssuer.setOnValueChanged(viewModelIssuerTextChangeListener);
            this.clientDetailsPersonalIssuer.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsPersonalIssuer, viewModelIssuer);
            this.clientDetailsPersonalIssuerDeptCode.setOnValueChanged(viewModelIssuerDeptCodeTextChangeListener);
            this.clientDetailsPersonalIssuerDeptCode.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsPersonalIssuerDeptCode, viewModelIssuerDeptCode);
            this.clientDetailsPersonalNumberValue.setOnValueChanged(viewModelNumberTextChangeListener);
            this.clientDetailsPersonalNumberValue.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsPersonalNumberValue, viewModelNumber);
            this.clientDetailsPersonalSeriesValue.setOnValueChanged(viewModelSeriesTextChangeListener);
            this.clientDetailsPersonalSeriesValue.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsPersonalSeriesValue, viewModelSeries);
            this.clientDetailsPersonalSnilsValue.setOnValueChanged(viewModelSnilsTextChangeListener);
            this.clientDetailsPersonalSnilsValue.setReadOnly(viewModelReadOnly);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsPersonalSnilsValue, viewModelSnils);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
