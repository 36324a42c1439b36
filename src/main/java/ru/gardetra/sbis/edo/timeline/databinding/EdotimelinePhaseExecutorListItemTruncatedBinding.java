/*
 * Declares the typed handle for the truncated phase executor row: date, name and person views as
 * public final fields, and a nullable PhaseExecutorVM that a concrete subclass stores and binds.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * edotimeline_phase_executor_list_item_truncated. bind wraps a view already inflated from that
 * layout. When no component argument is given, DataBindingUtil's default is used, so all entry
 * points behave like the two deprecated methods they delegate to.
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
 * Abstract binding for edotimeline_phase_executor_list_item_truncated: short row of a phase executor: photo, name and date.
 * Subclasses supply setViewModel.
 */
public abstract class EdotimelinePhaseExecutorListItemTruncatedBinding extends ViewDataBinding {

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView date;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView executorName;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView personView;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM mViewModel;

  /**
   * date and executorName share the SbisTextView type, so passing them in swapped order still
   * compiles but binds each field to the wrong view.
   */
  public EdotimelinePhaseExecutorListItemTruncatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView date,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView executorName,
      ru.gardetra.sbis.design.profile.person.PersonView personView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.executorName = executorName;
    this.personView = personView;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelinePhaseExecutorListItemTruncatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root only supplies layout parameters or also receives the
    // inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelinePhaseExecutorListItemTruncatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelinePhaseExecutorListItemTruncatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Still marked deprecated, yet both non-deprecated inflate forms end here, so removing it
    // breaks them.
    return ViewDataBinding.<EdotimelinePhaseExecutorListItemTruncatedBinding>inflateInternal(inflater, R.layout.edotimeline_phase_executor_list_item_truncated, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelinePhaseExecutorListItemTruncatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false creates a detached row that the caller, typically a list
    // adapter, must place itself.
    return ViewDataBinding.<EdotimelinePhaseExecutorListItemTruncatedBinding>inflateInternal(inflater, R.layout.edotimeline_phase_executor_list_item_truncated, null, false, component);
  }

  public static EdotimelinePhaseExecutorListItemTruncatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelinePhaseExecutorListItemTruncatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edotimeline_phase_executor_list_item_truncated.
    return (EdotimelinePhaseExecutorListItemTruncatedBinding)bind(component, view, R.layout.edotimeline_phase_executor_list_item_truncated);
  }
}
