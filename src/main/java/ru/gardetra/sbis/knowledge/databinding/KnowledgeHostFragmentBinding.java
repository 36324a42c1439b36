/*
 * Declares the binding for the knowledge_host_fragment layout. It has no bindable variables and
 * exposes four views as public final fields: a fragment container, a loading indicator, a
 * swipe-to-refresh layout and a top navigation view. Static factories either inflate the layout or
 * bind a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.knowledge.R;

public abstract class KnowledgeHostFragmentBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView that hosts child fragments; like the other view fields, it is assigned
   * once in the constructor.
   */
  @NonNull
  public final FragmentContainerView knowledgeHostContainer;

  @NonNull
  public final SbisLoadingIndicator knowledgeHostProgressBar;

  @NonNull
  public final SwipeRefreshLayout knowledgeHostSwipeRefresh;

  @NonNull
  public final SbisTopNavigationView knowledgeStubToolbar;

  /**
   * The views arrive in the order container, progress bar, swipe refresh, toolbar. Each is stored
   * under its matching field, so a subclass must pass them in that order.
   */
  public KnowledgeHostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView knowledgeHostContainer,
      SbisLoadingIndicator knowledgeHostProgressBar, SwipeRefreshLayout knowledgeHostSwipeRefresh,
      SbisTopNavigationView knowledgeStubToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeHostContainer = knowledgeHostContainer;
    this.knowledgeHostProgressBar = knowledgeHostProgressBar;
    this.knowledgeHostSwipeRefresh = knowledgeHostSwipeRefresh;
    this.knowledgeStubToolbar = knowledgeStubToolbar;
  }

  @NonNull
  public static KnowledgeHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeHostFragmentBinding>inflateInternal(inflater, R.layout.knowledge_host_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeHostFragmentBinding>inflateInternal(inflater, R.layout.knowledge_host_fragment, null, false, component);
  }

  public static KnowledgeHostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeHostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from knowledge_host_fragment, because bind
    // looks up the binding by that layout id.
    return (KnowledgeHostFragmentBinding)bind(component, view, R.layout.knowledge_host_fragment);
  }
}
