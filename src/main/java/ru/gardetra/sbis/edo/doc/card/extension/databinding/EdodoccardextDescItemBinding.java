/*
 * Holds the single text view and the view-model slot for the description item layout whose root is
 * a DescLayout, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Each entry point goes through the data binding library, which hands
 * back the binding for this layout; the subclass's setViewModel then pushes the item into the
 * DescLayout.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.R;
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescContentItem;
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescLayout;

public abstract class EdodoccardextDescItemBinding extends ViewDataBinding {
  /**
   * The DescLayout taken from the inflated layout; assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final DescLayout edodoccardextDescLayout;

  /**
   * Only read in this class and written by the subclass's setViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected DescContentItem mViewModel;

  public EdodoccardextDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DescLayout edodoccardextDescLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodoccardextDescLayout = edodoccardextDescLayout;
  }

  public abstract void setViewModel(@Nullable DescContentItem viewModel);

  @Nullable
  public DescContentItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static EdodoccardextDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdodoccardextDescItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root view comes back detached and without
   * parent layout parameters.
   */
  @NonNull
  public static EdodoccardextDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdodoccardextDescItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_item, null, false, component);
  }

  public static EdodoccardextDescItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from edodoccardext_desc_item instead of inflating a new one;
   * the cast relies on the library mapping that layout to this binding type.
   */
  @Deprecated
  public static EdodoccardextDescItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EdodoccardextDescItemBinding)bind(component, view, R.layout.edodoccardext_desc_item);
  }
}
