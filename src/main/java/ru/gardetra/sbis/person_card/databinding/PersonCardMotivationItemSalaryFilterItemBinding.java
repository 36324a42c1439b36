/*
 * Declares the data binding for a checkable salary filter menu item: a check mark, a title and a
 * separator view, plus a bindable CheckableFilterItem view model. The class is abstract and
 * setViewModel has no body here. So the objects returned by bind and inflate, which cast the
 * result of ViewDataBinding.bind or inflateInternal for this layout, are subclasses that supply
 * it. The parameterless overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_filters.CheckableFilterItem;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.person_card.R;

/**
 * {@link ViewDataBinding} для представления {@link R.layout#person_card_motivation_item_salary_filter_item}
 */
public abstract class PersonCardMotivationItemSalaryFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView personCardMotivationFilterMenuItemCheck;

  @NonNull
  public final TextView personCardMotivationFilterPopupMenuItemTitle;

  @NonNull
  public final View personCardPopupMenuItemSeparator;

  @Bindable
  protected CheckableFilterItem mViewModel;

  public PersonCardMotivationItemSalaryFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView personCardMotivationFilterMenuItemCheck,
      TextView personCardMotivationFilterPopupMenuItemTitle, View personCardPopupMenuItemSeparator) {
    // The binding component, root view and local field count go straight to ViewDataBinding; the
    // three view references are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardMotivationFilterMenuItemCheck = personCardMotivationFilterMenuItemCheck;
    this.personCardMotivationFilterPopupMenuItemTitle = personCardMotivationFilterPopupMenuItemTitle;
    this.personCardPopupMenuItemSeparator = personCardPopupMenuItemSeparator;
  }

  public abstract void setViewModel(@Nullable CheckableFilterItem viewModel);

  @Nullable
  public CheckableFilterItem getViewModel() {
    return mViewModel;
  }

  public static PersonCardMotivationItemSalaryFilterItemBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component through the deprecated overload, which passes
    // this layout's ID to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonCardMotivationItemSalaryFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation for inflation: the layout ID is fixed, and root and attachToRoot are passed
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonCardMotivationItemSalaryFilterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PersonCardMotivationItemSalaryFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonCardMotivationItemSalaryFilterItemBinding)ViewDataBinding.bind(component, view, R.layout.person_card_motivation_item_salary_filter_item);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PersonCardMotivationItemSalaryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonCardMotivationItemSalaryFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_card_motivation_item_salary_filter_item, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PersonCardMotivationItemSalaryFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no root and without attaching, so the caller adds getRoot() to a container
    // itself.
    return (PersonCardMotivationItemSalaryFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_card_motivation_item_salary_filter_item, null, false, component);
  }
}
