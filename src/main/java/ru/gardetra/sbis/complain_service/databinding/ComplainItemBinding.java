/*
 * Typed handle to the complain_item row layout: a root LinearLayout with title and comment text
 * views, plus a bindable viewModel of type ComplaintItem. ComplainAdapter inflates one of these
 * per row, assigns the row's ComplaintItem through setViewModel and then forces the bindings to
 * run. The inflate overloads go through inflateInternal with complain_item, and bind wraps an
 * existing view.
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

import androidx.databinding.Bindable;

import ru.gardetra.sbis.complain_service.R;
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem;

/**
 * Exposes the views of complain_item and its viewModel variable, a ComplaintItem.
 */
public abstract class ComplainItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView complainItemComment;

  @NonNull
  public final LinearLayout complainItemRoot;

  @NonNull
  public final SbisTextView complainItemTitle;

  /**
   * Holds the current row item; getViewModel returns it, and it stays null until a value is
   * assigned.
   */
  @Bindable
  protected ComplaintItem mViewModel;

  /**
   * Implemented by the concrete binding. ComplainAdapter calls it in onBindViewHolder with
   * items[position] for each bound row, then calls executePendingBindings.
   */
  public abstract void setViewModel(@Nullable ComplaintItem viewModel);

  @Nullable
  public ComplaintItem getViewModel() {
    return mViewModel;
  }

  protected ComplainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView complainItemComment, LinearLayout complainItemRoot, SbisTextView complainItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainItemComment = complainItemComment;
    this.complainItemRoot = complainItemRoot;
    this.complainItemTitle = complainItemTitle;
  }

  @NonNull
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ComplainAdapter passes the RecyclerView as root with attachToRoot false, because the
    // RecyclerView attaches the row view itself.
    return ViewDataBinding.<ComplainItemBinding>inflateInternal(inflater, R.layout.complain_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplainItemBinding>inflateInternal(inflater, R.layout.complain_item, null, false, component);
  }

  public static ComplainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplainItemBinding)bind(component, view, R.layout.complain_item);
  }
}
