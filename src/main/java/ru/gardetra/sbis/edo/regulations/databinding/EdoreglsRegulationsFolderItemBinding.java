/*
 * Declares the view holder for a folder row: an icon and a title, both SbisTextView, plus a
 * nullable folder item view model that a subclass binds into them. All static inflate and bind
 * overloads resolve to the same layout resource. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and the single-argument inflate
 * creates the root with no parent. setViewModel is abstract here, so the subclass decides how the
 * model reaches the views.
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
 * Binding of R.layout.edoregls_regulations_folder_item, a folder row: its icon and title.
 */
public abstract class EdoreglsRegulationsFolderItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsFolderItemVM mViewModel;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsFolderIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsFolderTitle;

  /**
   * _localFieldCount comes from the subclass and is the number of observable sources it tracks.
   * The two views are stored in field order.
   */
  protected EdoreglsRegulationsFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsFolderIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsFolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsFolderIcon = edoreglsFolderIcon;
    this.edoreglsFolderTitle = edoreglsFolderTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsFolderItemVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsFolderItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoreglsRegulationsFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsRegulationsFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsRegulationsFolderItemBinding>inflateInternal(inflater, R.layout.edoregls_regulations_folder_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdoreglsRegulationsFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsRegulationsFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdoreglsRegulationsFolderItemBinding>inflateInternal(inflater, R.layout.edoregls_regulations_folder_item, null, false, component);
  }

  public static EdoreglsRegulationsFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoreglsRegulationsFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (EdoreglsRegulationsFolderItemBinding)bind(component, view, R.layout.edoregls_regulations_folder_item);
  }
}
