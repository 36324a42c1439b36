/*
 * Base binding of news_comment_header_item, with one variable, the NewsCommentHeaderVM, and a set
 * of static factories. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call inflateInternal
 * with the layout id. bind follows the same route through its component form and casts the result
 * to this type.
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
 * Base type for the header above the comments of the news card: one text view showing the header text.
 */
public abstract class NewsCommentHeaderItemBinding extends ViewDataBinding {

  /**
   * The subclass setter writes this field; the getter and the binding pass in
   * NewsCommentHeaderItemBindingImpl read it.
   */
  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentHeaderVM mNewsCommentHeaderVM;

  /**
   * No view fields are kept; the header text view is reached only inside the subclass.
   */
  protected NewsCommentHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * NewsCommentHeaderItemBindingImpl stores the model, sets bit 0x1 and requests a rebind. A null
   * model hides the header on the next pass.
   */
  public abstract void setNewsCommentHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentHeaderVM newsBaseTextVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentHeaderVM getNewsCommentHeaderVM() {
    return mNewsCommentHeaderVM;
  }

  @NonNull
  public static NewsCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_comment_header_item, and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<NewsCommentHeaderItemBinding>inflateInternal(inflater, R.layout.news_comment_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return the view unattached.
    return ViewDataBinding.<NewsCommentHeaderItemBinding>inflateInternal(inflater, R.layout.news_comment_header_item, null, false, component);
  }

  public static NewsCommentHeaderItemBinding bind(@NonNull View view) {
    // Supplies the default component, just as the short inflate forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCommentHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must have been inflated from news_comment_header_item.
    return (NewsCommentHeaderItemBinding)bind(component, view, R.layout.news_comment_header_item);
  }
}
