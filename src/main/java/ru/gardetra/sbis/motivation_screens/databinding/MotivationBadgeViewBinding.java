/*
 * Gives callers the badge layout's icon and counter views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.motivation_badge_view. The overloads without a component fill it with
 * DataBindingUtil.getDefaultComponent(). The actual instance is a MotivationBadgeViewBindingImpl,
 * which takes the icon from mapped index 0 and the counter from index 1, and uses the first
 * element of the root array as the root view.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binding of R.layout.motivation_badge_view, a merge layout of the badge icon and its counter; it declares no variables.
 */
public abstract class MotivationBadgeViewBinding extends ViewDataBinding {
  /**
   * Fresco image view, mapped at index 0.
   */
  @NonNull
  public final SimpleDraweeView motivationBadgeActualViewIcon;

  /**
   * Counter text, mapped at index 1; both fields are assigned once in the constructor and never
   * change afterwards.
   */
  @NonNull
  public final SbisTextView motivationBadgeActualViewCount;

  protected MotivationBadgeViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SimpleDraweeView motivationBadgeActualViewIcon,
      SbisTextView motivationBadgeActualViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationBadgeActualViewIcon = motivationBadgeActualViewIcon;
    this.motivationBadgeActualViewCount = motivationBadgeActualViewCount;
  }

  @NonNull
  public static MotivationBadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationBadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MotivationBadgeViewBinding>inflateInternal(inflater, R.layout.motivation_badge_view, root, attachToRoot, component);
  }

  @NonNull
  public static MotivationBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationBadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and a false attach flag, the caller gets views without a parent and adds
    // them itself.
    return ViewDataBinding.<MotivationBadgeViewBinding>inflateInternal(inflater, R.layout.motivation_badge_view, null, false, component);
  }

  public static MotivationBadgeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationBadgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type.
    return (MotivationBadgeViewBinding)bind(component, view, R.layout.motivation_badge_view);
  }
}
