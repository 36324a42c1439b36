/*
 * Typed handle to the complain_header layout: a root LinearLayout holding a title container and
 * three SbisTextView fields for the title, subtitle and comment. The inflate overloads route
 * through inflateInternal with complain_header and use the default component when none is given.
 * bind wraps a view that is already inflated. The constructor takes the views in alphabetical
 * order of field name, so the implementation must pass them in that order.
 */
package ru.gardetra.sbis.complain_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

import ru.gardetra.sbis.complain_service.R;

/**
 * Exposes the views of complain_header: its title, subtitle and comment.
 */
public abstract class ComplainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView complainHeaderComment;

  @NonNull
  public final LinearLayout complainHeaderRoot;

  @NonNull
  public final SbisTextView complainHeaderSubtitle;

  @NonNull
  public final SbisTextView complainHeaderTitle;

  @NonNull
  public final LinearLayout complainHeaderTitleContainer;

  /**
   * The parameter order is comment, root, subtitle, title, title container. Three parameters share
   * the SbisTextView type and two share LinearLayout, so a swapped argument still compiles but
   * wires the wrong view.
   */
  protected ComplainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView complainHeaderComment, LinearLayout complainHeaderRoot, SbisTextView complainHeaderSubtitle, SbisTextView complainHeaderTitle, LinearLayout complainHeaderTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainHeaderComment = complainHeaderComment;
    this.complainHeaderRoot = complainHeaderRoot;
    this.complainHeaderSubtitle = complainHeaderSubtitle;
    this.complainHeaderTitle = complainHeaderTitle;
    this.complainHeaderTitleContainer = complainHeaderTitleContainer;
  }

  @NonNull
  public static ComplainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller has to add the
    // header to a parent.
    return ViewDataBinding.<ComplainHeaderBinding>inflateInternal(inflater, R.layout.complain_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplainHeaderBinding>inflateInternal(inflater, R.layout.complain_header, null, false, component);
  }

  public static ComplainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplainHeaderBinding)bind(component, view, R.layout.complain_header);
  }
}
