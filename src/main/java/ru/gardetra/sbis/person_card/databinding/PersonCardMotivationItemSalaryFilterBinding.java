/*
 * Declares the data-binding type for the salary filter item layout, whose only exposed child is a
 * RecyclerView. The layout defines no binding variables, so the class adds no setters beyond the
 * list field. Every inflate and bind overload passes the layout id to ViewDataBinding and lets the
 * data binding library create the concrete instance. The overloads without a component parameter
 * use DataBindingUtil.getDefaultComponent(); those that take an explicit component are marked
 * deprecated.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.person_card.R;

/**
 * Binding for person_card_motivation_item_salary_filter. Only the root list is exposed, and the
 * layout declares no variables.
 */
public abstract class PersonCardMotivationItemSalaryFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView personCardMotivationItemFilterList;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable local
   * fields it tracks; the list reference is stored once and never reassigned.
   */
  public PersonCardMotivationItemSalaryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView personCardMotivationItemFilterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardMotivationItemFilterList = personCardMotivationItemFilterList;
  }

  @NonNull
  public static PersonCardMotivationItemSalaryFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one; the work is done by
    // the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationItemSalaryFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library maps to it;
    // attachToRoot has its usual LayoutInflater meaning for root.
    return ViewDataBinding.<PersonCardMotivationItemSalaryFilterBinding>inflateInternal(inflater, R.layout.person_card_motivation_item_salary_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardMotivationItemSalaryFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationItemSalaryFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, matching LayoutInflater.inflate with a null
    // root.
    return ViewDataBinding.<PersonCardMotivationItemSalaryFilterBinding>inflateInternal(inflater, R.layout.person_card_motivation_item_salary_filter, null, false, component);
  }

  public static PersonCardMotivationItemSalaryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardMotivationItemSalaryFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, which resolves the binding class from the layout
    // id; the result is cast to this abstract type.
    return (PersonCardMotivationItemSalaryFilterBinding)bind(component, view, R.layout.person_card_motivation_item_salary_filter);
  }
}
