/*
 * Declares the typed handle for the spoiler row: one title view and a nullable
 * DocTimelineSpoilerItemModel that a concrete subclass stores and binds. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with edotimeline_spoiler_item. bind wraps a view
 * already inflated from that layout. DataBindingUtil's default component is used whenever the
 * caller gives none.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.timeline.R;

/**
 * Binding of edotimeline_spoiler_item: the "show all" row of a collapsed timeline.
 */
public abstract class EdotimelineSpoilerItemBinding extends ViewDataBinding {

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edotimelineSpoilerTitle;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.v2.component.list.items.spoiler.DocTimelineSpoilerItemModel mViewModel;

  /**
   * Keeps the single title view located by the subclass. _localFieldCount is passed on for the
   * base class's observable field tracking.
   */
  public EdotimelineSpoilerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView edotimelineSpoilerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edotimelineSpoilerTitle = edotimelineSpoilerTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.v2.component.list.items.spoiler.DocTimelineSpoilerItemModel viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.v2.component.list.items.spoiler.DocTimelineSpoilerItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineSpoilerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root only supplies layout parameters or also receives the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelineSpoilerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineSpoilerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineSpoilerItemBinding>inflateInternal(inflater, R.layout.edotimeline_spoiler_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelineSpoilerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false creates a detached row that the caller must add to a parent.
    return ViewDataBinding.<EdotimelineSpoilerItemBinding>inflateInternal(inflater, R.layout.edotimeline_spoiler_item, null, false, component);
  }

  public static EdotimelineSpoilerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineSpoilerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from edotimeline_spoiler_item.
    return (EdotimelineSpoilerItemBinding)bind(component, view, R.layout.edotimeline_spoiler_item);
  }
}
