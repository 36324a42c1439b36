/*
 * Writes a HeaderViewModel's plural resource and count into the header TextView, and redraws it
 * whenever the model is replaced or its count field changes. The shared state is mDirtyFlags: bit
 * 0x1 means the count field fired, 0x2 that a new model was set, and 0x4 that everything was
 * invalidated. setViewModel and onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads the model and re-registers the count
 * observer.
 */
package ru.gardetra.sbis.subdocs.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.subdocs.impl.BR;
import ru.gardetra.sbis.subdocs.impl.item.BindingAdaptersKt;
import ru.gardetra.sbis.subdocs.impl.item.HeaderViewModel;

public class SubdocsImplItemHeaderBindingImpl extends SubdocsImplItemHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings collects just the one tagged
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public SubdocsImplItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SubdocsImplItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]);
        // All bits start set, so nothing counts as clean until invalidateAll below resets the
        // flags to 0x4.
        this.mDirtyFlags = -1;
        this.subtasksImplHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still passes the 0x7 test in executeBindings, which forces a full redraw.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // see the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((HeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        // Only a whole-field notice (BR._all) marks the count dirty. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the binding
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelCountGet = null;
        int viewModelPlural = 0;
        int countPlural = 0;
        HeaderViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelCount = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.count
                viewModelCount = viewModel.getCount();
                // read viewModel.plural
                viewModelPlural = viewModel.getPlural();
            }
            // Moves the slot-0 listener onto the current count field, so a replaced model's field
            // stops sending notices. With a null model no count field is observed.
            updateRegistration(0, viewModelCount);

            // Whenever the model, the field or its value is null, safeUnbox below yields 0. For
            // example, a null model gives plural 0 and count 0.
            if (viewModelCount != null) {
                // read viewModel.count.get()
                viewModelCountGet = viewModelCount.get();
            }

            // read safeUnbox(viewModel.count.get())
            countPlural = ViewDataBinding.safeUnbox(viewModelCountGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Plural id and count are handed over together on every pass, even when only one of
            // them changed.
            BindingAdaptersKt.setPluralResAndValue(this.subtasksImplHeader, viewModelPlural, countPlural);
        }
    }

}
