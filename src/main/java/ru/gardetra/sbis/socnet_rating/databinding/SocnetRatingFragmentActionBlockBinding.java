/*
 * Declares the typed binding for the root layout of the action block. It keeps four bindable
 * inputs: a checked-change listener, an estimation click listener, ActionBlockSettings and the
 * ActionBlockVM. A subclass supplies the setters, which mark dirty bits and request a rebind.
 * Static inflate and bind methods all resolve to the same fragment layout resource.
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
 * Typed holder for the root of the action block: settings, listeners and the rating panel model.
 */
public abstract class SocnetRatingFragmentActionBlockBinding extends ViewDataBinding {

  @Bindable
  protected ru.gardetra.sbis.socnet_rating.view.RatingView.OnCheckedChangeListener mListener;

  /**
   * Receives onWatchedClick when the viewers title is clicked; it is read when the click happens.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.OnEstimationClickListener mEstimationClickListener;

  /**
   * Its withViewers flag decides whether the viewers title is shown; null hides it.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings mActionBlockSettings;

  /**
   * Supplies the viewers title text; null leaves that text null.
   */
  @Bindable
  protected ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM mViewModel;


  public SocnetRatingFragmentActionBlockBinding(Object _bindingComponent, View _root,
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

  /**
   * Implementations store the settings and request a rebind that recomputes the viewers title
   * visibility.
   */
  public abstract void setActionBlockSettings(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings actionBlockSettings);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings getActionBlockSettings() {
    return mActionBlockSettings;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM viewModel);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether root receives the view
   * immediately.
   */
  @NonNull
  public static SocnetRatingFragmentActionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocnetRatingFragmentActionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetRatingFragmentActionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingFragmentActionBlockBinding>inflateInternal(inflater, R.layout.socnet_rating_fragment_action_block, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocnetRatingFragmentActionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingFragmentActionBlockBinding>inflateInternal(inflater, R.layout.socnet_rating_fragment_action_block, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the action block layout; the result is cast to this type.
   */
  public static SocnetRatingFragmentActionBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetRatingFragmentActionBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocnetRatingFragmentActionBlockBinding)bind(component, view, R.layout.socnet_rating_fragment_action_block);
  }
}
