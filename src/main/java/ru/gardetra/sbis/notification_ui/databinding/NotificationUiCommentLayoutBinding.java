/*
 * Abstract data-binding base for the comment layout, exposing the single SbisTextView of the
 * layout and one bindable variable, the comment view model. The text view is handed in through the
 * constructor, while setCommentVM is abstract and left to a concrete subclass. The shorthand
 * inflate and bind overloads add DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated ones, which work from this layout's id.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment;

/**
 * Обработчик привязки данных (binding) для layout notification_ui_comment_layout.
 */
public abstract class NotificationUiCommentLayoutBinding extends ViewDataBinding {
  /**
   * Returns null until setCommentVM has been called or after it was given null.
   */
  public @Nullable NotificationComment getCommentVM() {
    return mCommentVM;
  }

  /**
   * Final and public, so callers can reach the comment view directly; it is set once in the
   * constructor from the mapped views.
   */
  @NonNull
  public final SbisTextView notificationUiComment;

  @Bindable protected NotificationComment mCommentVM;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public NotificationUiCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView notificationUiComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationUiComment = notificationUiComment;
  }

  /**
   * A subclass stores the value and requests a rebind, which applies the comment's text and color
   * and shows or hides the view.
   */
  public abstract void setCommentVM(@Nullable NotificationComment commentVM);

  @NonNull
  public static NotificationUiCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationUiCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Раздуть новый экземпляр макета, с разметкой по вложенности.
   */
  @Deprecated
  @NonNull
  public static NotificationUiCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal gives the result type without a cast, unlike
    // the bind overload below.
    return ViewDataBinding.<NotificationUiCommentLayoutBinding>inflateInternal(inflater, R.layout.notification_ui_comment_layout, root, attachToRoot, component);
  }

  /**
   * Раздуть новый экземпляр макета, с разметкой по вложенности.
   */
  @Deprecated
  @NonNull
  public static NotificationUiCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationUiCommentLayoutBinding>inflateInternal(inflater, R.layout.notification_ui_comment_layout, null, false, component);
  }

  /**
   * Связать с переданным view.
   */
  @Deprecated
  public static NotificationUiCommentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Needs a cast because this bind returns the general ViewDataBinding type.
    return (NotificationUiCommentLayoutBinding)bind(component, view, R.layout.notification_ui_comment_layout);
  }
}
