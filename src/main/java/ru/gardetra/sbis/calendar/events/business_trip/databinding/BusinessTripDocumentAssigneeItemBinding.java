/*
 * Data-binding base for business_trip_document_assignee_item. It holds the
 * businessTripDocumentDestinationContactFio and businessTripDocumentDestinationContactPosition
 * text views and a bindable BtAssigneeDtoUi model. Every bind and inflate overload passes this
 * layout's id to ViewDataBinding's bind or inflateInternal and casts the result to this type. The
 * non-deprecated overloads supply DataBindingUtil's default component. setViewModel is abstract,
 * so storing the model and pushing it into the views is left to a concrete subclass.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtAssigneeDtoUi;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binding for one contact row. It holds the icon and value text views and the BtAssigneeDtoUi they
 * show.
 */
public abstract class BusinessTripDocumentAssigneeItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView businessTripDocumentDestinationContactFio;

  @NonNull
  public final SbisTextView businessTripDocumentDestinationContactPosition;

  @Bindable
  protected BtAssigneeDtoUi mViewModel;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding. The two text views
   * arrive already resolved.
   */
  public BusinessTripDocumentAssigneeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView businessTripDocumentDestinationContactFio,
      SbisTextView businessTripDocumentDestinationContactPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripDocumentDestinationContactFio = businessTripDocumentDestinationContactFio;
    this.businessTripDocumentDestinationContactPosition = businessTripDocumentDestinationContactPosition;
  }

  public abstract void setViewModel(@Nullable BtAssigneeDtoUi viewModel);

  @Nullable
  public BtAssigneeDtoUi getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The cast requires the view to be the root of
   * business_trip_document_assignee_item.
   */
  public static BusinessTripDocumentAssigneeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentAssigneeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component may be null; it is forwarded unchanged to ViewDataBinding.bind together with this
    // layout's id.
    return (BusinessTripDocumentAssigneeItemBinding)bind(component, view, R.layout.business_trip_document_assignee_item);
  }

  @NonNull
  public static BusinessTripDocumentAssigneeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessTripDocumentAssigneeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as they are to inflateInternal, so attachment is handled
    // there rather than by this class.
    return (BusinessTripDocumentAssigneeItemBinding)inflateInternal(inflater, R.layout.business_trip_document_assignee_item, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessTripDocumentAssigneeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessTripDocumentAssigneeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the view comes back detached and without parent
    // layout params.
    return (BusinessTripDocumentAssigneeItemBinding)inflateInternal(inflater, R.layout.business_trip_document_assignee_item, null, false, component);
  }
}
