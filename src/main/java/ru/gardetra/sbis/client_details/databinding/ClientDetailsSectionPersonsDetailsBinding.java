/*
 * Holds typed references to the views of the persons-details section layout, together with the
 * PersonExtraDetails object they show. The static inflate methods build the view tree from
 * R.layout.client_details_section_persons_details, and the bind methods attach to a tree that
 * already exists. Both go through ViewDataBinding, and because setViewModel is abstract, the
 * object they return is a subclass that implements it. Callers then set the model, and that
 * subclass pushes the model's values into these views.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.client_details.ui.card.model.v2.PersonExtraDetails;
import ru.gardetra.sbis.client_details.ui.card.ui.AddressListView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

public abstract class ClientDetailsSectionPersonsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AddressListView clientDetailsAddressListContainer;

  @NonNull
  public final SbisTextView clientDetailsBirthdayIcon;

  @NonNull
  public final SbisTextView clientDetailsClientAge;

  @NonNull
  public final SbisTextView clientDetailsClientBirthdayTitle;

  @NonNull
  public final Guideline clientDetailsGuidelineEndWithOffset;

  @NonNull
  public final Guideline clientDetailsGuidelineStartWithOffset;

  @NonNull
  public final MultilineInputView clientDetailsInputComment;

  @NonNull
  public final DateInputView clientDetailsInputDate;

  @Bindable
  protected PersonExtraDetails mViewModel;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount is how
   * many observable model fields the subclass can keep listeners on at once.
   */
  public ClientDetailsSectionPersonsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressListView clientDetailsAddressListContainer,
      SbisTextView clientDetailsBirthdayIcon, SbisTextView clientDetailsClientAge,
      SbisTextView clientDetailsClientBirthdayTitle, Guideline clientDetailsGuidelineEndWithOffset,
      Guideline clientDetailsGuidelineStartWithOffset,
      MultilineInputView clientDetailsInputComment, DateInputView clientDetailsInputDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDetailsAddressListContainer = clientDetailsAddressListContainer;
    this.clientDetailsBirthdayIcon = clientDetailsBirthdayIcon;
    this.clientDetailsClientAge = clientDetailsClientAge;
    this.clientDetailsClientBirthdayTitle = clientDetailsClientBirthdayTitle;
    this.clientDetailsGuidelineEndWithOffset = clientDetailsGuidelineEndWithOffset;
    this.clientDetailsGuidelineStartWithOffset = clientDetailsGuidelineStartWithOffset;
    this.clientDetailsInputComment = clientDetailsInputComment;
    this.clientDetailsInputDate = clientDetailsInputDate;
  }

  /**
   * The subclass stores the model, records the change and schedules the views to be refreshed.
   */
  public abstract void setViewModel(@Nullable PersonExtraDetails viewModel);

  /**
   * Returns the model as last stored, or null before any has been set.
   */
  @Nullable
  public PersonExtraDetails getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component. With attachToRoot true, the new tree is added to
   * root.
   */
  @NonNull
  public static ClientDetailsSectionPersonsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientDetailsSectionPersonsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and obtains its binding through ViewDataBinding, passing component on to
    // it.
    return ViewDataBinding.<ClientDetailsSectionPersonsDetailsBinding>inflateInternal(inflater, R.layout.client_details_section_persons_details, root, attachToRoot, component);
  }

  @NonNull
  public static ClientDetailsSectionPersonsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientDetailsSectionPersonsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ClientDetailsSectionPersonsDetailsBinding>inflateInternal(inflater, R.layout.client_details_section_persons_details, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ClientDetailsSectionPersonsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientDetailsSectionPersonsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (ClientDetailsSectionPersonsDetailsBinding)bind(component, view, R.layout.client_details_section_persons_details);
  }
}
