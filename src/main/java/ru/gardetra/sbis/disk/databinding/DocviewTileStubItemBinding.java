/*
 * Wraps the tile stub item layout as a typed binding that holds one DiskTileStubItemVM. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.docview_tile_stub_item,
 * and each bind overload ends in ViewDataBinding.bind with the same id. The shorter forms pass
 * DataBindingUtil.getDefaultComponent(). What setViewModel does with the model is left to the
 * subclass.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.disk.R;
import ru.gardetra.sbis.disk.diskmain.ui.list.item.tile.DiskTileStubItemVM;

public abstract class DocviewTileStubItemBinding extends ViewDataBinding {
  @Bindable
  protected DiskTileStubItemVM mViewModel;

  public DocviewTileStubItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DiskTileStubItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DiskTileStubItemVM viewModel);

  @NonNull
  public static DocviewTileStubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is null and attachToRoot is false. The
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocviewTileStubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewTileStubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocviewTileStubItemBinding>inflateInternal(inflater, R.layout.docview_tile_stub_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocviewTileStubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<DocviewTileStubItemBinding>inflateInternal(inflater, R.layout.docview_tile_stub_item, null, false, component);
  }

  public static DocviewTileStubItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocviewTileStubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocviewTileStubItemBinding)bind(component, view, R.layout.docview_tile_stub_item);
  }
}
