/*
 * Declares the view holder for the phases title row: one text view taken from the layout, with no
 * variables and no view model. All static inflate and bind overloads resolve to the same layout
 * resource. Those without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, and the single-argument inflate creates the root detached from any parent.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.regulations.R;

/**
 * Binding of R.layout.edoregls_phases_title, the phases title row.
 */
public abstract class EdoreglsPhasesTitleBinding extends ViewDataBinding {

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsPhasesTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing observable is bound in this row.
   */
  protected EdoreglsPhasesTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsPhasesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsPhasesTitle = edoreglsPhasesTitle;
  }

  @NonNull
  public static EdoreglsPhasesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsPhasesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsPhasesTitleBinding>inflateInternal(inflater, R.layout.edoregls_phases_title, root, attachToRoot, component);
  }

  @NonNull
  public static EdoreglsPhasesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsPhasesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsPhasesTitleBinding>inflateInternal(inflater, R.layout.edoregls_phases_title, null, false, component);
  }

  public static EdoreglsPhasesTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoreglsPhasesTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout or the cast throws
    // ClassCastException.
    return (EdoreglsPhasesTitleBinding)bind(component, view, R.layout.edoregls_phases_title);
  }
}
