/*
 * Binds an ObservableTextCell to one text view inside a FrameLayout root, covering text, text
 * color, text size, padding and click listener. The cell's text and text color are
 * ObservableFields. Besides the view model bit and the invalidate-all bit, each has its own dirty
 * bit, set from onFieldChange when that field notifies. executeBindings takes and clears the bits,
 * recomputes only the groups they touch, and re-registers listeners on the current text and color
 * fields whenever those groups run. setViewModel, invalidateAll and field changes all just mark
 * bits and request a rebind.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ObservableTextCell;

public class MyDocumentsDetailCellObservableTextBindingImpl extends MyDocumentsDetailCellObservableTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are picked up by id alone. The two slots are the root at 0 and the text view at
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellObservableTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellObservableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the text field and slot 1 for the text color field,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.documentCadresEdoSecondaryValue.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. Because 0x8 is in every mask below, every
                // group is recomputed.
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
        if (BR.viewModel == variableId) {
            setViewModel((ObservableTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ObservableTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model dirties every group, since 0x4 is in all three masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelText((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisString>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisString> ViewModelText, int fieldId) {
        // Only whole-object notifications (BR._all) are handled. Returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> ViewModelTextColor, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisString> viewModelText = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelTextSize = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> viewModelTextColor = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelTextColorGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelTextGet = null;
        ObservableTextCell viewModel = mViewModel;

        // 0xf is the union of all bits, and each group below tests its own mask.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text bit, model bit and invalidate bit together. When only the text field
            // fires, the flags are 0x1: this group runs but the 0xc and 0xe groups do not, so
            // setText is the only view call.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Runs even when the model or the field is null, so the listener on a previous
                    // text field is moved or removed instead of lingering.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Size, padding and click listener are plain properties, so they are reread only on a
            // new model or a full invalidation (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                        // read viewModel.padding
                        viewModelPadding = viewModel.getPadding();
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }
            // 0xe is color bit, model bit and invalidate bit together; the color field is
            // registered in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(1, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, the listener, size and padding passed on are all null.
            this.documentCadresEdoSecondaryValue.setOnClickListener(viewModelOnClickListener);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSize(this.documentCadresEdoSecondaryValue, viewModelTextSize);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.documentCadresEdoSecondaryValue, viewModelPadding);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.documentCadresEdoSecondaryValue.setText(viewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the color value, not the field; it is null when the model or the field is
            // null.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.documentCadresEdoSecondaryValue, viewModelTextColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
