/*
 * Binds the views of the my_documents_statements_input_full_name_fragment layout to typed final
 * fields and holds a bound InputFullNameFragment. The inflate overloads build the tree from that
 * layout, and the bind overloads wrap an existing tree, both through ViewDataBinding. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). getViewModel reads the
 * public field, and setViewModel is left to subclasses.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputFullNameFragment;

/**
 * Abstract because setViewModel has no body here, so inflate and bind always return a concrete
 * subclass.
 */
public abstract class MyDocumentsStatementsInputFullNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton myDocumentsStatementsInputFullNameFragmentApplyButton;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputFullNameFragmentLayout;

  /**
   * Name and surname each appear twice, as a plain TextInputView and a Required one, next to a
   * single patronymic input. This class does not decide which of each pair is shown.
   */
  @NonNull
  public final TextInputView myDocumentsStatementsInputFullNameFragmentName;

  @NonNull
  public final TextInputView myDocumentsStatementsInputFullNameFragmentNameRequired;

  @NonNull
  public final TextInputView myDocumentsStatementsInputFullNameFragmentPatronymic;

  @NonNull
  public final TextInputView myDocumentsStatementsInputFullNameFragmentSurname;

  @NonNull
  public final TextInputView myDocumentsStatementsInputFullNameFragmentSurnameRequired;

  @NonNull
  public final TextView myDocumentsStatementsInputFullNameFragmentTitle;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputFullNameFragmentTitleContainer;

  /**
   * Null by Java default, and assigned only by a subclass's setViewModel or by a direct write to
   * this public field.
   */
  @Bindable
  public InputFullNameFragment mViewModel;

  /**
   * Five consecutive parameters share the type TextInputView, so a swapped argument still compiles
   * but stores a view in the wrong field. Keep the order matched to the field assignments below.
   */
  public MyDocumentsStatementsInputFullNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton myDocumentsStatementsInputFullNameFragmentApplyButton,
      LinearLayout myDocumentsStatementsInputFullNameFragmentLayout,
      TextInputView myDocumentsStatementsInputFullNameFragmentName,
      TextInputView myDocumentsStatementsInputFullNameFragmentNameRequired,
      TextInputView myDocumentsStatementsInputFullNameFragmentPatronymic,
      TextInputView myDocumentsStatementsInputFullNameFragmentSurname,
      TextInputView myDocumentsStatementsInputFullNameFragmentSurnameRequired,
      TextView myDocumentsStatementsInputFullNameFragmentTitle,
      ConstraintLayout myDocumentsStatementsInputFullNameFragmentTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsInputFullNameFragmentApplyButton = myDocumentsStatementsInputFullNameFragmentApplyButton;
    this.myDocumentsStatementsInputFullNameFragmentLayout = myDocumentsStatementsInputFullNameFragmentLayout;
    this.myDocumentsStatementsInputFullNameFragmentName = myDocumentsStatementsInputFullNameFragmentName;
    this.myDocumentsStatementsInputFullNameFragmentNameRequired = myDocumentsStatementsInputFullNameFragmentNameRequired;
    this.myDocumentsStatementsInputFullNameFragmentPatronymic = myDocumentsStatementsInputFullNameFragmentPatronymic;
    this.myDocumentsStatementsInputFullNameFragmentSurname = myDocumentsStatementsInputFullNameFragmentSurname;
    this.myDocumentsStatementsInputFullNameFragmentSurnameRequired = myDocumentsStatementsInputFullNameFragmentSurnameRequired;
    this.myDocumentsStatementsInputFullNameFragmentTitle = myDocumentsStatementsInputFullNameFragmentTitle;
    this.myDocumentsStatementsInputFullNameFragmentTitleContainer = myDocumentsStatementsInputFullNameFragmentTitleContainer;
  }

  /**
   * Accepts null. The subclass decides how a new value refreshes the bound views.
   */
  public abstract void setViewModel(@Nullable InputFullNameFragment viewModel);

  /**
   * Returns the field directly, so the result is null until a view model has been set.
   */
  @Nullable
  public InputFullNameFragment getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component. Root supplies layout params, and attachToRoot decides
   * whether the inflated tree is also added to root.
   */
  @NonNull
  public static MyDocumentsStatementsInputFullNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout params are taken from one.
   */
  @NonNull
  public static MyDocumentsStatementsInputFullNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. This is the same as the four-argument overload with a null root and attachToRoot
   * false.
   */
  @Deprecated
  @NonNull
  public static MyDocumentsStatementsInputFullNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsInputFullNameFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_input_full_name_fragment, null, false, component);
  }

  /**
   * Every inflate path ends in inflateInternal with this same layout id, so changing the resource
   * affects them all.
   */
  @Deprecated
  @NonNull
  public static MyDocumentsStatementsInputFullNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsInputFullNameFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_input_full_name_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MyDocumentsStatementsInputFullNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the base bind and casts the returned ViewDataBinding to this type.
   */
  @Deprecated
  public static MyDocumentsStatementsInputFullNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDocumentsStatementsInputFullNameFragmentBinding)bind(component, view, R.layout.my_documents_statements_input_full_name_fragment);
  }
}
