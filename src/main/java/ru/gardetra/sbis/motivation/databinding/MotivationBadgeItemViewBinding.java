/*
 * Declares the typed holder for the motivation_badge_item_view layout: a count TextView and a
 * SimpleDraweeView icon, which the concrete subclass supplies through the constructor. The static
 * inflate and bind overloads are the entry points for callers. The forms that take no component
 * fall back to DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.motivation.R;

public abstract class MotivationBadgeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView motivationBadgeCount;

  @NonNull
  public final SimpleDraweeView motivationBadgeIcon;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; it is handed
   * unchanged to ViewDataBinding.
   */
  public MotivationBadgeItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView motivationBadgeCount, SimpleDraweeView motivationBadgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationBadgeCount = motivationBadgeCount;
    this.motivationBadgeIcon = motivationBadgeIcon;
  }

  @NonNull
  public static MotivationBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MotivationBadgeItemViewBinding>inflateInternal(inflater, R.layout.motivation_badge_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MotivationBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container until the caller adds it somewhere.
    return ViewDataBinding.<MotivationBadgeItemViewBinding>inflateInternal(inflater, R.layout.motivation_badge_item_view, null, false, component);
  }

  public static MotivationBadgeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationBadgeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the ViewDataBinding lookup returns for this layout id to this binding type.
    return (MotivationBadgeItemViewBinding)bind(component, view, R.layout.motivation_badge_item_view);
  }
}
