/*
 * Declares the binding for the employment record book screen: a root LinearLayout, an
 * SbisTopNavigationView toolbar and a bindable ListViewModel. Static inflate and bind helpers all
 * reach ViewDataBinding with the cadres_employment_recordbook_fragment layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers inflate or bind the
 * view, then set the ListViewModel through setViewModel, which the binding subclass implements.
 */
package ru.gardetra.sbis.cadres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres.R;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public abstract class CadresEmploymentRecordbookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cadresRecordbookRoot;

  @NonNull
  public final SbisTopNavigationView cadresRecordbookSbisToolbar;

  /**
   * Holds the last model passed to setViewModel; null until a model is set.
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Receives the root container and the toolbar already found in the inflated layout.
   */
  public CadresEmploymentRecordbookFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cadresRecordbookRoot,
      SbisTopNavigationView cadresRecordbookSbisToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cadresRecordbookRoot = cadresRecordbookRoot;
    this.cadresRecordbookSbisToolbar = cadresRecordbookSbisToolbar;
  }

  /**
   * Implemented by the binding subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresEmploymentRecordbookFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so registered binding adapters are used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresEmploymentRecordbookFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Attaches to parent only when attachToParent is true; parent still supplies layout
    // parameters.
    return ViewDataBinding.<CadresEmploymentRecordbookFragmentBinding>inflateInternal(inflater, R.layout.cadres_employment_recordbook_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static CadresEmploymentRecordbookFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresEmploymentRecordbookFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<CadresEmploymentRecordbookFragmentBinding>inflateInternal(inflater, R.layout.cadres_employment_recordbook_fragment, null, false, component);
  }

  public static CadresEmploymentRecordbookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresEmploymentRecordbookFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from cadres_employment_recordbook_fragment.
    return (CadresEmploymentRecordbookFragmentBinding)bind(component, view, R.layout.cadres_employment_recordbook_fragment);
  }
}
