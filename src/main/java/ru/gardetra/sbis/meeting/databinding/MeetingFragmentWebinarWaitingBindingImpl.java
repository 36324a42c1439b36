/*
 * Resolves the views of the waiting layout without binding any data. The six views with ids go
 * into slots 1 to 6, and the root RelativeLayout goes into slot 0. With no variables and no
 * observed fields, mDirtyFlags uses a single bit. invalidateAll sets that bit, and executeBindings
 * clears it without writing to any view.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;

public class MeetingFragmentWebinarWaitingBindingImpl extends MeetingFragmentWebinarWaitingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers must match the casts in the private constructor: toolbar 1, info container
    // 2, state 3, name 4, timer 5, speakers list 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.meeting_toolbar, 1);
    sViewsWithIds.put(R.id.meeting_waiting_info_container, 2);
    sViewsWithIds.put(R.id.meeting_translation_state, 3);
    sViewsWithIds.put(R.id.meeting_webinar_name, 4);
    sViewsWithIds.put(R.id.meeting_translation_timer, 5);
    sViewsWithIds.put(R.id.meeting_speakers_list, 6);
  }
  /**
   * Keeps the root RelativeLayout from slot 0, since the base class has no field for it.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;
  public MeetingFragmentWebinarWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six views looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MeetingFragmentWebinarWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this binding is observed.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (ru.gardetra.sbis.meeting.cards.webinar_card.waiting.view.WebinarTimerView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it makes hasPendingBindings true until the next pass clears it.
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, which ends the pending state reported by
    // hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
