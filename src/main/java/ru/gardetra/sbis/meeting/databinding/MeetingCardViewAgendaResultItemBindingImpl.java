/*
 * Fills the agenda result item views from a MeetingCardAgendaResultItem. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock. It then reads the result, agenda name, index text and click
 * action from the view model and pushes them into the three text views and the root layout's click
 * handler.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaResultItem;

public class MeetingCardViewAgendaResultItemBindingImpl extends MeetingCardViewAgendaResultItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Bit 0x1 means the view model changed and 0x2 means everything must be rebound. The field
   * starts with all bits set and is reset to 0x2 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MeetingCardViewAgendaResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped: the root RelativeLayout at 0, and the counter, topic and result text
    // views at 1, 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MeetingCardViewAgendaResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Tags from the layout are cleared once their views are mapped. setRootTag then stores this
    // binding on the root, so a later bind call on the same view can find it.
    this.mboundView0.setTag(null);
    this.meetingAgendaResultText.setTag(null);
    this.meetingAgendaTopicText.setTag(null);
    this.meetingHeaderCounterText.setTag(null);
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
    // Only BR.ViewModel is accepted; any other id returns false.
    if (BR.ViewModel == variableId) {
      setViewModel((MeetingCardAgendaResultItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MeetingCardAgendaResultItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ViewModel);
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
      dirtyFlags = mDirtyFlags;
      // The flags are cleared inside the lock, so a setViewModel that arrives while the views are
      // updating marks a new pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelIndexText = null;
    ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaResultItem viewModel = mViewModel;
    java.lang.String viewModelAgendaName = null;
    java.lang.String viewModelResult = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionClick = null;

    // The 0x3 mask covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so
    // all four values are read again. With a null view model the values stay null, and the views
    // get null text and a null click action.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.getResult()
          viewModelResult = viewModel.getResult();
          // read viewModel.getAgendaName()
          viewModelAgendaName = viewModel.getAgendaName();
          // read viewModel.indexText()
          viewModelIndexText = viewModel.indexText();
          // read viewModel.getActionClick()
          viewModelActionClick = viewModel.getActionClick();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelActionClick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingAgendaResultText, viewModelResult);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingAgendaTopicText, viewModelAgendaName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingHeaderCounterText, viewModelIndexText);
    }
  }
}
