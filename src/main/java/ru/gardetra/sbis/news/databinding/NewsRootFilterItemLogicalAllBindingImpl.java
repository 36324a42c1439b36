/*
 * Binds the "all" row of the news root filter to a LogicalFilterAllVM and routes its three clicks
 * to a LogicalFilterListener. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind; executeBindings later takes and clears those bits and updates only the views
 * each bit affects. Bit 0x1 is the VM's selected flag, 0x2 the VM itself, 0x4 the listener and 0x8
 * a full invalidate. The selected ObservableBoolean is re-registered on each pass that touches it,
 * so toggling it only refreshes the container's visibility.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

public class NewsRootFilterItemLogicalAllBindingImpl extends NewsRootFilterItemLogicalAllBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that are found
     * by id alone.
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
    private final android.view.View boundViewContainer;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mGroupsClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFilterRootClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPeopleClickListener;
    // number of observable fields tracked by this binding
    private static final int REBIND_FLAGS = 1;
    /* flag mapping
        flag 0 (0x1L): logicalFilterAllVM.selected
        flag 1 (0x2L): logicalFilterAllVM
        flag 2 (0x4L): logicalFilterListener
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public NewsRootFilterItemLogicalAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings is asked for 8 slots, and the private constructor reads indexes 0 through 7
        // from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsRootFilterItemLogicalAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts fix each array index to a view: 0 is the RelativeLayout root, and 1 through 6
        // are the text views, in the order the superclass constructor takes them.
        super(bindingComponent, root, NewsRootFilterItemLogicalAllBindingImpl.REBIND_FLAGS, (android.widget.RelativeLayout) bindings[0], (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2], (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1], (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4], (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]);
        // Index 7 is the container whose visibility follows the selected flag.
        this.boundViewContainer = (android.view.View) bindings[7];
        // Clears the tag that mapBindings used to find each view, so the tag is free for other
        // code.
        this.boundViewContainer.setTag(null);
        this.newsFilterGroupsRoot.setTag(null);
        this.newsFilterTitle.setTag(null);
        this.newsGroups.setTag(null);
        this.newsGroupsCount.setTag(null);
        this.newsInputViewFilterIcon.setTag(null);
        this.newsPeople.setTag(null);
        this.newsPeopleCount.setTag(null);
        setRootTag(root);
        // listeners
        mGroupsClickListener = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 2);
        mFilterRootClickListener = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        mPeopleClickListener = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 3);
        // Called last, after the listeners exist, so the first executeBindings sets the click
        // listeners and the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x8 instead of adding to them, because 0x8
                // falls inside every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the 0x4 listener bit that executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id. The method returns false for an id this layout does not
        // declare, and nothing changes in that case.
        if (BR.LogicalFilterAllVM == variableId) {
            setLogicalFilterAllVM((ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM) variable);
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
    public void setLogicalFilterAllVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM LogicalFilterAllVM) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // view model.
        this.mLogicalFilterAllVM = LogicalFilterAllVM;
        synchronized(this) {
            // 0x2 is inside both masks, 0xa and 0xb, so a new view model refreshes the texts,
            // icons, visibilities and the selected registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.LogicalFilterAllVM);
        super.requestRebind();
    }
    @Override
    public void setLogicalFilterListener(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener LogicalFilterListener) {
        this.mLogicalFilterListener = LogicalFilterListener;
        synchronized(this) {
            // executeBindings never tests 0x4, because the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.LogicalFilterListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the selected ObservableBoolean registered in
        // executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLogicalFilterAllVMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogicalFilterAllVMSelected(androidx.databinding.ObservableBoolean LogicalFilterAllVMSelected, int fieldId) {
        // Only a whole-object change marks the row dirty. Any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside 0xb but not 0xa. Toggling selected reruns only the container
                    // visibility, and the name, counts and icon are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logicalFilterAllVMName = null;
        java.lang.String logicalFilterAllVMPeopleCount = null;
        int logicalFilterAllVMPeopleCountVisibleInt = 0;
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM logicalFilterAllVM = mLogicalFilterAllVM;
        java.lang.String logicalFilterAllVMGroupCount = null;
        int logicalFilterAllVMGroupCountVisibleInt = 0;
        int boundViewContainerAndroidViewViewGoneLogicalFilterAllVMSelectedVisibleInt = 0;
        androidx.databinding.ObservableBoolean LogicalFilterAllVMSelected = null;
        int logicalFilterAllVMPeopleVisibleInt = 0;
        boolean logicalFilterAllVMSelected = false;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon logicalFilterAllVMIcon = null;
        int logicalFilterAllVMIconVisibleInt = 0;

        // 0xa is 0x2 or 0x8. For example, after setLogicalFilterAllVM the flags are 0x2 and 0x2 &
        // 0xa is not zero, so this block runs. After a selected toggle the flags are 0x1, 0x1 &
        // 0xa is zero, and the block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean logicalFilterAllVMPeopleVisible = false;
                boolean logicalFilterAllVMChannelVisible = false;

                // With a null view model every value keeps its default: null texts, both booleans
                // false and a null icon. The people, group and icon views then all become GONE.
                if (logicalFilterAllVM != null) {
                    // read logicalFilterAllVM.name
                    logicalFilterAllVMName = logicalFilterAllVM.name;
                    // read logicalFilterAllVM.getPeopleCount()
                    logicalFilterAllVMPeopleCount = logicalFilterAllVM.getPeopleCount();
                    // read logicalFilterAllVM.peopleVisible
                    logicalFilterAllVMPeopleVisible = logicalFilterAllVM.peopleVisible;
                    // read logicalFilterAllVM.getIcon()
                    logicalFilterAllVMIcon = logicalFilterAllVM.getIcon();
                    // read logicalFilterAllVM.getGroupCount()
                    logicalFilterAllVMGroupCount = logicalFilterAllVM.getGroupCount();
                    // read logicalFilterAllVM.channelVisible
                    logicalFilterAllVMChannelVisible = logicalFilterAllVM.channelVisible;
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(logicalFilterAllVMPeopleVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(logicalFilterAllVMChannelVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read logicalFilterAllVM.peopleVisible ? View.VISIBLE : View.GONE
                logicalFilterAllVMPeopleVisibleInt = ((logicalFilterAllVMPeopleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (logicalFilterAllVM.getIcon()) != null
                boolean logicalFilterAllVMIconJavaLangObjectNull = (logicalFilterAllVMIcon) != null;
                // read logicalFilterAllVM.channelVisible ? View.VISIBLE : View.GONE
                logicalFilterAllVMGroupCountVisibleInt = ((logicalFilterAllVMChannelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0xaL) != 0) {
                    if(logicalFilterAllVMIconJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read (logicalFilterAllVM.getIcon()) != null ? View.VISIBLE : View.GONE
                logicalFilterAllVMIconVisibleInt = ((logicalFilterAllVMIconJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xb adds 0x1 to 0xa. This block runs on a selected toggle, on a new view model or on a
        // full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (logicalFilterAllVM != null) {
                    // read logicalFilterAllVM.selected
                    LogicalFilterAllVMSelected = logicalFilterAllVM.selected;
                }
                // Registers local field 0 on the current selected observable, or passes null when
                // there is none. Later set calls on it arrive in onFieldChange with id 0.
                updateRegistration(0, LogicalFilterAllVMSelected);


                if (LogicalFilterAllVMSelected != null) {
                    // read logicalFilterAllVM.selected.get()
                    logicalFilterAllVMSelected = LogicalFilterAllVMSelected.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(logicalFilterAllVMSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read logicalFilterAllVM.selected.get() ? View.VISIBLE : View.INVISIBLE
                boundViewContainerAndroidViewViewGoneLogicalFilterAllVMSelectedVisibleInt = ((logicalFilterAllVMSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.boundViewContainer.setVisibility(boundViewContainerAndroidViewViewGoneLogicalFilterAllVMSelectedVisibleInt);
        }
        // Only a full invalidate runs this block. The click listeners and the fixed group and
        // people icons depend on no variable, so they are set once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.newsFilterGroupsRoot.setOnClickListener(mFilterRootClickListener);
            this.newsGroups.setOnClickListener(mGroupsClickListener);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.newsGroups, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.group);
            this.newsPeople.setOnClickListener(mPeopleClickListener);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.newsPeople, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.permittedBuyers);
        }
        // Every view in this block depends only on the view model, so it is skipped when only
        // selected changed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.newsFilterTitle.setText(logicalFilterAllVMName);
            this.newsGroups.setVisibility(logicalFilterAllVMGroupCountVisibleInt);
            this.newsGroupsCount.setVisibility(logicalFilterAllVMGroupCountVisibleInt);
            this.newsGroupsCount.setText(logicalFilterAllVMGroupCount);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.newsInputViewFilterIcon, logicalFilterAllVMIcon);
            this.newsInputViewFilterIcon.setVisibility(logicalFilterAllVMIconVisibleInt);
            this.newsPeople.setVisibility(logicalFilterAllVMPeopleVisibleInt);
            this.newsPeopleCount.setVisibility(logicalFilterAllVMPeopleVisibleInt);
            this.newsPeopleCount.setText(logicalFilterAllVMPeopleCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // logicalFilterListener
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener logicalFilterListener = mLogicalFilterListener;
        // logicalFilterListener != null
        boolean logicalFilterListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // logicalFilterListener != null
                logicalFilterListenerJavaLangObjectNull = (logicalFilterListener) != (null);
                if (logicalFilterListenerJavaLangObjectNull) {




                    // The root click always reports FilterType.ALL and does not read the view
                    // model.
                    logicalFilterListener.onLogicalFilterSelected(ru.gardetra.sbis.socnet.generated.FilterType.ALL);
                }
                break;
            }
            case 3: {
                // logicalFilterListener != null
                logicalFilterListenerJavaLangObjectNull = (logicalFilterListener) != (null);
                if (logicalFilterListenerJavaLangObjectNull) {


                    // Source id 3 comes from the people view.
                    logicalFilterListener.onPeopleSelectionClick();
                }
                break;
            }
            case 2: {
                // logicalFilterListener != null
                logicalFilterListenerJavaLangObjectNull = (logicalFilterListener) != (null);
                if (logicalFilterListenerJavaLangObjectNull) {


                    // Source id 2 comes from the groups view.
                    logicalFilterListener.onGroupSelectionClick();
                }
                break;
            }
        }
    }
}
