/*
 * Binds a CompensationDaysCell to a ConstraintLayout row, with a label, an editable days field and
 * a days text view, in both directions. Model-to-view updates are driven by bits in mDirtyFlags
 * set by setViewModel, invalidateAll and the two watched observables (inputModel.readOnly in slot
 * 0, inputModel.text in slot 1). executeBindings consumes those bits and touches only the views
 * whose inputs changed. View-to-model updates go through inputViewandroidTextAttrChanged, which is
 * attached to the edit field only on full invalidation and writes typed text back into
 * inputModel.text. That write fires slot 1, which pushes the text back into the field.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class CadresDocumentsVacationsCellCompensationDaysBindingImpl extends CadresDocumentsVacationsCellCompensationDaysBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // daysText has no binding expression, so it is found by its id and stored at index 3 of
        // the mapped views rather than through a tag.
        sViewsWithIds.put(R.id.days_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputModel.text.get()
            //         is viewModel.inputModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputView);
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CompensationDaysCell viewModel = mViewModel;
            // viewModel.inputModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelInputModelText = null;
            // viewModel.inputModel
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel viewModelInputModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputModel == null
            boolean viewModelInputModelJavaLangObjectNull = false;



            // Walks from viewModel to inputModel to its text field and stops at the first null; in
            // that case the typed text is stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputModel = viewModel.getInputModel();

                viewModelInputModelJavaLangObjectNull = (viewModelInputModel) == (null);
                if (!viewModelInputModelJavaLangObjectNull) {




                    viewModelInputModelText = viewModelInputModel.getText();

                    if (viewModelInputModelText != null) {

                        // Setting the field notifies slot 1, which raises 0x2 and schedules a
                        // rebind that writes the same string back to inputView.
                        viewModelInputModelText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public CadresDocumentsVacationsCellCompensationDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: root (0), text (1), inputView (2) and daysText (3), the last by id
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellCompensationDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 matches the observables registered in executeBindings; the view order
        // matches the abstract constructor's parameters.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.text_span.SbisEditText) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Clears the lookup tags on the views that were located by tag; daysText, located by id,
        // is left alone.
        this.inputView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // The first pass fills every view and also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only one that attaches the text watcher (the 0x8 test in
                // executeBindings); it also passes the 0xc, 0xd and 0xe masks.
                mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted; any other id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CompensationDaysCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CompensationDaysCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes every model value be re-read. Unlike 0x8, it does not reattach the text
            // watcher, whose listener reads mViewModel at callback time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration: 0 is inputModel.readOnly and 1 is
        // inputModel.text; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputModelReadOnly, int fieldId) {
        // Only BR._all, sent by ObservableField.set, counts; any other property id is ignored and
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputModelText, int fieldId) {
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
            // Taking and zeroing the flags together under the lock keeps changes that arrive
            // mid-bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelInputModelOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputModelText = null;
        boolean viewModelInputModelIsEnabledJavaLangBooleanFalseBoolean = false;
        boolean viewModelInputModelIsEnabledJavaLangBooleanFalse = false;
        boolean viewModelInputModelReadOnlyJavaLangBooleanFalse = false;
        java.lang.String viewModelInputModelTextGet = null;
        java.lang.Boolean viewModelInputModelReadOnlyGet = null;
        java.lang.Boolean viewModelInputModelIsEnabled = null;
        java.lang.String viewModelText = null;
        boolean viewModelInputModelReadOnlyGetViewModelInputModelReadOnlyGetBoolean0 = false;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CompensationDaysCell viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputModelReadOnlyGet = false;
        boolean viewModelInputModelReadOnlyGetBoolean0 = false;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel viewModelInputModel = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPaddingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputModelReadOnly = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelInputModelHint = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputModelReadOnlyGetBoolean0 = false;

        // Nothing is read unless at least one of the four flags is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Label text and padding come straight from the cell and are re-read only on a new
            // model or full invalidation.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                        // read viewModel.padding
                        viewModelPaddingGet = viewModel.getPadding();
                    }
            }
            // read viewModel.inputModel
            viewModelInputModel = ((viewModel != null) ? viewModel.getInputModel() : null);

            // Hint, click action and enabled flag are plain properties of inputModel, not
            // registered observables. They refresh only on 0x4 or 0x8, so changing them in place
            // has no effect until then.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModelInputModel != null) {
                        // read viewModel.inputModel.hint
                        viewModelInputModelHint = viewModelInputModel.getHint();
                        // read viewModel.inputModel.onClick
                        viewModelInputModelOnClick = viewModelInputModel.getOnClick();
                        // read viewModel.inputModel.isEnabled
                        viewModelInputModelIsEnabled = viewModelInputModel.isEnabled();
                    }


                    // without an input model the field is treated as disabled
                    viewModelInputModelIsEnabledJavaLangBooleanFalse = viewModelInputModelIsEnabled != null;
                    // Example: isEnabled null gives false and Boolean.TRUE gives true, which makes
                    // the field focusable.
                    viewModelInputModelIsEnabledJavaLangBooleanFalseBoolean = viewModelInputModelIsEnabledJavaLangBooleanFalse ? (java.lang.Boolean)viewModelInputModelIsEnabled : false;
            }
            // Read-only state refreshes when its own field fires (0x1) as well as on 0x4 or 0x8.
            if (((dirtyFlags & 0xdL) != 0)) {



                    if (viewModelInputModel != null) {
                        // read viewModel.inputModel.readOnly
                        viewModelInputModelReadOnly = viewModelInputModel.getReadOnly();
                    }
                    // Moves the slot 0 listener onto the current readOnly field; with no
                    // inputModel the slot is left without a field.
                    updateRegistration(0, viewModelInputModelReadOnly);


                    if (viewModelInputModelReadOnly != null) {
                        // read viewModel.inputModel.readOnly.get()
                        viewModelInputModelReadOnlyGet = viewModelInputModelReadOnly.get();
                    }


                    // a missing value counts as not read-only
                    viewModelInputModelReadOnlyJavaLangBooleanFalse = viewModelInputModelReadOnlyGet != null;
                    // Example: if readOnly.get() returns true, this is true and its negation is
                    // false, so inputView is disabled and setBackgroundByReadOnly receives true.
                    viewModelInputModelReadOnlyGetBoolean0 = viewModelInputModelReadOnlyJavaLangBooleanFalse ? (java.lang.Boolean)viewModelInputModelReadOnlyGet : false;
                    // read safeUnbox(viewModel.inputModel.readOnly.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInputModelReadOnlyGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputModelReadOnlyGetBoolean0);
                    // read !safeUnbox(viewModel.inputModel.readOnly.get())
                    viewModelInputModelReadOnlyGetViewModelInputModelReadOnlyGetBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelInputModelReadOnlyGetBoolean0;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!safeUnbox(viewModel.inputModel.readOnly.get()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInputModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputModelReadOnlyGetViewModelInputModelReadOnlyGetBoolean0);
            }
            // Text refreshes on 0x2 from the observable, or on 0x4 or 0x8.
            if (((dirtyFlags & 0xeL) != 0)) {


                    if (viewModelInputModel != null) {
                        // read viewModel.inputModel.text
                        viewModelInputModelText = viewModelInputModel.getText();
                    }
                    // Slot 1 tracks the same field the inverse listener writes to, so user edits
                    // come back through onChangeViewModelInputModelText.
                    updateRegistration(1, viewModelInputModelText);


                    if (viewModelInputModelText != null) {
                        // read viewModel.inputModel.text.get()
                        viewModelInputModelTextGet = viewModelInputModelText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text is equal,
            // which ends the round trip started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, viewModelInputModelTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher carries only the inverse listener. Because it is attached under 0x8
            // alone, a new model keeps the same listener, which reads mViewModel when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Focus in both modes follows isEnabled, so a disabled field cannot take keyboard
            // focus; the click action is set independently.
            this.inputView.setFocusable(viewModelInputModelIsEnabledJavaLangBooleanFalseBoolean);
            this.inputView.setFocusableInTouchMode(viewModelInputModelIsEnabledJavaLangBooleanFalseBoolean);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setHint(this.inputView, viewModelInputModelHint);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inputView, viewModelInputModelOnClick);
            // Padding goes on the root ConstraintLayout, not on the individual views.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPaddingGet);
            this.text.setText(viewModelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // inputView is enabled when not read-only, while the background adapter receives the
            // un-negated read-only value.
            this.inputView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelInputModelReadOnlyGet);
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CompensationDaysCellKt.setBackgroundByReadOnly(this.inputView, androidxDatabindingViewDataBindingSafeUnboxViewModelInputModelReadOnlyGetBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputModel.readOnly
        flag 1 (0x2L): viewModel.inputModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
