/*
 * Binds the list_screen layout, whose root is an SbisList, to a ListScreenVM. The list gets a
 * listener that forwards its load-next and load-previous requests to the view model's
 * onScrolledToEnd and onScrolledToStart, and it receives each value of the view model's listData
 * LiveData. setViewModel and LiveData changes set dirty bits under the object's lock and request a
 * rebind; executeBindings copies the bits and updates only what they cover.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.list.BR;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Implementation of databinding for {@link ListScreenBinding}.
 */
public class ListScreenBindingImpl extends ListScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    private ListViewListenerImpl mViewModelListViewListener;
    // Inverse Binding Event Handlers

    public ListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot, the root SbisList, which is passed to the superclass as
        // listSbisList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, 0, which holds the listData LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (SbisList) bindings[0]
            );
        this.listSbisList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and lies in both the 0x6 and 0x7 masks of
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.list.base.presentation.ListScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.list.base.presentation.ListScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model and lies in both masks, so the listener and the
            // listData subscription are both renewed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((androidx.lifecycle.LiveData<ru.gardetra.sbis.list.view.utils.ListData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(androidx.lifecycle.LiveData<ru.gardetra.sbis.list.view.utils.ListData> ViewModelListData, int fieldId) {
        // Only whole-object changes (BR._all) count. Bit 0x1 is in the 0x7 mask but not in 0x6, so
        // a new listData value reaches the list without touching the listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.gardetra.sbis.list.view.utils.ListData> viewModelListData = null;
        ru.gardetra.sbis.list.view.utils.ListData viewModelListDataGetValue = null;
        ListViewListenerImpl viewModelListViewListener = null;
        ru.gardetra.sbis.list.base.presentation.ListScreenVM viewModel = mViewModel;

        // 0x7 covers every bit, and 0x6 covers a new view model or a full rebind. Example: flags
        // 0x1 after a listData change give a nonzero 0x1 & 0x7 and a zero 0x1 & 0x6, so only the
        // data is read and set.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // A single cached ListViewListenerImpl is retargeted to the current view
                    // model. With no view model the local stays null, and the list's listener is
                    // then cleared below.
                    if (viewModel != null) {
                        // read viewModel::onScrolledToEnd, viewModel::onScrolledToStart
                        viewModelListViewListener = (((mViewModelListViewListener == null) ? (mViewModelListViewListener = new ListViewListenerImpl()) : mViewModelListViewListener).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.getListData();
                }
                // Registers listData under local field 0 and replaces the earlier LiveData;
                // passing null stops observing it.
                updateLiveDataRegistration(0, viewModelListData);


                if (viewModelListData != null) {
                    // read viewModel.listData.getValue()
                    viewModelListDataGetValue = viewModelListData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.listSbisList.setListViewListener(viewModelListViewListener);
        }
        // A null value is skipped, so the list keeps showing its previous data until the LiveData
        // holds a value.
        if ((dirtyFlags & 0x7L) != 0 && viewModelListDataGetValue != null) {

            this.listSbisList.setListData(viewModelListDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ListViewListenerImpl implements ru.gardetra.sbis.list.view.calback.ListViewListener{
        private ru.gardetra.sbis.list.base.presentation.ListScreenVM value;
        public ListViewListenerImpl setValue(ru.gardetra.sbis.list.base.presentation.ListScreenVM value) {
            this.value = value;
            // Returns null for a null target, so the list gets no listener rather than one without
            // a view model.
            return value == null ? null : this;
        }
        @Override
        public void loadNext() {
            this.value.onScrolledToEnd();
        }
        @Override
        public void loadPrevious() {
            this.value.onScrolledToStart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
