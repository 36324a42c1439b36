/*
 * Binds a LinearLayout row to a visibility view model and a click handler. The left text goes one
 * way into an SbisTextView. The right text is kept in both directions with a TextView, so edits
 * flow back into the model's ObservableField. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later snapshots those bits and updates just
 * the views that depend on them. Clicks on the TextView go through mCallback3 to
 * _internalCallbackOnClick, which reads the handler and model at click time.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

public class NewsRepostItemVisibilityPaneBindingImpl extends NewsRepostItemVisibilityPaneBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills the three slots
     * purely from binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public NewsRepostItemVisibilityPaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots mapBindings must fill; the private constructor unpacks
        // indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsRepostItemVisibilityPaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable: the rightText field, registered
        // under local id 0 in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views, while
        // mboundView2 instead gets a literal tag that stays on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag("visibility_item");
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // Sets the one-time init bit so the first pass attaches the click listener and text
        // watcher; this replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending setter bits are dropped, but 0x8 is in
                // every mask, so the next pass rebinds every view anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whichever source set it, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell this layout lacks the variable; a value of
        // the wrong type throws ClassCastException from the cast, while null is accepted.
        if (BR.VisibilityVM == variableId) {
            setVisibilityVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM) variable);
        }
        else if (BR.VisibilityClickHandler == variableId) {
            setVisibilityClickHandler((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibilityVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM VisibilityVM) {
        this.mVisibilityVM = VisibilityVM;
        synchronized(this) {
            // There is no equality check, so setting the same model again still rebinds. Bit 0x2
            // feeds both masks 0xb and 0xa, so the left and right text are both reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VisibilityVM);
        super.requestRebind();
    }
    public void setVisibilityClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler VisibilityClickHandler) {
        this.mVisibilityClickHandler = VisibilityClickHandler;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings: the handler is only read when a click
            // arrives, so changing it updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VisibilityClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityVMRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibilityVMRightText(androidx.databinding.ObservableField<java.lang.String> VisibilityVMRightText, int fieldId) {
        // Only a whole-object change of the field sets bit 0x1; any other fieldId returns false
        // and schedules nothing.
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
        // Snapshot and clear under the lock, so a setter that runs during the pass keeps its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VisibilityVMLeftText = null;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler VisibilityClickHandler = mVisibilityClickHandler;
        androidx.databinding.ObservableField<java.lang.String> VisibilityVMRightText = null;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM VisibilityVM = mVisibilityVM;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVisibilityVMRightTextGet = null;

        // Mask 0xb is init 0x8, model 0x2 and rightText 0x1. Example: after setVisibilityVM alone,
        // dirtyFlags is 0x2, so this block and both 0xa blocks run while the 0x8 listener block is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (VisibilityVM != null) {
                    // read VisibilityVM.rightText
                    VisibilityVMRightText = VisibilityVM.getRightText();
                }
                // This runs even when the field is null, replacing whatever field was watched
                // before under id 0, so after a model swap the old model's field no longer
                // triggers rebinds.
                updateRegistration(0, VisibilityVMRightText);


                if (VisibilityVMRightText != null) {
                    // read VisibilityVM.rightText.get()
                    androidxDatabindingViewDataBindingSafeUnboxVisibilityVMRightTextGet = VisibilityVMRightText.get();
                }
        }
        // Mask 0xa leaves out the rightText bit, so a change in the right text alone does not
        // reread leftText.
        if ((dirtyFlags & 0xaL) != 0) {



                if (VisibilityVM != null) {
                    // read VisibilityVM.leftText
                    VisibilityVMLeftText = VisibilityVM.getLeftText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setText(VisibilityVMLeftText);
        }
        // This runs only on the init pass; a later model or handler swap never reattaches the
        // listener or watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            // The watcher's last argument is the inverse listener, so every text change in
            // mboundView2 is pushed back into rightText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips text whose contents match what the view already
            // shows, so the model echoing the user's own edit does not set the text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVisibilityVMRightTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VisibilityClickHandler
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler VisibilityClickHandler = mVisibilityClickHandler;
        // VisibilityVM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM VisibilityVM = mVisibilityVM;
        // VisibilityClickHandler != null
        boolean VisibilityClickHandlerOnVisibilityScopeClickJavaLangObjectNull = false;



        // A click before any handler is set is dropped. The model is passed as is, so the handler
        // may receive null. sourceId is not read, since this binding has only one click callback.
        VisibilityClickHandlerOnVisibilityScopeClickJavaLangObjectNull = (VisibilityClickHandler) != (null);
        if (VisibilityClickHandlerOnVisibilityScopeClickJavaLangObjectNull) {




            VisibilityClickHandler.onVisibilityScopeClick(VisibilityVM);
        }
    }
    /**
     * Runs on each text change in mboundView2, reading the view's current text and writing it into
     * the model's rightText, whose change notice then comes back through the id 0 registration as
     * bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VisibilityVM.rightText
            //         is VisibilityVM.rightText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // VisibilityVM
            ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM VisibilityVM = mVisibilityVM;
            // VisibilityVM.rightText
            androidx.databinding.ObservableField<java.lang.String> VisibilityVMRightText = null;
            // VisibilityVM != null
            boolean VisibilityVMJavaLangObjectNull = false;
            // VisibilityVM.rightText != null
            boolean VisibilityVMRightTextJavaLangObjectNull = false;



            VisibilityVMJavaLangObjectNull = (VisibilityVM) != (null);
            // With no model or no rightText field, the typed text stays only in the view and never
            // reaches a model.
            if (VisibilityVMJavaLangObjectNull) {


                VisibilityVMRightText = VisibilityVM.getRightText();

                VisibilityVMRightTextJavaLangObjectNull = (VisibilityVMRightText) != (null);
                if (VisibilityVMRightTextJavaLangObjectNull) {

                    VisibilityVMRightText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VisibilityVM.rightText
        flag 1 (0x2L): VisibilityVM
        flag 2 (0x4L): VisibilityClickHandler
        flag 3 (0x8L): null
    flag mapping end*/

}
