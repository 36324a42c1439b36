/*
 * Declares the binding type for the QES revocation item: ten view fields, a bound
 * BlankItemData.QesRevocation model, and static inflate and bind overloads for layout
 * esigns_blank_qes_revocation_item. Every view field is final and set once by the protected
 * constructor. mViewModel is written by the subclass's setViewModel and read by getViewModel. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and reach the library's
 * inflateInternal or bind.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import ru.gardetra.sbis.e_signatures.R;

/**
 * Binding for esigns_blank_qes_revocation_item: its views with ids and the viewModel.
 */
public abstract class EsignsBlankQesRevocationItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.MultilineInputView esignsBlankCommentInput;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsBlankEmailHint;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView esignsBlankEmailInput;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsBlankIcon;

  /**
   * The two limiter fields are typed as plain View, so callers get no widget-specific methods on
   * them.
   */
  @NonNull
  public final android.view.View esignsBlankLimiterEnd;

  @NonNull
  public final android.view.View esignsBlankLimiterStart;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView esignsBlankNameInput;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView esignsBlankPhoneInput;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView esignsBlankReasonInput;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsBlankTitleLabel;

  /**
   * Null until a model is set through the concrete setViewModel; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankItemData.QesRevocation mViewModel;

  /**
   * Protected, so only subclasses build it; _localFieldCount goes on to the base class, and each
   * view argument is stored unchanged in its field.
   */
  protected EsignsBlankQesRevocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.view.input.text.MultilineInputView esignsBlankCommentInput, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsBlankEmailHint, ru.gardetra.sbis.design.view.input.text.TextInputView esignsBlankEmailInput, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsBlankIcon, android.view.View esignsBlankLimiterEnd, android.view.View esignsBlankLimiterStart, ru.gardetra.sbis.design.view.input.text.TextInputView esignsBlankNameInput, ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView esignsBlankPhoneInput, ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView esignsBlankReasonInput, ru.gardetra.sbis.design.sbis_text_view.SbisTextView esignsBlankTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsBlankCommentInput = esignsBlankCommentInput;
    this.esignsBlankEmailHint = esignsBlankEmailHint;
    this.esignsBlankEmailInput = esignsBlankEmailInput;
    this.esignsBlankIcon = esignsBlankIcon;
    this.esignsBlankLimiterEnd = esignsBlankLimiterEnd;
    this.esignsBlankLimiterStart = esignsBlankLimiterStart;
    this.esignsBlankNameInput = esignsBlankNameInput;
    this.esignsBlankPhoneInput = esignsBlankPhoneInput;
    this.esignsBlankReasonInput = esignsBlankReasonInput;
    this.esignsBlankTitleLabel = esignsBlankTitleLabel;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and applied.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankItemData.QesRevocation viewModel);

  @Nullable
  public ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankItemData.QesRevocation getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsBlankQesRevocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsBlankQesRevocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item is inflated detached, as the component overload below does with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsBlankQesRevocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsignsBlankQesRevocationItemBinding>inflateInternal(inflater, R.layout.esigns_blank_qes_revocation_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EsignsBlankQesRevocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root supply only layout parameters.
    return ViewDataBinding.<EsignsBlankQesRevocationItemBinding>inflateInternal(inflater, R.layout.esigns_blank_qes_revocation_item, root, attachToRoot, component);
  }

  public static EsignsBlankQesRevocationItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsBlankQesRevocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (EsignsBlankQesRevocationItemBinding)bind(component, view, R.layout.esigns_blank_qes_revocation_item);
  }
}
