/*
 * Binds a VacationInputViewModel to an input layout made of a container, an editable SbisEditText
 * and a read-only TextView. Setting the view model, or a change in its observable text or readOnly
 * fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Text flows both ways:
 * the model's text goes to both text views, and edits in the input field are written back to
 * viewModel.text by an inverse listener installed on the first full bind. readOnly decides which
 * of the two views shows and whether the field is enabled.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;

public class CadresDocumentsVacationsInputViewBindingImpl extends ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views; the
     * three views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) newValue)
            java.lang.String inputViewandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // Setting the observable fires onChangeViewModelText, which marks flag 0x1 and
                    // pushes the same text back to both views on the next bind.
                    viewModelText.set(((java.lang.String) (inputViewandroidText)));
                }
            }
        }
    };

    public CadresDocumentsVacationsInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 matches the three views cast from the array in the private constructor:
        // container, input and read-only text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for viewModel.text and slot 1 for
        // viewModel.readOnly, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.design.text_span.SbisEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find the views during mapping.
        this.containerInputView.setTag(null);
        this.inputView.setTag(null);
        this.inputViewReadOnlyText.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings runs every block, including the one-time text
        // watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is in every mask (0xd, 0xe, 0xc), so any
                // pending bits are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due; this layout has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and is left unset.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the masks 0xd, 0xe and 0xc, so text, readOnly and hint/enabled/onClick are
            // all read again. It is not 0x8, so the text watcher is not installed a second time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration; ids other than 0 and 1 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a change of the whole field (BR._all) marks the bit; other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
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
        // Takes the bits and clears them in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelHint = null;
        boolean viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel viewModel = mViewModel;
        boolean viewModelEnabled = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        boolean javaLangBooleanSafeUnboxViewModelReadOnly = false;
        boolean viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxedJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text (0x1), viewModel (0x4) or full (0x8). For example, if only text changed,
            // the flags are 0x1: this block runs, and the 0xe and 0xc blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Moves observation in slot 0 to the current text field, or drops it when that
                    // field is null.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0xe is readOnly (0x2), viewModel (0x4) or full (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(1, viewModelReadOnly);


                    // When readOnly or its value is null, safeUnbox gives false, so the view is
                    // treated as editable: the input field is enabled and shown, and the read-only
                    // text is gone.
                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                    viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
                    // true
                    javaLangBooleanSafeUnboxViewModelReadOnly = true;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxedJavaLangBooleanFalse = (javaLangBooleanSafeUnboxViewModelReadOnly) && (!viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxed);
            }
            // hint, enabled and onClick are plain properties that are not observed, so they are
            // read again only when a view model is set or on a full bind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.isEnabled();
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With readOnly true, the container gets the read-only background, the input field is
            // disabled and gone, and the read-only text becomes visible; with false, the reverse
            // applies.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setEditableContainerBackgroundByReadOnly(this.containerInputView, viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxed);
            this.inputView.setEnabled(viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxedJavaLangBooleanFalse);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.inputView, viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxedJavaLangBooleanFalse);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.inputViewReadOnlyText, viewModelReadOnlyJavaLangBooleanSafeUnboxViewModelReadOnlyUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same click action goes to both the container and the input field, so a tap on
            // either one runs it.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.containerInputView, viewModelOnClick);
            // Focusability follows viewModel.enabled, which is separate from setEnabled;
            // setEnabled is driven by readOnly.
            this.inputView.setFocusable(viewModelEnabled);
            this.inputView.setFocusableInTouchMode(viewModelEnabled);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setHint(this.inputView, viewModelHint);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inputView, viewModelOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views receive the same text, so switching readOnly always shows the current
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, viewModelTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputViewReadOnlyText, viewModelTextGet);
        }
        // Only a full bind carries 0x8, so the watcher is installed once. Its before/on/after
        // callbacks are null, and only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
