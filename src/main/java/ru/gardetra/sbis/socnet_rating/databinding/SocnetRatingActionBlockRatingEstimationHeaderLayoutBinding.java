/*
 * Declares the typed binding for the estimation header layout. It keeps the bound ActionBlockVM in
 * a bindable field and leaves the setter to a subclass that marks the view dirty. It also offers
 * static inflate and bind entry points. Each entry point ends in inflateInternal or bind with the
 * same layout resource, so the returned object is always tied to the header layout.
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
 * Typed holder for the estimation header of the action block.
 */
public abstract class SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding extends ViewDataBinding {

  /**
   * Read by the subclass during binding and written by its setter, which also requests the rebind.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM mViewModel;


  public SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and leads to null title
   * text.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM viewModel);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers need no component of their own; attachToRoot
   * decides whether root receives the view right away.
   */
  @NonNull
  public static SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the view is not
   * attached.
   */
  @NonNull
  public static SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding>inflateInternal(inflater, R.layout.socnet_rating_action_block_rating_estimation_header_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding>inflateInternal(inflater, R.layout.socnet_rating_action_block_rating_estimation_header_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root inflated from the header layout; the result is cast to this type.
   */
  public static SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding)bind(component, view, R.layout.socnet_rating_action_block_rating_estimation_header_layout);
  }
}
