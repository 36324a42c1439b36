/*
 * Binds one category row of the news root filter to a LogicalFilterCategoryVM and reports a click
 * on the row to a LogicalFilterListener. Setters and the observed selected flag set bits in
 * mDirtyFlags: 0x1 for selected, 0x2 for the VM, 0x4 for the listener and 0x8 for a full
 * invalidate. executeBindings then takes and clears those bits and updates only the views each bit
 * affects. On a click, the row's type is passed to the listener only when both the view model and
 * the listener are present.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

public class NewsRootFilterItemLogicalCategoryBindingImpl extends NewsRootFilterItemLogicalCategoryBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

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
    private final android.view.View boundViewContainer;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mItemRootClickListener;
    // number of observable fields tracked by this binding
    private static final int REBIND_FLAGS = 1;
    /* flag mapping
        flag 0 (0x1L): LogicalFilterCategoryVM.selected
        flag 1 (0x2L): LogicalFilterCategoryVM
        flag 2 (0x4L): logicalFilterListener
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public NewsRootFilterItemLogicalCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings is asked for 4 slots, and the private constructor reads indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsRootFilterItemLogicalCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Index 2 is the category name, 1 the counter and 0 the RelativeLayout root, in the order
        // the superclass constructor takes them.
        super(bindingComponent, root, NewsRootFilterItemLogicalCategoryBindingImpl.REBIND_FLAGS, (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2], (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]);
        // Index 3 is the container whose visibility follows the selected flag.
        this.boundViewContainer = (android.view.View) bindings[3];
        this.boundViewContainer.setTag(null);
        this.newsCategoryName.setTag(null);
        this.newsCounter.setTag(null);
        this.newsFilterItemRoot.setTag(null);
        setRootTag(root);
        // listeners
        mItemRootClickListener = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the pending bits with 0x8, which lies inside both masks, 0xa and
                // 0xb, and alone inside the 0x8 listener test.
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
        // An unknown variable id leaves the row untouched and returns false.
        if (BR.LogicalFilterCategoryVM == variableId) {
            setLogicalFilterCategoryVM((ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM) variable);
        }
        else if (BR.LogicalFilterListener == variableId) {
            setLogicalFilterListener((ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogicalFilterCategoryVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM LogicalFilterCategoryVM) {
        this.mLogicalFilterCategoryVM = LogicalFilterCategoryVM;
        synchronized(this) {
            // 0x2 reruns both the text block and the selected block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.LogicalFilterCategoryVM);
        super.requestRebind();
    }
    @Override
    public void setLogicalFilterListener(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener LogicalFilterListener) {
        this.mLogicalFilterListener = LogicalFilterListener;
        synchronized(this) {
            // executeBindings never tests 0x4, because the listener is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.LogicalFilterListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected ObservableBoolean registered during
                // executeBindings.
                return onChangeLogicalFilterCategoryVMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogicalFilterCategoryVMSelected(androidx.databinding.ObservableBoolean LogicalFilterCategoryVMSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 reaches only the 0xb blocks, so a selection toggle does not reset the
                    // name or counter text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM LogicalFilterCategoryVM = mLogicalFilterCategoryVM;
        java.lang.String logicalFilterCategoryVMCounter = null;
        java.lang.String LogicalFilterCategoryVMName = null;
        androidx.databinding.ObservableBoolean LogicalFilterCategoryVMSelected = null;
        int boundViewContainerAndroidViewViewGoneLogicalFilterCategoryVMSelectedVisibleInt = 0;
        boolean logicalFilterCategoryVMSelected = false;

        // 0xa is 0x2 or 0x8. With a null view model both texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (LogicalFilterCategoryVM != null) {
                    // read LogicalFilterCategoryVM.counter
                    logicalFilterCategoryVMCounter = LogicalFilterCategoryVM.getCounter();
                    // read LogicalFilterCategoryVM.name
                    LogicalFilterCategoryVMName = LogicalFilterCategoryVM.name;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {



                if (LogicalFilterCategoryVM != null) {
                    // read LogicalFilterCategoryVM.selected
                    LogicalFilterCategoryVMSelected = LogicalFilterCategoryVM.selected;
                }
                // Registers local field 0 on the current selected observable, or on null when the
                // view model or its field is missing. Its later changes then reach onFieldChange.
                updateRegistration(0, LogicalFilterCategoryVMSelected);


                if (LogicalFilterCategoryVMSelected != null) {
                    // read LogicalFilterCategoryVM.selected.get()
                    logicalFilterCategoryVMSelected = LogicalFilterCategoryVMSelected.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(logicalFilterCategoryVMSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read LogicalFilterCategoryVM.selected.get() ? View.VISIBLE : View.INVISIBLE
                boundViewContainerAndroidViewViewGoneLogicalFilterCategoryVMSelectedVisibleInt = ((logicalFilterCategoryVMSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.boundViewContainer.setVisibility(boundViewContainerAndroidViewViewGoneLogicalFilterCategoryVMSelectedVisibleInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.newsCategoryName.setText(LogicalFilterCategoryVMName);
            this.newsCounter.setText(logicalFilterCategoryVMCounter);
        }
        // Only a full invalidate sets the root click listener, because it depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.newsFilterItemRoot.setOnClickListener(mItemRootClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LogicalFilterCategoryVM
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM LogicalFilterCategoryVM = mLogicalFilterCategoryVM;
        // logicalFilterListener
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener logicalFilterListener = mLogicalFilterListener;
        // LogicalFilterCategoryVM != null
        boolean LogicalFilterCategoryVMJavaLangObjectNull = false;
        // logicalFilterListener != null
        boolean logicalFilterListenerJavaLangObjectNull = false;



        logicalFilterListenerJavaLangObjectNull = (logicalFilterListener) != (null);
        LogicalFilterCategoryVMJavaLangObjectNull = (LogicalFilterCategoryVM) != (null);
        // A click does nothing until both the listener and the view model are set.
        if (logicalFilterListenerJavaLangObjectNull && LogicalFilterCategoryVMJavaLangObjectNull) {




            // The filter type is read from the view model at click time, not at bind time.
            logicalFilterListener.onLogicalFilterSelected(LogicalFilterCategoryVM.type);
        }
    }
}
