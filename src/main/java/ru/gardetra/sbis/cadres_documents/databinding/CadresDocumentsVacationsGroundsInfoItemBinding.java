/*
 * Declares the typed view references and the view-model slot for one grounds-info list item,
 * leaving setViewModel to a subclass that actually writes the views. Every static inflate and bind
 * overload ends in the data binding library's inflateInternal or bind call with the item layout.
 * Each casts the result to this type, using the default binding component when none is given.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info.GroundInfoItem;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * The three view fields are filled once from the subclass constructor's mapped view array and
 * never reassigned.
 */
public abstract class CadresDocumentsVacationsGroundsInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView groundDetails;

  @NonNull
  public final LinearLayout groundInfoContainer;

  @NonNull
  public final SbisTextView groundTitle;

  @Bindable
  protected GroundInfoItem mViewModel;

  public CadresDocumentsVacationsGroundsInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView groundDetails, LinearLayout groundInfoContainer,
      SbisTextView groundTitle) {
    // _localFieldCount sets how many observable fields the concrete binding may register; the item
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groundDetails = groundDetails;
    this.groundInfoContainer = groundInfoContainer;
    this.groundTitle = groundTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views change on the next
   * executeBindings and not during this call.
   */
  public abstract void setViewModel(@Nullable GroundInfoItem viewModel);

  @Nullable
  public GroundInfoItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsVacationsGroundsInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsVacationsGroundsInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsGroundsInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation paths reach this call or the no-parent variant below, which share the item
    // layout resource.
    return ViewDataBinding.<CadresDocumentsVacationsGroundsInfoItemBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_grounds_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsGroundsInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the item is created detached.
    return ViewDataBinding.<CadresDocumentsVacationsGroundsInfoItemBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_grounds_info_item, null, false, component);
  }

  public static CadresDocumentsVacationsGroundsInfoItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresDocumentsVacationsGroundsInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this item layout for the cast to match.
    return (CadresDocumentsVacationsGroundsInfoItemBinding)bind(component, view, R.layout.cadres_documents_vacations_grounds_info_item);
  }
}
