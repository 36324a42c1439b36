/*
 * Binds an ExpandableCell view model to two text views, an arrow view and two linear layouts, and
 * passes clicks on the inner layout to the model's onClick. setViewModel, invalidateAll and
 * changes to either observable text each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose inputs are
 * marked. Each value's text is watched through updateRegistration, so a new text refreshes only
 * its own TextView. Padding, colors, sizes and arrow rotation are reapplied only when the model is
 * replaced or everything is invalidated.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

/**
 * Implements the click callback's Listener interface, so the listener built in the constructor
 * sends its clicks to _internalCallbackOnClick.
 */
public class MyDocumentsDetailCellExpandableBlockBindingImpl extends MyDocumentsDetailCellExpandableBlockBinding implements ru.gardetra.sbis.my_documents.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates all five
     * views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout; it receives the click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created once in the constructor and attached only on a full invalidate (bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MyDocumentsDetailCellExpandableBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of tagged views in the inflated root; they land in the array at the
        // indices given by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellExpandableBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observable slots this binding can watch: local ids 0 and 1, used by
        // updateRegistration and onFieldChange. Indices 2 to 4 are the three TextViews kept by the
        // superclass.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags held the markers that mapBindings used to find these views, so they are cleared
        // once the views are found.
        this.documentCadresEdoExpandedBlockName.setTag(null);
        this.documentDetailCadresEdoExpandedArrow.setTag(null);
        this.documentDetailCadresEdoExpandedBlockSecondName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding. The listener created next carries source id 1 and
        // routes clicks to _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.my_documents.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because every mask tested in
                // executeBindings (0xe, 0xd, 0xc, 0x8) contains it, so the next pass rewrites
                // every view and reattaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
    /**
     * Accepts only the viewModel id and returns false for any other. A value of another type fails
     * the cast, and null is passed through as a cleared model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ExpandableCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ExpandableCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects both texts (masks 0xe, 0xd) and all styling (mask 0xc), but not the
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the second value's text and 1
        // is the first value's text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueObservableText, int fieldId) {
        // Only a whole-field notification (BR._all, which ObservableField.set sends) marks bit
        // 0x1. Any other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule for the first value's text, marking bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Anything marked while the views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are null and 0, so with a null viewModel both texts become null and the
        // styling helpers receive null padding and 0 for color and size.
        java.lang.CharSequence viewModelSecondValueObservableTextGet = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelSecondValue = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelFirstValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstValueObservableText = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ExpandableCell viewModel = mViewModel;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelFirstValuePadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelSecondValuePadding = null;
        java.lang.CharSequence viewModelFirstValueObservableTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondValueObservableText = null;
        int viewModelSecondValueTextColor = 0;
        float viewModelArrowRotation = 0f;
        int viewModelSecondValueTextSize = 0;
        int viewModelFirstValueTextColor = 0;
        int viewModelFirstValueTextSize = 0;



        if ((dirtyFlags & 0xfL) != 0) {



                // firstValue is read for mask 0xe, which contains every bit of 0xc. The styling
                // block below therefore always finds it already loaded when it runs.
                if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
                    // read viewModel.getFirstValue()
                    viewModelFirstValue = viewModel.getFirstValue();
                }


                // Mask 0xc means a new view model or a full invalidate. A text change alone never
                // rereads padding, colors, sizes or rotation.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getArrowRotation()
                            viewModelArrowRotation = viewModel.getArrowRotation();
                            // read viewModel.getPadding()
                            viewModelPadding = viewModel.getPadding();
                        }


                        if (viewModelFirstValue != null) {
                            // read viewModel.firstValue.padding
                            viewModelFirstValuePadding = viewModelFirstValue.getPadding();
                            // read viewModel.firstValue.textColor
                            viewModelFirstValueTextColor = viewModelFirstValue.getTextColor();
                            // read viewModel.firstValue.textSize
                            viewModelFirstValueTextSize = viewModelFirstValue.getTextSize();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModelFirstValue != null) {
                            // read viewModel.firstValue.observableText
                            viewModelFirstValueObservableText = viewModelFirstValue.getObservableText();
                        }
                        // Moves the id 1 watcher onto the current observable, or drops it when
                        // that is null, so a later set on it reaches onFieldChange.
                        updateRegistration(1, viewModelFirstValueObservableText);


                        if (viewModelFirstValueObservableText != null) {
                            // read viewModel.firstValue.observableText.get()
                            viewModelFirstValueObservableTextGet = viewModelFirstValueObservableText.get();
                        }
                }
        }
        // Example: only the second text changed, so the flags are 0x1. Masks 0xe and 0xc fail and
        // 0xd passes, so secondValue is reread, its observable is re-registered and only the
        // second TextView's text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSecondValue()
                    viewModelSecondValue = viewModel.getSecondValue();
                }


                if (viewModelSecondValue != null) {
                    // read viewModel.secondValue.observableText
                    viewModelSecondValueObservableText = viewModelSecondValue.getObservableText();
                }
                // Same re-registration for slot 0, the second value's text.
                updateRegistration(0, viewModelSecondValueObservableText);


                if (viewModelSecondValueObservableText != null) {
                    // read viewModel.secondValue.observableText.get()
                    viewModelSecondValueObservableTextGet = viewModelSecondValueObservableText.get();
                }

                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModelSecondValue != null) {
                            // read viewModel.secondValue.padding
                            viewModelSecondValuePadding = viewModelSecondValue.getPadding();
                            // read viewModel.secondValue.textColor
                            viewModelSecondValueTextColor = viewModelSecondValue.getTextColor();
                            // read viewModel.secondValue.textSize
                            viewModelSecondValueTextSize = viewModelSecondValue.getTextSize();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoExpandedBlockName, viewModelFirstValueObservableTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.documentCadresEdoExpandedBlockName, viewModelFirstValuePadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.documentCadresEdoExpandedBlockName, viewModelFirstValueTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.documentCadresEdoExpandedBlockName, viewModelFirstValueTextSize);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.documentDetailCadresEdoExpandedBlockSecondName, viewModelSecondValuePadding);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.documentDetailCadresEdoExpandedBlockSecondName, viewModelSecondValueTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.documentDetailCadresEdoExpandedBlockSecondName, viewModelSecondValueTextSize);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView0, viewModelPadding);
            // setRotation exists only from API level 11, so older platforms skip the arrow
            // rotation.
            if(getBuildSdkInt() >= 11) {

                this.documentDetailCadresEdoExpandedArrow.setRotation(viewModelArrowRotation);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentDetailCadresEdoExpandedBlockSecondName, viewModelSecondValueObservableTextGet);
        }
        // Only a full invalidate attaches the listener, and it is the same object every time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    /**
     * Reads mViewModel once into a local, so the null check and the call use the same object.
     * sourceId is not consulted because this binding has one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ExpandableCell viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is bound does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondValue.observableText
        flag 1 (0x2L): viewModel.firstValue.observableText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
