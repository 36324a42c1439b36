/*
 * Fills the countable section header, and an included plain section header, from one
 * CountableHeader. The included layout has its own binding, kept as a contained child.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to that child.
 * executeBindings passes it the same view model and then runs its bindings in the same pass. The
 * counter text and its visibility come from countText and isVisibleCount.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.CountableHeader;

public class MeetingCardViewCountableSectionHeaderBindingImpl extends MeetingCardViewCountableSectionHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Three binding slots are used: the root LinearLayout at 0, the counter text view at 1, and
    // the included meeting_card_view_section_header binding at 2, which sits under slot 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"meeting_card_view_section_header"},
      new int[] {2},
      new int[] {ru.gardetra.sbis.meeting.R.layout.meeting_card_view_section_header});
  }

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView01;

  @Nullable
  private final ru.gardetra.sbis.meeting.databinding.MeetingCardViewSectionHeaderBinding mboundView0;

  private long mDirtyFlags = -1L;

  public MeetingCardViewCountableSectionHeaderBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MeetingCardViewCountableSectionHeaderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.meetingHeaderCounter.setTag(null);
    this.mboundView0 = (ru.gardetra.sbis.meeting.databinding.MeetingCardViewSectionHeaderBinding) bindings[2];
    // Registering the child makes it part of this binding, so its rebind requests are routed
    // through this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too; otherwise the included header would keep stale values after a
    // full rebind.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the child counts as pending for the whole header.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle as this one.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.ViewModel == variableId) {
      setViewModel((CountableHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CountableHeader ViewModel) {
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
      mDirtyFlags = 0;
    }
    boolean viewModelIsVisibleCount = false;
    ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.CountableHeader viewModel = mViewModel;
    java.lang.String viewModelCountText = null;

    // setViewModel sets bit 0x1 and invalidateAll sets 0x2; either one triggers a full refresh.
    // With a null view model the counter gets null text and false for visibility.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.isVisibleCount()
          viewModelIsVisibleCount = viewModel.isVisibleCount();
          // read viewModel.countText()
          viewModelCountText = viewModel.countText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setViewModel(viewModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingHeaderCounter, viewModelCountText);
      ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingHeaderCounter, viewModelIsVisibleCount);
    }
    // Runs the child's pending bindings right away, so the header values set above show in this
    // same pass. It runs on every call, even when no bit of this binding was dirty.
    executeBindingsOn(mboundView0);
  }
}
