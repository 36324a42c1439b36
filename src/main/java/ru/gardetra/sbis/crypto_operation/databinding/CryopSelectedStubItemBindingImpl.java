/*
 * Binds a StubItemData to the stub layout: the title and description come from resource ids, and
 * the description also gets text options and an option handler through setSpanOptions. The view
 * model has no observable fields (onFieldChange always returns false), so new content arrives only
 * through setViewModel. Bit 0x1 marks a new model and bit 0x2 a full refresh, and both bits lead
 * to the same work in executeBindings. mDirtyFlags is read and written only under the instance
 * lock.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.BR;
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData;
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedOption;
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedTextOption;
import ru.gardetra.sbis.crypto_operation.features.selected.utils.BindingAdaptersKt;

public class CryopSelectedStubItemBindingImpl extends CryopSelectedStubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids map, the array holds only the three views that have expressions: the
        // container at 0, the title at 1 and the description at 2.
        sViewsWithIds = null;
    }

    public CryopSelectedStubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots mapBindings fills, matching the three indexes read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CryopSelectedStubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cryopSelectionStubContainer.setTag(null);
        this.cryopSelectionStubDescription.setTag(null);
        this.cryopSelectionStubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which passes the 0x3 check, so the
                // first pass sets all three values.
                mDirtyFlags = 0x2L;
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
            // Casts to StubItemData, so a value of another type throws ClassCastException here and
            // no flag is set.
            setViewModel((SelectedItemData.StubItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectedItemData.StubItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit that is already waiting, and the rebind below picks up both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock, so a model set while binding runs marks the flags
            // again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectedItemData.StubItemData viewModel = mViewModel;
        List<SelectedTextOption> viewModelGetTextOptions = null;
        // With a null view model these defaults are passed on as they are: 0 for both resource ids
        // and null for the options and the handler.
        int viewModelGetTitleResId = 0;
        Function1<SelectedOption, Unit> viewModelGetOptionHandler = null;
        int viewModelGetDescriptionResId = 0;

        // Both 0x1 and 0x2 pass this mask, so a full refresh reads the model the same way a new
        // model does.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleResId
                    viewModelGetTitleResId = viewModel.getTitleResId();
                    // read viewModel.descriptionResId
                    viewModelGetDescriptionResId = viewModel.getDescriptionResId();
                    // read viewModel.getTextOptions()
                    viewModelGetTextOptions = viewModel.getTextOptions();
                    // read viewModel.getOptionHandler()
                    viewModelGetOptionHandler = viewModel.getOptionHandler();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The description text is set before setSpanOptions, so the adapter finds it
                // already in place; a setText made later would replace the text it had worked on.
                this.cryopSelectionStubDescription.setText(viewModelGetDescriptionResId);
                BindingAdaptersKt.setSpanOptions(this.cryopSelectionStubDescription, viewModelGetTextOptions, viewModelGetOptionHandler);
                this.cryopSelectionStubTitle.setText(viewModelGetTitleResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
