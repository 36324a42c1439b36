/*
 * Declares the typed binding for the date-with-money detail cell: five view references from the
 * my_documents_detail_cell_date_with_money layout plus a bindable DateWithMoneyCell model. Callers
 * get an instance through an inflate overload or through bind on an existing view. Each overload
 * ends in ViewDataBinding.inflateInternal or bind with that one layout id, and uses the default
 * binding component unless one is passed. The concrete subclass in the same package supplies
 * setViewModel and the rebind logic, while this base only stores the model that getViewModel
 * returns.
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
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class MyDocumentsDetailCellDateWithMoneyBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView documentCadresEdoDate;

  @NonNull
  public final LinearLayout documentCadresEdoDateWithMoneyContainer;

  @NonNull
  public final SbisTextView documentCadresEdoDayOfWeek;

  @NonNull
  public final SbisTextView documentCadresEdoPrefixDate;

  @NonNull
  public final SbisTextView documentCadresEdoSecondaryMoney;

  /**
   * Holds the model last passed to setViewModel. Both getViewModel and the subclass's rebind read
   * it, and it stays null until a model is set.
   */
  @Bindable
  protected DateWithMoneyCell mViewModel;

  /**
   * Receives views the subclass has already resolved, so all five view fields are assigned once
   * here and never change afterwards; _localFieldCount is the number of observable slots the base
   * class tracks.
   */
  public MyDocumentsDetailCellDateWithMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView documentCadresEdoDate,
      LinearLayout documentCadresEdoDateWithMoneyContainer,
      SbisTextView documentCadresEdoDayOfWeek, SbisTextView documentCadresEdoPrefixDate,
      SbisTextView documentCadresEdoSecondaryMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCadresEdoDate = documentCadresEdoDate;
    this.documentCadresEdoDateWithMoneyContainer = documentCadresEdoDateWithMoneyContainer;
    this.documentCadresEdoDayOfWeek = documentCadresEdoDayOfWeek;
    this.documentCadresEdoPrefixDate = documentCadresEdoPrefixDate;
    this.documentCadresEdoSecondaryMoney = documentCadresEdoSecondaryMoney;
  }

  public abstract void setViewModel(@Nullable DateWithMoneyCell viewModel);

  @Nullable
  public DateWithMoneyCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsDetailCellDateWithMoneyBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_date_with_money, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view tree whose layout
    // parameters come from no parent.
    return ViewDataBinding.<MyDocumentsDetailCellDateWithMoneyBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_date_with_money, null, false, component);
  }

  public static MyDocumentsDetailCellDateWithMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static MyDocumentsDetailCellDateWithMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsDetailCellDateWithMoneyBinding)bind(component, view, R.layout.my_documents_detail_cell_date_with_money);
  }
}
