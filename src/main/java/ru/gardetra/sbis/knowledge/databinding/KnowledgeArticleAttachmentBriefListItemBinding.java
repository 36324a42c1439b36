/*
 * Declares the binding contract for the attachment-brief article list item layout. It exposes the
 * AttachmentBriefView as a final field and keeps the two bindable variables, the action handler
 * and the view model, in protected fields. The setters are abstract so the concrete class can mark
 * its own dirty flags and request a rebind, while the getters here only read the fields. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.knowledge_article_attachment_brief_list_item.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.AttachmentBriefView;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM;

public abstract class KnowledgeArticleAttachmentBriefListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolves in the inflated layout,
   * and never reassigned.
   */
  @NonNull
  public final AttachmentBriefView knowledgeArticleAttachmentBrief;

  /**
   * The concrete class reads this at click time, so replacing it takes effect without redrawing
   * any view; while it is null, clicks are dropped.
   */
  @Bindable
  protected ArticleItemActionHandler mArticleItemActionHandler;

  /**
   * Feeds the icon, name and menu tag of the attachment view and is handed whole to the root
   * layout.
   */
  @Bindable
  protected AttachmentBriefArticleListVM mAttachmentBriefArticleListVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view argument
   * must already be resolved from the inflated root.
   */
  public KnowledgeArticleAttachmentBriefListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentBriefView knowledgeArticleAttachmentBrief) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeArticleAttachmentBrief = knowledgeArticleAttachmentBrief;
  }

  public abstract void setArticleItemActionHandler(@Nullable ArticleItemActionHandler articleItemActionHandler);

  @Nullable
  public ArticleItemActionHandler getArticleItemActionHandler() {
    return mArticleItemActionHandler;
  }

  public abstract void setAttachmentBriefArticleListVM(
      @Nullable AttachmentBriefArticleListVM attachmentBriefArticleListVM);

  @Nullable
  public AttachmentBriefArticleListVM getAttachmentBriefArticleListVM() {
    return mAttachmentBriefArticleListVM;
  }

  @NonNull
  public static KnowledgeArticleAttachmentBriefListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleAttachmentBriefListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the layout params; the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<KnowledgeArticleAttachmentBriefListItemBinding>inflateInternal(
        inflater, R.layout.knowledge_article_attachment_brief_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeArticleAttachmentBriefListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeArticleAttachmentBriefListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<KnowledgeArticleAttachmentBriefListItemBinding>inflateInternal(
        inflater, R.layout.knowledge_article_attachment_brief_list_item, null, false, component);
  }

  public static KnowledgeArticleAttachmentBriefListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeArticleAttachmentBriefListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (KnowledgeArticleAttachmentBriefListItemBinding)bind(component, view, R.layout.knowledge_article_attachment_brief_list_item);
  }
}
