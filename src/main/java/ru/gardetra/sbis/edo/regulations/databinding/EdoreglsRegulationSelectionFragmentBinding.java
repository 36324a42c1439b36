/*
 * Declares the view holder for the full selection screen. It holds eight views from one layout:
 * the root frame, a search input, a divider, a list, a progress bar, a pull-to-refresh container,
 * a stub and a toolbar. It binds no variables, so whatever uses it works the views directly
 * through these final fields. All static inflate and bind overloads resolve to the same layout
 * resource, and those without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.edo.regulations.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Binding of R.layout.edoregls_regulation_selection_fragment, the full-screen selection screen; it declares no variables.
 */
public abstract class EdoreglsRegulationSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SearchInput edoreglsCollapsingSearch;

  @NonNull
  public final View edoreglsDivider;

  @NonNull
  public final SbisList edoreglsList;

  @NonNull
  public final ProgressBar edoreglsProgressBar;

  @NonNull
  public final SwipeRefreshLayout edoreglsRefreshLayout;

  /**
   * This is the same object as the binding root, because the subclass passes slot 0 here.
   */
  @NonNull
  public final FrameLayout edoreglsRoot;

  @NonNull
  public final StubView edoreglsStub;

  @NonNull
  public final SbisTopNavigationView edoreglsToolbar;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked. The view
   * arguments are assigned in the order the fields are declared.
   */
  protected EdoreglsRegulationSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchInput edoreglsCollapsingSearch, View edoreglsDivider,
      SbisList edoreglsList, ProgressBar edoreglsProgressBar, SwipeRefreshLayout edoreglsRefreshLayout,
      FrameLayout edoreglsRoot, StubView edoreglsStub, SbisTopNavigationView edoreglsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsCollapsingSearch = edoreglsCollapsingSearch;
    this.edoreglsDivider = edoreglsDivider;
    this.edoreglsList = edoreglsList;
    this.edoreglsProgressBar = edoreglsProgressBar;
    this.edoreglsRefreshLayout = edoreglsRefreshLayout;
    this.edoreglsRoot = edoreglsRoot;
    this.edoreglsStub = edoreglsStub;
    this.edoreglsToolbar = edoreglsToolbar;
  }

  @NonNull
  public static EdoreglsRegulationSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsRegulationSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsRegulationSelectionFragmentBinding>inflateInternal(inflater, R.layout.edoregls_regulation_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EdoreglsRegulationSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsRegulationSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoreglsRegulationSelectionFragmentBinding>inflateInternal(inflater, R.layout.edoregls_regulation_selection_fragment, null, false, component);
  }

  public static EdoreglsRegulationSelectionFragmentBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoreglsRegulationSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (EdoreglsRegulationSelectionFragmentBinding)bind(component, view, R.layout.edoregls_regulation_selection_fragment);
  }
}
