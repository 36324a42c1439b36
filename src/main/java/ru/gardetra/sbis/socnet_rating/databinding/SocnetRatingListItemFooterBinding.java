/*
 * Declares the typed binding for the footer row layout. It holds two bindable variables, a click
 * handler and a footer view model, and static entry points that inflate the layout or attach to a
 * view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil's default component. Each one ends in inflateInternal or the three-argument
 * bind, both keyed by R.layout.socnet_rating_list_item_footer. Setters are abstract so the
 * subclass can record what changed and schedule a rebind, while getters only read the protected
 * fields.
 */
package ru.gardetra.sbis.socnet_rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.socnet_rating.R;

/**
 * Typed holder for the footer row of a group of one estimation: how many authors are not listed.
 */
public abstract class SocnetRatingListItemFooterBinding extends ViewDataBinding {

  /**
   * The subclass callback reads this field when a click happens, so replacing it takes effect on
   * the next click without any rebind.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mClickHandler;

  /**
   * May be null; the subclass then passes null text to the view instead of failing.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM mRatingFooterVM;


  /**
   * The local field count is the number of observables the binding listens to, and the footer
   * subclass passes 0.
   */
  public SocnetRatingListItemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler clickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setRatingFooterVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM ratingFooterVM);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM getRatingFooterVM() {
    return mRatingFooterVM;
  }

  @NonNull
  public static SocnetRatingListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocnetRatingListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetRatingListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // group itself.
    return ViewDataBinding.<SocnetRatingListItemFooterBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocnetRatingListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingListItemFooterBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_footer, root, attachToRoot, component);
  }

  public static SocnetRatingListItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetRatingListItemFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocnetRatingListItemFooterBinding)bind(component, view, R.layout.socnet_rating_list_item_footer);
  }
}
