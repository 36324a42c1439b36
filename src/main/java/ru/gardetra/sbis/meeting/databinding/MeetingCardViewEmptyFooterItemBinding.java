/*
 * Base binding for an empty footer layout that exposes no views and no view model, only ways to
 * inflate the layout or bind an existing view. Each entry point without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which names the layout resource.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;

/**
 * Abstract binding for the meeting_card_view_empty_footer_item layout.
 */
public abstract class MeetingCardViewEmptyFooterItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the concrete binding tracks, passed on
   * unchanged.
   */
  protected MeetingCardViewEmptyFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MeetingCardViewEmptyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewEmptyFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingCardViewEmptyFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewEmptyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates meeting_card_view_empty_footer_item and returns its binding typed
    // as this class.
    return ViewDataBinding.<MeetingCardViewEmptyFooterItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_empty_footer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewEmptyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root layout params are not resolved against a
    // container.
    return ViewDataBinding.<MeetingCardViewEmptyFooterItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_empty_footer_item, null, false, component);
  }

  @Deprecated
  public static MeetingCardViewEmptyFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, identified by its resource id.
    return (MeetingCardViewEmptyFooterItemBinding)bind(component, view, R.layout.meeting_card_view_empty_footer_item);
  }
}
