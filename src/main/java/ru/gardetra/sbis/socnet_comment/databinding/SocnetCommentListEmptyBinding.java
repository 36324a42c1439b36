/*
 * Holds the views and the single bindable EmptyListMessageVM for the empty comment-list
 * placeholder, plus factories that inflate or attach the socnet_comment_list_empty layout. The
 * root and the separator arrive through the constructor as final fields, while the message text
 * view is kept only in the concrete class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind for this layout
 * id.
 */
package ru.gardetra.sbis.socnet_comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.socnet_comment.R;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.EmptyListMessageVM;

public abstract class SocnetCommentListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout socnetCommentListEmptyRoot;

  @NonNull
  public final View socnetCommentSeparator;

  @Bindable
  protected EmptyListMessageVM mEmptyListMessageVM;

  /**
   * The separator is exposed as a plain View because only its visibility is changed.
   */
  public SocnetCommentListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout socnetCommentListEmptyRoot, View socnetCommentSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socnetCommentListEmptyRoot = socnetCommentListEmptyRoot;
    this.socnetCommentSeparator = socnetCommentSeparator;
  }

  /**
   * Implemented by the concrete class, which also marks the binding dirty so the message and
   * divider refresh on the next pass.
   */
  public abstract void setEmptyListMessageVM(@Nullable EmptyListMessageVM emptyListMessageVM);

  @Nullable
  public EmptyListMessageVM getEmptyListMessageVM() {
    return mEmptyListMessageVM;
  }

  @NonNull
  public static SocnetCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocnetCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocnetCommentListEmptyBinding>inflateInternal(inflater, R.layout.socnet_comment_list_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocnetCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocnetCommentListEmptyBinding>inflateInternal(inflater, R.layout.socnet_comment_list_empty, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component and the base
   * lookup by layout id.
   */
  public static SocnetCommentListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetCommentListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocnetCommentListEmptyBinding)bind(component, view, R.layout.socnet_comment_list_empty);
  }
}
