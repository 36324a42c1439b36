/*
 * Declares the typed binding for one estimation line of the action block. Four bindable fields
 * hold a checked-change listener, an estimation click listener, the block's ActionBlockVM and the
 * line's EstimationVM. Their setters are left to a subclass that marks dirty bits and requests a
 * rebind. Static inflate and bind methods all resolve to the same line layout resource.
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
 * Typed holder for one estimation line of the action block.
 */
public abstract class SocnetRatingActionBlockRatingLineLayoutBinding extends ViewDataBinding {

  /**
   * Handed to the rating toggle, so toggle changes reach the caller.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.view.RatingView.OnCheckedChangeListener mListener;

  /**
   * Read when a click happens rather than at bind time, so a replacement takes effect on the next
   * click.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.OnEstimationClickListener mEstimationClickListener;

  /**
   * Its checked value is compared with this line's estimation to decide whether this line's toggle
   * is on.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM mRatingVM;

  /**
   * Supplies this line's estimation and background tint; without it the line has no tint value and
   * clicks do nothing.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.ui.actionblock.model.EstimationVM mEstimationVM;


  public SocnetRatingActionBlockRatingLineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable ru.gardetra.sbis.socnet_rating.view.RatingView.OnCheckedChangeListener listener);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.view.RatingView.OnCheckedChangeListener getListener() {
    return mListener;
  }

  public abstract void setEstimationClickListener(@Nullable ru.gardetra.sbis.socnet_rating.OnEstimationClickListener estimationClickListener);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.OnEstimationClickListener getEstimationClickListener() {
    return mEstimationClickListener;
  }

  public abstract void setRatingVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM ratingVM);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM getRatingVM() {
    return mRatingVM;
  }

  public abstract void setEstimationVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.model.EstimationVM estimationVM);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.model.EstimationVM getEstimationVM() {
    return mEstimationVM;
  }

  /**
   * Uses the default binding component; with attachToRoot true the line is added to root
   * immediately.
   */
  @NonNull
  public static SocnetRatingActionBlockRatingLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocnetRatingActionBlockRatingLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetRatingActionBlockRatingLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingActionBlockRatingLineLayoutBinding>inflateInternal(inflater, R.layout.socnet_rating_action_block_rating_line_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocnetRatingActionBlockRatingLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingActionBlockRatingLineLayoutBinding>inflateInternal(inflater, R.layout.socnet_rating_action_block_rating_line_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a line layout; the result is cast to this type.
   */
  public static SocnetRatingActionBlockRatingLineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetRatingActionBlockRatingLineLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocnetRatingActionBlockRatingLineLayoutBinding)bind(component, view, R.layout.socnet_rating_action_block_rating_line_layout);
  }
}
