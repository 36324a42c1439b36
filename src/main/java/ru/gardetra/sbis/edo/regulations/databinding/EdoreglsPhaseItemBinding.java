/*
 * Declares the typed view holder for a phase row: two text views fixed at construction and a
 * nullable phase item view model that a subclass binds into them. Every static inflate and bind
 * method resolves to the same layout resource. They differ only in parent, attachment and binding
 * component, and the overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. After an instance exists, setViewModel is how data reaches the views.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.regulations.R;

/**
 * Binding of R.layout.edoregls_phase_item, a phase row: its title and the selection mark that follows the phase isSelected flow.
 */
public abstract class EdoreglsPhaseItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhaseItemVM mViewModel;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsPhaseTitle;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsPhaseSelectionMark;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. The phase row passes
   * 1, the slot of its isSelected flow.
   */
  protected EdoreglsPhaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsPhaseTitle, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsPhaseSelectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsPhaseTitle = edoreglsPhaseTitle;
    this.edoreglsPhaseSelectionMark = edoreglsPhaseSelectionMark;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and scheduling a rebind,
   * so the views change on the next rebind rather than at once.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhaseItemVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhaseItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoreglsPhaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the deprecated overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsPhaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsPhaseItemBinding>inflateInternal(inflater, R.layout.edoregls_phase_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdoreglsPhaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsPhaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsPhaseItemBinding>inflateInternal(inflater, R.layout.edoregls_phase_item, null, false, component);
  }

  public static EdoreglsPhaseItemBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the other overload succeeds only for a view inflated
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoreglsPhaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoreglsPhaseItemBinding)bind(component, view, R.layout.edoregls_phase_item);
  }
}
