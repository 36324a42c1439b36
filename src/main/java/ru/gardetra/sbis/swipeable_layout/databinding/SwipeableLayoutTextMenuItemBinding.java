/*
 * Binds the swipeable_layout_text_menu_item layout to a SwipeMenuItemVm using the same overload
 * pattern as the default menu item binding. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so inflation always reaches
 * ViewDataBinding.inflateInternal and binding always reaches ViewDataBinding.bind for this one
 * layout resource. The bound view model is kept in a public bindable field, which is set through
 * the abstract setViewModel and read back through getViewModel.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.swipeable_layout.R;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm;

public abstract class SwipeableLayoutTextMenuItemBinding extends ViewDataBinding {
  @NonNull
  public static SwipeableLayoutTextMenuItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeableLayoutTextMenuItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // This overload forwards the caller's root and attachToRoot, so whether the view is attached
    // to root depends entirely on those two arguments.
    return ViewDataBinding.<SwipeableLayoutTextMenuItemBinding>inflateInternal(inflater, R.layout.swipeable_layout_text_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeableLayoutTextMenuItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeableLayoutTextMenuItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Here the root is null and attachToRoot is false, so the root view of the result has no
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<SwipeableLayoutTextMenuItemBinding>inflateInternal(inflater, R.layout.swipeable_layout_text_menu_item, null, false, component);
  }

  public static SwipeableLayoutTextMenuItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeableLayoutTextMenuItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when the view came from swipeable_layout_text_menu_item, since that
    // layout id selects which binding bind returns.
    return (SwipeableLayoutTextMenuItemBinding)bind(component, view, R.layout.swipeable_layout_text_menu_item);
  }

  @Bindable
  public SwipeMenuItemVm mViewModel;

  public SwipeableLayoutTextMenuItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable final SwipeMenuItemVm viewModel);

  @Nullable
  public SwipeMenuItemVm getViewModel() {
    return mViewModel;
  }
}
