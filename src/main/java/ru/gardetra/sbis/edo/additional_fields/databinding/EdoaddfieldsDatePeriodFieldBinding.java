/*
 * Binds the date period layout to a DatePeriodFieldVM, exposing four views: a title, a start
 * input, an end input and a delimiter text between them. The static inflate methods create them
 * from R.layout.edoaddfields_date_period_field, and bind wraps views inflated from it earlier;
 * every path reaches ViewDataBinding with that layout id. setViewModel, implemented by the
 * subclass, hands in the model, and getViewModel returns it.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.R;

/**
 * Data binding of edoaddfields_date_period_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsDatePeriodFieldBinding extends ViewDataBinding {
  /**
   * Delimiter text view from the layout; final and non-null, like the other three view fields.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsDateRangeDelim;

  /**
   * Input for the start of the range.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateRangeFromInput;

  /**
   * Title view shown with the range.
   */
  @NonNull
  public final ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView edoaddfieldsDateRangeTitle;

  /**
   * Input for the end of the range.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateRangeToInput;

  /**
   * Model for the whole range; null until a subclass stores it.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM mViewModel;

  /**
   * The four view arguments are the views found in the inflated layout, each stored in its final
   * field; the rest go to ViewDataBinding.
   */
  protected EdoaddfieldsDatePeriodFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsDateRangeDelim,
      ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateRangeFromInput,
      ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView edoaddfieldsDateRangeTitle,
      ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateRangeToInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsDateRangeDelim = edoaddfieldsDateRangeDelim;
    this.edoaddfieldsDateRangeFromInput = edoaddfieldsDateRangeFromInput;
    this.edoaddfieldsDateRangeTitle = edoaddfieldsDateRangeTitle;
    this.edoaddfieldsDateRangeToInput = edoaddfieldsDateRangeToInput;
  }

  /**
   * Implemented by the concrete subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot picks between adding the tree to root and using root
   * for layout parameters only.
   */
  @NonNull
  public static EdoaddfieldsDatePeriodFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation; the caller adds the root view to a container.
   */
  @NonNull
  public static EdoaddfieldsDatePeriodFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsDatePeriodFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsDatePeriodFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_date_period_field, null, false, component);
  }

  /**
   * Deprecated; target of the three-argument inflate.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsDatePeriodFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsDatePeriodFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_date_period_field, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  public static EdoaddfieldsDatePeriodFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; casts the result of ViewDataBinding.bind, so the view must come from
   * edoaddfields_date_period_field.
   */
  @Deprecated
  public static EdoaddfieldsDatePeriodFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoaddfieldsDatePeriodFieldBinding)bind(component, view, R.layout.edoaddfields_date_period_field);
  }
}
