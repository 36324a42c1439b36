/*
 * Binds a DoubleTextWideCell view model to a pair of text views inside a LinearLayout container,
 * and refreshes only the parts whose inputs changed. Setters and observable-field callbacks set
 * bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes
 * and clears those bits, reads the view model, and applies text, styling, click listeners,
 * paddings and the second value's visibility. Three ObservableFields are tracked as local fields 0
 * to 2. A text or blank-state change repaints just the affected view, while a new view model or
 * invalidateAll reapplies everything.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;

public class MyDocumentsDetailCellDoubleTextWideBindingImpl extends MyDocumentsDetailCellDoubleTextWideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout has no included layouts and no views found by
        // id alone, so mapBindings locates all three views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl mViewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Click wrappers for the second and first value. Each is created on the first bind that
     * supplies a non-null listener and is reused on later binds, with setValue swapping the
     * delegate.
     */
    private ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl1 mViewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener;

    public MyDocumentsDetailCellDoubleTextWideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of views in the layout; mapBindings returns them in an array indexed
        // the way the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellDoubleTextWideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three here counts the observable local fields, ids 0 to 2 as used by onFieldChange and
        // updateRegistration. Index 1 is the first text view, index 2 the second and index 0 the
        // container.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags used to find views during mapping are cleared once the views are held in
        // fields.
        this.documentCadresEdoDoubleTextFirstValue.setTag(null);
        this.documentCadresEdoDoubleTextSecondValue.setTag(null);
        this.documentCadresEdoDoubleTextWideContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get model values even before any field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 is part of every mask tested in
                // executeBindings, so this bit alone makes every block run and any other pending
                // bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable field change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves state untouched and returns
        // false so the caller can tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except none, so all reads and view updates are redone for
            // the new model, including a null one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so several setter calls can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 is secondValue.isBlank, 1
        // is secondValue.observableText, 2 is firstValue.observableText. Unknown ids return false.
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
        // Only a whole-object notification (BR._all, which an ObservableField sends when its value
        // is set) marks the field dirty; other property ids are ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Among the inner blocks only mask 0x19 contains bit 0x1, so this re-reads
                    // isBlank and updates the second value's visibility and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the inner mask 0x1a, so just the second text is re-read
                    // and set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x1c, so just the first text is re-read and set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell viewModelSecondValue = null;
        boolean viewModelSecondValueIsBlankName = false;
        java.lang.CharSequence viewModelSecondValueObservableTextGet_V = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        float viewModelFirstValueLineSpacing = 0;
        int viewModelFirstValueMaxLineCount = 0;
        java.lang.CharSequence viewModelFirstValueObservableTextGet = null;
        android.view.View.OnClickListener viewModelFirstValueClickListener = null;
        ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl1 viewModelFirstValueClickListenerOnClick = null;
        int viewModelFirstValueTextSize = 0;
        int viewModelFirstValueTextColor = 0;
        android.view.View.OnClickListener viewModelSecondValueClickListener = null;
        ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl viewModelSecondValueClickListenerOnClick = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell viewModelFirstValue = null;
        float viewModelSecondValueLineSpacing = 0;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelSecondValuePadding = null;
        int viewModelSecondValueTextSize = 0;
        int viewModelSecondValueTextColor = 0;
        int viewModelSecondValueMaxLineCount = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstValueObservableText = null;
        // The model is read once into a local so the whole pass works from one reference even if
        // setViewModel runs meanwhile.
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondValueObservableText1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondValueIsBlank = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelWidePadding = null;

        // 0x1f covers all five flags. Every local keeps its default (null, 0 or false) when the
        // view model or a sub-cell is null, and those defaults are what the views receive below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for bits 0x4, 0x8 or 0x10. Example: only the first text field changed, so
            // dirtyFlags is 0x4; 0x1c & 0x4 is non-zero and the text is re-read, while 0x18 & 0x4
            // and 0x1b & 0x4 are zero, so styling and the second value are left alone.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstValue
                        viewModelFirstValue = viewModel.getFirstValue();
                    }


                    // Styling, padding and the click listener are not observable, so they are read
                    // only when the model was replaced or everything was invalidated (0x8 or
                    // 0x10).
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewModelFirstValue != null) {
                                // read viewModel.firstValue.padding
                                viewModelPadding = viewModelFirstValue.getPadding();
                                // read viewModel.firstValue.lineSpacing
                                viewModelFirstValueLineSpacing = viewModelFirstValue.getLineSpacing();
                                // read viewModel.firstValue.textColor
                                viewModelFirstValueTextColor = viewModelFirstValue.getTextColor();
                                // read viewModel.firstValue.clickListener
                                viewModelFirstValueClickListener = viewModelFirstValue.getClickListener();
                                // read viewModel.firstValue.textSize
                                viewModelFirstValueTextSize = viewModelFirstValue.getTextSize();
                                // read viewModel.firstValue.maxLineCount
                                viewModelFirstValueMaxLineCount = viewModelFirstValue.getMaxLineCount();
                            }


                            // A null listener leaves the wrapper local null, so the view ends up
                            // with no click listener.
                            if (viewModelFirstValueClickListener != null) {
                                if (mViewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener == null) {
                                    mViewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener = new ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl1();
                                }
                                viewModelFirstValueClickListenerOnClick = mViewModelFirstValueClickListenerOnClickAndroidViewViewOnClickListener.setValue(viewModelFirstValueClickListener);
                            }
                    }


                    if (viewModelFirstValue != null) {
                        // read viewModel.firstValue.observableText
                        viewModelFirstValueObservableText = viewModelFirstValue.getObservableText();
                    }

                    // Registers a change listener on the current first-value ObservableField as
                    // local field 2, replacing the one from any previous model. It runs even when
                    // the field is null, and a null argument drops the stale registration.
                    updateRegistration(2, viewModelFirstValueObservableText);


                    if (viewModelFirstValueObservableText != null) {
                        // read viewModel.firstValue.observableText.get()
                        viewModelFirstValueObservableTextGet = viewModelFirstValueObservableText.get();
                    }
            }


            // Container padding comes from the cell itself, unlike viewModelPadding, which holds
            // the first value's padding.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.padding
                    viewModelWidePadding = viewModel.getPadding();
                }
            }


            // Runs for bits 0x1, 0x2, 0x8 or 0x10, that is, for anything except a change to the
            // first text alone (0x4).
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondValue
                        viewModelSecondValue = viewModel.getSecondValue();
                    }


                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModelSecondValue != null) {
                                // read viewModel.secondValue.isBlank
                                viewModelSecondValueIsBlank = viewModelSecondValue.isBlank();
                            }

                        // Local field 0 tracks isBlank and is registered or dropped the same way
                        // as the first text.
                        updateRegistration(0, viewModelSecondValueIsBlank);


                        // The result is inverted so that true means show. A null field or null
                        // value unboxes to false through safeUnbox and becomes true, so with no
                        // data the second view is passed true; an isBlank of true is passed as
                        // false.
                        if (viewModelSecondValueIsBlank != null) {
                            // read viewModel.secondValue.isBlank.get()
                            viewModelSecondValueIsBlankName = safeUnbox(viewModelSecondValueIsBlank.get());
                        }
                        // read !(viewModel.secondValue.isBlank.get())
                        viewModelSecondValueIsBlankName = !(viewModelSecondValueIsBlankName);
                    }


                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewModelSecondValue != null) {
                                // read viewModel.secondValue.padding
                                viewModelSecondValuePadding = viewModelSecondValue.getPadding();
                                // read viewModel.secondValue.lineSpacing
                                viewModelSecondValueLineSpacing = viewModelSecondValue.getLineSpacing();
                                // read viewModel.secondValue.textColor
                                viewModelSecondValueTextColor = viewModelSecondValue.getTextColor();
                                // read viewModel.secondValue.clickListener
                                viewModelSecondValueClickListener = viewModelSecondValue.getClickListener();
                                // read viewModel.secondValue.textSize
                                viewModelSecondValueTextSize = viewModelSecondValue.getTextSize();
                                // read viewModel.secondValue.maxLineCount
                                viewModelSecondValueMaxLineCount = viewModelSecondValue.getMaxLineCount();
                            }


                            if (viewModelSecondValueClickListener != null) {
                                if (mViewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener == null) {
                                    mViewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener = new ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDoubleTextWideBindingImpl.OnClickListenerImpl();
                                }
                                viewModelSecondValueClickListenerOnClick = mViewModelSecondValueClickListenerOnClickAndroidViewViewOnClickListener.setValue(viewModelSecondValueClickListener);
                            }
                    }


                    // Runs for the second text's own change (0x2), a model change (0x8) or a full
                    // invalidation (0x10).
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModelSecondValue != null) {
                                // read viewModel.secondValue.observableText
                                viewModelSecondValueObservableText1 = viewModelSecondValue.getObservableText();
                            }

                        updateRegistration(1, viewModelSecondValueObservableText1);


                        if (viewModelSecondValueObservableText1 != null) {
                            // read viewModel.secondValue.observableText.get()
                            viewModelSecondValueObservableTextGet_V = viewModelSecondValueObservableText1.get();
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // These are applied together for 0x8 or 0x10 only. With a null model or null sub-cell
            // the views get maxLines 0, a null listener and null paddings, because those locals
            // were never filled.
            this.documentCadresEdoDoubleTextFirstValue.setMaxLines(viewModelFirstValueMaxLineCount);
            this.documentCadresEdoDoubleTextFirstValue.setOnClickListener(viewModelFirstValueClickListenerOnClick);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.documentCadresEdoDoubleTextFirstValue, viewModelPadding);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.documentCadresEdoDoubleTextFirstValue, viewModelFirstValueTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.documentCadresEdoDoubleTextFirstValue, viewModelFirstValueTextSize);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.lineSpacingMultiplier(this.documentCadresEdoDoubleTextFirstValue, 0, viewModelFirstValueLineSpacing);
            this.documentCadresEdoDoubleTextSecondValue.setMaxLines(viewModelSecondValueMaxLineCount);
            this.documentCadresEdoDoubleTextSecondValue.setOnClickListener(viewModelSecondValueClickListenerOnClick);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.documentCadresEdoDoubleTextSecondValue, viewModelSecondValuePadding);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.documentCadresEdoDoubleTextSecondValue, viewModelSecondValueTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSizeFromAttribute(this.documentCadresEdoDoubleTextSecondValue, viewModelSecondValueTextSize);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.lineSpacingMultiplier(this.documentCadresEdoDoubleTextSecondValue, 0, viewModelSecondValueLineSpacing);

            // The container's padding is taken from viewModel.getPadding, not from either
            // sub-cell.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.documentCadresEdoDoubleTextWideContainer, viewModelWidePadding);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null reaches setText when the model, the sub-cell, the field or its value is null.
            this.documentCadresEdoDoubleTextFirstValue.setText(viewModelFirstValueObservableTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.documentCadresEdoDoubleTextSecondValue.setText(viewModelSecondValueObservableTextGet_V);
        }
        // Runs for an isBlank change (0x1) as well as for a model change or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentCadresEdoDoubleTextSecondValue, viewModelSecondValueIsBlankName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate installed by setValue; it is reassigned on each bind that supplies a
         * non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener stored at the most recent bind.
            this.value.onClick(arg0);
        }
    }
    /**
     * Behaves the same as OnClickListenerImpl and is used for the first value's listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondValue.isBlank
        flag 1 (0x2L): viewModel.secondValue.observableText
        flag 2 (0x4L): viewModel.firstValue.observableText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
