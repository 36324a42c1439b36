/*
 * Binds a channel row in the filter list. The counter, name and icon url come from a
 * ChannelFilterListVM, and its ObservableBoolean selected shows or hides a marker view. Setters
 * and the observable only OR bits into mDirtyFlags and request a rebind; executeBindings snapshots
 * the bits and touches just the views whose masks match. A click on the root RelativeLayout
 * reaches _internalCallbackOnClick, which passes the current model to the item click handler.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

public class NewsRootFilterItemChannelBindingImpl extends NewsRootFilterItemChannelBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public NewsRootFilterItemChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five view slots: four are handed to the base class by index, and slot 4 is
        // kept here as mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsRootFilterItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable, selected, is tracked under local id 0. The view arguments follow the
        // base class's parameter order, not slot order, so slot 2 is newsCounter and slot 0 is the
        // root.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView4 = (android.view.View) bindings[4];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView4.setTag(null);
        this.newsCounter.setTag(null);
        this.newsFilterItemRoot.setTag(null);
        this.newsGroupIcon.setTag(null);
        this.newsGroupName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // Sets only the init bit 0x8 so the first pass attaches the click listener; later passes
        // skip that step unless invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unmatched ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.ChannelItemClickHandler == variableId) {
            setChannelItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else if (BR.ChannelFilterListVM == variableId) {
            setChannelFilterListVM((ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ChannelItemClickHandler) {
        this.mChannelItemClickHandler = ChannelItemClickHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings: the handler is read at click time, so
            // changing it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ChannelItemClickHandler);
        super.requestRebind();
    }
    public void setChannelFilterListVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM ChannelFilterListVM) {
        this.mChannelFilterListVM = ChannelFilterListVM;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xc, so a new model rereads selected, counter, url
            // and name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ChannelFilterListVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChannelFilterListVMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelFilterListVMSelected(androidx.databinding.ObservableBoolean ChannelFilterListVMSelected, int fieldId) {
        // Only a whole-object change of selected sets bit 0x1; other fieldIds are ignored.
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
        // Snapshot and clear under the lock, so bits set by a setter during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM ChannelFilterListVM = mChannelFilterListVM;
        java.lang.String ChannelFilterListVMUrl = null;
        java.lang.String ChannelFilterListVMName = null;
        java.lang.String ChannelFilterListVMCounter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChannelFilterListVMSelected = false;
        androidx.databinding.ObservableBoolean ChannelFilterListVMSelected = null;

        int channelFilterListVMSelectedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xd is init 0x8, model 0x4 and selected 0x1. Example: selected.set(true) sets only
        // 0x1, so this block and the visibility update run, while counter, url and name (mask 0xc)
        // are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ChannelFilterListVM != null) {
                    // read ChannelFilterListVM.selected
                    ChannelFilterListVMSelected = ChannelFilterListVM.selected;
                }
                // This runs even for null, replacing any field watched before under id 0, so the
                // old model's flag stops triggering rebinds.
                updateRegistration(0, ChannelFilterListVMSelected);


                if (ChannelFilterListVMSelected != null) {
                    // read ChannelFilterListVM.selected.get()
                    androidxDatabindingViewDataBindingSafeUnboxChannelFilterListVMSelected = ChannelFilterListVMSelected.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChannelFilterListVMSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxChannelFilterListVMSelected ? View.VISIBLE : View.INVISIBLE
                channelFilterListVMSelectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxChannelFilterListVMSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0xc leaves out the selected bit, so toggling selection neither rebinds the texts
        // nor passes the url again.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model, counter, url and name stay null, and null is still passed to
                // all three views rather than skipping them.
                if (ChannelFilterListVM != null) {
                    // read ChannelFilterListVM.counter
                    ChannelFilterListVMCounter = ChannelFilterListVM.getCounter();
                    // read ChannelFilterListVM.url
                    ChannelFilterListVMUrl = ChannelFilterListVM.url;
                    // read ChannelFilterListVM.name
                    ChannelFilterListVMName = ChannelFilterListVM.name;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE rather than GONE keeps the marker's space in the row. A null model or a
            // null selected field leaves the boolean false, so the marker is hidden.
            this.mboundView4.setVisibility(channelFilterListVMSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.newsCounter.setText(ChannelFilterListVMCounter);
            ru.gardetra.sbis.design.utils.BindingKt.setImageUrl(this.newsGroupIcon, ChannelFilterListVMUrl);
            this.newsGroupName.setText(ChannelFilterListVMName);
        }
        // The listener is attached only on the init pass; the handler and model are read later,
        // when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.newsFilterItemRoot.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ChannelItemClickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ChannelItemClickHandler = mChannelItemClickHandler;
        // ChannelFilterListVM
        ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM ChannelFilterListVM = mChannelFilterListVM;
        // ChannelItemClickHandler != null
        boolean ChannelItemClickHandlerOnItemClickJavaLangObjectNull = false;



        // A click with no handler set is dropped. The model may be null and is passed unchanged.
        // sourceId is not read.
        ChannelItemClickHandlerOnItemClickJavaLangObjectNull = (ChannelItemClickHandler) != (null);
        if (ChannelItemClickHandlerOnItemClickJavaLangObjectNull) {




            ChannelItemClickHandler.onItemClick(ChannelFilterListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChannelFilterListVM.selected
        flag 1 (0x2L): ChannelItemClickHandler
        flag 2 (0x4L): ChannelFilterListVM
        flag 3 (0x8L): null
        flag 4 (0x10L): ChannelFilterListVM.selected.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): ChannelFilterListVM.selected.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
