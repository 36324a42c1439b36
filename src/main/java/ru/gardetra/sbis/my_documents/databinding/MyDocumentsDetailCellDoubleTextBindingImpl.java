/*
 * Keeps the two text views in step with a DoubleTextCell by tracking four dirty bits: one for each
 * value's ObservableField text, one for the cell itself and one for a full refresh. setViewModel,
 * invalidateAll and the field-change callbacks only set bits and request a rebind; executeBindings
 * later clears the bits under the lock and redoes only the work those bits call for. A text change
 * in either value therefore rewrites only that TextView, while paddings, colors and sizes are
 * reapplied only when the cell is replaced or everything is invalidated. Each pass also moves the
 * two field listeners onto whatever ObservableFields the current cell holds.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

/**
 * Binds a DoubleTextCell to a LinearLayout holding two TextViews. It sets the container
 * padding and, for each value, its text, color, size and padding.
 */
@SuppressWarnings("unchecked")
public class MyDocumentsDetailCellDoubleTextBindingImpl extends MyDocumentsDetailCellDoubleTextBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MyDocumentsDetailCellDoubleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellDoubleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the second value's text field and slot 1 to the
        // first value's; onFieldChange and the updateRegistration calls use these slot numbers.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The masks 0xc, 0xd and 0xe all include it, so every
                // step of the next pass runs.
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

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell that the
     * variable was ignored; a value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, so a new cell refreshes both texts and all
            // styling, and the text listeners move to the new cell's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for the registered ObservableFields; the slot number, not the object, tells which
        // TextView is stale.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueObservableText, int fieldId) {
        // Only whole-object change notifications (BR._all), which ObservableField.set sends, mark
        // the text dirty; any other id is reported as not handled.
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
                    // Bit 0x2 lies only in mask 0xe, so the pass that follows sets the first
                    // TextView's text and touches nothing else.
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
            // Taking and zeroing the bits in one locked step keeps changes that arrive mid-pass
            // for a later pass instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelSecondValueObservableTextGet = null;
        int viewModelSecondValueTextColor = 0;
        java.lang.CharSequence viewModelFirstValueObservableTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueObservableText = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelFirstValue = null;
        int viewModelFirstValueTextColor = 0;
        int viewModelSecondValueTextSize = 0;
        int viewModelFirstValueTextSize = 0;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelSecondValue = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell viewModel = mViewModel;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelSecondValuePadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelPadding = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstValueObservableText = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelFirstValuePadding = null;

        // 0xf covers all four bits; with none set, the pass does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // Entered when the first text or the cell changed, or everything is invalid (0x2, 0x4,
            // 0x8). Example: the second field fires, the flags are 0x1, 0x1 & 0xe is 0, so this
            // block is skipped and the first TextView keeps its text.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel
                    viewModel = mViewModel;


                    // read viewModel != null ? viewModel.FirstValue : null
                    viewModelFirstValue = (viewModel != null) ? viewModel.getFirstValue() : null;


                // The first value's styling is read only for a new cell or a full refresh. On a
                // pure text change the zero defaults go unused, because the apply step below sits
                // under the same 0xc test.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModelFirstValue != null) {
                            // read viewModel.FirstValue.textColor
                            viewModelFirstValueTextColor = viewModelFirstValue.getTextColor();
                            // read viewModel.FirstValue.padding
                            viewModelFirstValuePadding = viewModelFirstValue.getPadding();
                            // read viewModel.FirstValue.textSize
                            viewModelFirstValueTextSize = viewModelFirstValue.getTextSize();
                        }
                }


                    // read viewModel.FirstValue.observableText
                    ViewModelFirstValueObservableText = (viewModelFirstValue != null) ? viewModelFirstValue.getObservableText() : null;
                    // Moves slot 1's listener from any previous field to this one, or drops it
                    // when the field is null, so edits to an old cell's field no longer dirty this
                    // binding.
                    updateRegistration(1, ViewModelFirstValueObservableText);


                    // A missing value or field leaves the text null, which setText below shows as
                    // empty.
                    if (ViewModelFirstValueObservableText != null) {
                        // read viewModel.FirstValue.observableText.get()
                        viewModelFirstValueObservableTextGet = ViewModelFirstValueObservableText.get();
                    }
            }


            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.padding
                        viewModelPadding = viewModel.getPadding();
                    }
            }


            // Mirrors the first-value block for slot 0 and runs for bits 0x1, 0x4 or 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel
                    viewModel = mViewModel;


                    // read viewModel != null ? viewModel.SecondValue : null
                    viewModelSecondValue = (viewModel != null) ? viewModel.getSecondValue() : null;


                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModelSecondValue != null) {
                            // read viewModel.SecondValue.padding
                            viewModelSecondValuePadding = viewModelSecondValue.getPadding();
                            // read viewModel.SecondValue.textColor
                            viewModelSecondValueTextColor = viewModelSecondValue.getTextColor();
                            // read viewModel.SecondValue.textSize
                            viewModelSecondValueTextSize = viewModelSecondValue.getTextSize();
                        }
                }


                    // read viewModel.SecondValue.observableText
                    ViewModelSecondValueObservableText = (viewModelSecondValue != null) ? viewModelSecondValue.getObservableText() : null;
                    updateRegistration(0, ViewModelSecondValueObservableText);


                    if (ViewModelSecondValueObservableText != null) {
                        // read viewModel.SecondValue.observableText.get()
                        viewModelSecondValueObservableTextGet = ViewModelSecondValueObservableText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // All styling is applied together under 0xc, so it never changes on a text-only pass;
            // a null cell or value passes null paddings and zero color and size attributes.
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView0, viewModelPadding);
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.mboundView1, viewModelFirstValueTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView1, viewModelFirstValueTextSize);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView1, viewModelFirstValuePadding);
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.mboundView2, viewModelSecondValueTextColor);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.mboundView2, viewModelSecondValueTextSize);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView2, viewModelSecondValuePadding);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a new cell whose first value holds "Total" gives flags 0x4; 0x4 & 0xe is
            // nonzero, so the first TextView shows that text.
            this.mboundView1.setText(viewModelFirstValueObservableTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setText(viewModelSecondValueObservableTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.SecondValue.observableText
        flag 1 (0x2L): viewModel.FirstValue.observableText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
