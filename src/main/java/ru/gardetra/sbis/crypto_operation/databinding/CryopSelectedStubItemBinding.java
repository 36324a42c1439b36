/*
 * Abstract binding for the stub item layout. It holds the container and the title and description
 * text views, plus the StubItemData view model that subclasses bind through setViewModel. Each
 * static inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.cryop_selected_stub_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData;

public abstract class CryopSelectedStubItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cryopSelectionStubContainer;

  @NonNull
  public final TextView cryopSelectionStubDescription;

  @NonNull
  public final TextView cryopSelectionStubTitle;

  @Bindable
  protected SelectedItemData.StubItemData mViewModel;

  /**
   * _localFieldCount is handed to the base class as it is. The three views are stored once in
   * final fields.
   */
  public CryopSelectedStubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cryopSelectionStubContainer, TextView cryopSelectionStubDescription,
      TextView cryopSelectionStubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelectionStubContainer = cryopSelectionStubContainer;
    this.cryopSelectionStubDescription = cryopSelectionStubDescription;
    this.cryopSelectionStubTitle = cryopSelectionStubTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. They do not bind the views straight
   * away.
   */
  public abstract void setViewModel(@Nullable SelectedItemData.StubItemData viewModel);

  @Nullable
  public SelectedItemData.StubItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CryopSelectedStubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // as the parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryopSelectedStubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelectedStubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CryopSelectedStubItemBinding>inflateInternal(inflater, R.layout.cryop_selected_stub_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CryopSelectedStubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryopSelectedStubItemBinding>inflateInternal(inflater, R.layout.cryop_selected_stub_item, root, attachToRoot, component);
  }

  public static CryopSelectedStubItemBinding bind(@NonNull View view) {
    // For a view that has already been inflated. It uses the default component, like the inflate
    // overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelectedStubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CryopSelectedStubItemBinding)bind(component, view, R.layout.cryop_selected_stub_item);
  }
}
