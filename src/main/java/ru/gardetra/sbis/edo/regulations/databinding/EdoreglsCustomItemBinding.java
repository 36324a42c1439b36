/*
 * Abstract data-binding class for the edoregls_custom_item layout that exposes its two
 * SbisTextView children and a bindable CustomItemVM. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads funnel into the base
 * bind. When no component is given, both use DataBindingUtil's default component. Storing the view
 * model and pushing its values into the views is done by EdoreglsCustomItemBindingImpl, which
 * binds only the title text.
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
 * Binding of R.layout.edoregls_custom_item, a custom item row: its icon and title.
 */
public abstract class EdoreglsCustomItemBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed to setViewModel and may be null; getViewModel returns it as
   * is.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.CustomItemVM mViewModel;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsCustomFolderIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsCustomFolderTitle;

  /**
   * The children arrive already looked up, so this class never searches the view tree itself.
   */
  protected EdoreglsCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsCustomFolderIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsCustomFolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsCustomFolderIcon = edoreglsCustomFolderIcon;
    this.edoreglsCustomFolderTitle = edoreglsCustomFolderTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind, because the views change only when
   * bindings execute.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.CustomItemVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.CustomItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoreglsCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; either way the binding for
    // the new row is returned.
    return ViewDataBinding.<EdoreglsCustomItemBinding>inflateInternal(inflater, R.layout.edoregls_custom_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdoreglsCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned row is detached and has no
    // parent layout params.
    return ViewDataBinding.<EdoreglsCustomItemBinding>inflateInternal(inflater, R.layout.edoregls_custom_item, null, false, component);
  }

  public static EdoreglsCustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoreglsCustomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for a view that was already
    // inflated.
    return (EdoreglsCustomItemBinding)bind(component, view, R.layout.edoregls_custom_item);
  }
}
