/*
 * Binds a Filter.Tags view model to a row with a title, a click action and a FilterTagView for the
 * selected tag. Setting the view model, or a change in its selected-tag LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-applies title
 * and click only when the view model changed, and on any change hands the tag view the LiveData's
 * current value. The tag view is shown only while that value is non-null.
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.clients_filters.BR;
import ru.gardetra.sbis.clients_filters.R;
import ru.gardetra.sbis.clients_filters.view_model.Filter;
import ru.gardetra.sbis.clients_views.tags.Tag;
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils.BindingUtilsKt;
import ru.gardetra.sbis.design.utils.BindingKt;

public class ClientsFiltersTagsItemBindingImpl extends ClientsFiltersTagsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The more arrow is found by its view id and stored at index 3, so it is not among the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clients_impl_more_arrow, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // bit 0 (0x1L): viewModel.selectedTag, bit 1 (0x2L): viewModel, bit 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    public ClientsFiltersTagsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at 0, name at 1, selected tag view at 2 and the more
        // arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClientsFiltersTagsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the selected-tag LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.clients_views.tags.FilterTagView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clientsImplFilterName.setTag(null);
        this.clientsImplFilterSelectedTag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every bit to 0x4, so the first pass fills title, click action and tag view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((Filter.Tags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Filter.Tags ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the next pass to re-read title, click action and the selected-tag
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; changes reported for other slots are ignored.
                return onChangeViewModelSelectedTag((androidx.lifecycle.LiveData<Tag>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTag(LiveData<Tag> ViewModelSelectedTag, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData update arrives, marks bit
        // 0x1; other field ids cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        Function0<Unit> viewModelClickAction = null;
        LiveData<Tag> viewModelSelectedTag = null;
        Tag viewModelSelectedTagValue = null;
        Filter.Tags viewModel = mViewModel;
        boolean viewModelSelectedTagNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // A change to the selected tag alone (0x1) skips reading title and click action, since
            // they are applied only under the 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.clickAction
                viewModelClickAction = viewModel.getClickAction();
            }
            if (viewModel != null) {
                // read viewModel.selectedTag
                viewModelSelectedTag = viewModel.getSelectedTag();
            }
            // Called even with a null LiveData, so a new view model replaces the old observation
            // in slot 0.
            updateLiveDataRegistration(0, viewModelSelectedTag);

            if (viewModelSelectedTag != null) {
                // read viewModel.selectedTag.getValue()
                viewModelSelectedTagValue = viewModelSelectedTag.getValue();
            }

            // For example, a LiveData holding a Tag gives true and shows the tag view; an empty
            // LiveData or a null view model gives false and hides it.
            viewModelSelectedTagNotNull = viewModelSelectedTagValue != null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.clientsImplFilterName, viewModelTitle);
            // With a null view model, null title and null click action are applied to the row.
            BindingUtilsKt.setActionOnClick(this.mboundView0, viewModelClickAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the current Tag, possibly null, to the tag view on every dirty pass, so it
            // always matches the LiveData.
            this.clientsImplFilterSelectedTag.setTag(viewModelSelectedTagValue);
            BindingKt.visibleOrGone(this.clientsImplFilterSelectedTag, viewModelSelectedTagNotNull);
        }
    }
}
