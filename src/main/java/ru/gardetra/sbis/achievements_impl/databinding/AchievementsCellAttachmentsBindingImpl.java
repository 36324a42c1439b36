/*
 * Binds an AttachmentsTitleCell to a seven-view layout with a root FrameLayout, a LinearLayout
 * shown or hidden by isVisible, a clickable LinearLayout, a title TextView, a rotating TextView, a
 * FrameLayout shown or hidden by attachmentsIsVisible, and an AttachmentCardListView. The four
 * observables on the cell (isVisible, arrowRotation, attachmentsIsVisible, title) are registered
 * as local fields 0 to 3. When one fires, onFieldChange sets its bit; setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings snapshots and clears the bits, re-reads and
 * re-registers only the observables whose bit or the 0x30 bits are set, then updates the views
 * under the same masks. Clicks go through mCallback9 to the cell's onClick.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.BR;

public class AchievementsCellAttachmentsBindingImpl extends AchievementsCellAttachmentsBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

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
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.FrameLayout mboundView5;
  @NonNull
  private final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public AchievementsCellAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the count of bound views; the private constructor casts bindings[0] to bindings[6] by
    // position, so this order must match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AchievementsCellAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 local fields are the slots updateRegistration uses in executeBindings, numbered 0 to 3
    // exactly as the cases in onFieldChange.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback9 exists, so the first executeBindings, with 0x20 set, can attach that
    // listener to mboundView2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is enough for a full pass: every mask in executeBindings (0x3f, 0x31, 0x32,
      // 0x34, 0x30, 0x38, 0x20) contains it.
      mDirtyFlags = 0x20L;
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
    // Only the viewModel variable id is accepted; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AttachmentsTitleCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AttachmentsTitleCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 matches every mask except the 0x20-only click wiring, so a new cell re-reads all
      // four observables plus config and viewer but keeps the listener already set.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the runtime this binding needs a rebind; an unknown slot returns false
    // and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelArrowRotation((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelAttachmentsIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
    // Only a whole-object notification (BR._all) counts, which is what ObservableBoolean sends on
    // a changed set(), so a visibility toggle marks bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelArrowRotation(androidx.databinding.ObservableInt ViewModelArrowRotation, int fieldId) {
    // Same rule for arrowRotation, marking bit 0x2 so only the rotation branch runs on the next
    // pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAttachmentsIsVisible(androidx.databinding.ObservableBoolean ViewModelAttachmentsIsVisible, int fieldId) {
    // Same rule for attachmentsIsVisible, marking bit 0x4 for the attachments container's
    // visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
    // Same rule for the title field, marking bit 0x8 so only the title text is re-read and
    // reapplied.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelTitleGet = null;
    androidx.databinding.ObservableBoolean viewModelIsVisible = null;
    ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelViewer = null;
    // Each local keeps its default (null, false or 0) when its branch does not run, but it is only
    // applied to a view under the same mask that would have filled it.
    androidx.databinding.ObservableInt viewModelArrowRotation = null;
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AttachmentsTitleCell viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelAttachmentsIsVisible = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
    boolean viewModelIsVisibleGet = false;
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
    boolean viewModelAttachmentsIsVisibleGet = false;
    int viewModelArrowRotationGet = 0;

    // 0x3f is every bit, so this block runs whenever anything is dirty; each inner mask is one
    // field bit plus 0x30. Example: only the title fires, so dirtyFlags is 0x8; only the 0x38
    // branch runs and only mboundView3 is updated.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible()
                    viewModelIsVisible = viewModel.isVisible();
                }
                // Moves slot 0 to the current cell's isVisible observable, or clears the slot when
                // the cell or that observable is null, so an earlier cell's observable stops
                // dirtying this binding.
                updateRegistration(0, viewModelIsVisible);

                // If the observable is null, viewModelIsVisibleGet stays false and that false is
                // what isVisibilityOrGone receives.
                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible().get()
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.arrowRotation
                    viewModelArrowRotation = viewModel.getArrowRotation();
                }
                // Slot 1 follows the cell's arrowRotation the same way; with no observable the
                // rotation applied below is 0.
                updateRegistration(1, viewModelArrowRotation);

                if (viewModelArrowRotation != null) {
                    // read viewModel.arrowRotation.get()
                    viewModelArrowRotationGet = viewModelArrowRotation.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentsIsVisible
                    viewModelAttachmentsIsVisible = viewModel.getAttachmentsIsVisible();
                }
                // Slot 2 follows attachmentsIsVisible; a null observable leaves the flag false for
                // mboundView5.
                updateRegistration(2, viewModelAttachmentsIsVisible);

                if (viewModelAttachmentsIsVisible != null) {
                    // read viewModel.attachmentsIsVisible.get()
                    viewModelAttachmentsIsVisibleGet = viewModelAttachmentsIsVisible.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // config and viewer are plain reads, not observables, so a change to them inside
                // the same cell is seen only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.viewer
                    viewModelViewer = viewModel.getViewer();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 3 follows the title field; a null field or null value leaves
                // viewModelTitleGet null, which setText receives as is.
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView1, viewModelIsVisibleGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // applyConfig styles the same LinearLayout whose visibility is driven by isVisible above;
        // both run on a new cell, in that order.
        ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.mboundView1, viewModelConfig);
        ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.bindAttachments(this.mboundView6, viewModelViewer);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Wired only on full invalidation; the callback reads mViewModel at click time, so
        // replacing the cell needs no rewiring.
        this.mboundView2.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // setRotation exists from API 11, hence the getBuildSdkInt check; the int from the
        // observable is widened to float degrees, so 90 turns the view a quarter turn clockwise.
        if (getBuildSdkInt() >= 11) {

                this.mboundView4.setRotation(viewModelArrowRotationGet);
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

        ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView5, viewModelAttachmentsIsVisibleGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AttachmentsTitleCell viewModel = mViewModel;

    // A click before any cell is set, or after the cell is set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isVisible()
      flag 1 (0x2L): viewModel.arrowRotation
      flag 2 (0x4L): viewModel.attachmentsIsVisible
      flag 3 (0x8L): viewModel.title
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
