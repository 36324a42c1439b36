/*
 * Binds the knowledge_article_snippet_search_item layout. It holds final references to the
 * layout's five views (base name, item container, snippet text, snippet title and tag list) and
 * two bindable variables, an ArticleSnippetSearchVM and a
 * KnowledgeBaseArticleSnippetActionHandler. Every inflate and bind factory passes
 * R.layout.knowledge_article_snippet_search_item to ViewDataBinding, and the shorter forms supply
 * the default binding component. Callers then hand the variables to the abstract setters, and a
 * concrete subclass turns those calls into view updates. The getters return whatever the protected
 * fields currently hold.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagListView;
import ru.gardetra.sbis.knowledge.articlelist.snippet.ui.view.ArticleSnippetTextView;
import ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseArticleSnippetActionHandler;
import ru.gardetra.sbis.knowledge.baselist.search.viewmodel.ArticleSnippetSearchVM;

public abstract class KnowledgeArticleSnippetSearchItemBinding extends ViewDataBinding {
  /**
   * Read when the bindings run rather than when it is set. It is protected so the subclass setter
   * can store it.
   */
  @Bindable
  protected ArticleSnippetSearchVM mArticleSnippetSearchVM;

  /**
   * Stored here and read only when the item is clicked, so replacing it needs no view update.
   */
  @Bindable
  protected KnowledgeBaseArticleSnippetActionHandler mKnowledgeBaseArticleSnippetActionHandler;

  @NonNull
  public final SbisTextView knowledgeArticleSnippetBaseName;

  @NonNull
  public final LinearLayout knowledgeArticleSnippetItemContainer;

  @NonNull
  public final ArticleSnippetTextView knowledgeArticleSnippetText;

  @NonNull
  public final ArticleSnippetTextView knowledgeArticleSnippetTitle;

  @NonNull
  public final TagListView knowledgeArticleTagList;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount is
   * passed on to ViewDataBinding as the number of observed fields.
   */
  public KnowledgeArticleSnippetSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView knowledgeArticleSnippetBaseName,
      LinearLayout knowledgeArticleSnippetItemContainer, ArticleSnippetTextView knowledgeArticleSnippetText,
      ArticleSnippetTextView knowledgeArticleSnippetTitle, TagListView knowledgeArticleTagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleSnippetBaseName = knowledgeArticleSnippetBaseName;
    this.knowledgeArticleSnippetItemContainer = knowledgeArticleSnippetItemContainer;
    this.knowledgeArticleSnippetText = knowledgeArticleSnippetText;
    this.knowledgeArticleSnippetTitle = knowledgeArticleSnippetTitle;
    this.knowledgeArticleTagList = knowledgeArticleTagList;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setArticleSnippetSearchVM(@Nullable ArticleSnippetSearchVM articleSnippetSearchVM);

  @Nullable
  public ArticleSnippetSearchVM getArticleSnippetSearchVM() {
    return mArticleSnippetSearchVM;
  }

  public abstract void setKnowledgeBaseArticleSnippetActionHandler(@Nullable KnowledgeBaseArticleSnippetActionHandler knowledgeBaseArticleSnippetActionHandler);

  @Nullable
  public KnowledgeBaseArticleSnippetActionHandler getKnowledgeBaseArticleSnippetActionHandler() {
    return mKnowledgeBaseArticleSnippetActionHandler;
  }

  @NonNull
  public static KnowledgeArticleSnippetSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeArticleSnippetSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleSnippetSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here. inflateInternal inflates the layout by its id and returns
    // the binding attached to the new root.
    return ViewDataBinding.<KnowledgeArticleSnippetSearchItemBinding>inflateInternal(inflater, R.layout.knowledge_article_snippet_search_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleSnippetSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<KnowledgeArticleSnippetSearchItemBinding>inflateInternal(inflater, R.layout.knowledge_article_snippet_search_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating a new one.
   */
  public static KnowledgeArticleSnippetSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleSnippetSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the binding is resolved by the layout id; the
    // cast depends on that match.
    return (KnowledgeArticleSnippetSearchItemBinding)bind(component, view, R.layout.knowledge_article_snippet_search_item);
  }
}
