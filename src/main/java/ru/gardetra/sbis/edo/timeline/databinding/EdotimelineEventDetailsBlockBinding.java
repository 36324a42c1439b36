/*
 * Declares the binding for the phase details block. Its ten text views are fixed at construction
 * and exposed as final fields. One @Bindable view model field is assigned through an abstract
 * setter that a subclass supplies and is read back through getViewModel. The static inflate and
 * bind methods create or attach a binding for layout edotimeline_event_details_block, with the
 * short forms forwarding to the deprecated long forms with DataBindingUtil's default component.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.timeline.R;

/**
 * Abstract binding for edotimeline_event_details_block: titles and values of a phase: name, executor, execution begin/end and duration.
 * Subclasses supply setViewModel.
 */
public abstract class EdotimelineEventDetailsBlockBinding extends ViewDataBinding {

  /**
   * Value views come first; each has a matching field with Title in its name further down, so a
   * new row needs two fields and two constructor arguments.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseDuration;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseExecutionBegin;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseExecutionEnd;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseExecutor;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseName;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleDuration;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleExecutionBegin;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleExecutionEnd;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleExecutor;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleName;

  /**
   * Nothing in this class writes this field, so it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM mViewModel;

  /**
   * All ten arguments share one type and are stored by position in this order, so a caller that
   * swaps two views still compiles but shows text in the wrong view.
   */
  public EdotimelineEventDetailsBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseDuration,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseExecutionBegin,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseExecutionEnd,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseExecutor,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseName,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleDuration,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleExecutionBegin,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleExecutionEnd,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleExecutor,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView documentTimelinePhaseTitleName) {
    // _localFieldCount tells the base class how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTimelinePhaseDuration = documentTimelinePhaseDuration;
    this.documentTimelinePhaseExecutionBegin = documentTimelinePhaseExecutionBegin;
    this.documentTimelinePhaseExecutionEnd = documentTimelinePhaseExecutionEnd;
    this.documentTimelinePhaseExecutor = documentTimelinePhaseExecutor;
    this.documentTimelinePhaseName = documentTimelinePhaseName;
    this.documentTimelinePhaseTitleDuration = documentTimelinePhaseTitleDuration;
    this.documentTimelinePhaseTitleExecutionBegin = documentTimelinePhaseTitleExecutionBegin;
    this.documentTimelinePhaseTitleExecutionEnd = documentTimelinePhaseTitleExecutionEnd;
    this.documentTimelinePhaseTitleExecutor = documentTimelinePhaseTitleExecutor;
    this.documentTimelinePhaseTitleName = documentTimelinePhaseTitleName;
  }

  /**
   * The subclass assigns mViewModel here and decides how its values reach the ten views.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static EdotimelineEventDetailsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelineEventDetailsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventDetailsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is returned typed as this
    // binding.
    return ViewDataBinding.<EdotimelineEventDetailsBlockBinding>inflateInternal(inflater, R.layout.edotimeline_event_details_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventDetailsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root is not attached and takes no layout params from
    // a parent.
    return ViewDataBinding.<EdotimelineEventDetailsBlockBinding>inflateInternal(inflater, R.layout.edotimeline_event_details_block, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static EdotimelineEventDetailsBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventDetailsBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this binding type.
    return (EdotimelineEventDetailsBlockBinding)bind(component, view, R.layout.edotimeline_event_details_block);
  }
}
