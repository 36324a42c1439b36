/*
 * Keeps the dirty-flag state that decides when the timezone text view is rewritten from the view
 * model. setViewModel raises bit 0x1, and invalidateAll raises bit 0x2; the constructor calls
 * invalidateAll. executeBindings copies and clears both bits under the instance lock, then sets
 * the text if either bit was raised. Each change calls requestRebind, so executeBindings runs on a
 * later pass rather than at once.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.docs.durv_document.BR;
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.DurvTimezoneDescElement;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class DurvDocumentDescTimezoneElementItemBindingImpl extends DurvDocumentDescTimezoneElementItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The constructor's invalidateAll overwrites this with 0x2, so the first executeBindings always
   * writes the text.
   */
  private long mDirtyFlags = -1L;

  public DurvDocumentDescTimezoneElementItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DurvDocumentDescTimezoneElementItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SbisTextView) bindings[0]
        );
    // Clears the view's tag once mapBindings has located it, then tags the root so the binding can
    // be found from the view.
    this.documentTimeZone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, which tells the caller the variable is not part of this layout.
    // A value for viewModel that is not an ElementData throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((DurvTimezoneDescElement.ElementData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DurvTimezoneDescElement.ElementData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
      // Copying and zeroing the flags in one locked step means a setViewModel that arrives during
      // the rest of this method raises a fresh bit and schedules another pass, so the change is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelTimezone = null;
    DurvTimezoneDescElement.ElementData viewModel = mViewModel;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero; after
    // setViewModel they hold 0x1, which also passes. With a null view model, null is passed to
    // setText.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.timezone
          viewModelTimezone = viewModel.getTimezone();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.documentTimeZone.setText(viewModelTimezone);
    }
  }

}
