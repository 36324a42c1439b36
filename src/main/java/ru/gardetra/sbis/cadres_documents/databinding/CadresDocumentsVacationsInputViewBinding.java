/*
 * Declares typed references to a vacation input widget's views (a frame container, an editable
 * text field and a read-only text view) plus a slot for a VacationInputViewModel, and leaves
 * setViewModel to a subclass. The inflate and bind overloads pass the input-view layout to the
 * data binding library, fall back to the default binding component when none is given, and cast
 * the result to this type.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel;
import ru.gardetra.sbis.design.text_span.SbisEditText;

/**
 * View fields are assigned once in the constructor from the subclass's mapped view array.
 */
public abstract class CadresDocumentsVacationsInputViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerInputView;

  @NonNull
  public final SbisEditText inputView;

  @NonNull
  public final TextView inputViewReadOnlyText;

  @Bindable
  protected VacationInputViewModel mViewModel;

  public CadresDocumentsVacationsInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerInputView, SbisEditText inputView,
      TextView inputViewReadOnlyText) {
    // _localFieldCount is passed straight to the base class and bounds the observable fields the
    // concrete binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInputView = containerInputView;
    this.inputView = inputView;
    this.inputViewReadOnlyText = inputViewReadOnlyText;
  }

  /**
   * The implementation decides how the model's values reach the edit field and the read-only text.
   */
  public abstract void setViewModel(@Nullable VacationInputViewModel viewModel);

  @Nullable
  public VacationInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsVacationsInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsVacationsInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the no-parent variant below, with the same layout
    // resource.
    return ViewDataBinding.<CadresDocumentsVacationsInputViewBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_input_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsVacationsInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached and unparented.
    return ViewDataBinding.<CadresDocumentsVacationsInputViewBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_input_view, null, false, component);
  }

  public static CadresDocumentsVacationsInputViewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CadresDocumentsVacationsInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the input-view layout for the cast to match.
    return (CadresDocumentsVacationsInputViewBinding)bind(component, view, R.layout.cadres_documents_vacations_input_view);
  }
}
