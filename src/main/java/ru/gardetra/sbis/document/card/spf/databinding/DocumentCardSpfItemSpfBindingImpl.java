/*
 * Pushes a SimplePrintingForm's HTML content path and its page-finished-or-error callback into the
 * layout's web view. setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads the two
 * model properties and passes them to loadFileContent. When no view model is set, both values
 * passed on are null.
 */
package ru.gardetra.sbis.document.card.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.card.spf.BR;
import ru.gardetra.sbis.document.card.spf.details.SimplePrintingForm;

public class DocumentCardSpfItemSpfBindingImpl extends DocumentCardSpfItemSpfBinding {

  /**
   * Both are null, so mapBindings gets no included layouts and no extra id-to-view map.
   */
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
  private final FrameLayout mboundView0;

  public DocumentCardSpfItemSpfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans root for 2 bound views; the private constructor casts index 0 to the root
    // FrameLayout and index 1 to the web view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DocumentCardSpfItemSpfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so nothing in the model is observed, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.webviewer.utils.AdvancedWebView) bindings[1]
        );
    // Clears the tag that was used to locate this view during mapBindings; the root tag is reset
    // the same way below.
    this.documentImplItemSpfWebview.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first pass calls loadFileContent even before any model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1; executeBindings tests the mask 0x3, so this bit alone is enough to
        // trigger loadFileContent on the next pass.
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
    // Only the viewModel id from the spf module's BR is accepted; any other id returns false and
    // leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((SimplePrintingForm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SimplePrintingForm viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Sets flag 0 under the same lock that executeBindings uses to read and clear the flags, so
      // this bit is not lost during a concurrent pass.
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
      // Reads and resets the flags in one locked step, so a change marked after this point
      // triggers a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelInitialOnPageFinishedOrError = null;
    java.lang.String viewModelHtmlContentPath = null;
    ru.gardetra.sbis.document.card.spf.details.SimplePrintingForm viewModel = mViewModel;

    // Either bit triggers the read. For example, dirtyFlags 0x2 with a null model leaves both the
    // path and the callback null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.initialOnPageFinishedOrError
          viewModelInitialOnPageFinishedOrError = viewModel.getInitialOnPageFinishedOrError();
          // read viewModel.htmlContentPath
          viewModelHtmlContentPath = viewModel.getHtmlContentPath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Gets a null path and a null callback when no model is set.
      ru.gardetra.sbis.document.card.spf.details.BindingItemsKt.loadFileContent(this.documentImplItemSpfWebview, viewModelHtmlContentPath, viewModelInitialOnPageFinishedOrError);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
