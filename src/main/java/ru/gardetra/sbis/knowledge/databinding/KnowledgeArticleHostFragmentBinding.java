/*
 * Gives typed access to the views of one fragment layout: callers get an instance from an inflate
 * overload or from bind, then reach views through the public final fields. The overloads without a
 * component fetch the default from DataBindingUtil and delegate to their component-taking
 * siblings, which pass this layout's resource to the library's inflateInternal or bind. A subclass
 * constructor supplies the eight views, and the fields never change afterwards.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.knowledge.R;

/**
 * Binding for the knowledge_article_host_fragment layout: app bar, collapsing toolbar, floating
 * button and its panel, fragment container, coordinator root, search panel and top navigation. It
 * has no bindable variables.
 */
public abstract class KnowledgeArticleHostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout knowledgeArticleAppBar;

  @NonNull
  public final CollapsingToolbarLayout knowledgeArticleCollapsingToolbarLayout;

  @NonNull
  public final SbisRoundButton knowledgeArticleFab;

  @NonNull
  public final SbisFloatingButtonPanel knowledgeArticleFloatingPanel;

  @NonNull
  public final FragmentContainerView knowledgeArticleFragmentContainer;

  @NonNull
  public final CoordinatorLayout knowledgeArticleHostRoot;

  @NonNull
  public final SearchInput knowledgeArticleSearchPanel;

  @NonNull
  public final SbisTopNavigationView knowledgeArticleToolbar;

  /**
   * Receives each view already located in the inflated tree and keeps it in its field;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public KnowledgeArticleHostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout knowledgeArticleAppBar, CollapsingToolbarLayout knowledgeArticleCollapsingToolbarLayout, SbisRoundButton knowledgeArticleFab, SbisFloatingButtonPanel knowledgeArticleFloatingPanel, FragmentContainerView knowledgeArticleFragmentContainer, CoordinatorLayout knowledgeArticleHostRoot, SearchInput knowledgeArticleSearchPanel, SbisTopNavigationView knowledgeArticleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleAppBar = knowledgeArticleAppBar;
    this.knowledgeArticleCollapsingToolbarLayout = knowledgeArticleCollapsingToolbarLayout;
    this.knowledgeArticleFab = knowledgeArticleFab;
    this.knowledgeArticleFloatingPanel = knowledgeArticleFloatingPanel;
    this.knowledgeArticleFragmentContainer = knowledgeArticleFragmentContainer;
    this.knowledgeArticleHostRoot = knowledgeArticleHostRoot;
    this.knowledgeArticleSearchPanel = knowledgeArticleSearchPanel;
    this.knowledgeArticleToolbar = knowledgeArticleToolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root (which may be
   * null) only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static KnowledgeArticleHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a component end in inflateInternal with this layout's resource
   * id, and the result is typed to this class.
   */
  @Deprecated
  @NonNull
  public static KnowledgeArticleHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeArticleHostFragmentBinding>inflateInternal(inflater, R.layout.knowledge_article_host_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static KnowledgeArticleHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeArticleHostFragmentBinding>inflateInternal(inflater, R.layout.knowledge_article_host_fragment, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view must be the root of this same layout,
   * since the layout id passed on is fixed.
   */
  public static KnowledgeArticleHostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleHostFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind returns a general binding, hence the cast to this type.
    return (KnowledgeArticleHostFragmentBinding)bind(component, view, R.layout.knowledge_article_host_fragment);
  }
}
