/*
 * Declares the binding type for the my_documents_detail_cell_date_with_money layout. It keeps
 * references to four TextViews (prefix, date, day of week and secondary money) and their
 * LinearLayout container, and exposes a DateWithMoneyCell through a protected bindable field with
 * a getter. Static inflate and bind overloads resolve the binding for this single layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell;

/**
 * Binding for the my_documents_detail_cell_date_with_money layout: the views it binds or looks up
 * by id and the DateWithMoneyCell it shows. The subclass implements the setters so it can mark the
 * binding dirty.
 */
public abstract class MyDocumentsDetailCellDateWithMoneyBinding extends ViewDataBinding {
  /**
   * Like every view field here, this reference is final and set once in the constructor.
   */
  @NonNull
  public final TextView documentCadresEdoDate;

  /**
   * This LinearLayout is passed separately from _root, so it is a distinct reference from the root
   * view that ViewDataBinding records.
   */
  @NonNull
  public final LinearLayout documentCadresEdoDateWithMoneyContainer;

  @NonNull
  public final TextView documentCadresEdoDayOfWeek;

  @NonNull
  public final TextView documentCadresEdoPrefixDate;

  @NonNull
  public final TextView documentCadresEdoSecondaryMoney;

  /**
   * Only the subclass setter assigns this field, and the getter returns it unchanged, including
   * null.
   */
  @Bindable
  protected DateWithMoneyCell mViewModel;

  /**
   * The constructor is protected and takes the five views in this fixed order, so a subclass must
   * pass them exactly as its layout mapping resolved them.
   */
  protected MyDocumentsDetailCellDateWithMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView documentCadresEdoDate,
      LinearLayout documentCadresEdoDateWithMoneyContainer,
      TextView documentCadresEdoDayOfWeek,
      TextView documentCadresEdoPrefixDate,
      TextView documentCadresEdoSecondaryMoney) {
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
    // Adds the default component before delegating to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component, and the chosen overload inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives the return type directly, with no cast needed.
    return ViewDataBinding.<MyDocumentsDetailCellDateWithMoneyBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_date_with_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller decides where it goes in the view hierarchy.
    return ViewDataBinding.<MyDocumentsDetailCellDateWithMoneyBinding>inflateInternal(inflater, R.layout.my_documents_detail_cell_date_with_money, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding bind(@NonNull View view) {
    // Binds an existing view through the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailCellDateWithMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_detail_cell_date_with_money layout.
    return (MyDocumentsDetailCellDateWithMoneyBinding)bind(component, view, R.layout.my_documents_detail_cell_date_with_money);
  }
}
