/*
 * Declares the binding for a contact row: an icon view and a text view for the contact value, the
 * current BtContactDtoUi, and static bind and inflate factories tied to
 * business_trip_document_contact_item. Factories without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which cast the
 * ViewDataBinding result. The subclass implements setViewModel and the view writes.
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
import ru.gardetra.sbis.calendar.events.business_trip.data.BtContactDtoUi;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class BusinessTripDocumentContactItemBinding extends ViewDataBinding {
  /**
   * Both views are SbisTextView; the subclass sets the icon view's content from the contact type
   * through a binding adapter rather than plain text.
   */
  @NonNull
  public final SbisTextView businessTripDocumentContactIcon;

  @NonNull
  public final SbisTextView businessTripDocumentDestinationContactFio;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected BtContactDtoUi mViewModel;

  public BusinessTripDocumentContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView businessTripDocumentContactIcon,
      SbisTextView businessTripDocumentDestinationContactFio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripDocumentContactIcon = businessTripDocumentContactIcon;
    this.businessTripDocumentDestinationContactFio = businessTripDocumentDestinationContactFio;
  }

  public abstract void setViewModel(@Nullable BtContactDtoUi viewModel);

  @Nullable
  public BtContactDtoUi getViewModel() {
    return mViewModel;
  }

  /**
   * The view is expected to be the root of the contact item layout; the default component is used.
   */
  public static BusinessTripDocumentContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripDocumentContactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessTripDocumentContactItemBinding)bind(component, view, R.layout.business_trip_document_contact_item);
  }

  @NonNull
  public static BusinessTripDocumentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessTripDocumentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BusinessTripDocumentContactItemBinding)inflateInternal(inflater, R.layout.business_trip_document_contact_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() itself.
   */
  @NonNull
  public static BusinessTripDocumentContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessTripDocumentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BusinessTripDocumentContactItemBinding)inflateInternal(inflater, R.layout.business_trip_document_contact_item, null, false, component);
  }
}
