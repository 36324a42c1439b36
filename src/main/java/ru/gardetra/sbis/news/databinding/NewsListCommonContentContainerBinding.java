/*
 * Gives typed access to the views of the common news list content container: the header, body,
 * interview and invitation containers, the collage, the rich text, the brief text widget, the
 * reaction layout and the included invitation actions binding. It also declares two bindable
 * variables, the list view model and an item action handler, whose setters are abstract. The
 * static factories inflate the news_list_common_content_container layout, with or without a
 * parent, or bind a view that already exists. Overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads, which do the work.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * Base type of the news_list_common_content_container layout binding: its views and bindable variables.
 */
public abstract class NewsListCommonContentContainerBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.news.view.NewsCollageView newsCollageView;

  @NonNull
  public final android.widget.RelativeLayout newsContentBodyContainer;

  @NonNull
  public final android.widget.RelativeLayout newsContentContainer;

  @NonNull
  public final android.widget.RelativeLayout newsHeaderContainer;

  @NonNull
  public final android.widget.RelativeLayout newsInterviewContainer;

  /**
   * The included actions container comes as its own binding, so its buttons and text are reached
   * through this field.
   */
  @NonNull
  public final ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding newsInvitationActionsContainer;

  @NonNull
  public final android.widget.RelativeLayout newsInvitationContainer;

  @NonNull
  public final ru.gardetra.sbis.news.view.NewsReactionLayout newsReactionLayout;

  @NonNull
  public final ru.gardetra.sbis.richtext.view.RichViewLayout newsText;

  @NonNull
  public final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBriefLayout newsTextWidgetContainer;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM mListVM;

  /**
   * Null until set. Getting it back reads the stored field and nothing else.
   */
  @Bindable
  protected ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler mItemActionHandler;

  /**
   * Takes the ten views in this fixed order. A subclass must pass them in the same order, or a
   * reference of matching type can end up in the wrong field.
   */
  protected NewsListCommonContentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.news.view.NewsCollageView newsCollageView, android.widget.RelativeLayout newsContentBodyContainer, android.widget.RelativeLayout newsContentContainer, android.widget.RelativeLayout newsHeaderContainer, android.widget.RelativeLayout newsInterviewContainer, ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding newsInvitationActionsContainer, android.widget.RelativeLayout newsInvitationContainer, ru.gardetra.sbis.news.view.NewsReactionLayout newsReactionLayout, ru.gardetra.sbis.richtext.view.RichViewLayout newsText, ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBriefLayout newsTextWidgetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsCollageView = newsCollageView;
    this.newsContentBodyContainer = newsContentBodyContainer;
    this.newsContentContainer = newsContentContainer;
    this.newsHeaderContainer = newsHeaderContainer;
    this.newsInterviewContainer = newsInterviewContainer;
    this.newsInvitationActionsContainer = newsInvitationActionsContainer;
    this.newsInvitationContainer = newsInvitationContainer;
    this.newsReactionLayout = newsReactionLayout;
    this.newsText = newsText;
    this.newsTextWidgetContainer = newsTextWidgetContainer;
  }

  /**
   * Abstract; the concrete subclass decides what a new list model marks for rebinding.
   */
  public abstract void setListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM listVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM getListVM() {
    return mListVM;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler);

  @Nullable
  public ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler getItemActionHandler() {
    return mItemActionHandler;
  }

  @NonNull
  public static NewsListCommonContentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListCommonContentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument replaces an explicit cast. The caller still gets a binding of this class
    // for the layout id.
    return ViewDataBinding.<NewsListCommonContentContainerBinding>inflateInternal(inflater, R.layout.news_list_common_content_container, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListCommonContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListCommonContentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent with attachToRoot false means the root's layout params from the
    // XML are not applied against a parent.
    return ViewDataBinding.<NewsListCommonContentContainerBinding>inflateInternal(inflater, R.layout.news_list_common_content_container, null, false, component);
  }

  public static NewsListCommonContentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListCommonContentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated. It is not a fresh inflation.
    return (NewsListCommonContentContainerBinding)bind(component, view, R.layout.news_list_common_content_container);
  }
}
