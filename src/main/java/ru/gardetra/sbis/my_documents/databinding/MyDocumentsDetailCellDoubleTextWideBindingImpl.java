/*
 * Pushes a DoubleTextWideCell view model onto a LinearLayout that holds two TextViews, and keeps
 * the views in step with three observable fields of the model. Setting the model, or an observable
 * firing, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits under the object lock, then recomputes only the values whose masks
 * intersect them. Registration slots 2, 1 and 0 watch the first value's text, the second value's
 * text and the second value's isBlank flag, and onFieldChange maps them back to bits 0x4, 0x2 and
 * 0x1. Click listeners from the model reach the views through two reusable forwarding stubs.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.my_documents.BR;

/**
 * Holds per-instance dirty state and the two listener stubs; mViewModel and the container view
 * come from the superclass, since they are used here but not declared.
 */
public class MyDocumentsDetailCellDoubleTextWideBindingImpl extends MyDocumentsDetailCellDoubleTextWideBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag and none only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Second text view, taken from bindings[2]; besides secondValue's fields, its visibility input
     * is the negated isBlank flag.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl mViewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener;
    private ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl1 mViewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for 3 slots: the root container at 0 and the two TextViews at 1 and 2.
     */
    public MyDocumentsDetailCellDoubleTextWideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellDoubleTextWideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable-field registration slots, matching cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the markers mapBindings used to locate each view.
        this.documentCadresEdoDoubleTextWideContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full bind, since every mask tested in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a new model, a changed
            // observable or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is assigned before the flag is raised, so the rebind requested here reads the new
     * model; bit 0x8 selects every block that depends on viewModel.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondValueIsBlank((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondValueIsBlank(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondValueIsBlank, int fieldId) {
        // Only whole-object notifications, which ObservableField.set sends, mark the field dirty;
        // a notification for any specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstValueObservableText, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so changes that arrive during the bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSecondValueIsBlankBooleanTrue = false;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelSecondValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondValueIsBlank = null;
        int viewModelSecondValueTextColor = 0;
        int viewModelFirstValueMaxLineCount = 0;
        java.lang.CharSequence viewModelSecondValueObservableTextGet = null;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell viewModel = mViewModel;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelSecondValuePadding = null;
        ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl viewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSecondValueClickListener = null;
        java.lang.CharSequence viewModelFirstValueObservableTextGet = null;
        float viewModelFirstValueLineSpacing = 0;
        float viewModelSecondValueLineSpacing = 0;
        int viewModelFirstValueTextColor = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondValueObservableText = null;
        boolean viewModelSecondValueIsBlankBoolean = false;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelFirstValuePadding = null;
        ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl1 viewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelFirstValueClickListener = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelFirstValue1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstValueObservableText = null;
        int viewModelFirstValueTextSize = 0;
        int viewModelSecondValueTextSize = 0;
        int viewModelSecondValueMaxLineCount = 0;

        // 0x1f is the union of all five bits; with no model, every value keeps its default (null,
        // 0 or false), and those defaults are what reach the views.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c covers the first text slot, the model and a full invalidate, and it contains
            // 0x18, so viewModelFirstValue1 is already read whenever the 0x18 block below uses it.
            // Example: a first-text change sets only 0x4, runs only this block, and ends in only
            // the first view's setText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstValue
                        viewModelFirstValue1 = viewModel.getFirstValue();
                    }
                    if (viewModelFirstValue1 != null) {
                        // read viewModel.firstValue.observableText
                        viewModelFirstValueObservableText = viewModelFirstValue1.getObservableText();
                    }

                    // Points slot 2 at the current firstValue's observable, so replacing the model
                    // moves the watch to the new field, and a null field leaves the slot with
                    // nothing to watch.
                    updateRegistration(2, viewModelFirstValueObservableText);


                    if (viewModelFirstValueObservableText != null) {
                        // read viewModel.firstValue.observableText.get()
                        viewModelFirstValueObservableTextGet = viewModelFirstValueObservableText.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModelFirstValue1 != null) {
                        // read viewModel.firstValue.padding
                        viewModelFirstValuePadding = viewModelFirstValue1.getPadding();
                        // read viewModel.firstValue.lineSpacing
                        viewModelFirstValueLineSpacing = viewModelFirstValue1.getLineSpacing();
                        // read viewModel.firstValue.textColor
                        viewModelFirstValueTextColor = viewModelFirstValue1.getTextColor();
                        // read viewModel.firstValue.clickListener
                        viewModelFirstValueClickListener = viewModelFirstValue1.getClickListener();
                        // read viewModel.firstValue.textSize
                        viewModelFirstValueTextSize = viewModelFirstValue1.getTextSize();
                        // read viewModel.firstValue.maxLineCount
                        viewModelFirstValueMaxLineCount = viewModelFirstValue1.getMaxLineCount();
                    }


                    // With no listener, the local stays null and the view gets
                    // setOnClickListener(null); the stub keeps its last target but is not
                    // attached.
                    if (viewModelFirstValueClickListener != null) {
                        // wrap the cell's listener into the reusable stub
                        if (this.mViewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener = new ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl1();
                        }
                        viewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener = this.mViewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener.setValue(viewModelFirstValueClickListener);
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.padding
                        viewModelPadding = viewModel.getPadding();
                    }
            }
            // 0x1b is the union of the masks of the three secondValue blocks (0x19, 0x18 and
            // 0x1a), so secondValue is read whenever any of them runs.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondValue
                        viewModelSecondValue = viewModel.getSecondValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModelSecondValue != null) {
                        // read viewModel.secondValue.isBlank
                        viewModelSecondValueIsBlank = viewModelSecondValue.isBlank();
                    }

                    // Slot 0 now watches the current isBlank field; its changes set bit 0x1, which
                    // reruns only this block and the visibility update.
                    updateRegistration(0, viewModelSecondValueIsBlank);


                    // safeUnbox maps a null Boolean to false. Example: isBlank holding true gives
                    // false below, so visibleOrGone receives false; a missing field or a null
                    // value gives true.
                    if (viewModelSecondValueIsBlank != null) {
                        // read viewModel.secondValue.isBlank.get()
                        viewModelSecondValueIsBlankBoolean = safeUnbox(viewModelSecondValueIsBlank.get());
                    }
                    // read !(viewModel.secondValue.isBlank.get())
                    viewModelSecondValueIsBlankBooleanTrue = !(viewModelSecondValueIsBlankBoolean);
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModelSecondValue != null) {
                        // read viewModel.secondValue.clickListener
                        viewModelSecondValueClickListener = viewModelSecondValue.getClickListener();
                        // read viewModel.secondValue.textColor
                        viewModelSecondValueTextColor = viewModelSecondValue.getTextColor();
                        // read viewModel.secondValue.lineSpacing
                        viewModelSecondValueLineSpacing = viewModelSecondValue.getLineSpacing();
                        // read viewModel.secondValue.maxLineCount
                        viewModelSecondValueMaxLineCount = viewModelSecondValue.getMaxLineCount();
                        // read viewModel.secondValue.padding
                        viewModelSecondValuePadding = viewModelSecondValue.getPadding();
                        // read viewModel.secondValue.textSize
                        viewModelSecondValueTextSize = viewModelSecondValue.getTextSize();
                    }


                    if (viewModelSecondValueClickListener != null) {
                        // wrap the cell's listener into the reusable stub
                        if (this.mViewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener = new ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl();
                        }
                        viewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener = this.mViewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener.setValue(viewModelSecondValueClickListener);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModelSecondValue != null) {
                        // read viewModel.secondValue.observableText
                        viewModelSecondValueObservableText = viewModelSecondValue.getObservableText();
                    }

                    // Slot 1 follows the second text; a change sets 0x2, which reruns this block
                    // and then only the second view's setText.
                    updateRegistration(1, viewModelSecondValueObservableText);


                    if (viewModelSecondValueObservableText != null) {
                        // read viewModel.secondValue.observableText.get()
                        viewModelSecondValueObservableTextGet = viewModelSecondValueObservableText.get();
                    }
            }
        }
        // Styling, padding and listeners are pushed only when the model changes or everything is
        // invalidated, because none of them is observable.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.documentCadresEdoDoubleTextWideContainer, viewModelPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.mboundView1, viewModelFirstValueLineSpacing);
            this.mboundView1.setMaxLines(viewModelFirstValueMaxLineCount);
            this.mboundView1.setOnClickListener(viewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView1, viewModelFirstValuePadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.mboundView1, viewModelFirstValueTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView1, viewModelFirstValueTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.mboundView2, viewModelSecondValueLineSpacing);
            this.mboundView2.setMaxLines(viewModelSecondValueMaxLineCount);
            this.mboundView2.setOnClickListener(viewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView2, viewModelSecondValuePadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.mboundView2, viewModelSecondValueTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView2, viewModelSecondValueTextSize);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstValueObservableTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondValueObservableTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Driven by the negated isBlank computed above; it runs on bit 0x1 alone as well as on
            // a model change.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView2, viewModelSecondValueIsBlankBooleanTrue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same forwarding stub, used for the first text view so each view has its own target.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.secondValue.isBlank
        flag 1 (0x2L): viewModel.secondValue.observableText
        flag 2 (0x4L): viewModel.firstValue.observableText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
