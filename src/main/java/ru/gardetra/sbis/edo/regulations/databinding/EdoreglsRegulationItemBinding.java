/*
 * Declares the view holder for a regulation row: an icon text view, a title and a selection mark,
 * plus a nullable regulation item view model that a subclass binds into them. The icon is a plain
 * TextView while the other two are SbisTextView, so code reaching these fields must use the
 * matching types. All static inflate and bind overloads resolve to the same layout resource, and
 * those without a component argument use the default one. setViewModel is how data reaches the
 * views.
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
 * Binding of R.layout.edoregls_regulation_item, a regulation row: its icon, title and the selection mark that follows the item isSelected flow.
 */
public abstract class EdoreglsRegulationItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationRealItemVM mViewModel;

  @NonNull
  public final android.widget.TextView edoreglsItemIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsItemTitle;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsItemSelection;

  /**
   * The subclass passes 1 for _localFieldCount, the slot of the row's selection flow. The
   * arguments are stored in field order.
   */
  protected EdoreglsRegulationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView edoreglsItemIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsItemTitle, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsItemSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsItemIcon = edoreglsItemIcon;
    this.edoreglsItemTitle = edoreglsItemTitle;
    this.edoreglsItemSelection = edoreglsItemSelection;
  }

  /**
   * The subclass implements this by recording the model and scheduling a rebind instead of writing
   * the views directly.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationRealItemVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationRealItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoreglsRegulationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsRegulationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsRegulationItemBinding>inflateInternal(inflater, R.layout.edoregls_regulation_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdoreglsRegulationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsRegulationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsRegulationItemBinding>inflateInternal(inflater, R.layout.edoregls_regulation_item, null, false, component);
  }

  public static EdoreglsRegulationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoreglsRegulationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (EdoreglsRegulationItemBinding)bind(component, view, R.layout.edoregls_regulation_item);
  }
}
