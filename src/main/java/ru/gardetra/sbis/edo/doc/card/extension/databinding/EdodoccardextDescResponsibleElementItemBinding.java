/*
 * Binds one row layout, made of a PersonView photo and an SbisTextView title, to a
 * ResponsibleElementFactory.ElementData. Callers get an instance through one of the static inflate
 * or bind methods. Each of these ends in ViewDataBinding or DataBindingUtil with the layout
 * resource edodoccardext_desc_responsible_element_item, and the result is cast to this type. Data
 * enters through the abstract setViewModel, which a subclass implements and which stores into
 * mViewModel. getViewModel reads that field back.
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

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.doc.card.extension.R;
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.ResponsibleElementFactory;

public abstract class EdodoccardextDescResponsibleElementItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once, in the constructor, from views the subclass
   * has already located in the inflated layout.
   */
  @NonNull
  public final PersonView edodoccardextDescResponsibleElementPhoto;

  @NonNull
  public final SbisTextView edodoccardextDescResponsibleElementTitle;

  @Bindable
  protected ResponsibleElementFactory.ElementData mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields it
   * must track for this binding.
   */
  public EdodoccardextDescResponsibleElementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonView edodoccardextDescResponsibleElementPhoto,
      SbisTextView edodoccardextDescResponsibleElementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodoccardextDescResponsibleElementPhoto = edodoccardextDescResponsibleElementPhoto;
    this.edodoccardextDescResponsibleElementTitle = edodoccardextDescResponsibleElementTitle;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a refresh of the photo and
   * title views.
   */
  public abstract void setViewModel(@Nullable ResponsibleElementFactory.ElementData viewModel);

  @Nullable
  public ResponsibleElementFactory.ElementData getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static EdodoccardextDescResponsibleElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescResponsibleElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters, or none when root is null.
    return ViewDataBinding.<EdodoccardextDescResponsibleElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_responsible_element_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdodoccardextDescResponsibleElementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument inflate with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescResponsibleElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot give a detached view with no parent layout parameters,
    // which the caller must add to a parent itself.
    return ViewDataBinding.<EdodoccardextDescResponsibleElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_responsible_element_item, null, false, component);
  }

  public static EdodoccardextDescResponsibleElementItemBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdodoccardextDescResponsibleElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, since the layout id is passed to
    // ViewDataBinding.bind and its result is cast to this type.
    return (EdodoccardextDescResponsibleElementItemBinding)bind(component, view, R.layout.edodoccardext_desc_responsible_element_item);
  }
}
