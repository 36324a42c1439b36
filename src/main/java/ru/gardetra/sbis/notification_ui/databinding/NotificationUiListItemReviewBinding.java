/*
 * Declares the binding for the review notification list item. It exposes the header, the content
 * layout and the comment text as final fields and holds the bindable review view model. Its static
 * inflate and bind methods all resolve to the review layout resource and return the binding
 * created for it. The concrete subclass supplies the setter and the code that copies model values
 * into the views.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.review.ReviewNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

public abstract class NotificationUiListItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final NotificationContentLayout notificationContent;

  @NonNull
  public final NotificationHeaderView notificationHeader;

  @NonNull
  public final SbisTextView notificationUiComment;

  /**
   * Protected so the subclass setter can assign it. It stays null until a model is set, and the
   * getter returns it as is.
   */
  @Bindable
  protected ReviewNotificationVM mReviewNotificationVM;

  /**
   * The view arguments come from the subclass, which casts them from its bindings array.
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  public NotificationUiListItemReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationContentLayout notificationContent,
      NotificationHeaderView notificationHeader, SbisTextView notificationUiComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContent = notificationContent;
    this.notificationHeader = notificationHeader;
    this.notificationUiComment = notificationUiComment;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so the views pick it
   * up.
   */
  public abstract void setReviewNotificationVM(@Nullable ReviewNotificationVM reviewNotificationVM);

  @Nullable
  public ReviewNotificationVM getReviewNotificationVM() {
    return mReviewNotificationVM;
  }

  @NonNull
  public static NotificationUiListItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads add the default binding component and delegate to the
    // deprecated overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiListItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUiListItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the data binding library choose the concrete binding class for
    // the inflated view.
    return ViewDataBinding.<NotificationUiListItemReviewBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationUiListItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, so no parent layout params
    // are applied.
    return ViewDataBinding.<NotificationUiListItemReviewBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_review, null, false, component);
  }

  public static NotificationUiListItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by the review layout id. The cast assumes the view was
    // inflated from that layout.
    return (NotificationUiListItemReviewBinding)bind(component, view, R.layout.notification_ui_list_item_review);
  }
}
