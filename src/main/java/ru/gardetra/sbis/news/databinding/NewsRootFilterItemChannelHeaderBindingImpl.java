/*
 * Binds a channel filter header: a LinearLayout holding a search input, a title SbisTextView and a
 * separate View, whose visibility follows whether the ChannelFilterHeaderVM's name is null. The
 * header tracks no observable fields, so only setChannelHeaderVM and invalidateAll mark it dirty.
 * executeBindings then redraws the title and both visibilities together.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

public class NewsRootFilterItemChannelHeaderBindingImpl extends NewsRootFilterItemChannelHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The search panel has no binding tag, so it is found by R.id.search_filter_panel and
        // placed in slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_filter_panel, 3);
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public NewsRootFilterItemChannelHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsRootFilterItemChannelHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are tracked, which is why onFieldChange has no cases. Slot 3 is passed
        // on without clearing a tag, since it was matched by id rather than by tag.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[3]
            );
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.newsFilterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the init bit 0x2 is set; with the single model bit 0x1, mask 0x3 covers
                // both.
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
        if (BR.ChannelHeaderVM == variableId) {
            setChannelHeaderVM((ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM ChannelHeaderVM) {
        this.mChannelHeaderVM = ChannelHeaderVM;
        synchronized(this) {
            // There is no equality check, so setting the same model again still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ChannelHeaderVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no observable is registered, so no field change can make this
        // layout dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int channelHeaderVMNameIsEmptyViewGONEViewVISIBLE = 0;
        ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM ChannelHeaderVM = mChannelHeaderVM;
        boolean channelHeaderVMNameJavaLangStringIsEmpty = false;
        java.lang.String channelHeaderVMName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, which hides both views below.
                if (ChannelHeaderVM != null) {
                    // read ChannelHeaderVM.name
                    channelHeaderVMName = ChannelHeaderVM.name;
                }


                // read (ChannelHeaderVM.name == null)
                channelHeaderVMNameJavaLangStringIsEmpty = (channelHeaderVMName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(channelHeaderVMNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (ChannelHeaderVM.name == null) ? View.GONE : View.VISIBLE
                channelHeaderVMNameIsEmptyViewGONEViewVISIBLE = ((channelHeaderVMNameJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is read as a plain field, not an observable, so a later change to it shows
            // only after the model is set again or invalidateAll runs.
            this.mboundView1.setText(channelHeaderVMName);
            // Only null hides: an empty string still counts as present. Example: a name of "News"
            // makes the title and mboundView2 VISIBLE, while a null model makes both GONE.
            this.mboundView1.setVisibility(channelHeaderVMNameIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(channelHeaderVMNameIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChannelHeaderVM
        flag 1 (0x2L): null
        flag 2 (0x4L): (ChannelHeaderVM.name != null) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (ChannelHeaderVM.name != null) ? View.VISIBLE : View.GONE
    flag mapping end*/

}
