/*
 * Declares the binding for a carousel section layout holding two SbisTextViews,
 * knowledgeArticleCarouselAll and knowledgeArticleCarouselTitle, and a Crud3ListView, exposed as
 * final fields set once in the constructor. It declares no bindable variables, so callers fill and
 * wire the views themselves through these fields. All static inflate and bind factories route to
 * ViewDataBinding with R.layout.knowledge_article_carousel_section_item. The overloads without a
 * component use DataBindingUtil's default component.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView;

public abstract class KnowledgeArticleCarouselSectionItemBinding extends ViewDataBinding {
  /**
   * Resolved by the concrete binding from the inflated layout and never reassigned, like the other
   * two view fields.
   */
  @NonNull
  public final SbisTextView knowledgeArticleCarouselAll;

  @NonNull
  public final SbisTextView knowledgeArticleCarouselTitle;

  @NonNull
  public final Crud3ListView knowledgeArticleCarouselView;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the three views arrive
   * already resolved.
   */
  public KnowledgeArticleCarouselSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView knowledgeArticleCarouselAll,
      SbisTextView knowledgeArticleCarouselTitle, Crud3ListView knowledgeArticleCarouselView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleCarouselAll = knowledgeArticleCarouselAll;
    this.knowledgeArticleCarouselTitle = knowledgeArticleCarouselTitle;
    this.knowledgeArticleCarouselView = knowledgeArticleCarouselView;
  }

  @NonNull
  public static KnowledgeArticleCarouselSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleCarouselSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the layout params; the view joins it only if attachToRoot is true.
    return ViewDataBinding.<KnowledgeArticleCarouselSectionItemBinding>inflateInternal(
        inflater, R.layout.knowledge_article_carousel_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeArticleCarouselSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleCarouselSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout params.
    return ViewDataBinding.<KnowledgeArticleCarouselSectionItemBinding>inflateInternal(
        inflater, R.layout.knowledge_article_carousel_section_item, null, false, component);
  }

  public static KnowledgeArticleCarouselSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleCarouselSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (KnowledgeArticleCarouselSectionItemBinding)bind(component, view, R.layout.knowledge_article_carousel_section_item);
  }
}
