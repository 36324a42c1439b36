/*
 * Inflates or binds the knowledge_base_list_fragment layout and gives the caller typed references
 * to its coordinator root, app bar, collapsing toolbar, top navigation, search input and list
 * view. Each inflate or bind overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.knowledge_base_list_fragment. The binding returned there passes the views it found into
 * the constructor, which stores each one once in a final field.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView;

/**
 * Binding for the knowledge_base_list_fragment layout. It exposes the coordinator root, app
 * bar, collapsing toolbar, top navigation, search input and Crud3 list view as non-null final
 * fields. It has no bindable variables, so it has no setters.
 */
public abstract class KnowledgeBaseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout knowledgeAppBar;

  @NonNull
  public final Crud3ListView knowledgeBaseListView;

  @NonNull
  public final CollapsingToolbarLayout knowledgeCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout knowledgeListRoot;

  @NonNull
  public final SbisTopNavigationView knowledgeSbisToolbar;

  @NonNull
  public final SearchInput knowledgeSearchInput;

  /**
   * The concrete binding for this layout passes in the views it found, and the field annotations
   * require each one to be non-null.
   */
  public KnowledgeBaseListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout knowledgeAppBar, Crud3ListView knowledgeBaseListView,
      CollapsingToolbarLayout knowledgeCollapsingToolbarLayout, CoordinatorLayout knowledgeListRoot,
      SbisTopNavigationView knowledgeSbisToolbar, SearchInput knowledgeSearchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeAppBar = knowledgeAppBar;
    this.knowledgeBaseListView = knowledgeBaseListView;
    this.knowledgeCollapsingToolbarLayout = knowledgeCollapsingToolbarLayout;
    this.knowledgeListRoot = knowledgeListRoot;
    this.knowledgeSbisToolbar = knowledgeSbisToolbar;
    this.knowledgeSearchInput = knowledgeSearchInput;
  }

  @NonNull
  public static KnowledgeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the returned root itself, as a fragment's
    // onCreateView does, so the view is not added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.knowledge_base_list_fragment and returns the binding made for it. root
    // supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<KnowledgeBaseListFragmentBinding>inflateInternal(inflater, R.layout.knowledge_base_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<KnowledgeBaseListFragmentBinding>inflateInternal(inflater, R.layout.knowledge_base_list_fragment, null, false, component);
  }

  public static KnowledgeBaseListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeBaseListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated, and the cast holds only if that view came from
    // knowledge_base_list_fragment.
    return (KnowledgeBaseListFragmentBinding)bind(component, view, R.layout.knowledge_base_list_fragment);
  }
}
