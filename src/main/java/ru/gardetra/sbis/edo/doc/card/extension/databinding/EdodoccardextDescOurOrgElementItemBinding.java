/*
 * Holds the single SbisTextView and the view-model slot for the our-organisation element item
 * layout, with static methods that inflate the layout or bind a view already inflated from it.
 * Each route goes through the data binding library, which returns the binding for this layout; the
 * subclass's setViewModel then writes the element's organisation title into the text view.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.doc.card.extension.R;
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.OurOrgElementFactory;

public abstract class EdodoccardextDescOurOrgElementItemBinding extends ViewDataBinding {
  /**
   * The text view found in the inflated layout; assigned in the constructor and never changed
   * afterwards.
   */
  @NonNull
  public final SbisTextView edodoccardextDescOurOrgElement;

  /**
   * Written only by the subclass's setViewModel and read by the getter, so it is null until a
   * model has been set.
   */
  @Bindable
  protected OurOrgElementFactory.ElementData mViewModel;

  public EdodoccardextDescOurOrgElementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView edodoccardextDescOurOrgElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodoccardextDescOurOrgElement = edodoccardextDescOurOrgElement;
  }

  public abstract void setViewModel(@Nullable OurOrgElementFactory.ElementData viewModel);

  @Nullable
  public OurOrgElementFactory.ElementData getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the library's default binding component; with attachToRoot false, root only
   * provides layout parameters and the view is not added to it.
   */
  @NonNull
  public static EdodoccardextDescOurOrgElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescOurOrgElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdodoccardextDescOurOrgElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_our_org_element_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root view is returned on its own with
   * no parent layout parameters.
   */
  @NonNull
  public static EdodoccardextDescOurOrgElementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescOurOrgElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdodoccardextDescOurOrgElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_our_org_element_item, null, false, component);
  }

  /**
   * Works on an already inflated view instead of inflating; the cast in the overload below holds
   * only if that view came from edodoccardext_desc_our_org_element_item.
   */
  public static EdodoccardextDescOurOrgElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdodoccardextDescOurOrgElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EdodoccardextDescOurOrgElementItemBinding)bind(component, view, R.layout.edodoccardext_desc_our_org_element_item);
  }
}
