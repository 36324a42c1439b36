/*
 * Declares the typed binding for the person row layout. It exposes the avatar view, the name text
 * and the position text as final public fields, next to two bindable variables: a click handler
 * and an item view model. The subclass constructor passes in the three views once the layout is
 * mapped, so callers reach them directly without lookups. Static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and end in inflateInternal or
 * the three-argument bind for R.layout.socnet_rating_list_item_person. Setters are abstract, and
 * getters return the protected fields.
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
 * Typed holder for the person row of the rating details list: avatar, name and position line.
 */
public abstract class SocnetRatingListItemPersonBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so a reference kept by a caller stays
   * valid for the life of this binding.
   */
  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView personAvatar;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView personName;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView personPosition;


  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mClickHandler;

  @Bindable
  protected ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM mRatingDetailsVM;


  /**
   * The subclass supplies the three views already mapped from the root; this constructor only
   * stores them and does not check them.
   */
  public SocnetRatingListItemPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ru.gardetra.sbis.design.profile.person.PersonView personAvatar, ru.gardetra.sbis.design.sbis_text_view.SbisTextView personName, ru.gardetra.sbis.design.sbis_text_view.SbisTextView personPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.personPosition = personPosition;
  }

  public abstract void setClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler clickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setRatingDetailsVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM ratingDetailsVM);

  @Nullable
  public ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM getRatingDetailsVM() {
    return mRatingDetailsVM;
  }

  @NonNull
  public static SocnetRatingListItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocnetRatingListItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetRatingListItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and must be added to a view group by the
    // caller.
    return ViewDataBinding.<SocnetRatingListItemPersonBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_person, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocnetRatingListItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocnetRatingListItemPersonBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_person, root, attachToRoot, component);
  }

  public static SocnetRatingListItemPersonBinding bind(@NonNull View view) {
    // Expects a view that was inflated from the person row layout; the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetRatingListItemPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocnetRatingListItemPersonBinding)bind(component, view, R.layout.socnet_rating_list_item_person);
  }
}
