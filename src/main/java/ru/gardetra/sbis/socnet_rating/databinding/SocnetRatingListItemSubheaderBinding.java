/*
 * Declares the typed binding for the subheader row layout, with a click handler and a subheader
 * view model as its bindable variables. The static inflate overloads without a component fill in
 * DataBindingUtil's default component and end in inflateInternal for
 * R.layout.socnet_rating_list_item_subheader. The bind overloads end in the three-argument bind
 * for the same layout and cast the result to this type. Setters are abstract, so a subclass
 * records the change and schedules a rebind, and getters only return the protected fields.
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
 * Typed holder for the subheader row of a group of one estimation in the rating details list.
 */
public abstract class SocnetRatingListItemSubheaderBinding extends ViewDataBinding {

  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mClickHandler;

  /**
   * May be null, as the setter's annotation allows.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsSubheaderVM mRatingDetailsSubheaderVM;


  /**
   * The local field count tells the base class how many observables a subclass listens to.
   */
  public SocnetRatingListItemSubheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler clickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setRatingDetailsSubheaderVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsSubheaderVM ratingDetailsSubheaderVM);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsSubheaderVM getRatingDetailsSubheaderVM() {
    return mRatingDetailsSubheaderVM;
  }

  @NonNull
  public static SocnetRatingListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocnetRatingListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetRatingListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root itself.
    return ViewDataBinding.<SocnetRatingListItemSubheaderBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_subheader, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocnetRatingListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingListItemSubheaderBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_subheader, root, attachToRoot, component);
  }

  public static SocnetRatingListItemSubheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetRatingListItemSubheaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the subheader layout, and casts the binding found for it to
    // this type.
    return (SocnetRatingListItemSubheaderBinding)bind(component, view, R.layout.socnet_rating_list_item_subheader);
  }
}
