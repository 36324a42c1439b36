/*
 * Holds typed references to the views of the my_documents_statements_tax_child_input_name_fragment
 * layout: an apply button, a text input, a title inside a ConstraintLayout, and, going by field
 * names, four Disabled, Guardian, Refused and SingleParent groups, each with a LinearLayout
 * container and two TextViews. It also holds a bindable field typed as InputTaxChildNameFragment.
 * Callers get an instance from the static inflate or bind methods. Each of those ends in a
 * ViewDataBinding call with the same layout resource and a binding component, which is
 * DataBindingUtil's default component unless one is passed in.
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputTaxChildNameFragment;

/**
 * The class is abstract, so the object returned by inflate or bind is an instance of a concrete
 * subclass. The view fields are public and final, so callers read the views directly without a
 * lookup by id.
 */
public abstract class MyDocumentsStatementsTaxChildInputNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton myDocumentsStatementsTaxChildInputNameFragmentApplyButton;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentDisabledCeckbox;

  @NonNull
  public final LinearLayout myDocumentsStatementsTaxChildInputNameFragmentDisabledContainer;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentDisabledText;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentGuardianCheckbox;

  @NonNull
  public final LinearLayout myDocumentsStatementsTaxChildInputNameFragmentGuardianContainer;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentGuardianText;

  @NonNull
  public final TextInputView myDocumentsStatementsTaxChildInputNameFragmentInput;

  @NonNull
  public final LinearLayout myDocumentsStatementsTaxChildInputNameFragmentLayout;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentRefusedCheckbox;

  @NonNull
  public final LinearLayout myDocumentsStatementsTaxChildInputNameFragmentRefusedContainer;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentRefusedText;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentSingleParentCheckbox;

  @NonNull
  public final LinearLayout myDocumentsStatementsTaxChildInputNameFragmentSingleParentContainer;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentSingleParentText;

  @NonNull
  public final TextView myDocumentsStatementsTaxChildInputNameFragmentTitle;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsTaxChildInputNameFragmentTitleContainer;

  @Bindable
  public InputTaxChildNameFragment mViewModel;

  public MyDocumentsStatementsTaxChildInputNameFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisRoundButton myDocumentsStatementsTaxChildInputNameFragmentApplyButton,
      TextView myDocumentsStatementsTaxChildInputNameFragmentDisabledCeckbox,
      LinearLayout myDocumentsStatementsTaxChildInputNameFragmentDisabledContainer,
      TextView myDocumentsStatementsTaxChildInputNameFragmentDisabledText,
      TextView myDocumentsStatementsTaxChildInputNameFragmentGuardianCheckbox,
      LinearLayout myDocumentsStatementsTaxChildInputNameFragmentGuardianContainer,
      TextView myDocumentsStatementsTaxChildInputNameFragmentGuardianText,
      TextInputView myDocumentsStatementsTaxChildInputNameFragmentInput,
      LinearLayout myDocumentsStatementsTaxChildInputNameFragmentLayout,
      TextView myDocumentsStatementsTaxChildInputNameFragmentRefusedCheckbox,
      LinearLayout myDocumentsStatementsTaxChildInputNameFragmentRefusedContainer,
      TextView myDocumentsStatementsTaxChildInputNameFragmentRefusedText,
      TextView myDocumentsStatementsTaxChildInputNameFragmentSingleParentCheckbox,
      LinearLayout myDocumentsStatementsTaxChildInputNameFragmentSingleParentContainer,
      TextView myDocumentsStatementsTaxChildInputNameFragmentSingleParentText,
      TextView myDocumentsStatementsTaxChildInputNameFragmentTitle,
      ConstraintLayout myDocumentsStatementsTaxChildInputNameFragmentTitleContainer) {
    // Java requires the super call first. _localFieldCount is handed to ViewDataBinding as the
    // number of observable fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final view field must be assigned exactly once in this constructor or the class will
    // not compile. The assignments are independent, so their order does not matter.
    this.myDocumentsStatementsTaxChildInputNameFragmentApplyButton = myDocumentsStatementsTaxChildInputNameFragmentApplyButton;
    this.myDocumentsStatementsTaxChildInputNameFragmentDisabledCeckbox = myDocumentsStatementsTaxChildInputNameFragmentDisabledCeckbox;
    this.myDocumentsStatementsTaxChildInputNameFragmentDisabledContainer = myDocumentsStatementsTaxChildInputNameFragmentDisabledContainer;
    this.myDocumentsStatementsTaxChildInputNameFragmentDisabledText = myDocumentsStatementsTaxChildInputNameFragmentDisabledText;
    this.myDocumentsStatementsTaxChildInputNameFragmentGuardianCheckbox = myDocumentsStatementsTaxChildInputNameFragmentGuardianCheckbox;
    this.myDocumentsStatementsTaxChildInputNameFragmentGuardianContainer = myDocumentsStatementsTaxChildInputNameFragmentGuardianContainer;
    this.myDocumentsStatementsTaxChildInputNameFragmentGuardianText = myDocumentsStatementsTaxChildInputNameFragmentGuardianText;
    this.myDocumentsStatementsTaxChildInputNameFragmentInput = myDocumentsStatementsTaxChildInputNameFragmentInput;
    this.myDocumentsStatementsTaxChildInputNameFragmentLayout = myDocumentsStatementsTaxChildInputNameFragmentLayout;
    this.myDocumentsStatementsTaxChildInputNameFragmentRefusedCheckbox = myDocumentsStatementsTaxChildInputNameFragmentRefusedCheckbox;
    this.myDocumentsStatementsTaxChildInputNameFragmentRefusedContainer = myDocumentsStatementsTaxChildInputNameFragmentRefusedContainer;
    this.myDocumentsStatementsTaxChildInputNameFragmentRefusedText = myDocumentsStatementsTaxChildInputNameFragmentRefusedText;
    this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentCheckbox = myDocumentsStatementsTaxChildInputNameFragmentSingleParentCheckbox;
    this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentContainer = myDocumentsStatementsTaxChildInputNameFragmentSingleParentContainer;
    this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentText = myDocumentsStatementsTaxChildInputNameFragmentSingleParentText;
    this.myDocumentsStatementsTaxChildInputNameFragmentTitle = myDocumentsStatementsTaxChildInputNameFragmentTitle;
    this.myDocumentsStatementsTaxChildInputNameFragmentTitleContainer = myDocumentsStatementsTaxChildInputNameFragmentTitleContainer;
  }

  /**
   * Declared without a body, so the concrete subclass decides how a new value, including null, is
   * stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable InputTaxChildNameFragment viewModel);

  @Nullable
  public InputTaxChildNameFragment getViewModel() {
    // Returns the field as it stands. It is null until something assigns mViewModel, so callers
    // must handle null.
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsTaxChildInputNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component. As with
    // LayoutInflater, attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsTaxChildInputNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDocumentsStatementsTaxChildInputNameFragmentBinding bind(@NonNull View view) {
    // Binds to a view hierarchy that already exists instead of inflating a new one, using the
    // default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsTaxChildInputNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This and the overload below are the only places the inflate paths name the layout resource.
    // Renaming the layout means changing both, plus the bind overload at the end.
    return ViewDataBinding.<MyDocumentsStatementsTaxChildInputNameFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_tax_child_input_name_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsStatementsTaxChildInputNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, LayoutInflater cannot resolve the layout parameters of the layout's top
    // element against a parent. The caller is expected to attach the view and supply parameters
    // later.
    return ViewDataBinding.<MyDocumentsStatementsTaxChildInputNameFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_tax_child_input_name_fragment, null, false, component);
  }

  @Deprecated
  public static MyDocumentsStatementsTaxChildInputNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind takes the component first, then the view and the layout
    // id. The cast narrows its result to this binding type.
    return (MyDocumentsStatementsTaxChildInputNameFragmentBinding)bind(component, view, R.layout.my_documents_statements_tax_child_input_name_fragment);
  }
}
