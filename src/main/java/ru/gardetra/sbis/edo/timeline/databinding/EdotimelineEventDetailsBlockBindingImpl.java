/*
 * Fills the phase details block from an EventDetailsVM. The phase name goes to one view. Each of
 * four optional values (duration, start, end, executors) goes to a value view, and whether it is
 * non-null drives the matching title label. setViewModel and invalidateAll mark mDirtyFlags under
 * a lock on this object and request a rebind. executeBindings takes and clears those flags, then
 * updates all nine bound views in one pass; the root ConstraintLayout, slot 0, is kept in a
 * private field.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.edo.timeline.BR;
import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM;

public class EdotimelineEventDetailsBlockBindingImpl extends EdotimelineEventDetailsBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only document_timeline_phase_title_name is found by id and lands in slot 10; the other ten
    // slots are found by their binding tags.
    sViewsWithIds.put(R.id.document_timeline_phase_title_name, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public EdotimelineEventDetailsBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, 0 to 10: the private constructor hands slots 1 to 10 to the base type and
    // keeps slot 0 as rootLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private EdotimelineEventDetailsBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
        );
    // Drops the binding tags on views found by tag; the title-name view, found by id, is left
    // alone and is not bound later.
    this.documentTimelinePhaseDuration.setTag(null);
    this.documentTimelinePhaseExecutionBegin.setTag(null);
    this.documentTimelinePhaseExecutionEnd.setTag(null);
    this.documentTimelinePhaseExecutor.setTag(null);
    this.documentTimelinePhaseName.setTag(null);
    this.documentTimelinePhaseTitleDuration.setTag(null);
    this.documentTimelinePhaseTitleExecutionBegin.setTag(null);
    this.documentTimelinePhaseTitleExecutionEnd.setTag(null);
    this.documentTimelinePhaseTitleExecutor.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh; assigning it drops 0x1, which does not matter under the 0x3
        // mask.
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
    // Any id other than viewModel returns false; a value that is not an EventDetailsVM throws
    // ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((EventDetailsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EventDetailsVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1 so the next executeBindings passes its 0x3 test and rereads the model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field reaches this switch.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags atomically; a setViewModel after this point sets them again and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelStartDatetime = null;
    boolean viewModelStartDatetimeNullable = false;
    java.lang.CharSequence viewModelExecutorsDesc = null;
    java.lang.CharSequence viewModelDuration = null;
    boolean viewModelDurationNullable = false;
    java.lang.String viewModelName = null;
    java.lang.CharSequence viewModelEndDatetime = null;
    boolean viewModelEndDatetimeNullable = false;
    boolean viewModelExecutorsDescNullable = false;
    ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // The four non-null tests below sit outside this block, so with a null model they all
        // evaluate to false and every title label is passed false.
        if (viewModel != null) {
          // read viewModel['startDatetime']
          viewModelStartDatetime = viewModel.getStartDatetime();
          // read viewModel['executorsDesc']
          viewModelExecutorsDesc = viewModel.getExecutorsDesc();
          // read viewModel['duration']
          viewModelDuration = viewModel.getDuration();
          // read viewModel['name']
          viewModelName = viewModel.getName();
          // read viewModel['endDatetime']
          viewModelEndDatetime = viewModel.getEndDatetime();
        }
        // read viewModel['startDatetime'] != null
        viewModelStartDatetimeNullable = (viewModelStartDatetime) != (null);
        // read viewModel['executorsDesc'] != null
        viewModelExecutorsDescNullable = (viewModelExecutorsDesc) != (null);
        // read viewModel['duration'] != null
        viewModelDurationNullable = (viewModelDuration) != (null);
        // read viewModel['endDatetime'] != null
        viewModelEndDatetimeNullable = (viewModelEndDatetime) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // For each optional field the value view gets the value through setTextAndVisibility, and
      // its title gets the non-null test through setNotGone. Example: duration null and start set
      // gives false for the duration title and true for the start title.
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.documentTimelinePhaseDuration, viewModelDuration);
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.documentTimelinePhaseExecutionBegin, viewModelStartDatetime);
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.documentTimelinePhaseExecutionEnd, viewModelEndDatetime);
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.documentTimelinePhaseExecutor, viewModelExecutorsDesc);
      // The name is set with plain setText; it has no title label or visibility handling here.
      this.documentTimelinePhaseName.setText(viewModelName);
      // These booleans come from the same references the value views received above, so a title
      // and its value are driven by one field.
      BindingUtilsKtKt.setNotGone(this.documentTimelinePhaseTitleDuration, viewModelDurationNullable);
      BindingUtilsKtKt.setNotGone(this.documentTimelinePhaseTitleExecutionBegin, viewModelStartDatetimeNullable);
      BindingUtilsKtKt.setNotGone(this.documentTimelinePhaseTitleExecutionEnd, viewModelEndDatetimeNullable);
      BindingUtilsKtKt.setNotGone(this.documentTimelinePhaseTitleExecutor, viewModelExecutorsDescNullable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
