/*
 * Feeds a SimplePrintingForm model into the web view through two helper calls. One sets the web
 * view's margin from the comment flag; the other passes the HTML content path and a completion
 * callback. Setting the model marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes
 * and clears the flags under the object lock, reads the three model values and calls both helpers
 * whenever either bit was set. The root FrameLayout is held only so its tag can be cleared.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;

public class DocumentImplItemSpfBindingImpl extends DocumentImplItemSpfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DocumentImplItemSpfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 bound views, the root FrameLayout and the web view, with no includes
        // or id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemSpfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the web view and slot 0 the root FrameLayout; no local fields are observed,
        // so only setViewModel or invalidateAll trigger updates.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.webviewer.utils.AdvancedWebView) bindings[1]
            );
        this.documentImplItemSpfWebview.setTag(null);
        // The root view is kept only so its tag can be cleared here; it is not otherwise bound.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the helpers run once even when no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone passes the 0x3 mask and forces both
                // helpers to run.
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
        // Only the viewModel id is handled; other ids return false, and an object of the wrong
        // type here throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.card.items.DocumentItem.SimplePrintingForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.SimplePrintingForm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2, so an earlier invalidateAll is not lost before the next
            // pass.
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
            // Snapshot and reset under one lock, so a setter during binding leaves its flag for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.impl.card.items.DocumentItem.SimplePrintingForm viewModel = mViewModel;
        // These defaults are what the helpers receive when the model is null: false, a null
        // callback and a null path.
        boolean viewModelHasComment = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelInitialOnPageFinishedOrError = null;
        java.lang.String viewModelHtmlContentPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // Example: flags 0x1 after setViewModel give 0x1 & 0x3 = 0x1, so all three getters are
            // read; flags 0 skip the reads and the helper calls.
            if (viewModel != null) {
                // read viewModel.getHasComment()
                viewModelHasComment = viewModel.getHasComment();
                // read viewModel.getInitialOnPageFinishedOrError()
                viewModelInitialOnPageFinishedOrError = viewModel.getInitialOnPageFinishedOrError();
                // read viewModel.getHtmlContentPath()
                viewModelHtmlContentPath = viewModel.getHtmlContentPath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model this receives false, the default of viewModelHasComment.
            ru.gardetra.sbis.document.impl.utils.BindingUtilsKt.setMargin(this.documentImplItemSpfWebview, viewModelHasComment);
            // Path and callback are passed together, so a null model sends null for both.
            ru.gardetra.sbis.document.impl.utils.BindingUtilsKt.loadFileContent(this.documentImplItemSpfWebview, viewModelHtmlContentPath, viewModelInitialOnPageFinishedOrError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
