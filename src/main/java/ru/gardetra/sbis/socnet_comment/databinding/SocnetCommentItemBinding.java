/*
 * Abstract binding for R.layout.socnet_comment_item, with static helpers to inflate that layout or
 * bind an existing view. The short inflate overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take a component, which end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads go through
 * ViewDataBinding.bind for the same id and cast the result.
 */
package ru.gardetra.sbis.socnet_comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.socnet_comment.R;

/**
 * Binding of {@code socnet_comment_item}: the layout has no variables, its holder finds the views itself.
 */
public abstract class SocnetCommentItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl passes 0.
   */
  protected SocnetCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SocnetCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocnetCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<SocnetCommentItemBinding>inflateInternal(inflater, R.layout.socnet_comment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocnetCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is inflated without any parent or parent
    // layout params.
    return ViewDataBinding.<SocnetCommentItemBinding>inflateInternal(inflater, R.layout.socnet_comment_item, null, false, component);
  }

  public static SocnetCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup for this layout id to produce a SocnetCommentItemBinding.
    return (SocnetCommentItemBinding)bind(component, view, R.layout.socnet_comment_item);
  }
}
