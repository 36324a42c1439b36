/*
 * Holds typed references to the views of the my_documents_statements_input_delivery_type_fragment
 * layout, plus a bound InputDeliveryTypeFragment, so callers can reach each view without looking
 * it up by id. The static inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Both paths run through ViewDataBinding, and each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent(). The
 * constructor stores each view once in a final field. The bound object is read through
 * getViewModel, while setViewModel is left to subclasses.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.view.input.number.NumberInputView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment;

/**
 * Abstract because setViewModel has no body here, so any instance returned by inflate or bind is a
 * concrete subclass produced by ViewDataBinding.
 */
public abstract class MyDocumentsStatementsInputDeliveryTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton myDocumentsStatementsInputDeliveryTypeApplyButton;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputDeliveryTypeAttach;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeAttachCheckbox;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeAttachText;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputDeliveryTypeContainer;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputDeliveryTypeEmail;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeEmailCheckbox;

  /**
   * The email group is the only one that uses a single-line TextInputView. The mail and paper
   * groups use NumberInputView, and mail adds a MultilineInputView.
   */
  @NonNull
  public final TextInputView myDocumentsStatementsInputDeliveryTypeEmailInput;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeEmailText;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputDeliveryTypeMail;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeMailCheckbox;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputDeliveryTypeMailContainer;

  /**
   * The mail group nests a copies container holding a hint, a NumberInputView and a pcs label. The
   * paper group repeats this hint, input and pcs shape directly under its own container.
   */
  @NonNull
  public final LinearLayout myDocumentsStatementsInputDeliveryTypeMailCopiesContainer;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeMailCopiesHint;

  @NonNull
  public final NumberInputView myDocumentsStatementsInputDeliveryTypeMailCopiesInput;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeMailCopiesPcs;

  @NonNull
  public final MultilineInputView myDocumentsStatementsInputDeliveryTypeMailFullAddress;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeMailText;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputDeliveryTypePaper;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypePaperCheckbox;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputDeliveryTypePaperContainer;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypePaperHint;

  @NonNull
  public final NumberInputView myDocumentsStatementsInputDeliveryTypePaperInput;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypePaperPcs;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypePaperText;

  @NonNull
  public final TextView myDocumentsStatementsInputDeliveryTypeTitle;

  /**
   * This is the scrolling container of the layout, and code must refer to it by this exact field
   * name.
   */
  @NonNull
  public final NestedScrollView myDocumentsStatementsTaxChildInputNameFragmentLayout;

  /**
   * Starts as null by Java default, and nothing in this class assigns it. It changes only through
   * a subclass's setViewModel or a direct write to this public field.
   */
  @Bindable
  public InputDeliveryTypeFragment mViewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged. Many view parameters share the type
   * TextView or ConstraintLayout, so swapping two arguments still compiles but wires the wrong
   * view into a field.
   */
  public MyDocumentsStatementsInputDeliveryTypeFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisRoundButton myDocumentsStatementsInputDeliveryTypeApplyButton,
      LinearLayout myDocumentsStatementsInputDeliveryTypeAttach,
      TextView myDocumentsStatementsInputDeliveryTypeAttachCheckbox,
      TextView myDocumentsStatementsInputDeliveryTypeAttachText,
      ConstraintLayout myDocumentsStatementsInputDeliveryTypeContainer,
      ConstraintLayout myDocumentsStatementsInputDeliveryTypeEmail,
      TextView myDocumentsStatementsInputDeliveryTypeEmailCheckbox,
      TextInputView myDocumentsStatementsInputDeliveryTypeEmailInput,
      TextView myDocumentsStatementsInputDeliveryTypeEmailText,
      ConstraintLayout myDocumentsStatementsInputDeliveryTypeMail,
      TextView myDocumentsStatementsInputDeliveryTypeMailCheckbox,
      LinearLayout myDocumentsStatementsInputDeliveryTypeMailContainer,
      LinearLayout myDocumentsStatementsInputDeliveryTypeMailCopiesContainer,
      TextView myDocumentsStatementsInputDeliveryTypeMailCopiesHint,
      NumberInputView myDocumentsStatementsInputDeliveryTypeMailCopiesInput,
      TextView myDocumentsStatementsInputDeliveryTypeMailCopiesPcs,
      MultilineInputView myDocumentsStatementsInputDeliveryTypeMailFullAddress,
      TextView myDocumentsStatementsInputDeliveryTypeMailText,
      ConstraintLayout myDocumentsStatementsInputDeliveryTypePaper,
      TextView myDocumentsStatementsInputDeliveryTypePaperCheckbox,
      LinearLayout myDocumentsStatementsInputDeliveryTypePaperContainer,
      TextView myDocumentsStatementsInputDeliveryTypePaperHint,
      NumberInputView myDocumentsStatementsInputDeliveryTypePaperInput,
      TextView myDocumentsStatementsInputDeliveryTypePaperPcs,
      TextView myDocumentsStatementsInputDeliveryTypePaperText,
      TextView myDocumentsStatementsInputDeliveryTypeTitle,
      NestedScrollView myDocumentsStatementsTaxChildInputNameFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsInputDeliveryTypeApplyButton = myDocumentsStatementsInputDeliveryTypeApplyButton;
    this.myDocumentsStatementsInputDeliveryTypeAttach = myDocumentsStatementsInputDeliveryTypeAttach;
    this.myDocumentsStatementsInputDeliveryTypeAttachCheckbox = myDocumentsStatementsInputDeliveryTypeAttachCheckbox;
    this.myDocumentsStatementsInputDeliveryTypeAttachText = myDocumentsStatementsInputDeliveryTypeAttachText;
    this.myDocumentsStatementsInputDeliveryTypeContainer = myDocumentsStatementsInputDeliveryTypeContainer;
    this.myDocumentsStatementsInputDeliveryTypeEmail = myDocumentsStatementsInputDeliveryTypeEmail;
    this.myDocumentsStatementsInputDeliveryTypeEmailCheckbox = myDocumentsStatementsInputDeliveryTypeEmailCheckbox;
    this.myDocumentsStatementsInputDeliveryTypeEmailInput = myDocumentsStatementsInputDeliveryTypeEmailInput;
    this.myDocumentsStatementsInputDeliveryTypeEmailText = myDocumentsStatementsInputDeliveryTypeEmailText;
    this.myDocumentsStatementsInputDeliveryTypeMail = myDocumentsStatementsInputDeliveryTypeMail;
    this.myDocumentsStatementsInputDeliveryTypeMailCheckbox = myDocumentsStatementsInputDeliveryTypeMailCheckbox;
    this.myDocumentsStatementsInputDeliveryTypeMailContainer = myDocumentsStatementsInputDeliveryTypeMailContainer;
    this.myDocumentsStatementsInputDeliveryTypeMailCopiesContainer = myDocumentsStatementsInputDeliveryTypeMailCopiesContainer;
    this.myDocumentsStatementsInputDeliveryTypeMailCopiesHint = myDocumentsStatementsInputDeliveryTypeMailCopiesHint;
    this.myDocumentsStatementsInputDeliveryTypeMailCopiesInput = myDocumentsStatementsInputDeliveryTypeMailCopiesInput;
    this.myDocumentsStatementsInputDeliveryTypeMailCopiesPcs = myDocumentsStatementsInputDeliveryTypeMailCopiesPcs;
    this.myDocumentsStatementsInputDeliveryTypeMailFullAddress = myDocumentsStatementsInputDeliveryTypeMailFullAddress;
    this.myDocumentsStatementsInputDeliveryTypeMailText = myDocumentsStatementsInputDeliveryTypeMailText;
    this.myDocumentsStatementsInputDeliveryTypePaper = myDocumentsStatementsInputDeliveryTypePaper;
    this.myDocumentsStatementsInputDeliveryTypePaperCheckbox = myDocumentsStatementsInputDeliveryTypePaperCheckbox;
    this.myDocumentsStatementsInputDeliveryTypePaperContainer = myDocumentsStatementsInputDeliveryTypePaperContainer;
    this.myDocumentsStatementsInputDeliveryTypePaperHint = myDocumentsStatementsInputDeliveryTypePaperHint;
    this.myDocumentsStatementsInputDeliveryTypePaperInput = myDocumentsStatementsInputDeliveryTypePaperInput;
    this.myDocumentsStatementsInputDeliveryTypePaperPcs = myDocumentsStatementsInputDeliveryTypePaperPcs;
    this.myDocumentsStatementsInputDeliveryTypePaperText = myDocumentsStatementsInputDeliveryTypePaperText;
    this.myDocumentsStatementsInputDeliveryTypeTitle = myDocumentsStatementsInputDeliveryTypeTitle;
    this.myDocumentsStatementsTaxChildInputNameFragmentLayout = myDocumentsStatementsTaxChildInputNameFragmentLayout;
  }

  /**
   * The subclass decides how storing the object refreshes the bound views. Null is accepted, for
   * example to clear the binding.
   */
  public abstract void setViewModel(@Nullable InputDeliveryTypeFragment viewModel);

  /**
   * Returns the field as it is, so callers must handle null before any view model is set.
   */
  @Nullable
  public InputDeliveryTypeFragment getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component. Root supplies layout params
   * for the inflated tree, and the tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static MyDocumentsStatementsInputDeliveryTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout params from a parent
   * until a caller adds it to one.
   */
  @NonNull
  public static MyDocumentsStatementsInputDeliveryTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component and behaves like the four-argument one
   * called with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static MyDocumentsStatementsInputDeliveryTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsInputDeliveryTypeFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_input_delivery_type_fragment, null, false, component);
  }

  /**
   * Every inflate overload ends here or in the overload above, and both call inflateInternal with
   * the same layout id. Changing that resource therefore affects every inflation path.
   */
  @Deprecated
  @NonNull
  public static MyDocumentsStatementsInputDeliveryTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsStatementsInputDeliveryTypeFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_input_delivery_type_fragment, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from this layout. It forwards to the next overload with
   * the default component.
   */
  public static MyDocumentsStatementsInputDeliveryTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsInputDeliveryTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the returned
    // ViewDataBinding is cast to this type.
    return (MyDocumentsStatementsInputDeliveryTypeFragmentBinding)bind(component, view, R.layout.my_documents_statements_input_delivery_type_fragment);
  }
}
