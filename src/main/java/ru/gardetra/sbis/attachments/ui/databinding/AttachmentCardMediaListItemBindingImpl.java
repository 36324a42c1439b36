/*
 * Implements the media list item binding with one dirty-flag word: each setter stores its value,
 * sets its bit and requests a rebind, and executeBindings later pushes only the flagged values
 * onto the single root card view. The view params variable is an ObservableField registered in
 * local slot 0, so a change inside it also sets its bit through onFieldChange. invalidateAll,
 * which the constructor runs, sets the extra 0x10 bit that every mask in executeBindings includes,
 * so the first pass pushes all four values.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentMediaCardView;
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler;
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams;

public class AttachmentCardMediaListItemBindingImpl extends AttachmentCardMediaListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AttachmentMediaCardView mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public AttachmentCardMediaListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout declares no includes and no id-mapped views, so mapBindings fills only index 0
    // with the root-level bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AttachmentCardMediaListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (AttachmentMediaCardView) bindings[0];
    // Cleared before setRootTag writes this binding's tag on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16L;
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
    if (BR.viewParams == variableId) {
      setViewParams((ObservableField<AttachmentCardViewParams>) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((AttachmentClickHandler) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AttachmentVM) variable);
    }
    else if (BR.actionClickHandler == variableId) {
      setActionClickHandler((AttachmentActionClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewParams(@Nullable ObservableField<AttachmentCardViewParams> ViewParams) {
    // Moves the slot-0 listener from the previous field to the new one, so only the current
    // ObservableField can set flag 0x1 from inside.
    updateRegistration(0, ViewParams);
    this.mViewParams = ViewParams;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewParams);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable AttachmentClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AttachmentVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setActionClickHandler(@Nullable AttachmentActionClickHandler ActionClickHandler) {
    this.mActionClickHandler = ActionClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.actionClickHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewParams((ObservableField<AttachmentCardViewParams>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewParams(ObservableField<AttachmentCardViewParams> ViewParams,
      int fieldId) {
    // Only a whole-object change, the id ObservableField uses when its value is set, marks the
    // params dirty; returning true lets the base class schedule a rebind.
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
    // Takes and clears the flags under the lock, so a setter racing with this pass sets bits for
    // the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AttachmentCardViewParams viewParamsGet = null;

    ObservableField<AttachmentCardViewParams> viewParams = mViewParams;
    AttachmentClickHandler clickHandler = mClickHandler;
    AttachmentVM viewModel = mViewModel;
    AttachmentActionClickHandler actionClickHandler = mActionClickHandler;

    // Example: after setClickHandler alone the flags are 0x2, so only the 0x12 check below passes;
    // after invalidateAll they are 0x10 and all four checks pass. A null field leaves the
    // unwrapped params null.
    if ((dirtyFlags & 0x11L) != 0) {
      if (viewParams != null) {
        viewParamsGet = viewParams.get();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView0.setActionClickHandler(actionClickHandler);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.mboundView0.setClickHandler(clickHandler);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView0.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView0.setViewParams(viewParamsGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewParams
      flag 1 (0x2L): clickHandler
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): actionClickHandler
      flag 4 (0x10L): null
    flag mapping end*/
}
