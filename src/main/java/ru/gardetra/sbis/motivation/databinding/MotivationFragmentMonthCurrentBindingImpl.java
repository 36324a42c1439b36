/*
 * Binds a month screen to a MonthCurrentVM and a ViewModelAdapter: a loading indicator, a stub
 * view, a pull-to-refresh container and a RecyclerView of blocks. Five observed values (stub
 * visibility, block list, progress visibility, stub content and refresh-bar state) plus the
 * adapter, the view model and a full invalidation each own one bit of mDirtyFlags, from 0x1 up to
 * 0x80. Setters and change callbacks only set bits and request a rebind; executeBindings then
 * reads just the view model paths whose bits are set, re-registers observers on them and pushes
 * the values into the views. A pull gesture goes the other way: the refresh listener calls
 * _internalCallbackOnRefresh, which reads the current view model and invokes its swipe-refresh
 * command when every link of that chain is non-null.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;

public class MotivationFragmentMonthCurrentBindingImpl extends MotivationFragmentMonthCurrentBinding implements ru.gardetra.sbis.motivation.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts and no id-mapped views: every bound view is found through its binding
     * tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading indicator, shown or hidden from progressVM.visibilityBool under mask 0xc4.
     */
    @NonNull
    private final ru.gardetra.sbis.design.progress.SbisLoadingIndicator mboundView1;
    /**
     * Stub view, whose content factory follows bit 0x8 and whose visibility follows bit 0x1.
     */
    @NonNull
    private final ru.gardetra.sbis.design.stubview.StubView mboundView2;
    /**
     * Pull-to-refresh container; its refreshing state follows bit 0x10 and its listener is
     * attached only on a full invalidation.
     */
    @NonNull
    private final ru.gardetra.sbis.design.progress.SbisPullToRefresh mboundView3;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback15;

    public MotivationFragmentMonthCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views: root, indicator, stub, pull-to-refresh and the
        // recycler in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentMonthCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching ids 0 to 4 used with
        // updateRegistration and updateLiveDataRegistration; the slot 4 recycler becomes
        // motivationMonthRecycler in the base class.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.stubview.StubView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[3];
        this.mboundView3.setTag(null);
        // The recycler is held by the base class, so its tag is cleared through that field.
        this.motivationMonthRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ru.gardetra.sbis.motivation.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x80, which every update mask in executeBindings
                // contains, so the next pass rebinds every view and attaches the refresh listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.adapter and BR.viewModel are the only accepted ids; anything else returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 is outside the 0xdf read mask, so a new adapter alone skips every view
            // model read and only reaches bindAdapter under mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in every view model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new or
            // null view model re-reads and re-registers all five observed values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration: 0 stub visibility, 1 block list,
        // 2 progress visibility, 3 stub content, 4 refresh bar; the casts rely on that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStubVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBlocksData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVMVisibilityBool((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStubStubContent((androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshVMVisibilityRefreshBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStubVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStubVisibility, int fieldId) {
        // Only BR._all marks the stub visibility dirty (bit 0x1) and returns true to request a
        // rebind; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlocksData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelBlocksData, int fieldId) {
        // Sets bit 0x2 so the block list is re-read and handed to the recycler under mask 0xc2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVMVisibilityBool(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressVMVisibilityBool, int fieldId) {
        // Sets bit 0x4, which only the 0xc4 masks contain, so only the loading indicator is
        // touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubStubContent(androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> ViewModelStubStubContent, int fieldId) {
        // Sets bit 0x8; the stub is re-read under 0xc9, but only its content factory is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshVMVisibilityRefreshBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshVMVisibilityRefreshBar, int fieldId) {
        // Sets bit 0x10 so only the pull-to-refresh refreshing state is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a change landing during the pass
            // sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProgressVMVisibilityBoolGet = null;
        ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter adapter = mAdapter;
        java.util.List<java.lang.Object> viewModelBlocksDataGet = null;
        ru.gardetra.sbis.motivation.feature.common.view.StubVM viewModelStub = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStubVisibility = null;
        kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent> viewModelStubStubContentGet = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> viewModelStubStubContent = null;
        java.lang.Boolean viewModelStubVisibilityGetViewModelStubVisibilityBoolean = null;
        ru.gardetra.sbis.motivation.feature.common.view.ProgressVM viewModelProgressVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVMVisibilityBool = null;
        boolean viewModelStubVisibilityBoolean = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelBlocksData = null;
        ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRefreshVM viewModelRefreshVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshVMVisibilityRefreshBar = null;
        boolean viewModelProgressVisibilityBoolean = false;
        java.lang.Boolean viewModelRefreshVMVisibilityRefreshBarGet = null;
        boolean viewModelRefreshVMVisibilityRefreshBarBoolean = false;
        ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM viewModel = mViewModel;

        // 0xdf is every bit except the adapter bit 0x20; when only the adapter changed, no view
        // model value is read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc9 joins the two stub-related masks 0xc1 and 0xc8, so the stub object is fetched
            // once and shared by both nested blocks.
            if ((dirtyFlags & 0xc9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stub
                    viewModelStub = viewModel.getStub();
                }


                // Example: a stub content change gives dirty value 0x8; 0x8 & 0xc9 is nonzero so
                // the stub is fetched, 0x8 & 0xc1 = 0 skips this visibility read, and 0x8 & 0xc8
                // re-reads the content.
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelStub != null) {
                        // read viewModel.stub.visibility
                        viewModelStubVisibility = viewModelStub.getVisibility();
                    }
                    // LiveData slot 0 is re-pointed to the current visibility source, or cleared
                    // when the view model or stub is null; LiveData updates reach onFieldChange
                    // only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelStubVisibility);


                    if (viewModelStubVisibility != null) {
                        // read viewModel.stub.visibility.getValue()
                        viewModelStubVisibilityGetViewModelStubVisibilityBoolean = viewModelStubVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.stub.visibility.getValue())
                    viewModelStubVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStubVisibilityGetViewModelStubVisibilityBoolean);
                }
                // 0xc8 is 0x80|0x40|0x8.
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelStub != null) {
                        // read viewModel.stub.stubContent
                        viewModelStubStubContent = viewModelStub.getStubContent();
                    }
                    // Stub content is an ObservableField, so it uses updateRegistration rather
                    // than the LiveData variant.
                    updateRegistration(3, viewModelStubStubContent);


                    if (viewModelStubStubContent != null) {
                        // read viewModel.stub.stubContent.get()
                        viewModelStubStubContentGet = viewModelStubStubContent.get();
                    }
                }
            }
            // 0xc2 is 0x80|0x40|0x2: full invalidation, new view model or a block list change.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.blocksData
                    viewModelBlocksData = viewModel.getBlocksData();
                }
                // A null view model or LiveData leaves viewModelBlocksDataGet null, which is then
                // passed on to setBlockToViewModelAdapter.
                updateLiveDataRegistration(1, viewModelBlocksData);


                if (viewModelBlocksData != null) {
                    // read viewModel.blocksData.getValue()
                    viewModelBlocksDataGet = viewModelBlocksData.getValue();
                }
            }
            // 0xc4 is 0x80|0x40|0x4.
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressVM
                    viewModelProgressVM = viewModel.getProgressVM();
                }


                if (viewModelProgressVM != null) {
                    // read viewModel.progressVM.visibilityBool
                    viewModelProgressVMVisibilityBool = viewModelProgressVM.getVisibilityBool();
                }
                // Slot 2 follows the progress visibility LiveData; a null progressVM clears it.
                updateLiveDataRegistration(2, viewModelProgressVMVisibilityBool);


                if (viewModelProgressVMVisibilityBool != null) {
                    // read viewModel.progressVM.visibilityBool.getValue()
                    viewModelProgressVMVisibilityBoolGet = viewModelProgressVMVisibilityBool.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.progressVM.visibilityBool.getValue())
                viewModelProgressVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVMVisibilityBoolGet);
            }
            // 0xd0 is 0x80|0x40|0x10.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshVM
                    viewModelRefreshVM = viewModel.getRefreshVM();
                }


                if (viewModelRefreshVM != null) {
                    // read viewModel.refreshVM.visibilityRefreshBar
                    viewModelRefreshVMVisibilityRefreshBar = viewModelRefreshVM.getVisibilityRefreshBar();
                }
                // Slot 4 follows the refresh-bar LiveData; a null refreshVM clears it.
                updateLiveDataRegistration(4, viewModelRefreshVMVisibilityRefreshBar);


                if (viewModelRefreshVMVisibilityRefreshBar != null) {
                    // read viewModel.refreshVM.visibilityRefreshBar.getValue()
                    viewModelRefreshVMVisibilityRefreshBarGet = viewModelRefreshVMVisibilityRefreshBar.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.refreshVM.visibilityRefreshBar.getValue())
                viewModelRefreshVMVisibilityRefreshBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshVMVisibilityRefreshBarGet);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null LiveData value unboxes to false, the same as an explicit false.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView1, viewModelProgressVisibilityBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView2.setContentFactory(viewModelStubStubContentGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView2, viewModelStubVisibilityBoolean);
        }
        // Only a full invalidation (bit 0x80) re-attaches the refresh listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnRefreshListener(mCallback15);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null refresh-bar value unboxes to false, so refreshing is turned off.
            this.mboundView3.setRefreshing(viewModelRefreshVMVisibilityRefreshBarBoolean);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Mask 0xa0 is 0x80|0x20, so the adapter is rebound on a full invalidation or an
            // adapter change but not when the view model changes.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.bindAdapter(this.motivationMonthRecycler, adapter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs after bindAdapter in the same pass, so on a full invalidation the adapter is
            // bound before the block list is passed to the recycler.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setBlockToViewModelAdapter(this.motivationMonthRecycler, viewModelBlocksDataGet);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel.refreshVM
        ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRefreshVM viewModelRefreshVM = null;
        // viewModel.refreshVM.swipeRefreshCommand
        ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand viewModelRefreshVMSwipeRefreshCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.refreshVM != null
        boolean viewModelRefreshVMJavaLangObjectNull = false;
        // viewModel.refreshVM.swipeRefreshCommand != null
        boolean viewModelRefreshVMSwipeRefreshCommandJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM viewModel = mViewModel;



        // Reads the view model field at refresh time, not the value from the last binding pass, so
        // a view model set but not yet rebound is the one used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.refreshVM
            viewModelRefreshVM = viewModel.getRefreshVM();

            viewModelRefreshVMJavaLangObjectNull = (viewModelRefreshVM) != (null);
            if (viewModelRefreshVMJavaLangObjectNull) {


                // read viewModel.refreshVM.swipeRefreshCommand
                viewModelRefreshVMSwipeRefreshCommand = viewModelRefreshVM.getSwipeRefreshCommand();

                viewModelRefreshVMSwipeRefreshCommandJavaLangObjectNull = (viewModelRefreshVMSwipeRefreshCommand) != (null);
                // If the view model, refreshVM or command is null, the pull does nothing.
                if (viewModelRefreshVMSwipeRefreshCommandJavaLangObjectNull) {


                    viewModelRefreshVMSwipeRefreshCommand.invoke();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stub.visibility
        flag 1 (0x2L): viewModel.blocksData
        flag 2 (0x4L): viewModel.progressVM.visibilityBool
        flag 3 (0x8L): viewModel.stub.stubContent
        flag 4 (0x10L): viewModel.refreshVM.visibilityRefreshBar
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
