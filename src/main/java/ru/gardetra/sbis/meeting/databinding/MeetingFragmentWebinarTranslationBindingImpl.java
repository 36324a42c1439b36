/*
 * Pushes a view model's LiveData list of StreamInfo into the translation view. Three bits in
 * mDirtyFlags record what changed: 0x1 for a new LiveData value, 0x2 for setViewModel and 0x4 for
 * invalidateAll. Each setter sets its bit under the object's lock and requests a rebind.
 * executeBindings later takes and clears all the bits under that same lock and re-registers the
 * LiveData observer in local slot 0. It then passes the current list, or null, to
 * meetingTranslationView.setModel.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModel;

public class MeetingFragmentWebinarTranslationBindingImpl extends MeetingFragmentWebinarTranslationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the toolbar is looked up by id, into slot 2; the root and translation view come from
    // slots 0 and 1, read by the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.meeting_toolbar, 2);
  }

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 0x4
   * before any binding pass.
   */
  private long mDirtyFlags = -1L;
  public MeetingFragmentWebinarTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for three slots, and the private constructor casts them by index: 0 is the root, 1 the
    // translation view, 2 the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MeetingFragmentWebinarTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the LiveData that executeBindings registers in slot 0.
    super(bindingComponent, root, 1
        , (ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.TranslationRootLayout) bindings[0]
        , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]
        , (ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.TranslationViewContainer) bindings[1]
        );
    this.meetingRootContainer.setTag(null);
    this.meetingTranslationView.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the translation view is filled even if no view model has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but any bit inside the 0x7 mask triggers the same full pass, so
        // any earlier bits need not be kept.
        mDirtyFlags = 0x4L;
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
    // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
    // fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((TranslationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TranslationViewModel ViewModel) {
    // The field is written before the lock is taken, so a pass that is already running may read
    // either the old model or the new one.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of the binding that viewModel changed before a rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so every other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelModel((androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelModel(androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo>> ViewModelModel, int fieldId) {
    // Any fieldId other than BR._all is ignored and returns false, so no rebind follows from it.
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
    synchronized(this) {
      // Reading and clearing the flags together means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo> viewModelModelGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo>> viewModelModel = null;
    ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModel viewModel = mViewModel;

    // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the model
    // is read again.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
              // read viewModel.model
              viewModelModel = viewModel.getModel();
            }
            // Also called with null, so a null view model, or one with no LiveData, replaces
            // whatever was registered in slot 0 before.
            updateLiveDataRegistration(0, viewModelModel);

            if (viewModelModel != null) {
              // read viewModel.model.getValue()
              viewModelModelGetValue = viewModelModel.getValue();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Receives null when the view model, its LiveData or that LiveData's current value is null.
      this.meetingTranslationView.setModel(viewModelModelGetValue);
    }
  }
}
