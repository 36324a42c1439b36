/*
 * Exposes the views of the motivation news list item layout as final fields and declares two
 * bindable variables, an item action handler and a list view model, whose setters a subclass must
 * implement. Each static inflate and bind entry point funnels into the overloads that take an
 * explicit component, which inflate or bind R.layout.news_motivation_list_item through
 * ViewDataBinding and return the concrete binding. Callers inflate or bind first and then set the
 * variables. The getters return whatever was last set, which may be null.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler;
import ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBriefLayout;
import ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer;
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM;
import ru.gardetra.sbis.news.view.NewsReactionLayout;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class NewsMotivationListItemBinding extends ViewDataBinding {
  @NonNull
  public final NewsListAuthorContainer newsAuthorContainer;

  @NonNull
  public final RelativeLayout newsContentContainer;

  @NonNull
  public final FrameLayout newsPersonCollageContainer;

  @NonNull
  public final RelativeLayout newsPersonContainer;

  @NonNull
  public final NewsReactionLayout newsReactionLayout;

  @NonNull
  public final NewsBriefLayout newsTextWidgetContainer;

  @NonNull
  public final SwipeableLayout swipeableLayout;

  /**
   * Only the subclass setter writes this, and that setter must also flag the binding dirty;
   * assigning the protected field directly would not request a rebind.
   */
  @Bindable
  protected ItemActionHandler mItemActionHandler;

  @Bindable
  protected MotivationListVM mMotivationListVM;

  /**
   * Only stores views that were already located in the inflated hierarchy, so each argument has to
   * be of the view type declared for its field.
   */
  public NewsMotivationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListAuthorContainer newsAuthorContainer, RelativeLayout newsContentContainer,
      FrameLayout newsPersonCollageContainer, RelativeLayout newsPersonContainer,
      NewsReactionLayout newsReactionLayout, NewsBriefLayout newsTextWidgetContainer,
      SwipeableLayout swipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsAuthorContainer = newsAuthorContainer;
    this.newsContentContainer = newsContentContainer;
    this.newsPersonCollageContainer = newsPersonCollageContainer;
    this.newsPersonContainer = newsPersonContainer;
    this.newsReactionLayout = newsReactionLayout;
    this.newsTextWidgetContainer = newsTextWidgetContainer;
    this.swipeableLayout = swipeableLayout;
  }

  @Nullable
  public ItemActionHandler getItemActionHandler() {
    return mItemActionHandler;
  }

  public abstract void setItemActionHandler(@Nullable ItemActionHandler itemActionHandler);

  @Nullable
  public MotivationListVM getMotivationListVM() {
    return mMotivationListVM;
  }

  public abstract void setMotivationListVM(@Nullable MotivationListVM motivationListVM);

  @NonNull
  public static NewsMotivationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. root supplies layout params and, when
    // attachToRoot is true, also the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsMotivationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view has no container layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsMotivationListItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsMotivationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and the binding in one step and returns the concrete
    // binding for this layout id, typed here as the base class.
    return ViewDataBinding.<NewsMotivationListItemBinding>inflateInternal(inflater, R.layout.news_motivation_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsMotivationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no parent and attachToRoot set to false.
    return ViewDataBinding.<NewsMotivationListItemBinding>inflateInternal(inflater, R.layout.news_motivation_list_item, null, false, component);
  }

  @Deprecated
  public static NewsMotivationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding for the layout id, and the result is narrowed to this type by
    // the cast.
    return (NewsMotivationListItemBinding)bind(component, view, R.layout.news_motivation_list_item);
  }
}
